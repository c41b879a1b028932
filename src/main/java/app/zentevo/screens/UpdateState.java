/*
 * Install and permission stages that PackageStateInfo records for an app.
 */
package app.zentevo.screens;

public enum UpdateState {
    NOT_INSTALLED,
    NEED_UPDATE,
    PENDING_PERMISSIONS,
    PENDING_PERMISSIONS_OVERLAY,
    PENDING_PERMISSIONS_BATTERY_OPTIMIZATION,
    UPDATED;
}
