package com.dalledex.zentevo.fragments;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import functions.SingleArgFunction;
import kotlin.jvm.internal.Lambda;

import com.dalledex.zentevo.R;
import com.github.razir.progressbutton.j_2;

/**
 * Stateless shared style. It only sets b to the accent colour and leaves a as the params already
 * hold it, unlike ProgressAccentStyle.
 */
public final class AccentProgressStyle extends Lambda implements SingleArgFunction {
    public static final AccentProgressStyle INSTANCE = new AccentProgressStyle();

    public AccentProgressStyle() {
        super(1);
    }

    @Override
    public final Object apply(Object params) {
        j_2 showProgress = (j_2) params;
        Intrinsics.checkNotNullParameter(showProgress, "$this$showProgress");
        showProgress.b = R.color.colorAccent;
        return Unit.INSTANCE;
    }
}
