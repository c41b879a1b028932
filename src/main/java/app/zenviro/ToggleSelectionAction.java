/*
 * Toggles the header item's selected flag, but only while the shared checked state is true; when
 * it is false, a press does nothing.
 */
package app.zenviro;

import compose.runtime.r0_2;
import app.repository.AddressViewData;

public final class ToggleSelectionAction extends ga.k_2 implements fa.a_2 {
    public final r0_2<Boolean> $checked$delegate;
    public final AddressViewData $item;
    public final fa.l_2<AddressViewData, u9.o_2> $onChange;

    @SuppressWarnings("unchecked")
    public ToggleSelectionAction(r0_2<Boolean> checkedDelegate, fa.l_2<? super AddressViewData, u9.o_2> function1, AddressViewData addressViewData) {
        super(0);
        this.$checked$delegate = checkedDelegate;
        this.$onChange = (fa.l_2<AddressViewData, u9.o_2>) function1;
        this.$item = addressViewData;
    }

    @Override
    public Object r() {
        if (this.$checked$delegate.getValue().booleanValue()) {
            fa.l_2<AddressViewData, u9.o_2> function1 = this.$onChange;
            AddressViewData addressViewData = this.$item;
            // $onChange receives a copy of $item built with the negated selected value, so an item
            // read as selected is reported as not selected.
            function1.J(AddressViewData.copy(addressViewData, null, null, !addressViewData.selected, 3));
        }
        return u9.o_2.a;
    }
}
