package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName

/**
 * The warning suppression covers this class and its nested types. Their properties are filled from
 * a payload and only some are read, so unused warnings would be noise.
 */
@Suppress("unused")
data class MetadataResponse(
    @SerializedName("lead")
    val lead: Lead,
    @SerializedName("meta")
    val meta: Meta,
    @SerializedName("triton")
    val triton: Triton,
    @SerializedName("user")
    val user: User,
) {
    /**
     * Every property here is non-nullable except callsAppUrl. A payload missing any other key
     * breaks Kotlin's non-null guarantee for that property.
     */
    data class Lead(
        @SerializedName("agent_cp_project_statuses")
        val agentCpProjectStatuses: List<AgentCpProjectStatus>,
        @SerializedName("agent_statuses")
        val agentStatuses: AgentStatus,
        @SerializedName("agent_types")
        val agentTypes: AgentType,
        @SerializedName("assignment_statuses")
        val assignmentStatuses: AssignmentStatus,
        @SerializedName("calls_app_url")
        val callsAppUrl: Any?,
        @SerializedName("campaign_statuses")
        val campaignStatuses: CampaignStatus,
        @SerializedName("channel_partner_event_cancellation_reasons")
        val channelPartnerEventCancellationReasons: List<ChannelPartnerEventCancellationReason>,
        @SerializedName("channel_partner_event_statuses")
        val channelPartnerEventStatuses: List<ChannelPartnerEventStatus>,
        @SerializedName("channel_partner_event_types")
        val channelPartnerEventTypes: List<ChannelPartnerEventType>,
        @SerializedName("channel_partner_not_interested_reasons")
        val channelPartnerNotInterestedReasons: List<ChannelPartnerNotInterestedReason>,
        @SerializedName("default_values")
        val defaultValues: DefaultValues,
        @SerializedName("document_statuses")
        val documentStatuses: DocumentStatus,
        @SerializedName("entity_agent_mappings_roles")
        val entityAgentMappingsRoles: List<String>,
        @SerializedName("entity_agent_mappings_statuses")
        val entityAgentMappingsStatuses: List<EntityAgentMappingsStatus>,
        @SerializedName("event_cancellation_reasons")
        val eventCancellationReasons: List<EventCancellationReason>,
        @SerializedName("event_statuses")
        val eventStatuses: EventStatus,
        @SerializedName("event_types")
        val eventTypes: List<EventType>,
        @SerializedName("google_maps_api_key")
        val googleMapsApiKey: GoogleMapsApiKey,
        @SerializedName("lead_failure_reasons")
        val leadFailureReasons: List<LeadFailureReason>,
        @SerializedName("lead_flow_logic_statuses")
        val leadFlowLogicStatuses: LeadFlowLogicStatus,
        @SerializedName("lead_ratings")
        val leadRatings: LeadRatings,
        @SerializedName("lead_sources")
        val leadSources: List<LeadSource>,
        @SerializedName("mapping_statuses")
        val mappingStatuses: MappingStatus,
        @SerializedName("supply_entity_config_status")
        val supplyEntityConfigStatus: SupplyEntityConfigStatus,
        @SerializedName("supply_entity_document_categories")
        val supplyEntityDocumentCategories: List<String>,
        @SerializedName("team_statuses")
        val teamStatuses: TeamStatus,
        @SerializedName("tenant_enable_brokerage_rulebook")
        val tenantEnableBrokerageRulebook: Boolean,
    ) {
        data class AgentCpProjectStatus(
            @SerializedName("display_name")
            val displayName: String,
            @SerializedName("id")
            val id: Int,
            @SerializedName("name")
            val name: String,
        )

        // The annotation keys are the digit strings "1" to "5", and Kotlin identifiers cannot
        // start with a digit, so each property takes an x prefix. Only codes 1 through 5 get a
        // property. Any higher code in the payload has nowhere to go unless a property is added
        // here.
        data class AgentStatus(
            @SerializedName("1")
            val x1: String,
            @SerializedName("2")
            val x2: String,
            @SerializedName("3")
            val x3: String,
            @SerializedName("4")
            val x4: String,
            @SerializedName("5")
            val x5: String,
        )

        // Same digit-key scheme as AgentStatus, but with two codes. The other digit-keyed classes
        // below follow it with their own counts: two, three or five.
        data class AgentType(
            @SerializedName("1")
            val x1: String,
            @SerializedName("2")
            val x2: String,
        )

        data class AssignmentStatus(
            @SerializedName("1")
            val x1: String,
            @SerializedName("2")
            val x2: String,
            @SerializedName("3")
            val x3: String,
        )

        data class CampaignStatus(
            @SerializedName("1")
            val x1: String,
            @SerializedName("2")
            val x2: String,
            @SerializedName("3")
            val x3: String,
        )

        data class ChannelPartnerEventCancellationReason(
            @SerializedName("display_name")
            val displayName: String,
            @SerializedName("id")
            val id: Int,
            @SerializedName("name")
            val name: String,
        )

        data class ChannelPartnerEventStatus(
            @SerializedName("display_name")
            val displayName: String,
            @SerializedName("id")
            val id: Int,
            @SerializedName("name")
            val name: String,
        )

        data class ChannelPartnerEventType(
            @SerializedName("display_name")
            val displayName: String,
            @SerializedName("id")
            val id: Int,
            @SerializedName("name")
            val name: String,
        )

        // Unlike most id/name lists here, id is a String, so these ids cannot be compared directly
        // with the Int ids of the other reason types.
        data class ChannelPartnerNotInterestedReason(
            @SerializedName("id")
            val id: String,
            @SerializedName("name")
            val name: String,
            @SerializedName("category_label")
            val categoryLabel: String,
        )

        data class DefaultValues(
            @SerializedName("assignment")
            val assignment: Assignment,
        ) {
            // maskLeadData is a required Boolean default, so it is always either true or false,
            // never absent.
            data class Assignment(
                @SerializedName("mask_lead_data")
                val maskLeadData: Boolean,
            )
        }

        data class DocumentStatus(
            @SerializedName("1")
            val x1: String,
            @SerializedName("2")
            val x2: String,
        )

        data class EntityAgentMappingsStatus(
            @SerializedName("id")
            val id: Int,
            @SerializedName("name")
            val name: String,
        )

        // The id field is cancelReasonId, not id, unlike ChannelPartnerEventCancellationReason.
        data class EventCancellationReason(
            @SerializedName("cancel_reason_id")
            val cancelReasonId: Int,
            @SerializedName("name")
            val name: String,
        )

        data class EventStatus(
            @SerializedName("1")
            val x1: String,
            @SerializedName("2")
            val x2: String,
            @SerializedName("3")
            val x3: String,
            @SerializedName("4")
            val x4: String,
            @SerializedName("5")
            val x5: String,
        )

        // Both timing fields are plain Ints with no unit in the type. Callers must agree on the
        // unit.
        data class EventType(
            @SerializedName("default_meeting_durations")
            val defaultMeetingDurations: List<Int>,
            @SerializedName("default_reminder_time")
            val defaultReminderTime: Int,
            @SerializedName("display_name")
            val displayName: String,
            @SerializedName("id")
            val id: Int,
            @SerializedName("name")
            val name: String,
        )

        // This class only carries the two strings. Nothing in this file combines them into a
        // usable key. Keep both fields together, because neither is useful without the other.
        data class GoogleMapsApiKey(
            @SerializedName("encrypted_string")
            val encryptedString: String,
            @SerializedName("init_vector")
            val initVector: String,
        )

        // id is a String, and oldIds keeps earlier ids as Strings too. A lookup by a stored id may
        // need to check both. The three flags choose, independently, where each reason is listed.
        data class LeadFailureReason(
            @SerializedName("category_label")
            val categoryLabel: String,
            @SerializedName("id")
            val id: String,
            @SerializedName("is_seeded")
            val isSeeded: Boolean,
            @SerializedName("name")
            val name: String,
            @SerializedName("old_ids")
            val oldIds: List<String>,
            @SerializedName("to_be_shown_on_app")
            val toBeShownOnApp: Boolean,
            @SerializedName("to_be_shown_on_cc")
            val toBeShownOnCc: Boolean,
            @SerializedName("to_be_shown_on_sd")
            val toBeShownOnSd: Boolean,
        )

        data class LeadFlowLogicStatus(
            @SerializedName("1")
            val x1: String,
            @SerializedName("2")
            val x2: String,
        )

        data class LeadRatings(
            @SerializedName("1")
            val x1: String,
            @SerializedName("2")
            val x2: String,
            @SerializedName("3")
            val x3: String,
        )

        data class LeadSource(
            @SerializedName("id")
            val id: Int,
            @SerializedName("name")
            val name: String,
        )

        data class MappingStatus(
            @SerializedName("1")
            val x1: String,
            @SerializedName("2")
            val x2: String,
            @SerializedName("3")
            val x3: String,
        )

        data class SupplyEntityConfigStatus(
            @SerializedName("1")
            val x1: String,
            @SerializedName("2")
            val x2: String,
        )

        data class TeamStatus(
            @SerializedName("1")
            val x1: String,
            @SerializedName("2")
            val x2: String,
            @SerializedName("3")
            val x3: String,
        )
    }

    /**
     * callsAppUrl appears here as well as in Lead, with the same untyped Any? type. The two are
     * read independently.
     */
    data class Meta(
        @SerializedName("apartment_type")
        val apartmentType: List<ApartmentType>,
        @SerializedName("calls_app_url")
        val callsAppUrl: Any?,
        @SerializedName("cities")
        val cities: List<City>,
        @SerializedName("cloudinary_cloud_name")
        val cloudinaryCloudName: String,
        @SerializedName("operational_countries")
        val operationalCountries: List<OperationalCountry>,
        @SerializedName("privacy_policy")
        val privacyPolicy: String,
        @SerializedName("support")
        val support: Support,
        @SerializedName("terms_of_use")
        val termsOfUse: String,
    ) {
        data class ApartmentType(
            @SerializedName("id")
            val id: Int,
            @SerializedName("name")
            val name: String,
        )

        data class City(
            @SerializedName("id")
            val id: Int,
            @SerializedName("name")
            val name: String,
        )

        data class OperationalCountry(
            @SerializedName("country_code")
            val countryCode: String,
            @SerializedName("id")
            val id: Int,
            @SerializedName("name")
            val name: String,
            @SerializedName("url_name")
            val urlName: String,
        )

        data class Support(
            @SerializedName("primary")
            val primary: Primary,
            @SerializedName("secondary")
            val secondary: Secondary,
        ) {
            /**
             * Primary and Secondary have the same shape but are distinct types. One cannot be
             * passed where the other is expected.
             */
            data class Primary(
                @SerializedName("email")
                val email: String,
                @SerializedName("phone")
                val phone: String,
            )

            data class Secondary(
                @SerializedName("email")
                val email: String,
                @SerializedName("phone")
                val phone: String,
            )
        }
    }

    data class Triton(
        @SerializedName("app_status_id_by_name")
        val appStatusIdByName: AppStatusIdByName,
        @SerializedName("content_types")
        val contentTypes: List<ContentType>,
        @SerializedName("message_name_wise_next_actions_by_role")
        val messageNameWiseNextActionsByRole: MessageNameWiseNextActionsByRole,
        @SerializedName("post_types")
        val postTypes: List<PostType>,
    ) {
        /**
         * This maps the names "ACTIVE" and "INACTIVE" to Int ids. The same "ACTIVE" key is reused
         * in FailedWithPendingSv and SvCancelled below.
         */
        data class AppStatusIdByName(
            @SerializedName("ACTIVE")
            val aCTIVE: Int,
            @SerializedName("INACTIVE")
            val iNACTIVE: Int,
        )

        data class ContentType(
            @SerializedName("id")
            val id: Int,
            @SerializedName("name")
            val name: String,
        )

        data class MessageNameWiseNextActionsByRole(
            @SerializedName("owner")
            val owner: Owner,
        ) {
            /**
             * Each of the ten message names has its own type, even where that type holds no
             * fields.
             */
            data class Owner(
                @SerializedName("claimed_not_called")
                val claimedNotCalled: ClaimedNotCalled,
                @SerializedName("f2f_missed")
                val f2fMissed: F2fMissed,
                @SerializedName("failed_with_pending_sv")
                val failedWithPendingSv: FailedWithPendingSv,
                @SerializedName("stuck_in_claimed")
                val stuckInClaimed: StuckInClaimed,
                @SerializedName("stuck_in_interested")
                val stuckInInterested: StuckInInterested,
                @SerializedName("stuck_in_meeting_done")
                val stuckInMeetingDone: StuckInMeetingDone,
                @SerializedName("stuck_in_visit_done")
                val stuckInVisitDone: StuckInVisitDone,
                @SerializedName("sv_cancelled")
                val svCancelled: SvCancelled,
                @SerializedName("sv_missed")
                val svMissed: SvMissed,
                @SerializedName("visit_not_done")
                val visitNotDone: VisitNotDone,
            ) {
                /**
                 * This is a plain class, not a data class, because a data class needs at least one
                 * constructor parameter. Whatever the payload holds under this key has no property
                 * to land in. Two instances never compare equal, since equals falls back to
                 * identity.
                 */
                class ClaimedNotCalled

                class F2fMissed

                /**
                 * Only the "ACTIVE" key has a property here. A list under another status name
                 * would not be kept.
                 */
                data class FailedWithPendingSv(
                    @SerializedName("ACTIVE")
                    val aCTIVE: List<String>,
                )

                class StuckInClaimed

                class StuckInInterested

                class StuckInMeetingDone

                class StuckInVisitDone

                /**
                 * Same shape as FailedWithPendingSv, but a separate type.
                 */
                data class SvCancelled(
                    @SerializedName("ACTIVE")
                    val aCTIVE: List<String>,
                )

                class SvMissed

                class VisitNotDone
            }
        }

        data class PostType(
            @SerializedName("id")
            val id: Int,
            @SerializedName("name")
            val name: String,
        )
    }

    data class User(
        @SerializedName("channel_partner_firm_metadata")
        val channelPartnerFirmMetadata: ChannelPartnerFirmMetadata,
    ) {
        /**
         * Both lists pair an Int id with a label, not a name as elsewhere in this file.
         */
        data class ChannelPartnerFirmMetadata(
            @SerializedName("nature_of_business_types")
            val natureOfBusinessTypes: List<NatureOfBusinessType>,
            @SerializedName("organization_types")
            val organizationTypes: List<OrganizationType>,
        ) {
            data class NatureOfBusinessType(
                @SerializedName("id")
                val id: Int,
                @SerializedName("label")
                val label: String,
            )

            data class OrganizationType(
                @SerializedName("id")
                val id: Int,
                @SerializedName("label")
                val label: String,
            )
        }
    }
}
