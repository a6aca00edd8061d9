/*
 * Exposes the query edits of a SearchView as a String stream. Each non-empty change is emitted,
 * and submitting the query completes the stream. Because it is a BehaviorSubject, a new subscriber
 * also receives the latest text.
 */
package com.caldevo.corporate.app.common;

import android.support.v7.widget.SearchView;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.subjects.BehaviorSubject;

public class RxSearch {

    public static Observable<String> fromSearchView( @NonNull  final SearchView searchView) {
        final BehaviorSubject<String> subject = BehaviorSubject.create();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submit emits nothing of its own, so subscribers only see the submitted query if
                // it already arrived as a change event.
                subject.onComplete();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // Empty text, as after clearing the field, is dropped, so subscribers never
                // receive an empty query.
                if(!newText.isEmpty())
                    subject.onNext(newText);
                return true;

            }
        });
        return subject;
    }

}
