/*
 * Receives the project picked in the selector and writes its id and title into the event form's
 * view model.
 */
package app.zentevo.screens;

import com.dalledex.zentevo.fragments.EventFormFragment;

import app.viewmodel.SearchResultItem;

public final class ProjectSelectedCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final EventFormFragment fragment;

    public ProjectSelectedCallback(EventFormFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // The cast assumes that the selector passes a SearchResultItem.
        SearchResultItem searchResultItem = (SearchResultItem)value;
        // The item id is a string, so a non-numeric id throws NumberFormatException before the
        // field text changes.
        this.fragment.getEventViewModel().projectId = Long.parseLong(searchResultItem.id);
        this.fragment.getEventViewModel().projectField.setText(searchResultItem.title);
        // A picked project is valid: the message of an earlier Submit goes.
        this.fragment.getEventViewModel().projectField.clearError();
        return kotlin.Unit.INSTANCE;
    }
}
