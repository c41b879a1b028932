/*
 * Configures the drawable that the progress-button library draws on a button, setting its gravity
 * and the text Next. OtpStatusObserver uses the single shared instance when an OTP error restores
 * the button.
 */
package app.zentevo.screens;

import com.github.razir.progressbutton.DrawableParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowDrawableConfigurator extends Lambda<Unit> implements Function1<DrawableParams, Unit> {
    /**
     * One stateless instance is reused for every call.
     */
    public static final ShowDrawableConfigurator showDrawableConfig = new ShowDrawableConfigurator();

    public ShowDrawableConfigurator() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(DrawableParams params) {
        configure(params);
        return Unit.INSTANCE;
    }

    public final void configure(DrawableParams params) {
        Intrinsics.checkNotNullParameter(params, "$this$showDrawable");
        params.setGravity(1);
        params.setButtonText("Next");
    }
}
