package com.dalledex.zentevo.fragments;

import checks.NullChecks;
import core.UnitValue;
import functions.SingleArgFunction;
import lambdas.BaseLambda;

import com.github.razir.progressbutton.f_2;

/**
 * Stateless shared style that sets only field a. The ERROR branch uses it when restoring the next
 * button's icon.
 */
public final class DrawableIconStyle extends BaseLambda implements SingleArgFunction {
    public static final DrawableIconStyle INSTANCE = new DrawableIconStyle();

    public DrawableIconStyle() {
        super(1);
    }

    @Override
    public final Object apply(Object params) {
        f_2 showDrawable = (f_2) params;
        NullChecks.checkParameter(showDrawable, "$this$showDrawable");
        showDrawable.a = 2;
        return UnitValue.INSTANCE;
    }
}
