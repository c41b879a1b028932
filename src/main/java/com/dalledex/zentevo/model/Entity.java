/*
 * Holds a type string and a Long reference id, the pair nested under "entity" in
 * CallDownStreamResponse. The masked constructor nulls chosen arguments before delegating, with
 * bit 1 for type and bit 2 for referenceId. The no-argument constructor passes mask 3, so both
 * start null.
 */
package com.dalledex.zentevo.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

public final class Entity {
    public static final int $stable = 8;
    @SerializedName("type")
    private String type;
    @SerializedName("reference_id")
    private Long referenceId;

    public Entity(String type,Long referenceId) {
        this.type = type;
        this.referenceId = referenceId;
    }

    // Bits of mask select which arguments fall back to null
    public Entity(String type,Long referenceId,int mask,DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : type, (mask & 2) != 0 ? null : referenceId);
    }

    public Entity() {
        this(null,null, 3, null);
    }

    public final Long getReferenceId() {
        return this.referenceId;
    }

    public final String getType() {
        return this.type;
    }

    public final void setReferenceId(Long referenceId) {
        this.referenceId = referenceId;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
