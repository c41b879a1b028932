/*
 * Callback that takes a list of selected projects and passes it to
 * ProjectSelectorContinuationKt.selectProjects in a coroutine on the detail fragment's lifecycle
 * scope.
 */
package app.zentevo.screens;

import java.util.List;

import com.dalledex.zentevo.fragments.CPDedicatedFragment;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProjectsSelectedAction extends Lambda implements Function1 {

    public final CPDedicatedFragment fragment;

    @Override
    public Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "selectedProjectsList");
        // The lifecycle scope cancels this work when the fragment is destroyed;
        // EmptyCoroutineContext adds no dispatcher, so the scope's own main dispatcher runs it.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
           (scope, continuation) -> ProjectSelectorContinuationKt.selectProjects(this.fragment, list, continuation));
        return Unit.INSTANCE;
    }

    public ProjectsSelectedAction(CPDedicatedFragment cPDedicatedFragment) {
        super(1);
        this.fragment = cPDedicatedFragment;
    }
}
