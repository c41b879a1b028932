/*
 * Kinds of parent record: an event or a CP.
 */
package com.dalledex.zentevo.dbEntities;

public enum ParentEntity {
    EVENT, CP
}
