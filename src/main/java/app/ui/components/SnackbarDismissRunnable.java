/*
 * Wraps a dismiss callback as a Runnable so ErrorSnackbar can post it to a Handler; each run calls
 * it once.
 */
package app.ui.components;

import functions.Function0;

public final class SnackbarDismissRunnable implements Runnable {
    public final Function0 onDismiss;

    public SnackbarDismissRunnable(Function0 onDismiss) {
        this.onDismiss = onDismiss;
    }

    @Override
    public final void run() {
        this.onDismiss.invoke();
    }
}
