/*
 * Pending result fixed at construction: on failure it hands back the result given to the
 * constructor and ignores the failing Status.
 */
package app.status;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class StaticPendingResult<R extends Result> extends BasePendingResult<R> {
    public final R result;

    public StaticPendingResult(GoogleApiClient client, R result) {
        super(client);
        this.result = result;
    }

    @Override
    public final R createFailedResult(Status status) {
        // A failure therefore yields that same object whatever the status code.
        return this.result;
    }
}
