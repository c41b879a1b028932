/*
 * Lazy factory behind getEmployeeApi and getChannelPartnerApi: invoke runs on first access and
 * builds a ChannelPartnerApi against the employee base URL with the shared OkHttpClient.
 */
package app.api;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmployeeApiInitializer extends Lambda<ChannelPartnerApi> implements Function0<ChannelPartnerApi> {
    public final ApiClient apiClient;

    public EmployeeApiInitializer(ApiClient apiClient) {
        super(0);
        this.apiClient = apiClient;
    }

    @Override
    public final ChannelPartnerApi invoke() {
        ApiClient apiClient = this.apiClient;
        return (ChannelPartnerApi) ApiClient.createService(apiClient, "https://employee.__domain__/api/", ChannelPartnerApi.class);
    }
}
