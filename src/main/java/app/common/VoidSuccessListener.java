package app.common;

/**
 * Success callback for tasks whose result is not needed.
 */
public final class VoidSuccessListener implements d7.g_2 {
    public static final VoidSuccessListener instance = new VoidSuccessListener();

    @Override
    public void a(Object result) {
        // nothing to do on success
    }
}
