/*
 * Reacts to a list of projects. An empty list shows a snackbar; otherwise the projects appear in a
 * multi-select bottom sheet, and ProjectsSelectedAction handles the choice.
 */
package app.zentevo.screens;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.dalledex.zentevo.dbEntities.Project;
import com.dalledex.zentevo.fragments.CPDedicatedFragment;
import com.dalledex.zentevo.model.Option;

import app.common.CommonUtilities;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class NotInterestedProjectsObserver implements Observer {
    public final CPDedicatedFragment fragment;

    public NotInterestedProjectsObserver(CPDedicatedFragment fragment) {
        this.fragment = fragment;
    }

    @Override  // androidx.lifecycle.Observer
    public void onChanged(Object value) {
        List projects = (List)value;
        int defaultFlags = CPDedicatedFragment.DEFAULT_FLAGS;
        Objects.requireNonNull(this.fragment);
        // With no project to offer, the user sees the message and no sheet opens.
        if(projects.isEmpty()) {
            CommonUtilities.Companion companion = CommonUtilities.Companion;
            FragmentActivity activity = this.fragment.requireActivity();
            companion.createSnackbar2(activity, "The CP is already marked as Not Interested in all your projects.", 0).show();
            return;
        }
        // collectionSizeOrDefault returns the list size here, so the ArrayList starts at that
        // size; 10 applies only to iterables that are not Collections.
        List options = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(projects, 10));
        // Each project becomes an unselected Option keyed by its id and labelled with its name.
        for(Object item: projects) {
            ((ArrayList)options).add(new Option(((Project)item).getId(), ((Project)item).getName(), false));
        }
        ProjectsSelectedAction onSelect = new ProjectsSelectedAction(this.fragment);
        new MultiSelectBottomSheet("Select Projects to Move to Not Interested", options, onSelect).show(this.fragment.requireActivity().getSupportFragmentManager(), "projectMultiSelect");
    }
}
