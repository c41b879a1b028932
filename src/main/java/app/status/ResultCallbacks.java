package app.status;

import com.google.android.gms.common.api.Status;

public abstract class ResultCallbacks<R extends h_2> {

    /**
     * Receives the final Status of an operation.
     */
    public interface StatusCallback {
        void onResult(Status status);
    }
}
