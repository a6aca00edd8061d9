/*
 * Turns snapshots of the Firebase fare-rules response node into a list of FareRuleData for the
 * Single created in ReviewItineraryRepo$5. With a true status, the data string is parsed as JSON
 * down to FareRulesRS.Rules.Rule, read into Datum objects and mapped to titled rule entries with
 * sentence-cased texts. A false status, an exception or a stream error deletes the response node
 * at the built response key and fails the Single.
 */
package com.caldevo.corporate.app.repo;

import android.text.TextUtils;

import com.fasterxml.jackson.core.type.TypeReference;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.caldevo.corporate.app.data.remote.farerules.Datum;
import com.caldevo.corporate.app.models.TPCException;
import com.caldevo.corporate.app.models.flight.FareRuleData;
import com.caldevo.corporate.app.models.flight.SelectedOption;
import com.caldevo.corporate.common.StringUtils;
import com.caldevo.corporate.services.FireBaseService;
import com.caldevo.corporate.services.network.RequestMain;

import io.reactivex.SingleEmitter;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

final class ReviewItineraryRepo$5$2 extends DisposableObserver<DataSnapshot> {

	ReviewItineraryRepo$5$2(ReviewItineraryRepo$5 parent, SingleEmitter emitter, DatabaseReference reference,
							StringBuilder builder) {
		this.parent = parent;
		this.emitter = emitter;
		this.reference = reference;
		this.builder = builder;
	}

	@Override
	public final void onNext(DataSnapshot snapshot) {
		if (snapshot != null) {
			try {
				// A snapshot with no value is skipped without emitting, which leaves the Single
				// pending until a later snapshot, if any, carries data.
				if (snapshot.getValue() == null) {
					return;
				}

				HashMap value = (HashMap) snapshot.getValue();
				if (value == null) {
					FireBaseService.getInstance().deleteDbNode(this.reference.child(SelectedOption.getInstance().getNodeKey()).child("farerules").child("resp").child(this.builder.toString()));
					this.emitter.onError(new TPCException("Something went wrong. Please retry"));
					return;
				}

				// The status flag is unboxed, so a map without a status entry throws
				// NullPointerException, and the catch turns that into a node deletion and an
				// error.
				Boolean status = (Boolean) value.get("status");
				if (status) {
					String data = (String) value.get("data");
					if (TextUtils.isEmpty(data)) {
						this.emitter.onError(new TPCException("Fare rules not found"));
						return;
					}

					// optJSONObject returns null for a missing key, so a body without FareRulesRS
					// makes the chained call throw and land in the catch, while a missing Rules
					// object gives the not-found error below.
					JSONObject rules = (new JSONObject(data)).optJSONObject("FareRulesRS").optJSONObject("Rules");
					if (rules == null) {
						this.emitter.onError(new TPCException("Fare rules not found"));
						return;
					}

					TypeReference typeReference = new ReviewItineraryRepo$5$2$1(this);
					// If Rules has no Rule array, optJSONArray returns null and toString throws,
					// which the catch also handles.
					List datumList = (List) RequestMain.getMapper().readValue(rules.optJSONArray("Rule").toString(), typeReference);
					ArrayList fareRuleList = new ArrayList();
					if (datumList != null && !datumList.isEmpty()) {
						Iterator datumIterator = datumList.iterator();

						while (true) {
							Datum datum;
							// The inner loop skips null entries and emits the finished list once
							// the iterator is exhausted, so the outer loop only exits through that
							// return.
							do {
								if (!datumIterator.hasNext()) {
									this.emitter.onSuccess(fareRuleList);
									return;
								}

								datum = (Datum) datumIterator.next();
							} while (datum == null);

							FareRuleData fareRuleData = new FareRuleData();
							if (datum.getFareRuleCategory() != null) {
								// The title prefers the category definition and falls back to its
								// code. It is an empty string when both are empty, and a datum
								// without a category leaves the title unset.
								String ruleTitle = "";
								if (!TextUtils.isEmpty(datum.getFareRuleCategory().getDefinition())) {
									ruleTitle = datum.getFareRuleCategory().getDefinition();
								} else if (!TextUtils.isEmpty(datum.getFareRuleCategory().getCode())) {
									ruleTitle = datum.getFareRuleCategory().getCode();
								}

								fareRuleData.setRuleTitle(ruleTitle);
							}

							if (datum.getText() != null && !datum.getText().isEmpty()) {
								ArrayList ruleTexts = new ArrayList();
								Iterator textIterator = datum.getText().iterator();

								while (textIterator.hasNext()) {
									String text = (String) textIterator.next();
									ruleTexts.add(StringUtils.toSentenceCase(text));
								}

								fareRuleData.setRuleTexts(ruleTexts);
							}

							fareRuleList.add(fareRuleData);
						}
					}

					// A null or empty Rule list still succeeds, with an empty list.
					this.emitter.onSuccess(fareRuleList);
				} else {
					// With a false status, the error map's message goes to the emitter, or a
					// generic message when no error map is present. The node is deleted either way.
					HashMap error = (HashMap) value.get("error");
					if (error != null) {
						this.emitter.onError(new TPCException((String) error.get("error_msg")));
					} else {
						this.emitter.onError(new TPCException("Something went wrong. Please retry"));
					}

					FireBaseService.getInstance().deleteDbNode(this.reference.child(SelectedOption.getInstance().getNodeKey()).child("farerules").child("resp").child(this.builder.toString()));
				}
			} catch (Exception e) {
				// Any parsing failure removes the stored response under the response key before
				// reporting, as the false-status branch does.
				FireBaseService.getInstance().deleteDbNode(this.reference.child(SelectedOption.getInstance().getNodeKey()).child("farerules").child("resp").child(this.builder.toString()));
				this.emitter.onError(e);
			}
		}

	}

	@Override
	public final void onComplete() {
	}

	@Override
	public final void onError(Throwable e) {
		e.printStackTrace();
		// Stream errors also remove the response node and then pass the original throwable on.
		FireBaseService.getInstance().deleteDbNode(this.reference.child(SelectedOption.getInstance().getNodeKey()).child("farerules").child("resp").child(this.builder.toString()));
		this.emitter.onError(e);
	}

	final ReviewItineraryRepo$5 parent;
	final SingleEmitter emitter;
	final DatabaseReference reference;
	final StringBuilder builder;
}
