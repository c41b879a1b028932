/*
 * Holds the arguments of one ProjectList call and, when invoked with a composer, calls ProjectList
 * again with them. The stored changed mask gets bit 1 set, and the changed value given at
 * invocation is read and dropped.
 */
package app.zenviro;

import com.dalledex.zentevo.dbEntities.Project;

import java.util.List;

// Recomposes the project list with the same arguments
public final class ProjectListUpdate extends ga.k_2 implements fa.p_2 {
    public final int $$changed;
    public final fa.l_2<Long, u9.o_2> $onProjectClick;
    public final List<Project> $projects;

    public ProjectListUpdate(List<Project> list, fa.l_2<? super Long, u9.o_2> onProjectClick, int $changed) {
        super(2);
        this.$projects = list;
        // The callback is stored through an unchecked cast to fa.l_2<Long, u9.o_2>, and G passes
        // it to ProjectList as given.
        this.$onProjectClick = (fa.l_2<Long, u9.o_2>) onProjectClick;
        this.$$changed = $changed;
    }

    @Override
    public Object G(Object composerArg, Object changedArg) {
        d0.g_2 $composer = (d0.g_2) composerArg;
        ((Number) changedArg).intValue();
        ProjectListKt.ProjectList(this.$projects, this.$onProjectClick, $composer, this.$$changed | 1);
        return u9.o_2.a;
    }
}
