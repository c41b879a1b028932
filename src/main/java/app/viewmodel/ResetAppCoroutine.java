package app.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The settings screen's reset as a coroutine body: runs SettingsViewModel.resetApp(), which
 * resyncs the app and posts the outcome to the view model.
 */
public final class ResetAppCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsViewModel viewModel;
    public int label;

    public ResetAppCoroutine(SettingsViewModel settingsViewModel, Continuation<? super ResetAppCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ResetAppCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ResetAppCoroutine) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            Object outcome = ResetAppCoroutineKt.resetApp(this.viewModel, this);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
