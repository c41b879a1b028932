package app.api;

import android.content.Context;

import app.common.PrefsStore;

import com.dalledex.zentevo.model.OtpResponse;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fills in what each request takes from the stored session: the tenant domain that sign-in saved
 * (TENANT_DOMAIN) in place of "__domain__" in the service hosts, and the signed-in user's token
 * (USER_DETAILS) on requests to those hosts. When LocalServer is set, every request goes there,
 * path kept.
 */
public final class HeaderInterceptor implements Interceptor {
    public final Context context;

    public HeaderInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        PrefsStore prefsStore = PrefsStore.getInstance(this.context);
        Request.Builder builder = request.newBuilder();
        HttpUrl.Builder url = request.url().newBuilder();
        String host = request.url().host();
        if (host.contains("__domain__")) {
            String domain = prefsStore.getString("TENANT_DOMAIN", null);
            if (domain != null) {
                url.host(host.replace("__domain__", domain));
            }
            // Only the tenant's own services get the token; third-party hosts and presigned URLs do not.
            String userDetails = prefsStore.getString("USER_DETAILS", null);
            OtpResponse user = userDetails == null ? null : new Gson().fromJson(userDetails, OtpResponse.class);
            if (user != null && user.getAuthToken() != null) {
                builder.header("Authorization", "Token " + user.getAuthToken());
            }
        }
        HttpUrl server = LocalServer.url();
        if (server != null) {
            url.scheme(server.scheme()).host(server.host()).port(server.port());
        }
        return chain.proceed(builder.url(url.build()).build());
    }
}
