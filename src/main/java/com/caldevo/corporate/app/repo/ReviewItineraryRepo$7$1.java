/*
 * Completion callback for the price request write to the Firebase database; it ignores both the
 * error and the reference it receives.
 */
package com.caldevo.corporate.app.repo;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;

final class ReviewItineraryRepo$7$1 implements DatabaseReference.CompletionListener {
    final ReviewItineraryRepo$7 outer;

    ReviewItineraryRepo$7$1(ReviewItineraryRepo$7 outer) {
        this.outer = outer;
    }

    @Override
    public final void onComplete(DatabaseError error, DatabaseReference reference) {
    }
}
