/*
 * Shows a collapsible list of history entries, where every row in one adapter uses the same
 * layout, chosen by the view type given at construction. A view type of 1 gives flight rows and
 * any other value gives hotel rows. setHistory stores the full list and copies either all entries
 * or only the first into the visible list. getItemCount and binding read only that visible list.
 * Each bound row wires its show-more button back to setHistory with the opposite expanded flag, so
 * a tap toggles between one row and all rows. setHistory must therefore run before any row is
 * bound, because binding reads fullHistory.
 */
package com.caldevo.corporate.app.common.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldevo.corporate.app.common.TripType;
import com.caldevo.corporate.app.data.local.HistoryEntity;
import com.caldevo.corporate.app.ui.view.HistoryView;
import com.caldevo.corporate.common.StringUtils;
import com.caldevo.corporate.databinding.RowHistoryFlightBinding;
import com.caldevo.corporate.databinding.RowHistoryHotelBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.HistoryFlightViewHolder;
import unnamed.HistoryHotelViewHolder;

public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private HistoryView view;
    /**
     * Returned for every position by getItemViewType; 1 selects the flight layout, any other value
     * the hotel layout.
     */
    private int viewType;
    /**
     * Rows actually displayed. It is created on the first setHistory call and then cleared and
     * refilled, so it stays the same list object across toggles; while it is null, getItemCount
     * reports 0.
     */
    private List<HistoryEntity> visibleHistory;
    /**
     * The complete list from the last setHistory call; the show-more handlers pass it back in, and
     * binding compares its size against the visible list.
     */
    List<HistoryEntity> fullHistory;
    /**
     * True while the visible list holds every entry; the click handlers pass its negation to
     * setHistory to toggle.
     */
    boolean expanded;


    public HistoryAdapter(Context context, HistoryView view, int viewType) {
        this.context = context;
        this.view = view;
        this.viewType = viewType;
    }

    // Shows every entry when expanded, otherwise only the first one.
    public void setHistory(List<HistoryEntity> history, boolean expand) {
        this.fullHistory = history;
        if (visibleHistory == null)
            visibleHistory = new ArrayList<>();
        visibleHistory.clear();
        if (expand) {
            visibleHistory.addAll(history);
            expanded = true;
        } else {
            // Collapsed mode reads index 0, so the history passed in must hold at least one entry.
            visibleHistory.add(history.get(0));
            expanded = false;
        }
        // A full refresh is needed because the visible list changes both size and content in
        // place.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType here is the constructor value returned by getItemViewType, so a single adapter
        // never mixes flight and hotel rows.
        if (viewType == 1) {
            RowHistoryFlightBinding historyFlightBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_history_flight, parent, false);
            // Layout-declared bindings receive the HistoryView as their handler.
            historyFlightBinding.setHandler(view);
            return new HistoryFlightViewHolder(historyFlightBinding);
        } else {
            RowHistoryHotelBinding historyHotelBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_history_hotel, parent, false);
            historyHotelBinding.setHandler(view);
            return new HistoryHotelViewHolder(historyHotelBinding);
        }

    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder.getItemViewType() == 1) {
            HistoryFlightViewHolder historyFlightViewHolder = (HistoryFlightViewHolder) holder;
            historyFlightViewHolder.binding.setData(visibleHistory.get(position));
            historyFlightViewHolder.binding.txtDepCode.setText(visibleHistory.get(position).getDepartAirportCode());
            historyFlightViewHolder.binding.txtDepExapnd.setText(visibleHistory.get(position).getDepartAirport());
            historyFlightViewHolder.binding.txtArriveCode.setText(visibleHistory.get(position).getArriveAirportCode());
            historyFlightViewHolder.binding.txtArrvExpand.setText(visibleHistory.get(position).getArriveAirport());

            StringBuilder stringBuilder = new StringBuilder();
            // One-way rows show only the formatted departure date. Round-trip rows show "depart -
            // arrive", for example dates D and A give "D - A". If the departure date is empty but
            // the arrival date is present, the text starts with " - ".
            if (TripType.toEnum(visibleHistory.get(position).getFlightTripType()) == TripType.ONE_WAY) {
                historyFlightViewHolder.binding.txtTripType.setText(context.getString(R.string.one_way));
                if (!TextUtils.isEmpty(visibleHistory.get(position).getDepartDate())) {
                    stringBuilder.append(StringUtils.formattedDate(visibleHistory.get(position).getDepartDate()));
                }
            } else if (TripType.toEnum(visibleHistory.get(position).getFlightTripType()) == TripType.ROUND_TRIP) {
                historyFlightViewHolder.binding.txtTripType.setText(context.getString(R.string.round_trip));
                if (!TextUtils.isEmpty(visibleHistory.get(position).getDepartDate())) {
                    stringBuilder.append(StringUtils.formattedDate(visibleHistory.get(position).getDepartDate()));
                }
                if (!TextUtils.isEmpty(visibleHistory.get(position).getArriveDate())) {
                    stringBuilder.append(" - ");
                    stringBuilder.append(StringUtils.formattedDate(visibleHistory.get(position).getArriveDate()));
                }
            } else {
                // Any other trip type still gets the round-trip label, but no dates are appended,
                // so txtDate is set to an empty string.
                historyFlightViewHolder.binding.txtTripType.setText(context.getString(R.string.round_trip));
            }

            historyFlightViewHolder.binding.txtDate.setText(stringBuilder.toString());
            // The listener is set again on every bind because holders are recycled between
            // positions.
            historyFlightViewHolder.binding.btnShowMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setHistory(fullHistory, !expanded);
                }
            });


            // When all entries are visible, only the last row shows "show less", and a history of
            // one entry hides the button, since there is nothing to expand. When only the first
            // entry is visible, that single row shows "show more". For example, with 3 entries
            // expanded, rows 0 and 1 hide the button and row 2 shows "show less". With the same 3
            // entries collapsed, row 0 shows "show more".
            if (visibleHistory.size() == fullHistory.size()) {
                if (position == visibleHistory.size() - 1 && position == 0) {
                    historyFlightViewHolder.binding.btnShowMore.setVisibility(View.GONE);
                } else if (position == visibleHistory.size() - 1) {
                    historyFlightViewHolder.binding.btnShowMore.setVisibility(View.VISIBLE);
                    historyFlightViewHolder.binding.btnShowMore.setText(context.getString(R.string.lbl_show_less));
                } else {
                    historyFlightViewHolder.binding.btnShowMore.setVisibility(View.GONE);
                }
            } else {
                historyFlightViewHolder.binding.btnShowMore.setVisibility(View.VISIBLE);
                historyFlightViewHolder.binding.btnShowMore.setText(context.getString(R.string.lbl_show_more));
            }


        } else {
            HistoryHotelViewHolder historyHotelViewHolder = (HistoryHotelViewHolder) holder;
            historyHotelViewHolder.binding.setData(visibleHistory.get(position));
            historyHotelViewHolder.binding.txtCityName.setText(visibleHistory.get(position).getCityName());
            // These are already display strings, so they are joined without further formatting.
            String firstDate = visibleHistory.get(position).getDisplayInDate();
            String secondDate = visibleHistory.get(position).getDisplayOutDate();
            historyHotelViewHolder.binding.txtDate.setText(firstDate + " - " + secondDate);
            // The room count must be a numeric string. The adult and child counts are stored per
            // room, joined with commas ("2,1"), so the label shows their totals.
            historyHotelViewHolder.binding.txtRoomInfo.setText(StringUtils.getRoomInfoLabel(Integer.parseInt(visibleHistory.get(position).getNoRooms()),
                    total(visibleHistory.get(position).getAdultPerRoom()), total(visibleHistory.get(position).getChildPerRoom())));
            // Same toggle as the flight rows; it rebuilds the visible list from fullHistory.
            historyHotelViewHolder.binding.btnShowMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setHistory(fullHistory, !expanded);
                }
            });


            // Same show-more and show-less placement rule as the flight branch above.
            if (visibleHistory.size() == fullHistory.size()) {
                if (position == visibleHistory.size() - 1 && position == 0) {
                    historyHotelViewHolder.binding.btnShowMore.setVisibility(View.GONE);
                } else if (position == visibleHistory.size() - 1) {
                    historyHotelViewHolder.binding.btnShowMore.setVisibility(View.VISIBLE);
                    historyHotelViewHolder.binding.btnShowMore.setText(context.getString(R.string.lbl_show_less));
                } else {
                    historyHotelViewHolder.binding.btnShowMore.setVisibility(View.GONE);
                }
            } else {
                historyHotelViewHolder.binding.btnShowMore.setVisibility(View.VISIBLE);
                historyHotelViewHolder.binding.btnShowMore.setText(context.getString(R.string.lbl_show_more));
            }


        }
    }


    /**
     * Sum of comma-joined per-room counts, e.g. "2,1" gives 3.
     */
    private static int total(String perRoom) {
        int sum = 0;
        // Each piece is trimmed before parsing, so "2, 1" also gives 3; an empty or non-numeric
        // piece makes parseInt throw.
        for (String count : perRoom.split(",")) {
            sum += Integer.parseInt(count.trim());
        }
        return sum;
    }

    @Override
    public int getItemCount() {
        // The visible list is null until setHistory first runs, so the list shows nothing before
        // then.
        if (visibleHistory == null)
            return 0;
        else
            return visibleHistory.size();
    }

}
