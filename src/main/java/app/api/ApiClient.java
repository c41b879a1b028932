/*
 * Gives the app one OkHttpClient-backed entry point to several REST services, each at its own base
 * URL. The constructor wraps one initializer per service in a Kotlin lazy delegate, so no service
 * is built until its getter first calls getValue. Each initializer then calls createService with
 * this client, and the delegate caches the result for later calls.
 */
package app.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {
    public final OkHttpClient client;
    public final Lazy employeeApi$delegate;
    public final Lazy leadApi$delegate;
    public final Lazy tenantConfigApi$delegate;
    public final Lazy metaApi$delegate;
    public final Lazy<CallLogsApi> callingApi;
    public final Lazy tritonApi$delegate;
    public final Lazy<PlacesApi> mapsApi;
    public final Lazy<FileUploadApi> localApi;
    public static final Companion Companion = new Companion(null);
    /**
     * Volatile so a reference written on one thread is seen on others; getInstance returns it as
     * is and never creates one, so it is null until assigned.
     */
    public static volatile ApiClient instance;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public ApiClient(OkHttpClient client, DefaultConstructorMarker marker) {
        this.client = client;
        // Kotlin's default lazy mode is synchronized, so concurrent first calls build each service
        // only once; every initializer keeps this instance to reach the shared client.
        this.tenantConfigApi$delegate = LazyKt.lazy(new TenantConfigApiInitializer(this));
        this.metaApi$delegate = LazyKt.lazy(new MetaApiInitializer(this));
        this.leadApi$delegate = LazyKt.lazy(new LeadApiInitializer(this));
        this.employeeApi$delegate = LazyKt.lazy(new EmployeeApiInitializer(this));
        this.callingApi = LazyKt.lazy(new CallingApiInitializer(this));
        this.tritonApi$delegate = LazyKt.lazy(new TritonApiInitializer(this));
        this.mapsApi = LazyKt.lazy(new MapsApiInitializer(this));
        this.localApi = LazyKt.lazy(new LocalApiInitializer(this));
    }

    // Builds a Retrofit service for the given base URL using the shared HTTP client.
    public static final Object createService(ApiClient apiClient, String baseUrl, Class cls) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(baseUrl);
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Lenient mode lets Gson accept JSON that strict parsing rejects, such as unquoted names
        // or single-quoted strings.
        gsonBuilder.setLenient();
        Gson gson = gsonBuilder.create();
        builder.addConverterFactory(GsonConverterFactory.create(gson));
        builder.client(apiClient.client);
        return builder.build().create(cls);
    }

    public final ChannelPartnerEventApi getLeadApi() {
        return (ChannelPartnerEventApi) this.leadApi$delegate.getValue();
    }

    public final ChannelPartnerApi getEmployeeApi() {
        return (ChannelPartnerApi) this.employeeApi$delegate.getValue();
    }

    public static ApiClient getInstance() {
        return instance;
    }

    /**
     * Alias for getEmployeeApi, so both names return the same cached ChannelPartnerApi.
     */
    public final ChannelPartnerApi getChannelPartnerApi() {
        return getEmployeeApi();
    }

    public final MetaDataApi getMetaApi() {
        return (MetaDataApi) this.metaApi$delegate.getValue();
    }

    public final TenantConfigApi getTenantConfigApi() {
        return (TenantConfigApi) this.tenantConfigApi$delegate.getValue();
    }

    public final DeviceApi getApiService() {
        return (DeviceApi) this.tritonApi$delegate.getValue();
    }
}
