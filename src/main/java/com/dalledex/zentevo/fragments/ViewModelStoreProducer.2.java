/*
 * Resolves a view-model store lazily: each invoke calls the owner producer, casts its result to
 * ViewModelStoreOwner and returns that owner's store. With FragmentOwner as the producer, the
 * result is the fragment's own store, so view models are scoped to that fragment.
 */
package com.dalledex.zentevo.fragments;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProducer extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    @Override
    public Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreProducer(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
