package app.common;

import cb.i0_2;

import com.dalledex.zentevo.model.ApiResponse;
import com.dalledex.zentevo.model.Resource;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import rb.y_2;

public final class ErrorMapper {
    public static final ErrorMapper instance = new ErrorMapper();

    /**
     * Maps a failed call to an error Resource. Bit 2 of mask selects the fallback text "Something
     * went wrong".
     */
    public static Resource mapError$default(ErrorMapper errorMapper, Exception exception, String fallbackMessage, int mask) {
        String errorMsg;
        if ((mask & 2) != 0) {
            errorMsg = "Something went wrong";
        } else {
            errorMsg = null;
        }
        c8.e_2.h(errorMsg, "fallbackErrorMsg");
        Resource resource;
        if (exception instanceof rb.i_2) {
            rb.i_2 httpException = (rb.i_2) exception;
            y_2 response = httpException.l;
            i0_2 errorBody;
            String body;
            if (response != null && (errorBody = response.c) != null) {
                body = errorBody.l();
            } else {
                body = null;
            }
            try {
                String message = new h9.j_2().b(body, ApiResponse.class).getMessage();
                c8.e_2.f(message);
                errorMsg = message;
            } catch (h9.t_2 ignored) {
                // body could not be parsed: keep the fallback message
            }
            // The HTTP status from the exception is kept; other branches pass 0.
            resource = Resource.Companion.error(errorMsg, null, httpException.k);
        } else if (exception instanceof SocketTimeoutException ? true : exception instanceof UnknownHostException) {
            resource = Resource.Companion.error("Please check internet connection and try again!", null, 0);
        } else {
            // Unrecognised exceptions are reported before being turned into the generic error.
            d5.j_2.b(exception);
            resource = Resource.Companion.error(errorMsg, null, 0);
        }
        return resource;
    }
}
