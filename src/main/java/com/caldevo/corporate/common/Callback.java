package com.caldevo.corporate.common;

/**
 * One-method callback the dialogs use to hand back the user's choice (a Boolean for yes/no, a
 * String or Integer for a picked item).
 */
public interface Callback<T> {

    void execute(T result);
}
