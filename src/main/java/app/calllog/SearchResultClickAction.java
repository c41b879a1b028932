/*
 * Click action for a search result row; it calls the adapter's onItemClick with the item captured
 * at bind time.
 */
package app.calllog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.SearchResultItem;

public final class SearchResultClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SearchResultAdapter adapter;
    public final SearchResultItem item;

    public SearchResultClickAction(SearchResultAdapter adapter2, SearchResultItem searchResultItem) {
        super(1);
        this.adapter = adapter2;
        this.item = searchResultItem;
    }

    @Override
    public Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        // onItemClick is read from the adapter at click time; its Unit result is dropped and Unit
        // is returned.
        this.adapter.onItemClick.invoke(this.item);
        return kotlin.Unit.INSTANCE;
    }
}
