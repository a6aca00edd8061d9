/*
 * Stand-in for Cloud Firestore's DocumentReference, which is not served for this support-library
 * app. get() reads GET <url>/firestore/<collection>/<document> from the server stand-in
 * ("stub.server.url"); snapshot listeners poll the same URL about every 500 ms and are called on
 * the main thread when its content changes.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.internal.StubBackend;

/**
 * A Firestore document by path.
 */
public class DocumentReference {

    private final String path;

    DocumentReference(String path) {
        this.path = path;
    }

    private String url() {
        return "firestore/" + StubBackend.encodePath(path);
    }

    /**
     * Reads the document once. The task succeeds with a snapshot (empty if the server has no such
     * document) or fails with UNAVAILABLE when the server can't be reached; its listeners run on
     * the main thread.
     */
    public Task<DocumentSnapshot> get() {
        final TaskCompletionSource<DocumentSnapshot> source = new TaskCompletionSource<>();
        StubBackend.execute(() -> {
            try {
                StubBackend.Response r = StubBackend.call("GET", url(), null);
                if (r.code == 200 || r.code == 404) {
                    source.setResult(DocumentSnapshot.from(this, r));
                } else {
                    source.setException(new FirebaseFirestoreException("Failed to get document: HTTP " + r.code,
                            FirebaseFirestoreException.Code.UNAVAILABLE));
                }
            } catch (Exception e) {
                source.setException(new FirebaseFirestoreException(
                        "Failed to get document because the client is offline. (" + e.getMessage() + ")",
                        FirebaseFirestoreException.Code.UNAVAILABLE));
            }
        });
        return source.getTask();
    }

    /**
     * Listens to the document: the listener gets the current snapshot first, then one each time
     * the content on the server changes, on the main thread, until the registration is removed.
     */
    public ListenerRegistration addSnapshotListener(final EventListener<DocumentSnapshot> listener) {
        final StubBackend.Watch watch = new StubBackend.Watch(url()) {
            @Override
            protected void onChange(StubBackend.Response response) {
                if (response.code != 200 && response.code != 404) {
                    return;
                }
                DocumentSnapshot snapshot;
                try {
                    snapshot = DocumentSnapshot.from(DocumentReference.this, response);
                } catch (Exception e) {
                    listener.onEvent(null, new FirebaseFirestoreException("Unreadable document: " + e.getMessage(),
                            FirebaseFirestoreException.Code.UNKNOWN));
                    return;
                }
                listener.onEvent(snapshot, null);
            }
        };
        StubBackend.watch(watch);
        return () -> StubBackend.unwatch(watch);
    }
}
