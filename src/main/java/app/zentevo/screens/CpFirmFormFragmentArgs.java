/*
 * Carries the two optional inputs of a firm form destination, a firm id and a ChannelPartner
 * object, and rebuilds them from a Bundle with defaults of -1 and null. FirmNavigationAction
 * builds a bundle with the same two keys, putting the partner in as a Parcelable or a
 * Serializable, and fromBundle reads it back through the untyped bundle.get.
 */
package app.zentevo.screens;

import android.os.Bundle;
import android.os.Parcelable;

import com.dalledex.zentevo.dbEntities.ChannelPartner;

import java.io.Serializable;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class CpFirmFormFragmentArgs implements NavArgs {
    public final long firmId;
    public final ChannelPartner cp;

    public static final CpFirmFormFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets this class's loader before any read so that a parcelled ChannelPartner is rebuilt
        // with the app's classes.
        bundle.setClassLoader(CpFirmFormFragmentArgs.class.getClassLoader());
        // -1 is the value used when the key is absent, the same default the no-argument
        // constructor uses.
        long firmId = -1;
        Object partner = null;
        if (bundle.containsKey("firmId")) {
            firmId = bundle.getLong("firmId");


        }
        if (bundle.containsKey("cp")) {
            // Guards the untyped bundle.get: if ChannelPartner were neither Parcelable nor
            // Serializable, a present "cp" key would throw UnsupportedOperationException instead
            // of being read.
            if ((Parcelable.class.isAssignableFrom(ChannelPartner.class) || Serializable.class.isAssignableFrom(ChannelPartner.class))) {
                partner = bundle.get("cp");
            } else {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(ChannelPartner.class.getName());
                stringBuilder.append(" must implement Parcelable or Serializable or must be an Enum.");
                throw new UnsupportedOperationException(stringBuilder.toString());
            }
        }
        return new CpFirmFormFragmentArgs(firmId, (ChannelPartner) partner);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CpFirmFormFragmentArgs) {
                CpFirmFormFragmentArgs cpFirmFormFragmentArgs = (CpFirmFormFragmentArgs) obj;
                if (firmId == cpFirmFormFragmentArgs.firmId) {
                    if (Intrinsics.areEqual(cp, cpFirmFormFragmentArgs.cp)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * With the defaults, Long.hashCode(-1) is 0 because the high and low halves are both all ones
     * and cancel, so firmId -1 with a null cp hashes to 0 * 31 = 0.
     */
    public int hashCode() {
        int hashCode = (Long.hashCode(firmId) * 31);
        ChannelPartner channelPartner = cp;
        if (channelPartner == null) {
            return hashCode;
        }
        return (hashCode + channelPartner.hashCode());
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("CpFirmFormFragmentArgs(firmId=");
        stringBuilder.append(firmId);
        stringBuilder.append(", ");
        stringBuilder.append("cp=");
        stringBuilder.append(cp);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    public CpFirmFormFragmentArgs(long firmId, ChannelPartner cp) {
        this.firmId = firmId;
        this.cp = cp;
    }

    public CpFirmFormFragmentArgs() {
        this(-1, null);
    }
}
