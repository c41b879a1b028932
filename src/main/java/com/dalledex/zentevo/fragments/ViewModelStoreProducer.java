/*
 * Turns a function that yields a ViewModelStoreOwner into one that yields that owner's
 * ViewModelStore, so a view model lazy can be scoped to whatever owner the wrapped function
 * returns.
 */
package com.dalledex.zentevo.fragments;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProducer extends Lambda implements Function0 {
    public final Function0 producer;

    @Override
    public ViewModelStore invoke() {
        // The wrapped function is called on every invoke and its result is cast to
        // ViewModelStoreOwner, so it must return one; a null store makes the check below throw.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) producer.invoke()).getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreProducer(Function0 producer) {
        super(0);
        this.producer = producer;
    }
}
