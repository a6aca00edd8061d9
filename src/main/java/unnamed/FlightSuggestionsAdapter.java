/*
 * Shows one group of suggested flights that folds between its first flight and the full list.
 * setFlights stores the full list and picks the folded or unfolded state; showAllFlights and
 * showLessFlights rebuild the visible list, report the state to the parent adapter with this
 * group's segment and order index, and refresh. Each row binds times, places, date and stops, a
 * details button, a load-more button that toggles the group, and a nested horizontal brand list.
 */
package unnamed;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.caldevo.corporate.app.common.adapters.FlightSuggestAdapter;
import com.caldevo.corporate.app.models.suggestion.FlightDetails;
import com.caldevo.corporate.app.ui.view.SuggestView;
import com.caldevo.corporate.databinding.RowFlightDetailsBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.ArrayList;
import java.util.List;

public final class FlightSuggestionsAdapter extends RecyclerView.Adapter {

  private Context context;
  private RequestOptions glideOptions;
  FlightSuggestAdapter parentAdapter;

  List<FlightDetails> allFlights;
  /**
   * The rows actually shown: either only the first flight or a copy of all flights; getItemCount
   * reads this list.
   */
  List<FlightDetails> visibleFlights;

  @Nullable
  final SuggestView suggestView;

  /**
   * Both indexes go to the parent adapter whenever the group folds or unfolds; segmentIndex also
   * goes to the details call and to each brand adapter.
   */
  int segmentIndex;
  int orderIndex;

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RowFlightDetailsBinding binding = DataBindingUtil
        .inflate(LayoutInflater.from(parent.getContext()),
            R.layout.row_flight_details, parent, false);
    // suggestView may be null, and the row handler uses it as given.
    binding.setHandler(suggestView);
    return new FlightDetailsViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

    final FlightDetailsViewHolder flightHolder = (FlightDetailsViewHolder) holder;

    final FlightDetails details = visibleFlights.get(position);

    flightHolder.binding.setData(details);
    flightHolder.binding.flightName.setText(details.getFlightName());

    flightHolder.binding.txtTimeIn.setText(details.getStartTime());
    flightHolder.binding.txtTimeEnd.setText(details.getEndTime());
    flightHolder.binding.txtTotal.setText(details.getDuration());
    flightHolder.binding.date.setText(details.getStartDate());
    flightHolder.binding.dayName.setText(details.getDayName());

    flightHolder.binding.txtdepLoc.setText(details.getStartLoc());
    flightHolder.binding.txtArrLoc.setText(details.getEndLoc());

    if (!visibleFlights.get(position).isOneWay()) {
      flightHolder.binding.selectIcon.setRotation(270);
    } else {
      flightHolder.binding.selectIcon.setRotation(90);
    }

    flightHolder.binding.txtStops.setText(details.getNumStops());

    flightHolder.binding.flightIcon.setVisibility(View.VISIBLE);

    /** Details Button **/

    flightHolder.binding.details.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The holder's current position is read at tap time instead of the bound position, which
        // may be out of date by then.
        if (suggestView != null) {
          suggestView
              .showDetails(segmentIndex, details.getOriginKey(), flightHolder.getAdapterPosition());
        }
      }
    });

    /**Load More Button**/

    if (allFlights != null && visibleFlights != null && allFlights.size() == visibleFlights.size()
        && position == visibleFlights.size() - 1) {
      // All flights are shown and this is the last row, so the button offers folding the group
      // back.
      flightHolder.binding.btnLoadMore.setText("Less options");
    } else if (allFlights != null && position == 0) {
      // The first row counts the other flights, so a group of five flights reads "+4 Options".
      int size = allFlights.size() - 1;

      flightHolder.binding.btnLoadMore.setText("+" + size + " Options");
    }

    if ((allFlights != null && allFlights.size() == 1 && position == 0)
        || (allFlights != null && allFlights.size() == visibleFlights.size() && position == 0)) {
      // Hidden on the first row when the group has a single flight or is already unfolded, so a
      // one-flight group never shows the button.
      flightHolder.binding.btnLoadMore.setVisibility(View.GONE);
    } else if (position == visibleFlights.size() - 1) {
      // Otherwise only the last visible row shows it: when folded that is the single first row,
      // and when unfolded it is the final row.
      flightHolder.binding.btnLoadMore.setVisibility(View.VISIBLE);
    } else {
      allFlights.size();
      flightHolder.binding.btnLoadMore.setVisibility(View.GONE);
    }

    flightHolder.binding.btnLoadMore.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Decided from the current lists at tap time: a tap on the last row of an unfolded group
        // folds it, and any other tap unfolds it.
        if (allFlights != null && visibleFlights != null && allFlights.size() == visibleFlights
            .size() && flightHolder.getAdapterPosition() == visibleFlights.size() - 1) {
          showLessFlights();
        } else {
          showAllFlights();
        }
      }
    });

    Glide.with(context)
        .setDefaultRequestOptions(glideOptions)
        .load(details.getFlightIcon())
        .into(flightHolder.binding.flightIcon);

    // Each bind creates a new horizontal layout manager and brand adapter for the nested brand
    // list, passing this group's segment, the row position and whether the flight is selected.
    LinearLayoutManager llManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,
        false);
    flightHolder.binding.brandList.setLayoutManager(llManager);
    final BrandAdapter brandAdapter = new BrandAdapter(suggestView, segmentIndex, position,
        FlightSuggestionsAdapter.this, details.isSelected());
    flightHolder.binding.brandList.setAdapter(brandAdapter);
    brandAdapter.items = details.getBrands();

  }

  public FlightSuggestionsAdapter(@Nullable SuggestView suggestView, Context context,
      FlightSuggestAdapter parentAdapter, int segmentIndex, int orderIndex) {
    this.suggestView = suggestView;
    this.context = context;
    this.glideOptions = new RequestOptions();
    this.glideOptions.placeholder(R.drawable.ic_airport_24dp);
    this.glideOptions.error(R.drawable.ic_airport_24dp);
    this.glideOptions.centerInside();


    this.segmentIndex = segmentIndex;
    this.parentAdapter = parentAdapter;
    this.orderIndex = orderIndex;
  }

  public final void setFlights(List<FlightDetails> flights, boolean expandGroup) {
    this.allFlights = flights;
    // expandGroup chooses the initial state; either branch notifies the parent adapter and
    // refreshes the list.
    if (expandGroup) {
      showAllFlights();
    } else {
      showLessFlights();
    }
  }

  @Override
  public int getItemCount() {
    return visibleFlights == null ? 0 : visibleFlights.size();
  }

  final void showAllFlights() {
    // With a null or empty full list the visible list is left as it was, but the parent is still
    // told the group is unfolded.
    if (allFlights != null && !allFlights.isEmpty() && allFlights.size() > 0) {
      visibleFlights = null;
      visibleFlights = new ArrayList<>();
      visibleFlights.clear();
      visibleFlights.addAll(allFlights);
    }

    parentAdapter.updateOrderIndex(segmentIndex, orderIndex, true);
    notifyDataSetChanged();
  }

  final void showLessFlights() {
    // A non-empty group is cut down to its first flight; a null or empty group is shown as it is,
    // which yields no rows.
    if (allFlights != null && !allFlights.isEmpty() && allFlights.size() > 0) {
      visibleFlights = new ArrayList<>();
      visibleFlights.add(allFlights.get(0));
    } else {
      visibleFlights = allFlights;
    }

    parentAdapter.updateOrderIndex(segmentIndex, orderIndex, false);
    notifyDataSetChanged();
  }

}
