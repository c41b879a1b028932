/*
 * Applies one selection value to every document in every group and then to the header item. The
 * value comes from two ints captured at construction, $oldFlag and $newFlag, so it is fixed for
 * the life of this action.
 */
package app.zenviro;

import java.util.List;

import app.repository.AddressViewData;
import app.repository.CustomTextFieldBinding;
import app.repository.GroupedDocuments;

public final class SelectItemsAction extends ga.k_2 implements fa.a_2 {
    public final AddressViewData $item;
    public final List<GroupedDocuments> $items;
    public final int $newFlag;
    public final fa.p_2<GroupedDocuments, CustomTextFieldBinding, u9.o_2> $onItem;
    public final fa.l_2<AddressViewData, u9.o_2> $onSelectedChange;
    public final int $oldFlag;

    @SuppressWarnings("unchecked")
    public SelectItemsAction(List<GroupedDocuments> list, fa.l_2<? super AddressViewData, u9.o_2> function1, AddressViewData addressViewData, int oldFlag, int newFlag, fa.p_2<? super GroupedDocuments, ? super CustomTextFieldBinding, u9.o_2> function2) {
        super(0);
        this.$items = list;
        this.$onSelectedChange = (fa.l_2<AddressViewData, u9.o_2>) function1;
        this.$item = addressViewData;
        this.$oldFlag = oldFlag;
        this.$newFlag = newFlag;
        this.$onItem = (fa.p_2<GroupedDocuments, CustomTextFieldBinding, u9.o_2>) function2;
    }

    @Override
    public Object r() {
        Iterable<GroupedDocuments> iterable = this.$items;
        fa.p_2<GroupedDocuments, CustomTextFieldBinding, u9.o_2> function2 = this.$onItem;
        int i = this.$oldFlag;
        int i2 = this.$newFlag;
        // Every document becomes selected when the flags differ, deselected otherwise
        for (GroupedDocuments groupedDocuments : iterable) {
            for (CustomTextFieldBinding customTextFieldBinding : groupedDocuments.documents) {
                // $onItem runs once per document, each time with the owning group, so a group of
                // four documents produces four calls. With flags 3 and 5 every copy gets true;
                // with 4 and 4 each gets false.
                function2.G(groupedDocuments, CustomTextFieldBinding.copy(customTextFieldBinding, null, false, 0.0, i != i2, 7));
            }
        }
        // The header update is sent only after every document call and carries the same boolean;
        // an empty $items list leads to this single call alone.
        this.$onSelectedChange.J(AddressViewData.copy(this.$item, null, null, this.$oldFlag != this.$newFlag, 3));
        return u9.o_2.a;
    }
}
