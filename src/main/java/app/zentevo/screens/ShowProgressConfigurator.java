/*
 * Configures the progress indicator that the progress-button library shows on a button, using the
 * accent color and a fixed gravity. OtpStatusObserver passes the single shared instance while OTP
 * verification is loading.
 */
package app.zentevo.screens;

import com.dalledex.zentevo.R;
import com.github.razir.progressbutton.ProgressParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowProgressConfigurator extends Lambda<Unit> implements Function1<ProgressParams, Unit> {
    public static final ShowProgressConfigurator showProgressConfig = new ShowProgressConfigurator();

    public ShowProgressConfigurator() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(ProgressParams params) {
        configure(params);
        return Unit.INSTANCE;
    }

    public final void configure(ProgressParams params) {
        Intrinsics.checkNotNullParameter(params, "$this$showProgress");
        // The color is given as a resource id, which the library resolves.
        params.setProgressColorRes(R.color.colorAccent);
        params.setGravity(2);
    }
}
