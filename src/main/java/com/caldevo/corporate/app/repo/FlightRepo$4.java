/*
 * Narrows one leg of a flight result to the options that can be combined with the flight and
 * branding the user picked. Equivalence keys from the stored metadata with owner SV are split into
 * a flight-reference part and a branding part. Each key whose first part starts with the selected
 * flight reference maps the reference that follows it to the brandings allowed after the selected
 * one. The leg's flights and brandings are then shown, hidden, selected or deselected in place
 * against that map, and the same FlightListModel is emitted. Missing metadata or missing leg data
 * ends the Single with a TPCException instead.
 */
package com.caldevo.corporate.app.repo;

import android.text.TextUtils;

import com.caldevo.corporate.app.common.ApplicationController;
import com.caldevo.corporate.app.data.remote.response.flightresp.EquivID;
import com.caldevo.corporate.app.data.remote.response.flightresp.EquivalentIDMetadata;
import com.caldevo.corporate.app.models.FlightListModel;
import com.caldevo.corporate.app.models.TPCException;
import com.caldevo.corporate.app.models.flight.BrandingDetails;
import com.caldevo.corporate.app.models.flight.FlightDetails;
import com.caldevo.corporate.services.PreferenceService;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

final class FlightRepo$4 implements SingleOnSubscribe<FlightListModel> {
    /**
     * The flight the user picked; its reference and its selected branding drive the key matching.
     */
    final FlightDetails selectedDetails;
    final FlightListModel flightListModel;
    /**
     * Key into FlightListModel.getFlightDetails() naming the leg that gets narrowed.
     */
    final String tripKey;
    final FlightRepo repo;

    FlightRepo$4(FlightRepo flightRepo, FlightDetails flightDetails, FlightListModel flightListModel, String str) {
        this.repo = flightRepo;
        this.selectedDetails = flightDetails;
        this.flightListModel = flightListModel;
        this.tripKey = str;
    }

    @Override
    public void subscribe(@NonNull SingleEmitter<FlightListModel> singleEmitter) throws Exception {
        BrandingDetails brandingDetails;
        EquivalentIDMetadata metadata = PreferenceService.getInstance(ApplicationController.getContext()).getMetadata();
        if (metadata == null || metadata.getEquivID() == null || metadata.getEquivID().isEmpty()) {
            singleEmitter.onError(new TPCException("Empty Metadata"));
            return;
        }
        // Taken from the first branding flagged as selected and left empty if none is.
        String normalKey = "";
        if (!(this.selectedDetails.getBrandingDetailsList() == null || this.selectedDetails.getBrandingDetailsList().isEmpty())) {
            Iterator it = this.selectedDetails.getBrandingDetailsList().iterator();
            while (it.hasNext()) {
                brandingDetails = (BrandingDetails) it.next();
                if (brandingDetails.isSelected()) {
                    normalKey = brandingDetails.getNormalKey();
                    break;
                }
            }
        }
        // flight reference suffix -> branding keys allowed together with the selected branding
        HashMap hashMap = new HashMap();
        // Example: with selected reference FL1 and selected branding BR1, key FL1FL2_BR1BR2 splits
        // on the underscore into FL1FL2 and BR1BR2; cutting FL1FL2 just after FL1 gives FL1 and
        // FL2, so FL2 gets a list, and cutting BR1BR2 after BR1 gives BR2, which is added to that
        // list.
        for (EquivID equivID : metadata.getEquivID()) {
            if (!(equivID == null || !"SV".equalsIgnoreCase(equivID.getOwner()) || TextUtils.isEmpty(equivID.getEquivalentIDKey()))) {
                String[] split = equivID.getEquivalentIDKey().split("_");
                if (split != null && split.length > 1) {
                    // The lookbehind splits just after each occurrence of the selected reference
                    // without removing it, so split[0] equals the reference only when the key
                    // begins with it.
                    split = split[0].split("(?<=" + this.selectedDetails.getFlightReference() + ")");
                    if (split != null && split.length > 1 && !TextUtils.isEmpty(split[0]) && split[0].equals(this.selectedDetails.getFlightReference())) {
                        // The entry is created even if no branding qualifies, so that flight is
                        // still shown but with all of its brandings hidden.
                        List arrayList = hashMap.containsKey(split[1]) ? (List) hashMap.get(split[1]) : new ArrayList();
                        hashMap.put(split[1], arrayList);
                        split = equivID.getEquivalentIDKey().split("_");
                        if (split != null && split.length > 1) {
                            split = split[1].split("(?<=" + normalKey + ")");
                            if (split != null && split.length > 1 && split[0].equals(normalKey)) {
                                arrayList.add(split[1]);
                            }
                        }
                    }
                }
            }
        }
        HashMap flightDetails = this.flightListModel.getFlightDetails();
        if (flightDetails == null) {
            singleEmitter.onError(new TPCException("Empty flight data"));
            return;
        }
        List<FlightDetails> list = (List) flightDetails.get(this.tripKey);
        if (list == null || list.isEmpty()) {
            singleEmitter.onError(new TPCException("Empty flight data"));
            return;
        }
        boolean z = false;
        // The first flight found in the map becomes the selected one and later matches are
        // deselected; flights outside the map are hidden but keep their selected flag.
        for (FlightDetails flightDetails2 : list) {
            if (hashMap.containsKey(flightDetails2.getFlightReference())) {
                List list2 = (List) hashMap.get(flightDetails2.getFlightReference());
                boolean z2 = false;
                // Within a shown flight, only brandings in its allowed list stay visible, and the
                // first of those is selected.
                for (BrandingDetails brandingDetails2 : flightDetails2.getBrandingDetailsList()) {
                    if (list2.contains(brandingDetails2.getNormalKey())) {
                        if (z2) {
                            brandingDetails2.setSelected(false);
                        } else {
                            brandingDetails2.setSelected(true);
                            z2 = true;
                        }
                        brandingDetails2.setHideNode(false);
                    } else {
                        brandingDetails2.setHideNode(true);
                    }
                }
                if (z) {
                    flightDetails2.setSelected(false);
                } else {
                    flightDetails2.setSelected(true);
                    z = true;
                }
                flightDetails2.setHiddenNode(false);
            } else {
                flightDetails2.setHiddenNode(true);
            }
        }
        // Emits the same model that was passed in, now changed in place.
        singleEmitter.onSuccess(this.flightListModel);
    }
}
