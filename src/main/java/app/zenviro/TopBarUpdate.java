/*
 * Holds the count, back callback and changed mask from one ProjectListTopBar call. When invoked,
 * it calls ProjectListTopBar again with those values and changed | 1, and ignores the changed
 * value passed at invocation.
 */
package app.zenviro;

// Recomposes the top bar with the same arguments
public final class TopBarUpdate extends ga.k_2 implements fa.p_2 {
    public final int $$changed;
    public final int $projectCount;
    public final fa.a_2<u9.o_2> $navigateBack;

    public TopBarUpdate(int $projectCount, fa.a_2<u9.o_2> navigateBack, int $changed) {
        super(2);
        this.$projectCount = $projectCount;
        this.$navigateBack = navigateBack;
        this.$$changed = $changed;
    }

    @Override
    public Object G(Object composerArg, Object changedArg) {
        d0.g_2 $composer = (d0.g_2) composerArg;
        ((Number) changedArg).intValue();
        ProjectListKt.ProjectListTopBar(this.$projectCount, this.$navigateBack, $composer, this.$$changed | 1);
        return u9.o_2.a;
    }
}
