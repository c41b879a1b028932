/*
 * Click handler, usable as a Kotlin one-argument function that takes the clicked View, which
 * toggles a shared LiveData between one value and null.
 */
package app.calllog;

public final class SearchToggleClickHandler
extends kotlin.jvm.internal.Lambda<kotlin.Unit>
implements kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> {
    public final androidx.lifecycle.MutableLiveData<String> liveData;
    public final String value;

    public SearchToggleClickHandler(androidx.lifecycle.MutableLiveData<String> liveData, String value) {
        // The 1 passed to Lambda is the function's arity, matching the single View parameter.
        super(1);
        this.liveData = liveData;
        this.value = value;
    }

    @Override
    public kotlin.Unit invoke(android.view.View object) {
        androidx.lifecycle.MutableLiveData<String> liveData = this.liveData;
        // Clears the value when it is already selected, otherwise selects it
        liveData.setValue(kotlin.jvm.internal.Intrinsics.areEqual(liveData.getValue(), this.value) ? null : this.value);
        return kotlin.Unit.INSTANCE;
    }
}
