package com.caldevo.corporate.services;

import android.text.TextUtils;

import com.caldevo.corporate.app.models.DynData;
import com.caldevo.corporate.app.models.TPCException;
import com.caldevo.corporate.common.Constants;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

import java.util.HashSet;
import java.util.WeakHashMap;

final class PaymentService$1
        implements ObservableOnSubscribe<WeakHashMap<String, String>> {
    final PaymentService service;
    final String url;

    PaymentService$1(PaymentService service, String url) {
        this.service = service;
        this.url = url;
    }


    @Override
    public final void subscribe(@NonNull ObservableEmitter<WeakHashMap<String, String>> emitter)
            throws Exception {
        if (!TextUtils.isEmpty(url)) {
            String payAuth = DynData.getInstance().getPayResponseUri();
            if (url.contains(payAuth)) {
                int spiltIndex = url.indexOf(Constants.PAY_DIVIDER);
                String params = url.substring(spiltIndex, url.length());

                WeakHashMap<String, String> requestData = new WeakHashMap<String, String>() {
                    private final HashSet<String> heldKeys = new HashSet<>();

                    @Override
                    public String put(String key, String value) {
                        heldKeys.add(key);
                        return super.put(key, value);
                    }
                };
                if (!TextUtils.isEmpty(params)) {
                    String[] kantHack = params.split("\\&");
                    for (String arg : kantHack) {
                        String[] input = arg.split("=");
                        if (input != null && input.length > 1) {
                            requestData.put(input[0], input[1]);
                        }
                    }
                } else {
                    emitter.onError(new TPCException("Invalid Payment argument"));
                    return;
                }
                emitter.onNext(requestData);
                emitter.onComplete();
            } else {
                emitter.onError( new TPCException("Payment error"));
            }
        } else {
            emitter.onError(new TPCException("Payment error"));
        }

    }
}
