/*
 * Shows a list of flight results: each row is inflated with data binding, then filled with the
 * flight's name, first branding name, start and end times, first departure and last arrival codes,
 * duration, stop count, and a logo loaded through Glide. The caller assigns the public flights
 * list, and the item count reads zero while that list is null.
 */
package unnamed;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.caldevo.corporate.app.models.flight.FlightDetails;
import com.caldevo.corporate.app.models.flight.FlightSegmentDetails;
import com.caldevo.corporate.app.models.flight.LayoverDetails;
import com.caldevo.corporate.common.StringUtils;
import com.caldevo.corporate.databinding.RowFlightResultBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.List;

public final class FlightResultAdapter extends RecyclerView.Adapter {

  private Context context;
  private RequestOptions glideOptions;
  public List<FlightDetails> flights;

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RowFlightResultBinding binding = DataBindingUtil
        .inflate(LayoutInflater.from(parent.getContext()),
            R.layout.row_flight_result, parent, false);
    return new FlightResultViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    FlightResultViewHolder flightHolder = (FlightResultViewHolder) holder;
    FlightDetails flightDetails = flights.get(position);
    List<FlightSegmentDetails> flightSegmentDetailsList = flightDetails.getFlightSegmentDetailses();

    flightHolder.binding.flightName.setText(flightDetails.getFlightName());

    // Expects at least one branding entry, and only the first entry is shown.
    String brandNam = flightDetails.getBrandingDetailsList().get(0).getBrandingName();
    flightHolder.binding.txtBrandName.setText(StringUtils.formatBrandName(brandNam));

    flightHolder.binding.txtTimeFrom.setText(flightDetails.getStartingTime());
    // The origin comes from the first segment and, below, the destination from the last one, so a
    // three-segment trip shows the first segment's departure code and the third segment's arrival
    // code.
    flightHolder.binding.txtFrom.setText(flightSegmentDetailsList.get(0).getDepCode());

    flightHolder.binding.txtTimeTo.setText(flightDetails.getEndingTime());
    flightHolder.binding.txtTo.setText(
        flightSegmentDetailsList.get(flightSegmentDetailsList.size() - 1).getArriveCode());

    flightHolder.binding.txtDuration.setText(flightDetails.getTotalDuration());

    LayoverDetails layoverDetails = flightDetails.getLayoverDetails();
    // Without layover details the stops text is cleared, so a recycled row does not keep the
    // previous flight's value.
    if (layoverDetails != null) {
      flightHolder.binding.txtStops.setText(layoverDetails.getNumberOfStops());
    } else {
      flightHolder.binding.txtStops.setText("");
    }

    // The shared options set in the constructor show the airport icon while loading and on error,
    // and fit the image to the view.
    Glide.with(context).setDefaultRequestOptions(glideOptions).load(flightDetails.getFlightIcon())
        .into(flightHolder.binding.flightImg);
  }

  @Override
  public int getItemCount() {
    return flights == null ? 0 : flights.size();
  }

  public FlightResultAdapter(Context context) {
    this.context = context;
    this.glideOptions = new RequestOptions();
    this.glideOptions.placeholder(R.drawable.ic_airport_24dp);
    this.glideOptions.error(R.drawable.ic_airport_24dp);
    this.glideOptions.fitCenter();
  }

}
