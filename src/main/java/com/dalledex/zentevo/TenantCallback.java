/*
 * Bugsnag error callback, shared as one INSTANCE, that tags each event with AppSession's tenant
 * domain under user/tenant and always keeps the event.
 */
package com.dalledex.zentevo;

import com.bugsnag.android.Event;

import com.bugsnag.android.OnErrorCallback;

import app.common.AppSession;

public final class TenantCallback implements OnErrorCallback {

    public static final TenantCallback INSTANCE = new TenantCallback();

    @Override
    public final boolean onError(Event event) {
        event.addMetadata("user", "tenant", AppSession.tenantDomain);
        return true;
    }


}
