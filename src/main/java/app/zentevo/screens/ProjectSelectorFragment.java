/*
 * Shows a bottom sheet listing the projects of one channel partner and passes the row the user
 * taps to a callback. When the view is created, it starts a load of the partner's projects in the
 * view model's scope and observes the view model's project list through ProjectsObserver, which
 * maps the projects to rows in a SearchResultAdapter. The sheet dismisses itself after a pick or a
 * tap on the close icon. The view model's store and factory come from the hosting activity through
 * ViewModelStoreProvider and ViewModelFactoryProvider.
 */
package app.zentevo.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;

import com.dalledex.zentevo.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.calllog.SearchResultAdapter;
import app.common.ViewClickUtil;
import app.databinding.ResultsBinding;
import androidx.lifecycle.ViewModelKt;
import app.viewmodel.LoadProjectsCoroutineKt;
import app.viewmodel.ProjectSelectorViewModel;
import app.viewmodel.SearchResultItem;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Bottom sheet that lists the projects of a channel partner and reports the one picked.
 */
public final class ProjectSelectorFragment<T> extends BottomSheetDialogFragment {

    /**
     * The partner whose projects are loaded; fixed for the life of this instance.
     */
    public final long cpId;
    /**
     * Resolved on the first getValue against the activity's store, so fragments of the same
     * activity share one ProjectSelectorViewModel.
     */
    public final Lazy viewModel$delegate;

    /**
     * Receives the tapped SearchResultItem cast to T, and is called before the sheet dismisses
     * itself.
     */
    public final Function1<T, Unit> onProjectSelected;
    /**
     * Set in onCreateView; each later use checks it and throws an uninitialized-property exception
     * while it is still null.
     */
    public ResultsBinding binding;

    public ProjectSelectorFragment(long cpId,
        Function1<? super T, Unit> onProjectSelected) {
        this.cpId = cpId;
        this.onProjectSelected = (Function1<T, Unit>) onProjectSelected;
        this.viewModel$delegate = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(
                ProjectSelectorViewModel.class),
            new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));
    }

    /** The framework's constructor on a restore, which brings back no partner or callback: the sheet closes. */
    public ProjectSelectorFragment() {
        this(0L, item -> Unit.INSTANCE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any saved state triggers this, so a configuration change such as rotation also closes
        // the sheet, not only a process restore.
        if (savedInstanceState != null) dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
        Bundle bundle) {
        ViewDataBinding inflate =
            BindingInflater.inflateBinding(layoutInflater, "inflater", layoutInflater,
                R.layout.project_selector, viewGroup, false,
                "inflate(inflater, R.layout.project_selector, container, false)");
        binding = (ResultsBinding) inflate;

        class ProjectSelectedHandler extends Lambda implements Function1 {

            @Override
            public Object invoke(Object obj) {
                SearchResultItem searchResultItem = (SearchResultItem) obj;
                Intrinsics.checkNotNullParameter(searchResultItem, "it");
                // The item is passed on before dismiss, so the callback runs while the sheet is
                // still attached.
                ProjectSelectorFragment.this.onProjectSelected.invoke((T) searchResultItem);
                ProjectSelectorFragment.this.dismiss();
                return Unit.INSTANCE;
            }

            ProjectSelectedHandler() {
                super(1);
            }
        }

        SearchResultAdapter searchResultAdapter =
            new SearchResultAdapter(new ProjectSelectedHandler());
        ResultsBinding closeBinding = binding;
        if (closeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView close = closeBinding.close;
        Intrinsics.checkNotNullExpressionValue(close, "binding.close");

        class CloseClickHandler extends Lambda implements Function1 {

            @Override
            public Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ProjectSelectorFragment.this.dismiss();
                return Unit.INSTANCE;
            }

            CloseClickHandler() {
                super(1);
            }
        }

        ViewClickUtil.setDebouncedOnClickListener(close, 0, new CloseClickHandler(), 1);
        ProjectSelectorViewModel viewModel = (ProjectSelectorViewModel) viewModel$delegate.getValue();
        kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        // Starts the load on the main dispatcher in the view model's scope, so the work belongs to
        // the view model rather than to the view, and a new load starts each time the view is
        // created.
        kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, (s, continuation) -> LoadProjectsCoroutineKt.loadProjects(viewModel, this.cpId, continuation));
        ((ProjectSelectorViewModel) viewModel$delegate.getValue()).getProjects().observe(
            this.getViewLifecycleOwner(),
            new ProjectsObserver(searchResultAdapter));
        ResultsBinding recyclerBinding = binding;
        if (recyclerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        recyclerBinding.results.setAdapter(searchResultAdapter);
        ViewDataBinding ownerBinding = binding;
        if (ownerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Lets the layout's binding expressions observe LiveData using the fragment as owner,
        // while the project observer above uses the view lifecycle owner.
        ownerBinding.setLifecycleOwner(this);
        ViewDataBinding rootBinding = binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return rootBinding.getRoot();
    }
}
