/*
 * Renders navigation menu entries from a list of NavigationItem, binding each item and the
 * HomeView handler into a data-bound row whose title is set directly. The icon is loaded with
 * Glide from the item's URL when the item is marked as web and the URL is non-empty, and from its
 * drawable otherwise.
 */
package com.caldevo.corporate.app.common.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.caldevo.corporate.app.models.NavigationItem;
import com.caldevo.corporate.app.ui.view.HomeView;
import com.caldevo.corporate.databinding.RowNavItemBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.List;

public class NavigationAdapter extends RecyclerView.Adapter<NavigationAdapter.ViewHolder> {
    private Context context;
    private List<NavigationItem> items;
    private HomeView handler;
    private RequestOptions requestOptions;


    public NavigationAdapter(Context context, List<NavigationItem> items, HomeView handler) {
        this.context = context;
        this.items = items;
        this.handler = handler;
        // Built once here and set as the default options on each Glide request, so every icon is
        // scaled centre-inside.
        requestOptions = new RequestOptions();
        requestOptions.centerInside();
    }

    @Override
    public NavigationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowNavItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_nav_item, parent, false);
        return new NavigationAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Any exception while binding is printed and swallowed, leaving the row with whatever was
        // set before the failure.
        try {
            NavigationItem item = items.get(position);
            holder.binding.setData(item);
            holder.binding.setHandler(handler);
            holder.binding.navTitle.setText(items.get(position).getTitle());
            // A web item with an empty or null URL falls back to its drawable instead of loading
            // nothing.
            if (items.get(position).isWeb() && !TextUtils.isEmpty(items.get(position).getUrl())) {
                Glide.with(context).setDefaultRequestOptions(requestOptions).load(items.get(position).getUrl()).into(holder.binding.navIcon);
            } else {
                Glide.with(context).setDefaultRequestOptions(requestOptions).load(items.get(position).getDrawable()).into(holder.binding.navIcon);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final RowNavItemBinding binding;

        public ViewHolder(RowNavItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
