package app.zentevo.screens;

import java.util.List;

import com.dalledex.zentevo.fragments.CPDedicatedFragment;

import app.extensions.NavControllerUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Receives the selected projects and starts ProjectSelectorContinuation in the fragment's
 * lifecycle scope.
 */
public final class ProjectsSelectedAction extends Lambda implements Function1 {

    public final CPDedicatedFragment fragment;

    @Override
    public Object invoke(Object obj) {
        List list = (List) obj;
        // A null list throws before any work is started.
        Intrinsics.checkNotNullParameter(list, "selectedProjectsList");
        z9.f_2.B(NavControllerUtils.getLifecycleScope(this.fragment), null, 0,
           new ProjectSelectorContinuation(this.fragment, list, null), 3, null);
        return Unit.INSTANCE;
    }

    public ProjectsSelectedAction(CPDedicatedFragment cPDedicatedFragment) {
        super(1);
        this.fragment = cPDedicatedFragment;
    }
}
