/*
 * Sends a body by PUT to an absolute URL given per call, through a Call the caller must execute or
 * enqueue.
 */
package app.api;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface FileUploadApi {
    @PUT
    Call<Void> putFile(@Url String url, @Body RequestBody body);
}
