/*
 * Stateless style callback, shared through INSTANCE, that a progress-button showProgress call
 * applies to its ProgressParams to tint the spinner with the accent colour.
 */
package com.dalledex.zentevo.fragments;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.dalledex.zentevo.R;
import com.github.razir.progressbutton.ProgressParams;

public final class AccentProgressStyle extends Lambda implements Function1 {
    public static final AccentProgressStyle INSTANCE = new AccentProgressStyle();

    public AccentProgressStyle() {
        super(1);
    }

    @Override
    public final Object invoke(Object params) {
        // Anything other than ProgressParams fails this cast, and unlike ProgressAccentStyle no
        // gravity is set here.
        ProgressParams showProgress = (ProgressParams) params;
        Intrinsics.checkNotNullParameter(showProgress, "$this$showProgress");
        showProgress.setProgressColorRes(R.color.colorAccent);
        return Unit.INSTANCE;
    }
}
