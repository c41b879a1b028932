/*
 * Holds process-wide mutable state in public static fields: the latest metadata and OTP responses,
 * the tenant domain, and in StatusFilters a fixed list of three project statuses.
 */
package app.common;

import com.dalledex.zentevo.dbEntities.CpProjectStatus;
import com.dalledex.zentevo.model.MetadataResponse;
import com.dalledex.zentevo.model.OtpResponse;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AppSession {
    /**
     * Static fields start as null and stay null until assigned, so reads before assignment see
     * null.
     */
    public static MetadataResponse metadata;
    public static OtpResponse otpResponse;
    public static String tenantDomain;

    public static final class StatusFilters {
        public static final StatusFilters instance = null;
        /**
         * Built once when StatusFilters is loaded, in the order NO_ACTIVITY, F2F_DONE, SV_DONE.
         */
        public static final List<CpProjectStatus> visibleStatuses = CollectionsKt.listOf(new CpProjectStatus[]{
                CpProjectStatus.NO_ACTIVITY, CpProjectStatus.F2F_DONE, CpProjectStatus.SV_DONE});
    }
}
