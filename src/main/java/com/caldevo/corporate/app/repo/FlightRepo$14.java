/*
 * Builds an air-shopping search request from the shared account and search singletons, writes it
 * to the Firebase Realtime Database, and reads a sibling node for the reply. The request carries
 * the agent credentials, display currency, passenger counts, cabin and airline preferences, and
 * one origin–destination entry per leg. All of it sits under the path Android, app name, build
 * version, flight, agent, node key, airshopping, with the request at req and the reply read from
 * resp. The node key lives in SelectedOption and is shared between calls, so the reuse flag
 * decides whether a new key is pushed or the current node is cleared and written again. Handling
 * the read and finishing the Single is left to FlightRepo$14$2, which receives the node and the
 * emitter.
 */
package com.caldevo.corporate.app.repo;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.caldevo.corporate.app.common.TripType;
import com.caldevo.corporate.app.data.remote.request.flight.AirshoppingReq;
import com.caldevo.corporate.app.data.remote.request.flight.FlightRequest;
import com.caldevo.corporate.app.data.remote.request.flight.OrgDestination;
import com.caldevo.corporate.app.models.DynData;
import com.caldevo.corporate.app.models.FlightListModel;
import com.caldevo.corporate.app.models.flight.MultiCityData;
import com.caldevo.corporate.app.models.flight.SelectedOption;
import com.caldevo.corporate.common.FunctionUtil;
import com.caldevo.corporate.services.FireBaseService;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

final class FlightRepo$14 implements SingleOnSubscribe<List<FlightListModel>> {
    /**
     * When true, the node key already held by SelectedOption is reused after its old request and
     * reply are deleted; when false, a new key is pushed and stored there.
     */
    final boolean reuseNode;
    final FlightRepo repo;

    FlightRepo$14(FlightRepo flightRepo, boolean z) {
        this.repo = flightRepo;
        this.reuseNode = z;
    }

    @Override
    public final void subscribe(SingleEmitter<List<FlightListModel>> singleEmitter) throws Exception {
        DatabaseReference reference = FirebaseDatabase.getInstance().getReference();
        AirshoppingReq airshoppingReq = new AirshoppingReq();
        airshoppingReq.setAgent(DynData.getInstance().getSecAgent());
        airshoppingReq.setApikey(DynData.getInstance().getSecAPIKey());
        airshoppingReq.setSecretkey(DynData.getInstance().getSecSECKey());
        airshoppingReq.setCurrency(DynData.getInstance().getDisplayCurrencyCode());
        FlightRequest instance = FlightRequest.getInstance();
        airshoppingReq.setAdult(String.valueOf(instance.getNumAdults()));
        airshoppingReq.setChild(String.valueOf(instance.getNumChildrens()));
        airshoppingReq.setInfant(String.valueOf(instance.getNumInfants()));
        airshoppingReq.setPostURL(DynData.getInstance().getWsdlJava());
        airshoppingReq.setCabinPref(FunctionUtil.getClassCode(instance.getPrefClass()));
        airshoppingReq.setAirlinePref(instance.getPrefAirline());
        List arrayList = new ArrayList();
        airshoppingReq.setOrgDestination(arrayList);
        // A round trip becomes two legs: source to destination on the departure date, then
        // destination back to source on the return date.
        if (instance.getRequestType() == TripType.ROUND_TRIP) {
            arrayList.add(new OrgDestination(instance.getSource(), instance.getDestination(), instance.getDepartureDate()));
            arrayList.add(new OrgDestination(instance.getDestination(), instance.getSource(), instance.getReturnDate()));
        } else if (instance.getRequestType() == TripType.ONE_WAY) {
            arrayList.add(new OrgDestination(instance.getSource(), instance.getDestination(), instance.getDepartureDate()));
        } else {
            for (MultiCityData multiCityData : instance.getMultiCityDataList()) {
                arrayList.add(new OrgDestination(multiCityData.getDepartureCode(), multiCityData.getArrivalCode(), FunctionUtil.formatDate(multiCityData.getDepartureDate(), "yyyy-MM-dd")));
            }
        }
        DatabaseReference child = reference.child("Android");
        if (this.reuseNode) {
            // reuse the existing node: clear its previous request and response
            FireBaseService.getInstance().deleteDbNode(child.child(FunctionUtil.getAppName()).child(FunctionUtil.getBuildWithVer()).child("flight").child(DynData.getInstance().getSecAgent()).child(SelectedOption.getInstance().getNodeKey()).child("airshopping").child("req"));
            FireBaseService.getInstance().deleteDbNode(child.child(FunctionUtil.getAppName()).child(FunctionUtil.getBuildWithVer()).child("flight").child(DynData.getInstance().getSecAgent()).child(SelectedOption.getInstance().getNodeKey()).child("airshopping").child("resp"));
        } else {
            // push() makes a new unique child key on the client; storing it in SelectedOption lets
            // later calls with reuse set, and other readers of the key, target this same node.
            SelectedOption.getInstance().setNodeKey(child.child(FunctionUtil.getAppName()).child(FunctionUtil.getBuildWithVer()).child("flight").child(DynData.getInstance().getSecAgent()).push().getKey());
        }
        // Built only after the branch above so that it uses either the reused key or the one just
        // pushed.
        DatabaseReference child2 = child.child(FunctionUtil.getAppName()).child(FunctionUtil.getBuildWithVer()).child("flight").child(DynData.getInstance().getSecAgent()).child(SelectedOption.getInstance().getNodeKey());
        // FlightRepo$14$1 is passed as the completion listener for this write.
        child2.child("airshopping").child("req").setValue(airshoppingReq, new FlightRepo$14$1(this));
        // The reply node is read on the io scheduler without waiting for the write's completion
        // callback.
        FireBaseService.getInstance().readDataFromDb(child2.child("airshopping").child("resp")).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new FlightRepo$14$2(this, child2, singleEmitter));
    }
}
