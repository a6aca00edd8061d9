package com.caldevo.corporate.app.models.hotel;

import com.caldevo.corporate.app.data.remote.response.hotel.hotelrooms.CancelPolicy;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the cancellation policies of the room last asked about, with their currency, so that
 * CancelPolicyFragment can show them; empty is set when the room has none.
 */
public class CancelPolicyList {

    private static CancelPolicyList instance;

    private String currency;
    private boolean empty = true;
    private List<CancelPolicy> policyList = new ArrayList<>();

    private CancelPolicyList() {
    }

    public static synchronized CancelPolicyList getInstance() {
        if (instance == null) {
            instance = new CancelPolicyList();
        }
        return instance;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }

    public List<CancelPolicy> getPolicyList() {
        return policyList;
    }

    public void setPolicyList(List<CancelPolicy> policyList) {
        this.policyList = policyList;
    }
}
