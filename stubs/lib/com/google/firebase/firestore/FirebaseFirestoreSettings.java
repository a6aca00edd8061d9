/*
 * Stand-in for Cloud Firestore's FirebaseFirestoreSettings, which is not served for this
 * support-library app. It only carries the values the app sets.
 */
package com.google.firebase.firestore;

/**
 * Settings of a Firestore instance, made with {@link Builder}.
 */
public final class FirebaseFirestoreSettings {

    private final boolean persistenceEnabled;

    private FirebaseFirestoreSettings(Builder builder) {
        this.persistenceEnabled = builder.persistenceEnabled;
    }

    /**
     * Builds {@link FirebaseFirestoreSettings}.
     */
    public static final class Builder {
        private boolean persistenceEnabled = true;

        public Builder() {
        }

        /** Whether documents are cached on the device (kept, not acted on by the stand-in). */
        public Builder setPersistenceEnabled(boolean enabled) {
            this.persistenceEnabled = enabled;
            return this;
        }

        public FirebaseFirestoreSettings build() {
            return new FirebaseFirestoreSettings(this);
        }
    }
}
