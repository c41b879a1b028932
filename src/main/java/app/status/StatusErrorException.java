/*
 * Subclass of StatusException that adds nothing and carries the same "code: message" text.
 */
package app.status;

import com.google.android.gms.common.api.Status;

public class StatusErrorException extends StatusException {
    public StatusErrorException(Status status) {
        super(status);
    }
}
