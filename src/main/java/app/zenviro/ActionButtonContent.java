/*
 * Holds an onClick callback and a dirty mask. When called with a composer and an int, it either
 * renders a CommonKt.d element wired to that callback or calls composer2.e() instead.
 */
package app.zenviro;

public final class ActionButtonContent extends ga.k_2 implements fa.p_2 {
    public final int $$dirty;
    public final fa.a_2<u9.o_2> $onClick;

    public ActionButtonContent(fa.a_2<u9.o_2> function0, int dirty) {
        super(2);
        this.$onClick = function0;
        this.$$dirty = dirty;
    }

    @Override
    public Object G(Object composer, Object num) {
        d0.g_2 composer2 = (d0.g_2) composer;
        // Rendering happens when the int masked with 11 is not 2, or when composer2.A() returns
        // false; only when both fail does the else branch run.
        if ((((Number) num).intValue() & 11) != 2 || !composer2.A()) {
            fa.a_2<u9.o_2> function0 = this.$onClick;
            EventDaoHelper paddingValues = EventDaoHelper.INSTANCE;
            int i = this.$$dirty;
            app.ui.components.CommonKt.d(false, function0, null, null, null, EventDaoHelper.trailingIcon, composer2, (i >> 9 & 112) | 3072, 21);
        } else {
            composer2.e();
        }
        return u9.o_2.a;
    }
}
