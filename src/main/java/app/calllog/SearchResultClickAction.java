package app.calllog;

import android.view.View;

import c8.e_2;
import app.viewmodel.SearchResultItem;

/**
 * Debounced tap on one search row. It forwards the item captured at bind time, not the current
 * adapter position.
 */
public final class SearchResultClickAction extends ga.k_2 implements fa.l_2 {
    public final SearchResultAdapter adapter;
    public final SearchResultItem item;

    public SearchResultClickAction(SearchResultAdapter adapter2, SearchResultItem searchResultItem) {
        super(1);
        this.adapter = adapter2;
        this.item = searchResultItem;
    }

    @Override
    public Object J(Object view) {
        e_2.h((View) view, "it");
        this.adapter.onItemClick.J(this.item);
        return u9.o_2.a;
    }
}
