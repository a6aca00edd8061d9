/*
 * Holds one row's airline name and logo views and forwards a tap on the row to the adapter's click
 * listener, passing the matching item of the adapter's filtered list.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldevo.corporate.app.common.adapters.flight.SearchAirLineAdapter;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * A ViewHolder for our RecyclerView items.
 */
public final class AirlineViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

  final SearchAirLineAdapter adapter;

  public TextView airlineName;
  public ImageView airlineLogo;

  public AirlineViewHolder(SearchAirLineAdapter adapter, View itemView) {
    super(itemView);
    this.adapter = adapter;

    airlineName = (TextView) itemView.findViewById(R.id.txtAirline);
    airlineLogo = (ImageView) itemView.findViewById(R.id.imgAirline);

    itemView.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    int position = getAdapterPosition();
    // A row that is being removed or is not yet laid out has no adapter position, and indexing the
    // filtered list with it would fail.
    if (position == RecyclerView.NO_POSITION) {
      return;
    }
    adapter.onClickListener.onClick(
      adapter.filteredList.get(position)
    );
  }

}
