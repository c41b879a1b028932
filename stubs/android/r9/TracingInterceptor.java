// Stand-in for the OkHttp TracingInterceptor that MainApplication adds (library unknown; no tracing
// SDK is set up in the app): passes each request on unchanged.
package r9;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class TracingInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
