/*
 * Draws the bar's trailing element from the shared selection state. While it is true, a "Share
 * Selected" label is drawn with the value read for the white color resource; otherwise an icon
 * built by a0.c_2.a is drawn.
 */
package app.zenviro;

import compose.runtime.r0_2;

public final class ShareSelectedBar extends ga.k_2 implements fa.p_2 {
    public final r0_2<Boolean> $selected$delegate;

    public ShareSelectedBar(r0_2<Boolean> selectedDelegate) {
        super(2);
        this.$selected$delegate = selectedDelegate;
    }

    @Override
    public Object G(Object composer, Object num) {
        d0.g_2 composer2 = (d0.g_2) composer;
        if ((((Number) num).intValue() & 11) != 2 || !composer2.A()) {
            if (this.$selected$delegate.getValue().booleanValue()) {
                // Each branch is bracketed by an f call with its own number and a matching E call,
                // so the two must stay paired inside the branch.
                composer2.f(-1438906765);
                app.ui.components.CommonKt.i("Share Selected", p0.o_2.n(com.dalledex.zentevo.R.color.white, composer2), null, composer2, 6, 4);
                composer2.E();
            } else {
                composer2.f(-1438906601);
                t0.d_2 a2 = a0.c_2.a(z.a_2.a);
                long n2 = p0.o_2.n(com.dalledex.zentevo.R.color.white, composer2);
                int i = k0.f_2.d;
                y.d1_2.b(a2, null, u.i0_2.g(k0.f_2.a_2.k, 24), n2, composer2, 432, 0);
                composer2.E();
            }
        } else {
            composer2.e();
        }
        return u9.o_2.a;
    }
}
