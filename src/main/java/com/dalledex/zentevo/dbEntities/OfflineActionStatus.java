/*
 * Outcome states for an offline action: pending, done or failed.
 */
package com.dalledex.zentevo.dbEntities;

public enum OfflineActionStatus {
    PENDING,
    DONE,
    FAILED
}
