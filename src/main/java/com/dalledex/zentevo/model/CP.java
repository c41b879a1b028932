/*
 * Carries one record with an id, a name and a rera_id value. Gson fills each field from the JSON
 * key in its annotation and leaves it null when that key is absent.
 */
package com.dalledex.zentevo.model;

import com.google.gson.annotations.SerializedName;

public final class CP {
    public static final int $stable = 8;
    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    @SerializedName("rera_id")
    private String reraId;

    public final Integer getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getReraId() {
        return this.reraId;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setReraId(String reraId) {
        this.reraId = reraId;
    }

    /**
     * Returns just the name. String.valueOf turns a null name into the four-letter text "null"
     * instead of throwing.
     */
    @Override
    public String toString() {
        return String.valueOf(this.name);
    }
}
