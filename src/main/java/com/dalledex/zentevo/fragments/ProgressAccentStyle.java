/*
 * Stateless style callback, shared through INSTANCE, that the loading branch of
 * CompanyCodeStatusObserver passes to showProgress to set the spinner's colour and gravity.
 */
package com.dalledex.zentevo.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.dalledex.zentevo.R;
import com.github.razir.progressbutton.ProgressParams;

public final class ProgressAccentStyle extends Lambda<Unit> implements Function1<ProgressParams, Unit> {
    public static final ProgressAccentStyle INSTANCE = new ProgressAccentStyle();

    public ProgressAccentStyle() {
        super(1);
    }

    @Override
    public final Unit invoke(ProgressParams params) {
        ProgressParams showProgress = params;
        Intrinsics.checkNotNullParameter(showProgress, "$this$showProgress");
        // Unlike AccentProgressStyle, this style also sets a gravity, so the two styles are not
        // interchangeable.
        showProgress.setProgressColorRes(R.color.colorAccent);
        showProgress.setGravity(2);
        return Unit.INSTANCE;
    }
}
