/*
 * Wraps a one-argument Boolean callback as a no-argument action: each call to r() invokes it with
 * true and returns u9.o_2.a.
 */
package app.zenviro;

public final class BooleanResultAction extends ga.k_2 implements fa.a_2 {
    public final fa.l_2<Boolean, u9.o_2> $onResult;

    @SuppressWarnings("unchecked")
    public BooleanResultAction(fa.l_2<? super Boolean, u9.o_2> function1) {
        super(0);
        this.$onResult = (fa.l_2<Boolean, u9.o_2>) function1;
    }

    @Override
    public Object r() {
        this.$onResult.J(Boolean.TRUE);
        return u9.o_2.a;
    }
}
