package app.zentevo.screens;

import com.dalledex.zentevo.fragments.EventFormFragment;

import app.viewmodel.SearchResultItem;

public final class ProjectSelectedCallback extends ga.k_2 implements fa.l_2 {
    public final EventFormFragment fragment;

    public ProjectSelectedCallback(EventFormFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object J(Object value) {
        // The result id must be a numeric string, or parseLong throws NumberFormatException.
        SearchResultItem searchResultItem = (SearchResultItem)value;
        this.fragment.getEventViewModel().projectId = Long.parseLong(searchResultItem.id);
        this.fragment.getEventViewModel().projectName.setText(searchResultItem.title);
        return u9.o_2.a;
    }
}
