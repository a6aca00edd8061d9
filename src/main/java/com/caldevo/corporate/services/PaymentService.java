/*
 * Computes SHA-256 request signatures for a payment gateway and parses the gateway's return URL
 * into a key-value map. The signature methods join a fixed phrase, the parameter pairs and the
 * phrase again, then hash that text to lowercase hex through sha256Hex. processPayResponse parses
 * only on subscription: PayResponseSource checks the URL against the response URI held in DynData
 * and emits either one map or an error.
 */
package com.caldevo.corporate.services;

import android.content.Context;
import android.text.TextUtils;

import com.caldevo.corporate.app.models.DynData;
import com.caldevo.corporate.app.models.TPCException;
import com.caldevo.corporate.common.Constants;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

import java.security.MessageDigest;
import java.util.Formatter;
import java.util.HashSet;
import java.util.WeakHashMap;

public class PaymentService {

    private static volatile PaymentService instance;

    public static PaymentService getInstance(Context context) {
        if (instance == null) {
            synchronized (PreferenceService.class) {
                if (instance == null)
                    instance = new PaymentService();
            }
        }
        return instance;
    }

    // SHA-256 signature over the access code, language and merchant identifier
    public String generatePaymentSignature(String response) {


        // The name=value pairs follow in alphabetical order of name with no separators, and the
        // phrase wraps both ends. Any change in order, spacing or value gives a different digest,
        // so the receiving side must build exactly the same text.
        StringBuilder builder = new StringBuilder("YOUR_SHA_PHRASE");
        builder.append("access_code=YOUR_ACCESS_CODE");
        builder.append("language=en");
        builder.append("merchant_identifier=YOUR_MERCHANT_ID");
        builder.append("YOUR_SHA_PHRASE");
        String stringToHash = builder.toString();
        String sha256Hex = sha256Hex(stringToHash);
        return sha256Hex;

    }

    // SHA-256 signature for a purchase request
    public String generatePaymentSignature(String response,
                                           String merchantReference) {
        // Same layout as above with the purchase fields, still in alphabetical order.
        // merchantReference is the only value that changes between calls.
        StringBuilder builder = new StringBuilder("YOUR_SHA_PHRASE");
        builder.append("access_code=YOUR_ACCESS_CODE");
        builder.append("amount=1000");
        builder.append("command=PURCHASE");
        builder.append("currency=SAR");
        builder.append("customer_email=customer@example.com");
        builder.append("language=en");
        builder.append("merchant_identifier=YOUR_MERCHANT_ID");
        builder.append("merchant_reference=" + merchantReference);
        builder.append("payment_option=SADAD");
        builder.append("return_url="
                + "http://203.0.113.10/app_dev/website/webservices/mobileResponse");
        builder.append("YOUR_SHA_PHRASE");

        String stringToHash = builder.toString();
        String sha256Hex = sha256Hex(stringToHash);
        return sha256Hex;
    }

    /**
     * Hashes the UTF-8 bytes and prints each byte as two lowercase hex digits. %02x renders a
     * negative byte such as -1 as ff, so the 32 digest bytes always give 64 characters. On any
     * exception the result is the empty string.
     */
    private static String sha256Hex(final String s) {
        String hex = "";
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.reset();
            byte[] data = digest.digest(s.getBytes("UTF-8"));
            Formatter formatter = new Formatter();
            for (byte b : data) {
                formatter.format("%02x", b);
            }
            hex = formatter.toString();
            formatter.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hex;
    }

    /**
     * The URL is parsed only when the returned Observable is subscribed.
     */
    public Observable<WeakHashMap<String, String>> processPayResponse(final String url) {
        return Observable.create(new PayResponseSource(this, url));
    }

    static final class PayResponseSource
            implements ObservableOnSubscribe<WeakHashMap<String, String>> {
        final PaymentService service;
        final String url;

        PayResponseSource(PaymentService service, String url) {
            this.service = service;
            this.url = url;
        }


        @Override
        public final void subscribe(@NonNull ObservableEmitter<WeakHashMap<String, String>> emitter)
                throws Exception {
            // An empty URL, or one that does not contain the response URI from DynData, ends in an
            // error rather than an empty map.
            if (!TextUtils.isEmpty(url)) {
                String payAuth = DynData.getInstance().getPayResponseUri();
                if (url.contains(payAuth)) {
                    // The parameter text starts at the divider itself, so the divider's characters
                    // form the front of the first key. If the divider is absent, indexOf gives -1
                    // and substring throws, which Observable.create delivers to the observer as an
                    // error.
                    int spiltIndex = url.indexOf(Constants.PAY_DIVIDER);
                    String params = url.substring(spiltIndex, url.length());

                    // WeakHashMap holds its keys weakly, and nothing else references the split
                    // strings. Each key is therefore also kept in heldKeys, so garbage collection
                    // cannot drop entries while the map is in use.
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
                            // Pairs are split on & and then on =, and only the first value is
                            // kept, so a=b=c stores a with b. A pair without =, or with an empty
                            // value such as a=, is skipped because split drops trailing empty
                            // strings. A repeated key keeps its last value.
                            String[] input = arg.split("=");
                            if (input != null && input.length > 1) {
                                requestData.put(input[0], input[1]);
                            }
                        }
                    } else {
                        // The return stops a map from being emitted after this error.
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
}
