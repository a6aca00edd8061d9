/*
 * Completes the cached branch of ConfigurationSource. Whatever value accept receives, it emits
 * true to the outer emitter, so the configuration counts as loaded without a network request.
 */
package com.caldevo.corporate.app.repo;

import io.reactivex.ObservableEmitter;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

final class ConfigurationConsumer
        implements Consumer {
    final ConfigurationSource outer;
    final ObservableEmitter emitter;

    ConfigurationConsumer(ConfigurationSource source, ObservableEmitter emit) {
        this.outer = source;
        this.emitter = emit;
    }

    @Override
    public final void accept(@NonNull Object o) throws Exception {
        emitter.onNext(true);
    }
}
