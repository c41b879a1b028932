package com.dalledex.zentevo.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.github.razir.progressbutton.DrawableParams;

/**
 * Stateless shared style: the word "Next" with the icon after it. The ERROR branch uses it when
 * restoring the next button's icon.
 */
public final class DrawableIconStyle extends Lambda<Unit> implements Function1<DrawableParams, Unit> {
    public static final DrawableIconStyle INSTANCE = new DrawableIconStyle();

    public DrawableIconStyle() {
        super(1);
    }

    @Override
    public final Unit invoke(DrawableParams params) {
        DrawableParams showDrawable = params;
        Intrinsics.checkNotNullParameter(showDrawable, "$this$showDrawable");
        showDrawable.setGravity(1);
        showDrawable.setButtonText("Next");
        return Unit.INSTANCE;
    }
}
