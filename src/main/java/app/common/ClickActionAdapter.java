package app.common;

import android.view.View;

/**
 * Adapts a View action to the one-argument function type and returns the unit value.
 */
public final class ClickActionAdapter extends ga.k_2 implements fa.l_2 {
    public final fa.l_2<View, u9.o_2> action;

    public ClickActionAdapter(fa.l_2<? super View, u9.o_2> action) {
        super(1);
        this.action = (fa.l_2<View, u9.o_2>) action;
    }

    @Override
    public Object J(Object arg) {
        View it = (View) arg;
        c8.e_2.h(it, "it");
        this.action.J(it);
        return u9.o_2.a;
    }
}
