/*
 * Unsupported-operation exception carrying a Feature; its message is "Missing " followed by the
 * feature's string form.
 */
package app.status;

public final class MissingApiException extends UnsupportedOperationException {
    public final com.google.android.gms.common.Feature api;

    public MissingApiException(com.google.android.gms.common.Feature api) {
        this.api = api;
    }

    @Override
    public final String getMessage() {
        String apiName = String.valueOf(this.api);
        // A null api gives "Missing null"; the extra capacity of 8 covers the prefix.
        return new StringBuilder(apiName.length() + 8).append("Missing ").append(apiName).toString();
    }
}
