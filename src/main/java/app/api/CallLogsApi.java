/*
 * Declares the call-log endpoints as suspend functions: the trailing Continuation makes Retrofit
 * send each request asynchronously and resume with the parsed body, throwing on a non-2xx status.
 */
package app.api;

import com.dalledex.zentevo.model.ApiResponse;
import com.dalledex.zentevo.model.CallLogsUpstreamResponse;
import com.dalledex.zentevo.model.PreSignedUrlResponse;

import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CallLogsApi {
    @POST("v0/calls/create-bulk")
    Object createBulkCallLogs(@Body RequestBody body, Continuation<? super CallLogsUpstreamResponse> continuation);

    @POST("v0/calls/presigned-url")
    Object getPresignedUrl(@Body RequestBody body, Continuation<? super ApiResponse<PreSignedUrlResponse>> continuation);
}
