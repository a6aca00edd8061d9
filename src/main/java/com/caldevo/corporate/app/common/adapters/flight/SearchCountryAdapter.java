/*
 * Shows a searchable list of countries in a RecyclerView. Each row has a flag loaded by Glide and
 * either the bare name or a dial-code label with the name beside it. The constructor copies the
 * given list twice, keeping one full copy and one shown copy. filter rebuilds the shown copy from
 * the full one, and every bind reads only the shown copy. Row actions go to the
 * SearchCountryMvpView set on each row's binding.
 */
package com.caldevo.corporate.app.common.adapters.flight;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.caldevo.corporate.app.data.local.CountryEntity;
import com.caldevo.corporate.app.models.DynData;
import com.caldevo.corporate.app.ui.view.SearchCountryMvpView;
import com.caldevo.corporate.databinding.RowSearchResultCountryBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.CountryViewHolder;

public class SearchCountryAdapter extends RecyclerView.Adapter<CountryViewHolder> {
    /**
     * allCountries never changes after construction and is the source for filter;
     * filteredCountries is what adapter positions index into.
     */
    private List<CountryEntity> allCountries, filteredCountries;
    private Context context;
    private RequestOptions glideOptions;
    private String flagUrl;
    private SearchCountryMvpView view;
    private boolean nameOnly;

    public SearchCountryAdapter(Context context, List<CountryEntity> countryList, boolean countryOnly,
                                SearchCountryMvpView callbacks) {
        this.context = context;
        allCountries = new ArrayList<>(countryList);
        filteredCountries = new ArrayList<>(countryList);
        view = callbacks;
        // This is fixed for the adapter's life, so every row takes the same branch in
        // onBindViewHolder and the dial-code view never needs hiding again.
        nameOnly = countryOnly;

        // One options object is shared by every row: the airport icon stands in while a flag loads
        // and when loading fails.
        glideOptions = new RequestOptions();
        glideOptions.placeholder(R.drawable.ic_airport_24dp);
        glideOptions.error(R.drawable.ic_airport_24dp);
        glideOptions.fitCenter();

        flagUrl = DynData.getInstance().getFlagUrl();
    }

    @Override
    public CountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowSearchResultCountryBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.row_search_result_country, parent, false);

        binding.setCallback(view);

        return new CountryViewHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(final CountryViewHolder holder, final int position) {
        CountryEntity country = filteredCountries.get(position);

        holder.binding.setData(country);

        // Names are shown without any bracketed suffix
        if (nameOnly) {
            // For example, "France (FR)" is shown as "France": the text before the first "(" with
            // surrounding spaces trimmed.
            holder.binding.txtCountry.setText(country.getName().split("\\(")[0].trim());
        } else {
            // In this mode the main text is the formatted dial code, and the trimmed name moves to
            // the second view.
            holder.binding.txtCountry.setText(context.getString(R.string.lblcountrycode, country.getDialCode()));
            holder.binding.txtDialCode.setText(country.getName().split("\\(")[0].trim());
            holder.binding.txtDialCode.setVisibility(View.VISIBLE);
        }

        // The ISO code is appended to the base URL, so an ISO2 of "FR" loads flagUrl + "FR.png".
        String flagPath = flagUrl + country.getIso2() + ".png";

        Glide.with(context)
                .setDefaultRequestOptions(glideOptions)
                .load(flagPath)
                .into(holder.binding.flagImage);
    }

    @Override
    public int getItemCount() {
        if (filteredCountries == null) return 0;

        return filteredCountries.size();
    }

    /**
     * Matches by prefix, ignoring case, on either the name or the dial code. For example, "ind"
     * keeps "India" but not "British Indian Ocean Territory". An empty query restores the full
     * list, and the query must not be null.
     */
    public void filter(String queryText) {
        queryText = queryText.toLowerCase();
        filteredCountries.clear();

        if (TextUtils.isEmpty(queryText)) {
            filteredCountries.addAll(allCountries);
        } else {

            for (CountryEntity country : allCountries) {
                if (country.getName().toLowerCase().startsWith(queryText) || country.getDialCode().toLowerCase().startsWith(queryText))
                    filteredCountries.add(country);
            }
        }

        // The whole list is redrawn because any number of rows may have been added or dropped.
        notifyDataSetChanged();
    }
}
