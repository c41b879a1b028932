/*
 * Shared success listener for tasks whose result is not needed; it ignores whatever it receives.
 */
package app.common;

public final class VoidSuccessListener implements com.google.android.gms.tasks.OnSuccessListener<Object> {
    public static final VoidSuccessListener instance = new VoidSuccessListener();

    @Override
    public void onSuccess(Object result) {
        // nothing to do on success
    }
}
