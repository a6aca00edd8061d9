package com.caldevo.corporate;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.view.View;

import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * The app module's binder mapper: turns each data-bound layout into its binding class, checking
 * the root tag that marks the layout as processed. One
 * case a layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (layoutId) {
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        switch (tag) {
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return InnerBrLookup.sKeys.get(id);
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>();

        static {
            sKeys.put(BR._all, "_all");
            sKeys.put(BR.adult, "adult");
            sKeys.put(BR.age, "age");
            sKeys.put(BR.callback, "callback");
            sKeys.put(BR.cancelStatus, "cancelStatus");
            sKeys.put(BR.child, "child");
            sKeys.put(BR.corporate, "corporate");
            sKeys.put(BR.count, "count");
            sKeys.put(BR.critical, "critical");
            sKeys.put(BR.data, "data");
            sKeys.put(BR.daysDisplay, "daysDisplay");
            sKeys.put(BR.description, "description");
            sKeys.put(BR.empty, "empty");
            sKeys.put(BR.emptyFlight, "emptyFlight");
            sKeys.put(BR.emptyHotel, "emptyHotel");
            sKeys.put(BR.emptyList, "emptyList");
            sKeys.put(BR.emptyListMessage, "emptyListMessage");
            sKeys.put(BR.flight, "flight");
            sKeys.put(BR.handler, "handler");
            sKeys.put(BR.hasCloseIcon, "hasCloseIcon");
            sKeys.put(BR.hasmore, "hasmore");
            sKeys.put(BR.isAdvanceView, "isAdvanceView");
            sKeys.put(BR.isEmpty, "isEmpty");
            sKeys.put(BR.isFilter, "isFilter");
            sKeys.put(BR.isLoading, "isLoading");
            sKeys.put(BR.isPersonal, "isPersonal");
            sKeys.put(BR.isVisible, "isVisible");
            sKeys.put(BR.iscorporate, "iscorporate");
            sKeys.put(BR.label, "label");
            sKeys.put(BR.loading, "loading");
            sKeys.put(BR.lululayout, "lululayout");
            sKeys.put(BR.message, "message");
            sKeys.put(BR.multicity, "multicity");
            sKeys.put(BR.position, "position");
            sKeys.put(BR.program, "program");
            sKeys.put(BR.refundStatus, "refundStatus");
            sKeys.put(BR.selected, "selected");
            sKeys.put(BR.sendmessage, "sendmessage");
            sKeys.put(BR.showAgeList, "showAgeList");
            sKeys.put(BR.showChart, "showChart");
            sKeys.put(BR.showDropoff, "showDropoff");
            sKeys.put(BR.showHome, "showHome");
            sKeys.put(BR.showMessage, "showMessage");
            sKeys.put(BR.showPermission, "showPermission");
            sKeys.put(BR.showVoucher, "showVoucher");
            sKeys.put(BR.showcancel, "showcancel");
            sKeys.put(BR.showpickup, "showpickup");
            sKeys.put(BR.showretry, "showretry");
            sKeys.put(BR.test, "test");
            sKeys.put(BR.title, "title");
        }
    }
}
