/*
 * Describes one call record as Gson decodes it: action text, nested agent details, a duration, a
 * call number, start, end, insert and update stamps, an Entity reference, status text for a first
 * and a second leg, from and to numbers, a lead id and a recording URL. Every field is a boxed
 * number or an object, so each one is null when its key is absent. The fifteen-argument
 * constructor assigns the fields in declaration order, and the masked constructor clears chosen
 * arguments before delegating to it. The no-argument constructor passes a mask with all fifteen
 * bits set.
 */
package com.dalledex.zentevo.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

public final class CallDownStreamResponse {
    public static final int $stable = 8;
    @SerializedName("action")
    private String action;
    /**
     * Maps the nested "agent_details" object onto CallLogsDownStreamAgentDetails, so the agent's
     * id, name and phone come from that object, not from this one.
     */
    @SerializedName("agent_details")
    private CallLogsDownStreamAgentDetails callLogsDownStreamAgentDetails;
    /**
     * Boxed, so an absent "duration_in_sec" key leaves null rather than zero; check for null
     * before unboxing.
     */
    @SerializedName("duration_in_sec")
    private Integer durationInSec;
    @SerializedName("call_number")
    private String callNumber;
    /**
     * Integer, like the start, insert and update stamps, so Gson reads these as 32-bit ints and a
     * value above 2,147,483,647 cannot be held here.
     */
    @SerializedName("end_time")
    private Integer endTime;
    /**
     * Nested object with a type string and a Long reference id, decoded into Entity.
     */
    @SerializedName("entity")
    private Entity entity;
    @SerializedName("first_leg_status")
    private String firstLegStatus;
    @SerializedName("from")
    private String from;
    @SerializedName("inserted_at")
    private Integer insertedAt;
    /**
     * Long rather than Integer, unlike the time stamps, so lead ids above 2,147,483,647 still fit.
     */
    @SerializedName("lead_id")
    private Long leadId;
    @SerializedName("recording_url")
    private String recordingUrl;
    @SerializedName("second_leg_status")
    private String secondLegStatus;
    @SerializedName("start_time")
    private Integer startTime;
    @SerializedName("to")
    private String to;
    @SerializedName("updated_at")
    private Integer updatedAt;

    public CallDownStreamResponse(String action,CallLogsDownStreamAgentDetails callLogsDownStreamAgentDetails,Integer durationInSec,String callNumber,Integer endTime,Entity entity,String firstLegStatus,String from,Integer insertedAt,Long leadId,String recordingUrl,String secondLegStatus,Integer startTime,String to,Integer updatedAt) {
        this.action = action;
        this.callLogsDownStreamAgentDetails = callLogsDownStreamAgentDetails;
        this.durationInSec = durationInSec;
        this.callNumber = callNumber;
        this.endTime = endTime;
        this.entity = entity;
        this.firstLegStatus = firstLegStatus;
        this.from = from;
        this.insertedAt = insertedAt;
        this.leadId = leadId;
        this.recordingUrl = recordingUrl;
        this.secondLegStatus = secondLegStatus;
        this.startTime = startTime;
        this.to = to;
        this.updatedAt = updatedAt;
    }

    // Bits of mask select which arguments fall back to null
    public CallDownStreamResponse(String action,CallLogsDownStreamAgentDetails callLogsDownStreamAgentDetails,Integer durationInSec,String callNumber,Integer endTime,Entity entity,String firstLegStatus,String from,Integer insertedAt,Long leadId,String recordingUrl,String secondLegStatus,Integer startTime,String to,Integer updatedAt,int mask,DefaultConstructorMarker marker) {
        // Bits run in argument order, from 0x1 for action up to 0x4000 for updatedAt. For example,
        // mask 0x18 (8 + 16) nulls callNumber and endTime and keeps the rest.
        this((mask & 1) != 0 ? null : action, (mask & 2) != 0 ? null : callLogsDownStreamAgentDetails, (mask & 4) != 0 ? null : durationInSec,
                (mask & 8) != 0 ? null : callNumber, (mask & 0x10) != 0 ? null : endTime, (mask & 0x20) != 0 ? null : entity,
                (mask & 0x40) != 0 ? null : firstLegStatus, (mask & 0x80) != 0 ? null : from, (mask & 0x100) != 0 ? null : insertedAt,
                (mask & 0x200) != 0 ? null : leadId, (mask & 0x400) != 0 ? null : recordingUrl, (mask & 0x800) != 0 ? null : secondLegStatus,
                (mask & 0x1000) != 0 ? null : startTime, (mask & 0x2000) != 0 ? null : to, (mask & 0x4000) != 0 ? null : updatedAt);
    }

    public CallDownStreamResponse() {
        // 32767 is 0x7FFF, the sum of all fifteen bits from 1 to 0x4000, so every argument is
        // replaced by null and the object starts empty.
        this(null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,32767,null);
    }

    public final String getAction() {
        return this.action;
    }

    /**
     * Returns the nested agent object itself, not a copy, so changes made through it show in this
     * record.
     */
    public final CallLogsDownStreamAgentDetails getCallLogsDownStreamAgentDetails() {
        return this.callLogsDownStreamAgentDetails;
    }

    public final String getCallNumber() {
        return this.callNumber;
    }

    public final Integer getDurationInSec() {
        return this.durationInSec;
    }

    public final Integer getEndTime() {
        return this.endTime;
    }

    public final Entity getEntity() {
        return this.entity;
    }

    public final String getFirstLegStatus() {
        return this.firstLegStatus;
    }

    public final String getFrom() {
        return this.from;
    }

    public final Integer getInsertedAt() {
        return this.insertedAt;
    }

    public final Long getLeadId() {
        return this.leadId;
    }

    public final String getRecordingUrl() {
        return this.recordingUrl;
    }

    public final String getSecondLegStatus() {
        return this.secondLegStatus;
    }

    public final Integer getStartTime() {
        return this.startTime;
    }

    public final String getTo() {
        return this.to;
    }

    public final Integer getUpdatedAt() {
        return this.updatedAt;
    }

    public final void setAction(String action) {
        this.action = action;
    }

    public final void setCallLogsDownStreamAgentDetails(CallLogsDownStreamAgentDetails callLogsDownStreamAgentDetails) {
        this.callLogsDownStreamAgentDetails = callLogsDownStreamAgentDetails;
    }

    public final void setCallNumber(String callNumber) {
        this.callNumber = callNumber;
    }

    public final void setDurationInSec(Integer durationInSec) {
        this.durationInSec = durationInSec;
    }

    public final void setEndTime(Integer endTime) {
        this.endTime = endTime;
    }

    public final void setEntity(Entity entity) {
        this.entity = entity;
    }

    public final void setFirstLegStatus(String firstLegStatus) {
        this.firstLegStatus = firstLegStatus;
    }

    public final void setFrom(String from) {
        this.from = from;
    }

    public final void setInsertedAt(Integer insertedAt) {
        this.insertedAt = insertedAt;
    }

    public final void setLeadId(Long leadId) {
        this.leadId = leadId;
    }

    public final void setRecordingUrl(String recordingUrl) {
        this.recordingUrl = recordingUrl;
    }

    public final void setSecondLegStatus(String secondLegStatus) {
        this.secondLegStatus = secondLegStatus;
    }

    public final void setStartTime(Integer startTime) {
        this.startTime = startTime;
    }

    public final void setTo(String to) {
        this.to = to;
    }

    public final void setUpdatedAt(Integer updatedAt) {
        this.updatedAt = updatedAt;
    }
}
