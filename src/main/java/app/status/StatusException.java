/*
 * Checked exception carrying a Status; its message is the code, a colon and a space, then the
 * status message.
 */
package app.status;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {

    @Deprecated
    public final Status status;

    public StatusException(Status status) {
        super(buildMessage(status));
        this.status = status;
    }

    private static String buildMessage(Status status) {
        int statusCode = status.getStatusCode();
        String str = status.getStatusMessage();
        // A null status message becomes empty: for example, code 8 with no message gives "8: ".
        if (str == null) {
            str = "";
        }
        StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 13);
        sb.append(statusCode);
        sb.append(": ");
        sb.append(str);
        return sb.toString();
    }
}
