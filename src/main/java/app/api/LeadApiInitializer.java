/*
 * Lazy factory behind getLeadApi: invoke runs on first access and builds a ChannelPartnerEventApi
 * against the lead base URL with the shared OkHttpClient.
 */
package app.api;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LeadApiInitializer extends Lambda<ChannelPartnerEventApi> implements Function0<ChannelPartnerEventApi> {
    public final ApiClient apiClient;

    public LeadApiInitializer(ApiClient apiClient) {
        super(0);
        this.apiClient = apiClient;
    }

    @Override
    public final ChannelPartnerEventApi invoke() {
        ApiClient apiClient = this.apiClient;
        return (ChannelPartnerEventApi) ApiClient.createService(apiClient, "https://lead.__domain__/api/", ChannelPartnerEventApi.class);
    }
}
