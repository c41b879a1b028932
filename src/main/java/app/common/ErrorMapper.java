/*
 * Turns an exception into an error Resource with a message and a code. HTTP errors take their
 * message from the JSON error body and keep the HTTP status code. Timeouts and unknown hosts get a
 * fixed connectivity message with code 0. Anything else is reported to Bugsnag and gets the
 * fallback message with code 0. mapError is the public entry point and always uses the default
 * fallback.
 */
package app.common;

import okhttp3.ResponseBody;

import com.dalledex.zentevo.model.ApiResponse;
import com.dalledex.zentevo.model.Resource;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Response;

public final class ErrorMapper {
    public static final ErrorMapper instance = new ErrorMapper();

    public static Resource mapError$default(ErrorMapper errorMapper, Exception exception, String fallbackMessage, int mask) throws IOException {
        String errorMsg;
        // Bit 2 of mask selects the default fallback and ignores fallbackMessage; mapError passes
        // 2, so it never uses its own text.
        if ((mask & 2) != 0) {
            errorMsg = "Something went wrong";
        } else {
            errorMsg = fallbackMessage;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorMsg, "fallbackErrorMsg");
        Resource resource;
        if (exception instanceof retrofit2.HttpException) {
            retrofit2.HttpException httpException = (retrofit2.HttpException) exception;
            Response response = httpException.response();
            ResponseBody errorBody;
            String body;
            if (response != null && (errorBody = response.errorBody()) != null) {
                // Reading the body can throw IOException, which the method passes on to its
                // caller.
                body = errorBody.string();
            } else {
                body = null;
            }
            try {
                // A 404 whose body parses to an ApiResponse with a non-null message yields
                // error(that message, null, 404); a null message makes the check below throw
                // NullPointerException.
                String message = new com.google.gson.Gson().fromJson(body, ApiResponse.class).getMessage();
                kotlin.jvm.internal.Intrinsics.checkNotNull(message);
                errorMsg = message;
            } catch (com.google.gson.JsonSyntaxException | NullPointerException ignored) {
                // body missing, unparsable or without a message: keep the fallback message
            }
            resource = Resource.Companion.error(errorMsg, null, httpException.code());
        } else if (exception instanceof SocketTimeoutException ? true : exception instanceof UnknownHostException) {
            resource = Resource.Companion.error("Please check internet connection and try again!", null, 0);
        } else {
            com.bugsnag.android.Bugsnag.notify(exception);
            resource = Resource.Companion.error(errorMsg, null, 0);
        }
        return resource;
    }

    public static <T> Resource<T> mapError(Exception exception) throws IOException {
        return mapError$default(instance, exception, null, 2);
    }
}
