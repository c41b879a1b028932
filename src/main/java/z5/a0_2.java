/*
 * Holds a y_2 owner and a Dialog together as final fields.
 */
package z5;

import android.app.Dialog;

public final class a0_2 {
    public final y_2 b;
    public final Dialog a;

    public a0_2(y_2 owner, Dialog dialog) {
        this.b = owner;
        this.a = dialog;
    }
}
