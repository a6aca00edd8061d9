/*
 * Completion listener for writing the fare-rules request node. It ignores the outcome, so the
 * result is seen only through the read of the response node.
 */
package com.caldevo.corporate.app.repo;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;

final class ReviewItineraryRepo$5$1 implements DatabaseReference.CompletionListener {

	ReviewItineraryRepo$5$1(ReviewItineraryRepo$5 parent) {
		this.parent = parent;
	}

	@Override
	public final void onComplete(DatabaseError databaseError, DatabaseReference databaseReference) {
	}

	final ReviewItineraryRepo$5 parent;
}
