package app.status;

public final class MissingApiException extends UnsupportedOperationException {
    public final x5.d_2 api;

    public MissingApiException(x5.d_2 api) {
        this.api = api;
    }

    @Override
    public final String getMessage() {
        String apiName = String.valueOf(this.api);
        // A null api reads "Missing null"; 8 is the length of "Missing ".
        return p3.d_2.a(apiName.length() + 8, "Missing ", apiName);
    }
}
