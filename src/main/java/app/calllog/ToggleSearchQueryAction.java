/*
 * Click action that toggles a search filter: a tap sets the query LiveData to initialQuery, and a
 * second tap while it still holds that value clears it.
 */
package app.calllog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleSearchQueryAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final String initialQuery;
    public final androidx.lifecycle.MutableLiveData<String> query;

    public ToggleSearchQueryAction(androidx.lifecycle.MutableLiveData<String> query, String initialQuery) {
        super(1);
        this.query = query;
        this.initialQuery = initialQuery;
    }

    // Clears the value when it already equals initialQuery, otherwise sets it
    @Override
    public Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        androidx.lifecycle.MutableLiveData<String> query = this.query;
        // Example: with initialQuery "calls", a value of null or "notes" becomes "calls", and a
        // value of "calls" becomes null. setValue must run on the main thread.
        query.setValue(Intrinsics.areEqual(query.getValue(),
                initialQuery) ? null : initialQuery);
        return kotlin.Unit.INSTANCE;
    }
}
