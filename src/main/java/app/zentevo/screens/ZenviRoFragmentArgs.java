/*
 * Navigation arguments with a required project id and an optional ChannelPartner, which fromBundle
 * reads from a Bundle and which compare by value.
 */
package app.zentevo.screens;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.dalledex.zentevo.dbEntities.ChannelPartner;

import java.io.Serializable;

public final class ZenviRoFragmentArgs implements NavArgs {
    public final long projectId;
    public final ChannelPartner cp;

    public ZenviRoFragmentArgs(long projectId, ChannelPartner cp) {
        this.projectId = projectId;
        this.cp = cp;
    }

    public static final ZenviRoFragmentArgs fromBundle(Bundle bundle) {
        ChannelPartner cP;
        if(!BundleArgumentChecker.hasArgument(bundle, "bundle", ZenviRoFragmentArgs.class, "projectId")) {
            throw new IllegalArgumentException("Required argument \"projectId\" is missing and does not have an android:defaultValue");
        }
        // Any stored long is accepted here, including 0 or negative values.
        long projectId = bundle.getLong("projectId");
        // A missing "cp" key gives null. When the key is present, ChannelPartner must be
        // Parcelable or Serializable at runtime; otherwise UnsupportedOperationException is
        // thrown.
        if(bundle.containsKey("cp")) {
            if(!Parcelable.class.isAssignableFrom(ChannelPartner.class) && !Serializable.class.isAssignableFrom(ChannelPartner.class)) {
                throw new UnsupportedOperationException(kotlin.jvm.internal.Intrinsics.stringPlus(ChannelPartner.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            // bundle.get returns the raw object, so a value of another type fails the cast with
            // ClassCastException.
            cP = (ChannelPartner)bundle.get("cp");
        }
        else {
            cP = null;
        }
        return new ZenviRoFragmentArgs(projectId, cP);
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ZenviRoFragmentArgs)) {
            return false;
        }
        // Ids compare as primitives, and cp uses areEqual, so two null partners count as equal.
        if(this.projectId != ((ZenviRoFragmentArgs)other).projectId) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.cp, ((ZenviRoFragmentArgs)other).cp);
    }

    @Override
    public int hashCode() {
        // Example: projectId 5 with no cp gives Long.hashCode(5) = 5, and then 5 * 31 + 0 = 155.
        return Long.hashCode(this.projectId) * 0x1F + (this.cp == null ? 0 : this.cp.hashCode());
    }

    @Override
    public String toString() {
        return "ZenviRoFragmentArgs(projectId=" + this.projectId + ", cp=" + this.cp + ")";
    }
}
