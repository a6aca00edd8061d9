/*
 * Turns each FlightListModel of a recent-search list into an FlOfferMain, copying its prices,
 * owner, echo token and main flight. It builds brand data for each leg listed in the FlightRequest
 * singleton. In each leg, flights are expanded into one copy per brand and grouped by brand
 * reference, and the leg's distinct brands are collected. The first flight, trimmed to its first
 * brand, becomes the leg's selected flight. All offers are emitted together after every model is
 * converted.
 */
package com.caldevo.corporate.app.repo;

import android.support.v4.util.ArrayMap;

import com.caldevo.corporate.app.data.remote.request.flight.FlightRequest;
import com.caldevo.corporate.app.models.FlightListModel;
import com.caldevo.corporate.app.models.flight.BrandingDetails;
import com.caldevo.corporate.app.models.flight.FlightDetails;
import com.caldevo.corporate.app.models.flight.LayoverDetails;
import com.caldevo.corporate.app.models.flight.airshopping.DetailedList;
import com.caldevo.corporate.app.models.flight.airshopping.FlOfferMain;
import com.caldevo.corporate.common.StringUtils;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.ArrayList;
import java.util.List;

final class FlightRepo$13
  implements SingleOnSubscribe<List<FlOfferMain>>
{
  final FlightRepo repo;
  final List recentSearchList;
  
  FlightRepo$13(FlightRepo repo, List recentSearchList)
  {
    this.repo = repo;
    this.recentSearchList = recentSearchList;
  }
  
  @Override
  public final void subscribe(SingleEmitter<List<FlOfferMain>> emitter)
    throws Exception
  {
    List<FlOfferMain> offers = new ArrayList<>();
    for (FlightListModel model : (List<FlightListModel>)this.recentSearchList)
    {
      FlOfferMain offer = new FlOfferMain();
      offer.setLowestPrice(model.getLowestPrice());
      offer.setCurrency(model.getCurrency());
      offer.setHighestPrice(model.getHighestPrice());
      offer.setOwner(model.getOwner());
      offer.setEchotoken(model.getEchoToken());
      offer.setMainFlightName(model.getMainFlightName());
      offer.setMainFlightId(model.getMainFlightId());
      ArrayMap<String, List<FlightDetails>> selectedOffer = new ArrayMap<>();
      List<DetailedList> detailedLists = new ArrayList<>();
      // Becomes true as soon as any leg has more than one flight, and stays true for the rest of
      // that offer.
      boolean hasMore = false;
      for (String originDest : FlightRequest.getInstance().getOriginDestination())
      {
        List<FlightDetails> selectedFlights = new ArrayList<>();
        List<BrandingDetails> brands = new ArrayList<>();
        DetailedList detailedList = new DetailedList();
        detailedList.setOrginDestKey(originDest);
        ArrayMap<String, List<FlightDetails>> flightsByBrand = new ArrayMap<>();
        new ArrayMap<>();
        // Every leg named by the request must be present with at least one flight; a missing or
        // empty leg throws here or at flights.get(0).
        List<FlightDetails> flights = model.getFlightDetails().get(originDest);
        if ((!hasMore) && (flights.size() > 1)) {
          hasMore = true;
        }
        for (FlightDetails details : flights) {
          if ((details != null) && (details.getBrandingDetailsList() != null) && (!details.getBrandingDetailsList().isEmpty()))
          {
            LayoverDetails layoverDetails = new LayoverDetails();
            // Stops are one fewer than segments, so three segments give two stops.
            layoverDetails.setNumStops(details.getFlightSegmentDetailses().size() - 1);
            layoverDetails.setNumberOfStops(StringUtils.getStops(details.getFlightSegmentDetailses().size() - 1));
            details.setLayoverDetails(layoverDetails);
            // one copy of the flight per brand, grouped by brand reference
            for (BrandingDetails brand : details.getBrandingDetailsList())
            {
              // Brands are collected once per leg using BrandingDetails.equals, so a brand offered
              // on several flights appears once in the list.
              if (!brands.contains(brand)) {
                brands.add(brand);
              }
              FlightDetails brandFlight = FlightDetails.newInstance(details);
              brandFlight.setSelectedBrand(brand);
              List<BrandingDetails> singleBrand = new ArrayList<>();
              singleBrand.add(brand);
              brandFlight.setBrandingDetailsList(singleBrand);
              // Only the first copy placed under each brand reference is marked selected, so each
              // brand group starts with exactly one selected flight.
              if (flightsByBrand.containsKey(brand.getBrandReference()))
              {
                flightsByBrand.get(brand.getBrandReference()).add(brandFlight);
              }
              else
              {
                List<FlightDetails> brandFlights = new ArrayList<>();
                brandFlight.setSelected(true);
                brandFlights.add(brandFlight);
                flightsByBrand.put(brand.getBrandReference(), brandFlights);
              }
            }
          }
        }
        // This runs after the brand loop, so trimming the first flight to a single brand doesn't
        // shrink the groups built above. It changes the flight object held in the model's own
        // list.
        List<BrandingDetails> firstBrand = new ArrayList<>();
        FlightDetails firstFlight = flights.get(0);
        firstBrand.add(firstFlight.getBrandingDetailsList().get(0));
        firstFlight.setBrandingDetailsList(firstBrand);
        selectedFlights.add(firstFlight);
        // Relies on at least one flight of the leg having brands; otherwise brands is empty and
        // this throws.
        brands.get(0).setSelected(true);
        detailedList.setBrandList(brands);
        detailedList.setFlights(flightsByBrand);
        selectedOffer.put(originDest, selectedFlights);
        detailedLists.add(detailedList);
      }
      offer.setDetailedList(detailedLists);
      offer.setSelectedOffer(selectedOffer);
      offer.setHasMore(hasMore);
      offers.add(offer);
    }
    emitter.onSuccess(offers);
  }
}
