/*
 * Captures the arguments of a ZenviRoScreenKt.SelectionToggle call, namely the shared selection
 * state, the groups, the allowEmpty flag, the select-all callback and a changed mask. It repeats
 * that call whenever G runs; the int argument is read and ignored.
 */
package app.zenviro;

import java.util.List;

import compose.runtime.r0_2;
import app.repository.GroupedDocuments;

public final class SelectAllContent extends ga.k_2 implements fa.p_2 {
    public final boolean $allowEmpty;
    public final int $$changed;
    public final List<GroupedDocuments> $items;
    public final fa.a_2<u9.o_2> $onSelectAll;
    public final r0_2<Boolean> $selected;

    public SelectAllContent(r0_2<Boolean> selected, List<GroupedDocuments> list, boolean allowEmpty, fa.a_2<u9.o_2> function0, int changed) {
        super(2);
        this.$selected = selected;
        this.$items = list;
        this.$allowEmpty = allowEmpty;
        this.$onSelectAll = function0;
        this.$$changed = changed;
    }

    @Override
    public Object G(Object composer, Object num) {
        d0.g_2 composer2 = (d0.g_2) composer;
        ((Number) num).intValue();
        // The mask is sent with bit one set, so 2 becomes 3.
        ZenviRoScreenKt.SelectionToggle(this.$selected, this.$items, this.$allowEmpty, this.$onSelectAll, composer2, this.$$changed | 1);
        return u9.o_2.a;
    }
}
