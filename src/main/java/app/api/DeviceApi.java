/*
 * Declares the post-feed and device-registration endpoints as suspend functions served from the
 * triton base URL. The Void type argument on registerDevice means its payload carries no typed
 * data.
 */
package app.api;

import com.dalledex.zentevo.model.ApiResponse;
import com.dalledex.zentevo.model.FetchPostsResponse;

import java.util.Map;

import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface DeviceApi {
    @GET("v0/posts")
    Object fetchPosts(@QueryMap Map<String, String> queryParams, Continuation<? super ApiResponse<FetchPostsResponse>> continuation);

    @POST("v0/devices/register")
    Object registerDevice(@Body RequestBody body, Continuation<? super ApiResponse<Void>> continuation);
}
