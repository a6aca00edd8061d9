/*
 * Turns the IME "next" action on an EditText into a one-shot Boolean stream. The first
 * IME_ACTION_NEXT emits true and completes the subject. Later actions change nothing, because a
 * completed subject ignores further events.
 */
package com.caldevo.corporate.app.common;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.subjects.BehaviorSubject;

public class RxEditText {

    /**
     * Setting this listener replaces any editor-action listener the EditText already had.
     */
    public static Observable<Boolean> fromEditTextNext(@NonNull final EditText editText) {
        final BehaviorSubject<Boolean> subject = BehaviorSubject.create();
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    subject.onNext(true);
                    subject.onComplete();
                }
                // Returning false leaves the action unconsumed, so the default handling, such as
                // moving focus, still runs.
                return false;
            }
        });
        return subject;
    }

}
