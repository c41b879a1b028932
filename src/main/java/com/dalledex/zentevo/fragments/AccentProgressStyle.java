package com.dalledex.zentevo.fragments;

import checks.NullChecks;
import core.UnitValue;
import functions.SingleArgFunction;
import lambdas.BaseLambda;

import com.dalledex.zentevo.R;
import com.github.razir.progressbutton.j_2;

/**
 * Stateless shared style. It only sets b to the accent colour and leaves a as the params already
 * hold it, unlike ProgressAccentStyle.
 */
public final class AccentProgressStyle extends BaseLambda implements SingleArgFunction {
    public static final AccentProgressStyle INSTANCE = new AccentProgressStyle();

    public AccentProgressStyle() {
        super(1);
    }

    @Override
    public final Object apply(Object params) {
        j_2 showProgress = (j_2) params;
        NullChecks.checkParameter(showProgress, "$this$showProgress");
        showProgress.b = R.color.colorAccent;
        return UnitValue.INSTANCE;
    }
}
