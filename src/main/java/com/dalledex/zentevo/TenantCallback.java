package com.dalledex.zentevo;

import com.bugsnag.android.e_2;

import d5.r1_2;

import app.common.AppSession;

/**
 * Adds the current tenant to every Bugsnag report.
 */
public final class TenantCallback implements r1_2 {

    public static final TenantCallback INSTANCE = new TenantCallback();

    @Override
    public final boolean a(e_2 event) {
        event.k.k.a("user", "tenant", AppSession.tenant);
        // Returning true lets the report be sent.
        return true;
    }


}
