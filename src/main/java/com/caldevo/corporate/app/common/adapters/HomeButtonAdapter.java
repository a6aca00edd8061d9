/*
 * Shows home navigation buttons from a list of NavigationItem, each row bound with the HomeView as
 * its handler. The selected module decides whether a row shows its enabled icon (getDrawable) or
 * its disabled one (getDisabledDraw), and the matching row reports its position through
 * udpateSelectedPos. While no module is selected (UNKNOWN), binding position 0 marks that row and
 * calls onNavigation for its item, which serves as the default choice. Each ViewHolder sets its
 * own width to a share of the screen width, based on the item count.
 */
package com.caldevo.corporate.app.common.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.request.RequestOptions;
import com.caldevo.corporate.app.common.ApplicationController;
import com.caldevo.corporate.app.models.ModuleType;
import com.caldevo.corporate.app.models.NavigationItem;
import com.caldevo.corporate.app.ui.view.HomeView;
import com.caldevo.corporate.databinding.RowButtonHomeBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.List;

public class HomeButtonAdapter extends RecyclerView.Adapter<HomeButtonAdapter.ViewHolder> {
    private Context context;
    private HomeView view;
    List<NavigationItem> items;
    private RequestOptions requestOptions;
    /**
     * Module whose button shows the enabled icon; setSelectedView only stores it and does not
     * refresh rows, so the caller must notify the adapter.
     */
    private ModuleType selectedView;

    public ModuleType getSelectedView() {
        return selectedView;
    }

    public void setSelectedView(ModuleType selectedView) {
        this.selectedView = selectedView;
    }

    public HomeButtonAdapter(Context context, List<NavigationItem> items, HomeView view) {
        this.context = context;
        this.items = items;
        this.view = view;
        requestOptions = new RequestOptions();
        requestOptions.centerInside();
    }

    @Override
    public HomeButtonAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowButtonHomeBinding buttonHomeBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_button_home, parent, false);
        return new ViewHolder(this, buttonHomeBinding);
    }


    @Override
    public void onBindViewHolder(final HomeButtonAdapter.ViewHolder holder, final int position) {
        // Any exception while binding is printed and swallowed, which can leave a row partly
        // bound.
        try {
            final NavigationItem item = items.get(position);
            holder.binding.setData(item);
            holder.binding.setHandler(view);


            // This branch runs on every bind of position 0 while selectedView stays UNKNOWN,
            // because nothing here changes selectedView. Under UNKNOWN, other rows fall to the
            // else branch and get the enabled icon only if their own type is UNKNOWN.
            if (selectedView == ModuleType.UNKNOWN && position == 0) {
                view.udpateSelectedPos(position);
                holder.binding.btnIcon.setImageResource(items.get(position).getDrawable());
                view.onNavigation(item, false);

            } else {
                // The row whose type equals the selected module gets the enabled icon and reports
                // its position; every other row gets the disabled icon.
                if (selectedView == items.get(position).getType()) {
                    holder.binding.btnIcon.setImageResource(items.get(position).getDrawable());
                    view.udpateSelectedPos(position);
                } else {
                    holder.binding.btnIcon.setImageResource(items.get(position).getDisabledDraw());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {

        if (items == null)
            return 0;
        return items.size();
    }


    /**
     * Keeps a reference to the adapter so the constructor can read the item count when sizing the
     * row.
     */
    static public class ViewHolder extends RecyclerView.ViewHolder {
        final RowButtonHomeBinding binding;
        final HomeButtonAdapter adapter;

        public ViewHolder(HomeButtonAdapter adapter, final RowButtonHomeBinding binding) {
            super(binding.getRoot());
            this.adapter = adapter;
            // At most four buttons share the screen width
            int count = 1;
            // If reading the item list throws, for example because items is null, the exception is
            // logged and count stays 1, so the row takes the full screen width.
            try {
                if (adapter.items.size() >= 4)
                    count = 4;
                else
                    count = adapter.items.size();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // For example, a screen 1080 wide gives 360 per button with 3 items, and 1080 / 4 =
            // 270 with 6 or more items.
            int width = ApplicationController.getInstance().getWidth() / count;

            // The cap applies only when four or more items share the width. A screen 1600 wide
            // with 4 items gives 400, clamped to 360, while 2 items keep 800.
            if (count == 4 && width > 360)
                width = 360;

            // Width is fixed per button, and the height wraps its content.
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            itemView.setLayoutParams(layoutParams);
            this.binding = binding;
        }
    }
}
