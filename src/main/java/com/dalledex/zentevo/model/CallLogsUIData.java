/*
 * Holds an immutable record of call details: an id, a combined date-time string, a separate date
 * string, a numeric cp id, a mobile number, a duration, a recording path, an action, a status, a
 * cpName and a firm name. It is filled only through its constructor and has no setters and no JSON
 * key annotations. Every field is final, so changing a value means building a new instance.
 */
package com.dalledex.zentevo.model;

public final class CallLogsUIData {
    public static final int $stable = 0;
    private final String id;
    private final String dateTime;
    /**
     * cpId and duration are primitive longs and can never be null, unlike the nine String fields,
     * which accept null from the constructor.
     */
    private final long cpId;
    private final String mobileNumber;
    private final String date;
    private final long duration;
    private final String callRecordPath;
    private final String action;
    private final String status;
    private final  String cpName;
    private final String firmName;

    public CallLogsUIData(String id,String dateTime,long cpId,String mobileNumber,String date,long duration,String callRecordPath,String action,
                          String status,String cpName,String firmName) {
        this.id = id;
        this.dateTime = dateTime;
        this.cpId = cpId;
        this.mobileNumber = mobileNumber;
        this.date = date;
        this.duration = duration;
        this.callRecordPath = callRecordPath;
        this.action = action;
        this.status = status;
        this.cpName = cpName;
        this.firmName = firmName;
    }

    public final String getAction() {
        return this.action;
    }

    public final String getCallRecordPath() {
        return this.callRecordPath;
    }

    public final long getCpId() {
        return this.cpId;
    }

    public final String getCpName() {
        return this.cpName;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getDateTime() {
        return this.dateTime;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final String getFirmName() {
        return this.firmName;
    }

    public final String getId() {
        return this.id;
    }

    public final String getMobileNumber() {
        return this.mobileNumber;
    }

    public final String getStatus() {
        return this.status;
    }

}
