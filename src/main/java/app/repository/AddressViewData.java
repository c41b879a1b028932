/*
 * Immutable address-and-map-link pairs with a mutable selection flag. They are compared, hashed
 * and printed field by field. `copy` builds a new instance, with a bit mask choosing which fields
 * come from the existing object.
 */
package app.repository;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class AddressViewData {

    public final String address;
    public final String gmapsUrl;
    /**
     * Not final, so it can be flipped in place; equals and hashCode both read it, so flipping it
     * changes how the object compares and hashes.
     */
    public boolean selected;

    public AddressViewData(String address, String gmapsUrl, boolean selected) {
        this.address = address;
        this.gmapsUrl = gmapsUrl;
        this.selected = selected;
    }

    // bits of i select which values are taken from addressViewData
    public static AddressViewData copy(AddressViewData addressViewData, String address, String gmapsUrl, boolean selected, int i) {
        // Example: with i = 5 (bits 1 and 4), the result takes the source's address and selected
        // flag and the gmapsUrl argument; with i = 0, all three arguments are used.
        address = (i & 1) != 0 ? addressViewData.address : address;
        gmapsUrl = (i & 2) != 0 ? addressViewData.gmapsUrl : gmapsUrl;
        if ((i & 4) != 0) {
            selected = addressViewData.selected;
        }
        Objects.requireNonNull(addressViewData);
        return new AddressViewData(address, gmapsUrl, selected);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddressViewData)) {
            return false;
        }
        AddressViewData addressViewData = (AddressViewData) other;
        // Intrinsics.areEqual treats two nulls as equal, so instances with null address or link
        // can still be equal.
        return Intrinsics.areEqual(this.address, addressViewData.address) && Intrinsics.areEqual(this.gmapsUrl, addressViewData.gmapsUrl) && this.selected == addressViewData.selected;
    }

    @Override
    public int hashCode() {
        String str = this.address;
        int i = 0;
        // A null string counts as 0. The result is (addressHash * 31 + linkHash) * 31, plus 1 only
        // when selected, so objects that equals accepts hash alike.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.gmapsUrl;
        if (str2 != null) {
            i = str2.hashCode();
        }
        int i2 = (hashCode + i) * 31;
        boolean z = this.selected;
        return i2 + (z ? 1 : z ? 1 : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("AddressViewData(address=").append(this.address).append(", gmapsUrl=")
                .append(this.gmapsUrl).append(", selected=").append(this.selected).append(')').toString();
    }
}
