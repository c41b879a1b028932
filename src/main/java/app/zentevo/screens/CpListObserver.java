/*
 * Applies each new CP list to the fragment's screen. It submits the list to the list adapter,
 * which scrolls to the top once the list is applied. It then sets which of the toolbar container,
 * search layout and filter chip row are visible, and refreshes the status filter adapter with
 * freshly built filter models. It reads the fragment's adapters, binding and view model directly,
 * so the fragment's view must already be set up when updates arrive.
 */
package app.zentevo.screens;

import android.widget.FrameLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import com.dalledex.zentevo.fragments.CpFragment;
import com.dalledex.zentevo.model.CpProjectStatusFilterModel;

import java.util.Iterator;
import java.util.List;

import app.calllog.StatusFilterAdapter;
import app.databinding.ProjectListBindingBase;
import kotlin.jvm.internal.Intrinsics;

public final class CpListObserver implements Observer {
    public final CpFragment fragment;

    public CpListObserver(CpFragment cpFragment) {
        this.fragment = cpFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        List list = (List) obj;
        ListAdapter cpListAdapter = this.fragment.cpAdapter;
        if (cpListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cpListAdapter");
            throw null;
        }
        // CpListScrollToTop runs only after the adapter has committed the new list, so the scroll
        // sees the updated items.
        cpListAdapter.submitList(list, new CpListScrollToTop(this.fragment));
        ProjectListBindingBase toolbarBinding = this.fragment.binding;
        if (toolbarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FrameLayout frameLayout = (FrameLayout) toolbarBinding.toolbar.container;
        Object searchQuery = this.fragment.getCpViewModel().allCpDetails.getValue();
        int visibility = 8;
        // View visibility 0 is VISIBLE and 8 is GONE, so the toolbar container shows only while
        // allCpDetails holds no value.
        frameLayout.setVisibility(searchQuery == null ? 0 : 8);
        ProjectListBindingBase searchLayout = this.fragment.binding;
        if (searchLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Object currentSearchQuery = this.fragment.getCpViewModel().allCpDetails.getValue();
        // The search layout shows only when allCpDetails has a value and the submitted list is
        // empty; otherwise it stays GONE.
        if (currentSearchQuery != null && list.isEmpty()) {
            visibility = 0;
        }
        searchLayout.searchLayout.setVisibility(visibility);
        List buildFilterModels = this.fragment.buildFilterModels();
        Iterator it = buildFilterModels.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it.next();
                if (((CpProjectStatusFilterModel) obj).isSelected()) {
                    break;
                }
            }
        }
        // Count of the selected status filter, else the size of the list
        CpProjectStatusFilterModel cpProjectStatusFilterModel = (CpProjectStatusFilterModel) obj;
        // If the selected filter reports 0, the chips hide even when the list has items. With no
        // selected filter and a list of 3, the count is 3 and the chips show.
        Integer resultCount = cpProjectStatusFilterModel != null ? cpProjectStatusFilterModel.getResultCount() : null;
        if (resultCount == null) {
            resultCount = (list != null ? Integer.valueOf(list.size()) : null);
        }
        ProjectListBindingBase chipBinding = this.fragment.binding;
        if (chipBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        chipBinding.chipScroll.setVisibility((resultCount == null || resultCount.intValue() == 0) ? 8 : 0);
        StatusFilterAdapter statusFilterAdapter = this.fragment.cpProjectFilterAdapter;
        if (statusFilterAdapter != null) {
            // The filter adapter gets the same model list that was searched for the selected
            // filter, then redraws in full.
            statusFilterAdapter.statuses = buildFilterModels;
            statusFilterAdapter.notifyDataSetChanged();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("cpProjectFilterAdapter");
            throw null;
        }
    }
}
