package com.google.firebase.remoteconfig;

/**
 * Stand-in for Firebase Remote Config's settings (see FirebaseRemoteConfig): the minimum fetch
 * interval only.
 */
public final class FirebaseRemoteConfigSettings {
    final long minimumFetchIntervalInSeconds;

    private FirebaseRemoteConfigSettings(Builder builder) {
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    public static final class Builder {
        private long minimumFetchIntervalInSeconds;

        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            if (seconds < 0L) {
                throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. "
                        + seconds + " is an invalid argument");
            }
            this.minimumFetchIntervalInSeconds = seconds;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
