package com.dalledex.zentevo.fragments;

import checks.NullChecks;
import core.UnitValue;
import functions.SingleArgFunction;
import lambdas.BaseLambda;

import com.dalledex.zentevo.R;
import com.github.razir.progressbutton.j_2;

/**
 * Stateless shared style that sets both b, to the accent colour, and a. CompanyCodeStatusObserver
 * uses it for the loading state.
 */
public final class ProgressAccentStyle extends BaseLambda implements SingleArgFunction {
    public static final ProgressAccentStyle INSTANCE = new ProgressAccentStyle();

    public ProgressAccentStyle() {
        super(1);
    }

    @Override
    public final Object apply(Object params) {
        j_2 showProgress = (j_2) params;
        NullChecks.checkParameter(showProgress, "$this$showProgress");
        showProgress.b = R.color.colorAccent;
        showProgress.a = 2;
        return UnitValue.INSTANCE;
    }
}
