/*
 * Builds a screen that lists projects. ProjectListScreen reads the projects LiveData from the view
 * model's config repository into a remembered state. While that list is non-empty, it lays out a
 * box holding a scaffold whose top bar is ProjectListTopBar and whose body is ProjectList.
 * ProjectList emits one ProjectCard per project into a column, and each card shows the project
 * name next to a ColoredButton that hands the project's id to the click callback. Each function
 * draws through the composer returned by parentComposer.v and takes a changed bit mask. On exit,
 * if composer.L() returns a scope, it registers an object that calls the same function again with
 * the captured arguments and changed | 1.
 */
package app.zenviro;

import androidx.compose.ui.platform.g0_2;
import androidx.compose.ui.platform.r0_2;
import androidx.lifecycle.LiveData;

import com.dalledex.zentevo.dbEntities.Project;

import components.CommonComposables;

import compose.runtime.a2_2;
import compose.runtime.f2_2;
import compose.runtime.o1_2;
import compose.runtime.q1_2;
import compose.runtime.y1_2;
import compose.runtime.z0_2;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import r.p0_2;
import r.x_2;
import r.y_2;
import r.z_2;

import u.d0_2;
import u.i0_2;

import app.viewmodel.AppConfigViewModel;

import gate.w2_2;

public final class ProjectListKt {
    /**
     * Lays out a row whose first child is a weighted column holding the title, followed by the
     * button. The parameter changed is read only inside RestartProjectCard. A null project fails
     * with a NullPointerException at the getName call.
     */
    public static final void ProjectCard(Project project, fa.l_2<? super Long, u9.o_2> onProjectClick,
            d0.g_2 parentComposer, int changed) {
        d0.g_2 composer = parentComposer.v(-1775988280);
        k0.a_2.c_2 verticalAlignment = k0.a_2.a_3.f;
        k0.f_2 modifier = k0.f_2.a_2.k;
        k0.f_2 cardModifier = g6.a_2.c(qb.c_2.f(i0_2.e(modifier, 0.0F, 1), 0.0F, 8, 0.0F, 0.0F, 13),
                p0.o_2.n(com.dalledex.zentevo.R.color.white, composer), null, 2);
        // The same 16 is passed as the row's padding and as the first offset of the button's
        // modifier, so changing it moves both.
        float padding = 16;
        k0.f_2 paddedModifier = qb.c_2.c(cardModifier, padding, 32);
        composer.f(-1989997538);
        Object runtimeMarker = d0.o_2.a;
        u.d_2 arrangement = u.d_2.a;
        u.d_2.b_2 horizontalArrangement = u.d_2.b;
        boolean fill = false;
        a1.n_2 rowMeasurePolicy = d0_2.a(horizontalArrangement, verticalAlignment, composer, 0);
        composer.f(1376089335);
        z0_2<p1.b_2> localDensity = g0_2.e_4;
        p1.b_2 density = composer.N(localDensity);
        z0_2<p1.h_2> localLayoutDirection = g0_2.i_3;
        p1.h_2 layoutDirection = composer.N(localLayoutDirection);
        b1.a_2.a_3 nodeCompanion = b1.a_2.a_5;
        Objects.requireNonNull(nodeCompanion);
        fa.a_2<b1.a_2> nodeFactory = b1.a_2.a_3.b_4;
        fa.q_2<q1_2<b1.a_2>, d0.g_2, Integer, u9.o_2> rowMaterializer = a1.k_2.a(paddedModifier);
        // If the type test fails, w.q_2.F() is called and, should it return, throw null raises a
        // NullPointerException, so no node steps run past this check.
        if (!(composer.J() instanceof d0.d_2)) {
            w.q_2.F();
            throw null;
        }
        composer.z();
        // nodeFactory is handed to composer.h only when composer.p() is true; otherwise
        // composer.s() is called and no factory is passed.
        if (composer.p()) {
            composer.h(nodeFactory);
        } else {
            composer.s();
        }
        y_2.a(composer, composer, "composer", nodeCompanion);
        fa.p_2<b1.a_2, a1.n_2, u9.o_2> setMeasurePolicy = b1.a_2.a_3.e;
        // The three values are pushed in a fixed order (measure policy, density, layout
        // direction), each with its own setter taken from the node companion's fields.
        f2_2.a(composer, rowMeasurePolicy, setMeasurePolicy);
        Objects.requireNonNull(nodeCompanion);
        fa.p_2<b1.a_2, p1.b_2, u9.o_2> setDensity = b1.a_2.a_3.d_4;
        f2_2.a(composer, density, setDensity);
        Objects.requireNonNull(nodeCompanion);
        fa.p_2<b1.a_2, p1.h_2, u9.o_2> setLayoutDirection = b1.a_2.a_3.f;
        q1_2 rowUpdater = x_2.a(composer, layoutDirection, setLayoutDirection, composer, "composer", composer);
        Integer zero = 0;
        z_2.a((f0.b_2) (Object) rowMaterializer, rowUpdater, composer, zero, 2058660585);
        composer.f(-326682735);
        // Since 2 & 2 is 2, this test always passes and fill ends true, so the weight modifier
        // below is built with fill set.
        if ((2 & 2) != 0) {
            fill = true;
        }
        c8.e_2.h(modifier, "<this>");
        // The weight here is the constant 1.0F, so the test compares 1 with 0 and never throws. A
        // weight of 0.0F would fail with the message "invalid weight 0.0; must be greater than
        // zero".
        if ((1.0F > 0.0 ? 1 : 0) == 0) {
            String message = new StringBuilder().append("invalid weight ").append(1.0F)
                    .append("; must be greater than zero").toString();
            throw new IllegalArgumentException(message.toString());
        }
        u.t_2 weightModifier = new u.t_2(1.0F, fill, r0_2.l);
        modifier.F(weightModifier);
        composer.f(-1113031288);
        a1.n_2 columnMeasurePolicy = u.m_2.a(u.d_2.c, k0.a_2.a_3.g, composer, 0);
        composer.f(1376089335);
        p1.b_2 columnDensity = composer.N(localDensity);
        p1.h_2 columnLayoutDirection = composer.N(localLayoutDirection);
        Objects.requireNonNull(nodeCompanion);
        // The column's materializer is built from weightModifier itself, so the weight and fill of
        // 1.0F and true are what the inner column receives.
        fa.q_2<q1_2<b1.a_2>, d0.g_2, Integer, u9.o_2> columnMaterializer = a1.k_2.a(weightModifier);
        if (!(composer.J() instanceof d0.d_2)) {
            w.q_2.F();
            throw null;
        }
        composer.z();
        if (composer.p()) {
            composer.h(nodeFactory);
        } else {
            composer.s();
        }
        composer.H();
        c8.e_2.h(composer, "composer");
        Objects.requireNonNull(nodeCompanion);
        f2_2.a(composer, columnMeasurePolicy, setMeasurePolicy);
        Objects.requireNonNull(nodeCompanion);
        f2_2.a(composer, columnDensity, setDensity);
        Objects.requireNonNull(nodeCompanion);
        f2_2.a(composer, columnLayoutDirection, setLayoutDirection);
        c8.e_2.h(composer, "composer");
        // Layout direction was already pushed just above, so the updater is wrapped directly
        // instead of going through x_2.a as the row did.
        q1_2 columnUpdater = new q1_2<>(composer);
        Integer columnZero = 0;
        z_2.a((f0.b_2) (Object) columnMaterializer, columnUpdater, composer, columnZero, 2058660585);
        composer.f(276693252);
        CommonComposables.TitleText(project.getName(), composer, 0);
        composer.E();
        composer.E();
        composer.F();
        composer.E();
        composer.E();
        // The button color is resolved from resources through the composer on each call, just like
        // the card's white background.
        long buttonColor = p0.o_2.n(com.dalledex.zentevo.R.color.base_blue_5, composer);
        k0.f_2 buttonModifier = qb.c_2.f(modifier, padding, 0.0F, 0.0F, 0.0F, 14);
        // Opens the documents of this project
        final class OnProjectClick extends ga.k_2 implements fa.a_2 {
            @Override
            public Object r() {
                onProjectClick.J(project.getId());
                return u9.o_2.a;
            }

            public OnProjectClick() {
                super(0);
            }
        }
        // onClick holds project and onProjectClick, and reads project.getId() only when r() runs,
        // not when the card is built.
        OnProjectClick onClick = new OnProjectClick();
        ComposableSingletons$ProjectListScreenKt singletons = ComposableSingletons$ProjectListScreenKt.a_5;
        // The button's content comes from the shared field
        // ComposableSingletons$ProjectListScreenKt.c rather than being built per card, so every
        // card shows the same button content.
        CommonComposables.ColoredButton(false, buttonColor, buttonModifier, onClick,
                ComposableSingletons$ProjectListScreenKt.c, composer, 384, 1);
        composer.E();
        composer.E();
        composer.F();
        composer.E();
        composer.E();
        // When composer.L() returns null, no restart object is registered and this card is not
        // re-entered through one.
        o1_2 scope = composer.L();
        if (scope != null) {
            // Recomposes this card with the same arguments
            final class RestartProjectCard extends ga.k_2 implements fa.p_2 {
                @Override
                public Object G(Object composerArg, Object changedArg) {
                    d0.g_2 restartComposer = (d0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    // The changed argument passed to G is read and dropped. The outer changed gets
                    // its lowest bit set, so with changed 0x38 the re-entry receives 0x39.
                    ProjectListKt.ProjectCard(project, onProjectClick, restartComposer, changed | 1);
                    return u9.o_2.a;
                }

                public RestartProjectCard() {
                    super(2);
                }
            }
            scope.a(new RestartProjectCard());
        }
    }

    /**
     * Routes navigateBack only to the top bar and navigateToZenviRo only to the list. Both are
     * captured by the inner classes, so those classes call through the values from this call.
     */
    public static final void ProjectListScreen(AppConfigViewModel viewModel,
            fa.l_2<? super Long, u9.o_2> navigateToZenviRo, fa.a_2<u9.o_2> navigateBack,
            d0.g_2 parentComposer, int changed) {
        c8.e_2.h(viewModel, "viewModel");
        c8.e_2.h(navigateToZenviRo, "navigateToZenviRo");
        c8.e_2.h(navigateBack, "navigateBack");
        d0.g_2 composer = parentComposer.v(1172940120);
        Object runtimeMarker = d0.o_2.a;
        // getProjects() is called on every run of this function, before any remembered value is
        // consulted.
        LiveData<List<Project>> data = viewModel.configRepository.getProjects();
        v9.s_2 emptyList = v9.s_2.k;
        composer.f(-2027639486);
        androidx.lifecycle.t_2 lifecycleOwner = composer.N(androidx.compose.ui.platform.r_2.c_4);
        composer.f(-3687241);
        Object remembered = composer.i();
        Object emptyMarker = d0.g_2.a_2.b;
        // A new state holding emptyList is built and handed to composer.y only on a pass where
        // composer.i() still returns the empty marker. Later passes cast whatever composer.i()
        // returns.
        if (remembered == emptyMarker) {
            remembered = y1_2.b(emptyList, null, 2);
            composer.y(remembered);
        }
        composer.E();
        d0.r0_2 state = (d0.r0_2) remembered;
        a2_2 projectsState = state;
        // Observes the LiveData while the lifecycle owner is active
        g0.c_2 effect = new g0.c_2(data, lifecycleOwner, state);
        composer.f(592132916);
        composer.f(-3686552);
        // The operator | is not short-circuiting, so both K checks run on every pass even when the
        // first is true.
        boolean changedInputs = composer.K(data) | composer.K(lifecycleOwner);
        Object rememberedEffect = composer.i();
        // A new d0.z_2 wrapping the effect is stored if either input check is true or nothing has
        // been stored yet. Otherwise nothing is stored, and the effect object built above is left
        // unused on this pass.
        if (changedInputs || rememberedEffect == emptyMarker) {
            composer.y(new d0.z_2(effect));
        }
        composer.E();
        composer.E();
        composer.E();
        // With an empty list only the marker call in the else branch runs, so neither the top bar,
        // its back button nor the list is drawn.
        if (!((List) projectsState.getValue()).isEmpty()) {
            composer.f(1172940429);
            k0.f_2 fillModifier = i0_2.d(k0.f_2.a_2.k, 0.0F, 1);
            composer.f(-1990474327);
            a1.n_2 boxMeasurePolicy = u.f_2.d(k0.a_2.a_3.b, false, composer, 0);
            composer.f(1376089335);
            p1.b_2 density = composer.N(g0_2.e_4);
            p1.h_2 layoutDirection = composer.N(g0_2.i_3);
            Objects.requireNonNull(b1.a_2.a_5);
            fa.a_2<b1.a_2> nodeFactory = b1.a_2.a_3.b_4;
            fa.q_2<q1_2<b1.a_2>, d0.g_2, Integer, u9.o_2> boxMaterializer = a1.k_2.a(fillModifier);
            if (!(composer.J() instanceof d0.d_2)) {
                w.q_2.F();
                throw null;
            }
            composer.z();
            if (composer.p()) {
                composer.h(nodeFactory);
            } else {
                composer.s();
            }
            composer.H();
            f2_2.a(composer, boxMeasurePolicy, b1.a_2.a_3.e);
            f2_2.a(composer, density, b1.a_2.a_3.d_4);
            f2_2.a(composer, layoutDirection, b1.a_2.a_3.f);
            q1_2 boxUpdater = new q1_2<>(composer);
            Integer zero = 0;
            z_2.a((f0.b_2) (Object) boxMaterializer, boxUpdater, composer, zero, 2058660585);
            composer.f(-1253629305);
            // The gray background is handed to the scaffold as its sixteenth argument. The
            // scaffold's other slots get null, false or zero, except the top bar and the content.
            long backgroundColor = p0.o_2.n(com.dalledex.zentevo.R.color.base_gray_10, composer);
            final class TopBarContent extends ga.k_2 implements fa.p_2 {
                @Override
                public Object G(Object composerArg, Object changedArg) {
                    d0.g_2 innerComposer = (d0.g_2) composerArg;
                    // Java applies & before ^, so this is (bits & 0xb) == 2. For example, bits 2
                    // give 2 ^ 2 = 0 and take the composer.e() path if A() is true, while bits 3
                    // give 3 & 0xb = 3, and 3 ^ 2 = 1, so the top bar is drawn.
                    if ((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && innerComposer.A()) {
                        innerComposer.e();
                    } else {
                        // The count is read from projectsState when this lambda runs. The shift
                        // moves the screen's third parameter slot (0x380) into the top bar's
                        // second slot: with changed 0x100, (0x100 >> 3) & 0x70 is 0x20, so
                        // ProjectListTopBar finds navigateBack's bits already set and skips its
                        // own check for them.
                        ProjectListKt.ProjectListTopBar(((List) projectsState.getValue()).size(), navigateBack,
                                innerComposer, changed >> 3 & 0x70);
                    }
                    return u9.o_2.a;
                }

                public TopBarContent() {
                    super(2);
                }
            }
            f0.a_2 topBar = w.q_2.A(composer, -819896200, true, new TopBarContent());
            p0.r_2.a_2 colors = p0.r_2.b;
            final class ScaffoldContent extends ga.k_2 implements fa.q_2 {
                @Override
                public Object F(Object paddingArg, Object composerArg, Object changedArg) {
                    u.y_2 paddingValues = (u.y_2) paddingArg;
                    d0.g_2 innerComposer = (d0.g_2) composerArg;
                    int innerChanged = ((Number) changedArg).intValue();
                    c8.e_2.h(paddingValues, "it");
                    // This is (bits & 0x51) == 0x10. For example, bits 0x10 take the composer.e()
                    // path when A() is true, while 0x11 gives 0x11 ^ 0x10 = 1 and draws the list.
                    if ((innerChanged & 0x51 ^ 0x10) == 0 && innerComposer.A()) {
                        innerComposer.e();
                    } else {
                        // Precedence gives (changed & 0x70) | 8. This keeps the caller's bits for
                        // navigateToZenviRo in the second slot and sets 8 in the slot for the
                        // list.
                        ProjectListKt.ProjectList((List) projectsState.getValue(), navigateToZenviRo,
                                innerComposer, changed & 0x70 | 8);
                    }
                    return u9.o_2.a;
                }

                public ScaffoldContent() {
                    super(3);
                }
            }
            y.h1_2.a(null, null, (fa.p_2) topBar, null, null, null, null, false, null, false, null, 0.0F, 0L, 0L, 0L,
                    backgroundColor, 0L, (fa.q_2) w.q_2.A(composer, -819896009, true, new ScaffoldContent()),
                    composer, 384, 12582912, 98299);
            composer.E();
            composer.E();
            composer.F();
            composer.E();
            composer.E();
        } else {
            // Only a marker call with a key of its own runs here, so the non-empty and empty
            // branches are told apart by different keys.
            composer.f(1172940985);
        }
        composer.E();
        o1_2 scope = composer.L();
        if (scope != null) {
            // Recomposes this screen with the same arguments
            final class RestartScreen extends ga.k_2 implements fa.p_2 {
                @Override
                public Object G(Object composerArg, Object changedArg) {
                    d0.g_2 restartComposer = (d0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    // As in the card, the argument changed passed to G is ignored and the outer
                    // changed is reused with bit 1 set.
                    ProjectListKt.ProjectListScreen(viewModel, navigateToZenviRo, navigateBack, restartComposer,
                            changed | 1);
                    return u9.o_2.a;
                }

                public RestartScreen() {
                    super(2);
                }
            }
            scope.a(new RestartScreen());
        }
    }

    /**
     * Emits a column and, inside it, one ProjectCard per element of projects, in iteration order.
     * An empty list gives a column with no cards, a null list fails at iterator(), and an element
     * that is not a Project fails the cast.
     */
    public static final void ProjectList(List projects, fa.l_2 onProjectClick, d0.g_2 parentComposer, int changed) {
        d0.g_2 composer = parentComposer.v(2133383822);
        // The column's modifier is built from p0_2.c over the bare modifier with a state from
        // p0_2.a(0, composer, 1). That state is created on each call of this function.
        k0.f_2 scrollModifier = p0_2.c(k0.f_2.a_2.k, p0_2.a(0, composer, 1), false, null, false, 14);
        composer.f(-1113031288);
        Object runtimeMarker = d0.o_2.a;
        u.d_2 arrangement = u.d_2.a;
        a1.n_2 columnMeasurePolicy = u.m_2.a(u.d_2.c, k0.a_2.a_3.g, composer, 0);
        composer.f(1376089335);
        p1.b_2 density = composer.N(g0_2.e_4);
        p1.h_2 layoutDirection = composer.N(g0_2.i_3);
        Objects.requireNonNull(b1.a_2.a_5);
        fa.a_2<b1.a_2> nodeFactory = b1.a_2.a_3.b_4;
        fa.q_2<q1_2<b1.a_2>, d0.g_2, Integer, u9.o_2> columnMaterializer = a1.k_2.a(scrollModifier);
        // This is the same guard as in ProjectCard, and it must come before any node is created.
        if (!(composer.J() instanceof d0.d_2)) {
            w.q_2.F();
            throw null;
        }
        composer.z();
        if (composer.p()) {
            composer.h(nodeFactory);
        } else {
            composer.s();
        }
        composer.H();
        c8.e_2.h(composer, "composer");
        f2_2.a(composer, columnMeasurePolicy, b1.a_2.a_3.e);
        f2_2.a(composer, density, b1.a_2.a_3.d_4);
        q1_2 columnUpdater = x_2.a(composer, layoutDirection, b1.a_2.a_3.f, composer, "composer", composer);
        Integer zero = 0;
        z_2.a((f0.b_2) (Object) columnMaterializer, columnUpdater, composer, zero, 2058660585);
        composer.f(276693252);
        Iterator iterator = projects.iterator();
        while (iterator.hasNext()) {
            // The mask keeps only the second slot (onProjectClick's bits) and adds 8. For example,
            // changed 0x35 becomes 0x30 | 8 = 0x38 for every card.
            ProjectCard((Project) iterator.next(), onProjectClick, composer, changed & 0x70 | 8);
        }
        composer.E();
        composer.E();
        composer.F();
        composer.E();
        composer.E();
        o1_2 scope = composer.L();
        if (scope != null) {
            // Unlike the other functions, the restart object here is the named class
            // ProjectListUpdate, which stores the three arguments itself.
            scope.a(new ProjectListUpdate(projects, onProjectClick, changed));
        }
    }

    /**
     * Draws a row with a back IconButton, the fixed title "Project List" and, when projectCount is
     * positive, a DotIndicator followed by the count as text.
     */
    public static final void ProjectListTopBar(int projectCount, fa.a_2 navigateBack, d0.g_2 parentComposer,
            int changed) {
        d0.g_2 composer = parentComposer.v(1298031450);
        int dirty;
        // A caller that leaves the low slot (0xe) empty gets it filled here: 4 if
        // composer.l(projectCount) is true, else 2. With changed 0, the two checks give 4 | 32 =
        // 36 when both report true, or 2 | 16 = 18 when both are false.
        if ((changed & 0xe) == 0) {
            dirty = (composer.l(projectCount) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.K(navigateBack) ? 32 : 16;
        }
        // The result is (dirty & 0x5b) == 0x12. For example, dirty 18 gives 0x12 ^ 0x12 = 0 and
        // takes the composer.e() path if A() is true, while dirty 36 gives 0x24 & 0x5b = 0, which
        // is not 0x12, so the bar is drawn.
        if ((dirty & 0x5b ^ 0x12) == 0 && composer.A()) {
            composer.e();
        } else {
            k0.a_2.c_2 verticalAlignment = k0.a_2.a_3.f;
            k0.f_2.a_2 modifier = k0.f_2.a_2.k;
            // The bar's height comes from the app_bar_height dimension and its color from
            // dalledex_blue, both resolved through the composer.
            k0.f_2 barModifier = g6.a_2.c(i0_2.f(i0_2.e(modifier, 0.0F, 1),
                    p0.o_2.w(com.dalledex.zentevo.R.dimen.app_bar_height, composer)),
                    p0.o_2.n(com.dalledex.zentevo.R.color.dalledex_blue, composer), null, 2);
            composer.f(-1989997538);
            Object runtimeMarker = d0.o_2.a;
            u.d_2 arrangement = u.d_2.a;
            a1.n_2 rowMeasurePolicy = d0_2.a(u.d_2.b, verticalAlignment, composer, 0);
            composer.f(1376089335);
            p1.b_2 density = composer.N(g0_2.e_4);
            p1.h_2 layoutDirection = composer.N(g0_2.i_3);
            Objects.requireNonNull(b1.a_2.a_5);
            fa.a_2<b1.a_2> nodeFactory = b1.a_2.a_3.b_4;
            fa.q_2<q1_2<b1.a_2>, d0.g_2, Integer, u9.o_2> rowMaterializer = a1.k_2.a(barModifier);
            if (!(composer.J() instanceof d0.d_2)) {
                w.q_2.F();
                throw null;
            }
            composer.z();
            if (composer.p()) {
                composer.h(nodeFactory);
            } else {
                composer.s();
            }
            composer.H();
            c8.e_2.h(composer, "composer");
            f2_2.a(composer, rowMeasurePolicy, b1.a_2.a_3.e);
            f2_2.a(composer, density, b1.a_2.a_3.d_4);
            q1_2 rowUpdater = x_2.a(composer, layoutDirection, b1.a_2.a_3.f, composer, "composer", composer);
            Integer zero = 0;
            z_2.a((f0.b_2) (Object) rowMaterializer, rowUpdater, composer, zero, 2058660585);
            composer.f(-326682735);
            k0.f_2 iconModifier = qb.c_2.b(modifier, 16);
            ComposableSingletons$ProjectListScreenKt singletons = ComposableSingletons$ProjectListScreenKt.a_5;
            // The second slot of dirty is passed on with 0x180 added. With dirty 36, this gives 32
            // | 0x180 = 0x1A0 for the icon button.
            CommonComposables.IconButton(false, navigateBack, iconModifier, null, null,
                    ComposableSingletons$ProjectListScreenKt.b_4, composer, dirty & 0x70 | 0x180, 25);
            long textColor = p0.o_2.n(com.dalledex.zentevo.R.color.white, composer);
            long fontSize = e1.l_2.u(13);
            p1.i_2.a_2 fontWeights = p1.i_2.b;
            w2_2.b("Project List", null, textColor, fontSize, null, null, null, 0L, null, null, 0L, null, false, 0, null,
                    null, composer, 3078, 0, 65522);
            // A count of 0 or below runs only the marker call, so no dot or number is shown. A
            // count of 7 shows the dot followed by the text "7".
            if (projectCount > 0) {
                composer.f(461672512);
                CommonComposables.DotIndicator(composer, 0);
                w2_2.b(String.valueOf(projectCount), null, p0.o_2.n(com.dalledex.zentevo.R.color.white, composer),
                        e1.l_2.u(13), null, null, null, 0L, null, null, 0L, null, false, 0, null, null, composer, 3072,
                        0, 65522);
            } else {
                composer.f(461672718);
            }
            composer.E();
            composer.E();
            composer.E();
            composer.F();
            composer.E();
            composer.E();
        }
        o1_2 scope = composer.L();
        if (scope != null) {
            // The mask given to TopBarUpdate is the original changed, not dirty, so the restart
            // recomputes both slots the same way.
            scope.a(new TopBarUpdate(projectCount, navigateBack, changed));
        }
    }
}
