package com.caldevo.corporate.app.repo;

import com.caldevo.corporate.app.data.remote.login.SignupResponse;
import com.caldevo.corporate.app.models.DynData;
import com.caldevo.corporate.services.network.RestService;

import java.util.Map;

import io.reactivex.Observable;

/**
 * Repository for the sign-up call. The form map already carries its "Method" entry (SignUp), so
 * it is posted as it is to the web path, like the other B2C calls.
 */
public class SignupRepo {

    /**
     * Posts the sign-up form. Nothing runs until the Observable is subscribed.
     */
    public Observable<SignupResponse> doSignup(Map<String, String> map) {
        return RestService.getB2CAPI().doSignup(DynData.getInstance().getPathWeb(), map);
    }
}
