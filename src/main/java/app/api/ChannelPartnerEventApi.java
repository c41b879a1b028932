/*
 * Declares event, note, call-history, project and agent-project-mapping endpoints served from the
 * lead base URL. Most are suspend functions that resume with the parsed body. getProjectInfo
 * instead returns a Call, which sends nothing until the caller runs execute or enqueue.
 * uploadLogDb resumes with Unit, so its response body is discarded.
 */
package app.api;

import com.dalledex.zentevo.model.AgentCpProjectMapping;
import com.dalledex.zentevo.model.ApiResponse;
import com.dalledex.zentevo.model.EventResponse;
import com.dalledex.zentevo.model.FetchCallsResponse;
import com.dalledex.zentevo.model.Note;
import com.dalledex.zentevo.model.ProjectInfoApiResponse;
import com.dalledex.zentevo.model.SyncCpsResponse;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface ChannelPartnerEventApi {
    /**
     * The event id is a String path segment, URL-encoded by Retrofit, while project and mapping
     * ids are longs.
     */
    @POST("v0/channel_partner_events/{eventId}/cancel")
    Object cancelEvent(@Path("eventId") String eventId, @Body RequestBody body, Continuation<? super ApiResponse<EventResponse>> continuation);

    @POST("v0/channel_partner_notes")
    Object createNote(@Body RequestBody body, Continuation<? super ApiResponse<Note>> continuation);

    @POST("v0/channel_partner_events")
    Object createEvent(@Body RequestBody body, Continuation<? super ApiResponse<EventResponse>> continuation);

    /**
     * Each map entry becomes one query parameter, e.g. {"page": "2"} adds ?page=2; a null key or
     * value makes Retrofit throw.
     */
    @GET("v0/lead/calls")
    Object fetchLeadCalls(@QueryMap Map<String, String> queryParams, Continuation<? super ApiResponse<FetchCallsResponse>> continuation);

    @GET("v0/projects/{id}")
    Call<ProjectInfoApiResponse> getProjectInfo(@Path("id") long id);

    @PATCH("v0/agent-cp-project-mappings/{id}/recover")
    Object recoverAgentProjectMapping(@Path("id") long id, Continuation<? super ApiResponse<AgentCpProjectMapping>> continuation);

    /**
     * Sends one body covering many mappings and resumes with the list of mappings the server
     * returns.
     */
    @PATCH("v0/agent-cp-project-mappings/bulk")
    Object updateAgentProjectMappings(@Body RequestBody body, Continuation<? super ApiResponse<List<AgentCpProjectMapping>>> continuation);

    @GET("v0/channel_partners")
    Object syncChannelPartners(@QueryMap Map<String, String> queryParams, Continuation<? super ApiResponse<SyncCpsResponse>> continuation);

    @POST("v0/channel-partners/log-user-db")
    Object uploadLogDb(@Body RequestBody body, Continuation<? super Unit> continuation);

    @POST("v0/channel_partner_events/{eventId}/mark_as_done")
    Object markEventAsDone(@Path("eventId") String eventId, @Body RequestBody body, Continuation<? super ApiResponse<EventResponse>> continuation);

    @PATCH("v0/channel_partner_events/{eventId}")
    Object updateEvent(@Path("eventId") String eventId, @Body RequestBody body, Continuation<? super ApiResponse<EventResponse>> continuation);
}
