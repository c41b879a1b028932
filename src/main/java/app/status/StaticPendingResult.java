package app.status;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * Pending result that always yields the result given at construction.
 */
public final class StaticPendingResult<R extends h_2> extends BasePendingResult<R> {
    public final R result;

    public StaticPendingResult(GoogleApiClient client, R result) {
        super(client);
        this.result = result;
    }

    /**
     * Ignores status and returns the stored result, even on failure.
     */
    @Override
    public final R b(Status status) {
        return this.result;
    }
}
