/*
 * Handles a press on the select-all button. The first press turns the shared selection state on.
 * Later presses either turn it back off or call $onSelectAll, depending on whether any document is
 * selected.
 */
package app.zenviro;

import java.util.ArrayList;
import java.util.List;

import compose.runtime.r0_2;
import app.repository.CustomTextFieldBinding;
import app.repository.GroupedDocuments;

public final class SelectAllAction extends ga.k_2 implements fa.a_2 {
    public final boolean $allowEmpty;
    public final List<GroupedDocuments> $items;
    public final fa.a_2<u9.o_2> $onSelectAll;
    public final r0_2<Boolean> $selected$delegate;

    public SelectAllAction(r0_2<Boolean> selectedDelegate, List<GroupedDocuments> list, boolean allowEmpty, fa.a_2<u9.o_2> function0) {
        super(0);
        this.$selected$delegate = selectedDelegate;
        this.$items = list;
        this.$allowEmpty = allowEmpty;
        this.$onSelectAll = function0;
    }

    @Override
    public Object r() {
        // First press enters selection mode; later presses act on the selected documents
        if (!this.$selected$delegate.getValue().booleanValue()) {
            this.$selected$delegate.setValue(Boolean.TRUE);
        } else {
            // Each group's documents list is passed with the accumulator to v9.o_2.H, and the
            // result is then filtered on the selected flag of every binding.
            List<GroupedDocuments> list = this.$items;
            ArrayList arrayList = new ArrayList();
            for (GroupedDocuments groupedDocuments : list) {
                v9.o_2.H(arrayList, groupedDocuments.documents);
            }
            Iterable iterable = arrayList;
            ArrayList arrayList2 = new ArrayList();
            for (Object obj : iterable) {
                if (((CustomTextFieldBinding) obj).selected) {
                    arrayList2.add(obj);
                }
            }
            // Two groups of 3 and 2 documents with none selected and $allowEmpty false end
            // selection mode; with one selected, or with $allowEmpty true, $onSelectAll runs. An
            // empty $items list counts as nothing selected.
            if (arrayList2.isEmpty() && !this.$allowEmpty) {
                this.$selected$delegate.setValue(Boolean.FALSE);
            } else {
                this.$onSelectAll.r();
            }
        }
        return u9.o_2.a;
    }
}
