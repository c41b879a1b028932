/*
 * Immutable pair of an app type and its UpdateState, compared by value.
 */
package app.zentevo.screens;

public final class PackageStateInfo {
    public final SourcingAppType packageName;
    public final UpdateState packageState;

    public PackageStateInfo(SourcingAppType packageName, UpdateState packageState) {
        this.packageName = packageName;
        this.packageState = packageState;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof PackageStateInfo)) {
            return false;
        }
        if(this.packageName != ((PackageStateInfo)other).packageName) {
            return false;
        }
        return this.packageState == ((PackageStateInfo)other).packageState;
    }

    @Override
    public int hashCode() {
        // Combines the two enum hashes as packageState + 31 * packageName. Enum hashes are
        // identity-based, so they differ between runs and must not be persisted. A null field
        // throws here.
        return this.packageState.hashCode() + this.packageName.hashCode() * 0x1F;
    }

    @Override
    public String toString() {
        return "PackageStateInfo(packageName=" + this.packageName + ", packageState=" + this.packageState + ")";
    }
}
