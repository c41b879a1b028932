/*
 * Stores one set of ZenviRoTopBar arguments in final fields at construction and passes them back
 * in the same order each time G runs with a composer.
 */
package app.zenviro;

import java.util.List;

import app.repository.AddressViewData;
import app.repository.CustomTextFieldBinding;
import app.repository.GroupedDocuments;

/**
 * Recomposition entry for ZenviRoTopBar. It carries the selection flag, the groups, the header
 * item and the three callbacks unchanged. The int argument is ignored. The changed mask is passed
 * with its lowest bit set.
 */
public final class DownloadsScreenContent extends ga.k_2 implements fa.p_2 {
    public final int $$changed;
    public final List<GroupedDocuments> $items;
    public final AddressViewData $item;
    /**
     * Receives the header AddressViewData. $onSelectionChange receives a group together with one
     * of its document bindings, and $onSelectAll takes no argument.
     */
    public final fa.l_2<AddressViewData, u9.o_2> $onChange;
    public final fa.a_2<u9.o_2> $onSelectAll;
    public final fa.p_2<GroupedDocuments, CustomTextFieldBinding, u9.o_2> $onSelectionChange;
    public final boolean $selecting;

    /**
     * The casts drop the ? super bounds on the two callbacks; the stored callbacks are only handed
     * AddressViewData, GroupedDocuments and CustomTextFieldBinding values.
     */
    @SuppressWarnings("unchecked")
    public DownloadsScreenContent(boolean selecting, List<GroupedDocuments> list, AddressViewData addressViewData, fa.l_2<? super AddressViewData, u9.o_2> function1, fa.a_2<u9.o_2> function0, fa.p_2<? super GroupedDocuments, ? super CustomTextFieldBinding, u9.o_2> function2, int changed) {
        super(2);
        this.$selecting = selecting;
        this.$items = list;
        this.$item = addressViewData;
        this.$onChange = (fa.l_2<AddressViewData, u9.o_2>) function1;
        this.$onSelectAll = function0;
        this.$onSelectionChange = (fa.p_2<GroupedDocuments, CustomTextFieldBinding, u9.o_2>) function2;
        this.$$changed = changed;
    }

    @Override
    public Object G(Object composer, Object num) {
        d0.g_2 composer2 = (d0.g_2) composer;
        ((Number) num).intValue();
        // With $$changed 0 the call gets 1, and with 4 it gets 5.
        ZenviRoScreenKt.ZenviRoTopBar(this.$selecting, this.$items, this.$item, this.$onChange, this.$onSelectAll, this.$onSelectionChange, composer2, this.$$changed | 1);
        return u9.o_2.a;
    }
}
