/*
 * Downloads any absolute URL. @Streaming leaves the body unbuffered, so the caller must read and
 * close the ResponseBody.
 */
package app.api;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface UrlDownloadApi {
    @Streaming
    @GET
    Call<ResponseBody> fetchUrl(@Url String url);
}
