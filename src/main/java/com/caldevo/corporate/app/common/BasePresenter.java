package com.caldevo.corporate.app.common;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the presenters: holds the view and context the screen hands over, and collects the
 * presenter's Rx subscriptions so they are all disposed when the screen is destroyed (the screen
 * calls onDestroy), and no late answer reaches a dead view.
 */
public class BasePresenter<V> {

    private V view;
    private Context context;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void setView(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void addDisposable(Disposable disposable) {
        if (disposable != null) {
            disposables.add(disposable);
        }
    }

    /** Disposes every subscription added so far; the presenter stays usable. */
    public void clearDisposable() {
        disposables.clear();
    }

    public void onDestroy() {
        clearDisposable();
    }
}
