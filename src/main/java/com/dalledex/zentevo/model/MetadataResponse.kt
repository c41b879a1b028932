/*
 * Describes a four-part JSON metadata payload (lead, meta, triton and user) as nested Kotlin
 * classes that Gson fills by reflection. Each property takes its JSON key from the b_2 alias of
 * Gson's SerializedName, so a Kotlin name can differ from its key. Nested classes mirror nested
 * JSON objects, and List properties mirror JSON arrays. There are no methods and no shared state:
 * the whole tree is built in one Gson pass, and data classes then give value-based equals,
 * hashCode and copy.
 */
package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Turns off the unused-declaration inspection for this class and everything nested in it, because
 * Gson sets the properties reflectively.
 */
@Suppress("unused")
data class MetadataResponse(
    @b_2("lead")
    val lead: Lead,
    @b_2("meta")
    val meta: Meta,
    @b_2("triton")
    val triton: Triton,
    @b_2("user")
    val user: User,
) {
    /**
     * Two value shapes recur here: arrays of id/name records become List properties, and objects
     * keyed "1", "2", … become small classes with one property per key. Gson writes fields without
     * calling the constructor, so a key missing from the JSON leaves a reference-typed property
     * null even though its Kotlin type is non-null.
     */
    data class Lead(
        @b_2("agent_cp_project_statuses")
        val agentCpProjectStatuses: List<AgentCpProjectStatus>,
        @b_2("agent_statuses")
        val agentStatuses: AgentStatus,
        @b_2("agent_types")
        val agentTypes: AgentType,
        @b_2("assignment_statuses")
        val assignmentStatuses: AssignmentStatus,
        @b_2("calls_app_url")
        val callsAppUrl: Any?,
        @b_2("campaign_statuses")
        val campaignStatuses: CampaignStatus,
        @b_2("channel_partner_event_cancellation_reasons")
        val channelPartnerEventCancellationReasons: List<ChannelPartnerEventCancellationReason>,
        @b_2("channel_partner_event_statuses")
        val channelPartnerEventStatuses: List<ChannelPartnerEventStatus>,
        @b_2("channel_partner_event_types")
        val channelPartnerEventTypes: List<ChannelPartnerEventType>,
        @b_2("channel_partner_not_interested_reasons")
        val channelPartnerNotInterestedReasons: List<ChannelPartnerNotInterestedReason>,
        @b_2("default_values")
        val defaultValues: DefaultValues,
        @b_2("document_statuses")
        val documentStatuses: DocumentStatus,
        @b_2("entity_agent_mappings_roles")
        val entityAgentMappingsRoles: List<String>,
        @b_2("entity_agent_mappings_statuses")
        val entityAgentMappingsStatuses: List<EntityAgentMappingsStatus>,
        @b_2("event_cancellation_reasons")
        val eventCancellationReasons: List<EventCancellationReason>,
        @b_2("event_statuses")
        val eventStatuses: EventStatus,
        @b_2("event_types")
        val eventTypes: List<EventType>,
        @b_2("google_maps_api_key")
        val googleMapsApiKey: GoogleMapsApiKey,
        @b_2("lead_failure_reasons")
        val leadFailureReasons: List<LeadFailureReason>,
        @b_2("lead_flow_logic_statuses")
        val leadFlowLogicStatuses: LeadFlowLogicStatus,
        @b_2("lead_ratings")
        val leadRatings: LeadRatings,
        @b_2("lead_sources")
        val leadSources: List<LeadSource>,
        @b_2("mapping_statuses")
        val mappingStatuses: MappingStatus,
        @b_2("supply_entity_config_status")
        val supplyEntityConfigStatus: SupplyEntityConfigStatus,
        @b_2("supply_entity_document_categories")
        val supplyEntityDocumentCategories: List<String>,
        @b_2("team_statuses")
        val teamStatuses: TeamStatus,
        @b_2("tenant_enable_brokerage_rulebook")
        val tenantEnableBrokerageRulebook: Boolean,
    ) {
        // This type, ChannelPartnerEventCancellationReason, ChannelPartnerEventStatus and
        // ChannelPartnerEventType have the same three fields but are distinct types, so data-class
        // equals between any two of them is always false.
        data class AgentCpProjectStatus(
            @b_2("display_name")
            val displayName: String,
            @b_2("id")
            val id: Int,
            @b_2("name")
            val name: String,
        )

        // Maps an object with fixed keys "1" to "5" onto x1 to x5, and any other key is skipped.
        // For {"1":"a","3":"c"}, x1 is "a", x3 is "c", and x2, x4 and x5 stay null.
        data class AgentStatus(
            @b_2("1")
            val x1: String,
            @b_2("2")
            val x2: String,
            @b_2("3")
            val x3: String,
            @b_2("4")
            val x4: String,
            @b_2("5")
            val x5: String,
        )

        // Same keyed-object shape with only "1" and "2", so a "3" in the JSON is dropped.
        data class AgentType(
            @b_2("1")
            val x1: String,
            @b_2("2")
            val x2: String,
        )

        // Three keys, "1" to "3". The same layout appears in CampaignStatus, MappingStatus and
        // TeamStatus as separate types.
        data class AssignmentStatus(
            @b_2("1")
            val x1: String,
            @b_2("2")
            val x2: String,
            @b_2("3")
            val x3: String,
        )

        data class CampaignStatus(
            @b_2("1")
            val x1: String,
            @b_2("2")
            val x2: String,
            @b_2("3")
            val x3: String,
        )

        data class ChannelPartnerEventCancellationReason(
            @b_2("display_name")
            val displayName: String,
            @b_2("id")
            val id: Int,
            @b_2("name")
            val name: String,
        )

        data class ChannelPartnerEventStatus(
            @b_2("display_name")
            val displayName: String,
            @b_2("id")
            val id: Int,
            @b_2("name")
            val name: String,
        )

        data class ChannelPartnerEventType(
            @b_2("display_name")
            val displayName: String,
            @b_2("id")
            val id: Int,
            @b_2("name")
            val name: String,
        )

        // id is a String here, unlike the Int ids elsewhere. Gson's string adapter also accepts a
        // JSON number and keeps its text, so an id of 7 becomes "7".
        data class ChannelPartnerNotInterestedReason(
            @b_2("id")
            val id: String,
            @b_2("name")
            val name: String,
            @b_2("category_label")
            val categoryLabel: String,
        )

        // Expects JSON shaped like {"assignment":{"mask_lead_data":true}}.
        data class DefaultValues(
            @b_2("assignment")
            val assignment: Assignment,
        ) {
            // maskLeadData compiles to a primitive boolean field, so a missing key leaves it false
            // rather than null. Gson also reads a string value through Boolean.parseBoolean, so
            // "true" gives true and "yes" gives false.
            data class Assignment(
                @b_2("mask_lead_data")
                val maskLeadData: Boolean,
            )
        }

        data class DocumentStatus(
            @b_2("1")
            val x1: String,
            @b_2("2")
            val x2: String,
        )

        data class EntityAgentMappingsStatus(
            @b_2("id")
            val id: Int,
            @b_2("name")
            val name: String,
        )

        // The identifier comes from the key cancel_reason_id, not id, so a record carrying only id
        // leaves cancelReasonId at 0.
        data class EventCancellationReason(
            @b_2("cancel_reason_id")
            val cancelReasonId: Int,
            @b_2("name")
            val name: String,
        )

        // Five keys, "1" to "5", laid out like AgentStatus but kept as a separate type.
        data class EventStatus(
            @b_2("1")
            val x1: String,
            @b_2("2")
            val x2: String,
            @b_2("3")
            val x3: String,
            @b_2("4")
            val x4: String,
            @b_2("5")
            val x5: String,
        )

        // defaultMeetingDurations reads a JSON array of integers, for example [30, 60] gives a
        // two-element list. defaultReminderTime is one Int, and a fractional number there makes
        // Gson throw during parsing.
        data class EventType(
            @b_2("default_meeting_durations")
            val defaultMeetingDurations: List<Int>,
            @b_2("default_reminder_time")
            val defaultReminderTime: Int,
            @b_2("display_name")
            val displayName: String,
            @b_2("id")
            val id: Int,
            @b_2("name")
            val name: String,
        )

        // Holds the encrypted_string and init_vector values as the strings that arrive, and
        // nothing in this class transforms them.
        data class GoogleMapsApiKey(
            @b_2("encrypted_string")
            val encryptedString: String,
            @b_2("init_vector")
            val initVector: String,
        )

        // The three toBeShownOn flags are independent primitive booleans, and each defaults to
        // false when its key is absent. oldIds is a list of earlier string ids, and it may be
        // empty.
        data class LeadFailureReason(
            @b_2("category_label")
            val categoryLabel: String,
            @b_2("id")
            val id: String,
            @b_2("is_seeded")
            val isSeeded: Boolean,
            @b_2("name")
            val name: String,
            @b_2("old_ids")
            val oldIds: List<String>,
            @b_2("to_be_shown_on_app")
            val toBeShownOnApp: Boolean,
            @b_2("to_be_shown_on_cc")
            val toBeShownOnCc: Boolean,
            @b_2("to_be_shown_on_sd")
            val toBeShownOnSd: Boolean,
        )

        // Two keys, "1" and "2". LeadRatings below takes three.
        data class LeadFlowLogicStatus(
            @b_2("1")
            val x1: String,
            @b_2("2")
            val x2: String,
        )

        data class LeadRatings(
            @b_2("1")
            val x1: String,
            @b_2("2")
            val x2: String,
            @b_2("3")
            val x3: String,
        )

        // Elements of the lead_sources array, with an Int id and a name.
        data class LeadSource(
            @b_2("id")
            val id: Int,
            @b_2("name")
            val name: String,
        )

        data class MappingStatus(
            @b_2("1")
            val x1: String,
            @b_2("2")
            val x2: String,
            @b_2("3")
            val x3: String,
        )

        data class SupplyEntityConfigStatus(
            @b_2("1")
            val x1: String,
            @b_2("2")
            val x2: String,
        )

        data class TeamStatus(
            @b_2("1")
            val x1: String,
            @b_2("2")
            val x2: String,
            @b_2("3")
            val x3: String,
        )
    }

    /**
     * callsAppUrl is typed Any?, so Gson chooses its runtime type from the JSON: a string stays a
     * String, a number becomes a Double, an object becomes a map, and JSON null gives null.
     * privacyPolicy and termsOfUse are single strings.
     */
    data class Meta(
        @b_2("apartment_type")
        val apartmentType: List<ApartmentType>,
        @b_2("calls_app_url")
        val callsAppUrl: Any?,
        @b_2("cities")
        val cities: List<City>,
        @b_2("cloudinary_cloud_name")
        val cloudinaryCloudName: String,
        @b_2("operational_countries")
        val operationalCountries: List<OperationalCountry>,
        @b_2("privacy_policy")
        val privacyPolicy: String,
        @b_2("support")
        val support: Support,
        @b_2("terms_of_use")
        val termsOfUse: String,
    ) {
        data class ApartmentType(
            @b_2("id")
            val id: Int,
            @b_2("name")
            val name: String,
        )

        data class City(
            @b_2("id")
            val id: Int,
            @b_2("name")
            val name: String,
        )

        /**
         * Each country carries both a display name and a separate urlName, plus a countryCode
         * string taken as given.
         */
        data class OperationalCountry(
            @b_2("country_code")
            val countryCode: String,
            @b_2("id")
            val id: Int,
            @b_2("name")
            val name: String,
            @b_2("url_name")
            val urlName: String,
        )

        /**
         * Primary and Secondary have identical email/phone fields but are separate types, so
         * neither can be passed where the other is expected.
         */
        data class Support(
            @b_2("primary")
            val primary: Primary,
            @b_2("secondary")
            val secondary: Secondary,
        ) {
            data class Primary(
                @b_2("email")
                val email: String,
                @b_2("phone")
                val phone: String,
            )

            data class Secondary(
                @b_2("email")
                val email: String,
                @b_2("phone")
                val phone: String,
            )
        }
    }

    /**
     * Groups the triton section: a status-to-id table, two id/name lists and a role-keyed action
     * table.
     */
    data class Triton(
        @b_2("app_status_id_by_name")
        val appStatusIdByName: AppStatusIdByName,
        @b_2("content_types")
        val contentTypes: List<ContentType>,
        @b_2("message_name_wise_next_actions_by_role")
        val messageNameWiseNextActionsByRole: MessageNameWiseNextActionsByRole,
        @b_2("post_types")
        val postTypes: List<PostType>,
    ) {
        /**
         * The JSON keys are the upper-case words ACTIVE and INACTIVE. Gson matches keys
         * case-sensitively, so a lower-case "active" would be skipped and leave the Int at 0.
         */
        data class AppStatusIdByName(
            @b_2("ACTIVE")
            val aCTIVE: Int,
            @b_2("INACTIVE")
            val iNACTIVE: Int,
        )

        data class ContentType(
            @b_2("id")
            val id: Int,
            @b_2("name")
            val name: String,
        )

        data class MessageNameWiseNextActionsByRole(
            @b_2("owner")
            val owner: Owner,
        ) {
            /**
             * Ten keys are declared. Only FailedWithPendingSv and SvCancelled read anything inside
             * their objects, and the other eight have no fields.
             */
            data class Owner(
                @b_2("claimed_not_called")
                val claimedNotCalled: ClaimedNotCalled,
                @b_2("f2f_missed")
                val f2fMissed: F2fMissed,
                @b_2("failed_with_pending_sv")
                val failedWithPendingSv: FailedWithPendingSv,
                @b_2("stuck_in_claimed")
                val stuckInClaimed: StuckInClaimed,
                @b_2("stuck_in_interested")
                val stuckInInterested: StuckInInterested,
                @b_2("stuck_in_meeting_done")
                val stuckInMeetingDone: StuckInMeetingDone,
                @b_2("stuck_in_visit_done")
                val stuckInVisitDone: StuckInVisitDone,
                @b_2("sv_cancelled")
                val svCancelled: SvCancelled,
                @b_2("sv_missed")
                val svMissed: SvMissed,
                @b_2("visit_not_done")
                val visitNotDone: VisitNotDone,
            ) {
                /**
                 * Has no fields, so Gson accepts any JSON object here and skips its contents.
                 * Being a plain class, it compares by identity, so two Owner values parsed from
                 * identical JSON are never equal.
                 */
                class ClaimedNotCalled

                class F2fMissed

                /**
                 * Keeps only the ACTIVE array of strings, and any other key inside this object is
                 * ignored. An empty array gives an empty list.
                 */
                data class FailedWithPendingSv(
                    @b_2("ACTIVE")
                    val aCTIVE: List<String>,
                )

                class StuckInClaimed

                class StuckInInterested

                class StuckInMeetingDone

                class StuckInVisitDone

                /**
                 * Same single-key shape as FailedWithPendingSv but a separate type.
                 */
                data class SvCancelled(
                    @b_2("ACTIVE")
                    val aCTIVE: List<String>,
                )

                class SvMissed

                class VisitNotDone
            }
        }

        /**
         * Elements of the post_types array, with an Int id and a name.
         */
        data class PostType(
            @b_2("id")
            val id: Int,
            @b_2("name")
            val name: String,
        )
    }

    data class User(
        @b_2("channel_partner_firm_metadata")
        val channelPartnerFirmMetadata: ChannelPartnerFirmMetadata,
    ) {
        /**
         * Both lists hold id/label records rather than id/name. A JSON "name" key is therefore
         * skipped, and label stays null.
         */
        data class ChannelPartnerFirmMetadata(
            @b_2("nature_of_business_types")
            val natureOfBusinessTypes: List<NatureOfBusinessType>,
            @b_2("organization_types")
            val organizationTypes: List<OrganizationType>,
        ) {
            data class NatureOfBusinessType(
                @b_2("id")
                val id: Int,
                @b_2("label")
                val label: String,
            )

            data class OrganizationType(
                @b_2("id")
                val id: Int,
                @b_2("label")
                val label: String,
            )
        }
    }
}
