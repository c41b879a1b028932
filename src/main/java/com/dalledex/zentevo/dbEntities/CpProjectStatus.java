/*
 * CP project statuses, each with a string code and an order; ALL has order -1, and
 * CpProjectStatusConverter stores the ordinal, not either field.
 */
package com.dalledex.zentevo.dbEntities;

public enum CpProjectStatus {
    NO_ACTIVITY("no_activity", 0),
    F2F_DONE("f2f_done", 1),
    SV_DONE("lead_sv_done", 2),
    BOOKING_DONE("lead_booking_done", 3),
    NOT_INTERESTED("not_interested", 4),
    ALL("all", -1);

    private final String status;
    private final int order;

    CpProjectStatus(String status, int order) {
        this.status = status;
        this.order = order;
    }

    public final String getStatus() {
        return status;
    }

    public final int getOrder() {
        return order;
    }

}
