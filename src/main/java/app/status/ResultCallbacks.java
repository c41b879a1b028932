/*
 * Generic base over Result types; its only member is a callback interface that receives a Status.
 */
package app.status;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public abstract class ResultCallbacks<R extends Result> {

    public interface StatusCallback {
        void onResult(Status status);
    }
}
