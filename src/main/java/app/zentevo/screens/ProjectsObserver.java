/*
 * Turns each emitted project list into search-result rows and submits them to the adapter it was
 * built with.
 */
package app.zentevo.screens;

import com.dalledex.zentevo.dbEntities.Project;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import androidx.lifecycle.Observer;
import app.calllog.SearchResultAdapter;
import app.viewmodel.SearchResultItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectsObserver implements Observer {

    public final SearchResultAdapter adapter;

    @Override
    public void onChanged(Object o) {
        Object obj = (List) o;
        Intrinsics.checkNotNullExpressionValue(obj, "projectList");
        Iterator it = ((Iterable) obj).iterator();
        // Sizes the new list from the input's size when it is a Collection, and 10 otherwise; each
        // row uses the project's id as text and the project's name.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) obj, 10));
        while (it.hasNext()) {
            Project project = (Project) it.next();
            arrayList.add(new SearchResultItem(String.valueOf(project.getId()), project.getName(),
                null, 4));
        }
        // An empty project list submits an empty row list.
        this.adapter.submitList((List) arrayList);
    }

    public ProjectsObserver(SearchResultAdapter searchResultAdapter) {
        this.adapter = searchResultAdapter;
    }
}
