/*
 * Shows a non-cancelable dialog for approving, holding or declining a request and passes the typed
 * message to the host activity. newInstance stores the operation as an int and the request type in
 * the arguments. onCreateView reads both back, casts the host activity by type, and styles the
 * header and button through processRequest. doConfirm calls doOperation on the cast activity and
 * then dismisses.
 */
package com.caldevo.corporate.app.ui.fragments;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.caldevo.corporate.app.common.ReqOpType;
import com.caldevo.corporate.app.ui.DetailedInfoActivity;
import com.caldevo.corporate.app.ui.hotelcorporate.HotelCorporateDetailActivity;
import com.caldevo.corporate.app.ui.view.MessageView;
import com.caldevo.corporate.databinding.DialogMessageBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

public class MessageDialog extends DialogFragment implements MessageView {

    private DialogMessageBinding binding;
    private ReqOpType opType;
    private String requestType;
    private HotelCorporateDetailActivity hotelActivity;
    private DetailedInfoActivity flightActivity;

    /**
     * The enum goes into the Bundle through ReqOpType.toInt; onCreateView reverses it with toEnum.
     */
    public static MessageDialog newInstance(ReqOpType opType, String type){
        MessageDialog dialog = new MessageDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("key_req_opt_type", ReqOpType.toInt(opType));
        bundle.putString("type", type);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_message, container, false);
        hideTitleBar();
        // Back press and outside taps cannot close it; only doConfirm or skipOperation do.
        setCancelable(false);
        binding.setHandler(this);

        if(getArguments() != null) {

            requestType = getArguments().getString("type");

            // The host must be a DetailedInfoActivity for "flight" or a
            // HotelCorporateDetailActivity for "hotel", or the cast throws; any other type leaves
            // both null, so doConfirm only closes.
            if ("flight".equals(requestType))
                flightActivity = (DetailedInfoActivity) getActivity();
            else if("hotel".equals(requestType))
                hotelActivity = (HotelCorporateDetailActivity) getActivity();


            opType = ReqOpType.toEnum(getArguments().getInt("key_req_opt_type"));
            processRequest();
        }

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    protected void hideTitleBar() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getShowsDialog()) {
            // Widens the dialog to full screen width once its window exists; the attributes object
            // is a WindowManager.LayoutParams, so the cast back holds.
            ViewGroup.LayoutParams params = getDialog().getWindow().getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            getDialog().getWindow().setAttributes((WindowManager.LayoutParams) params);
        }
    }

    @Override
    public void processRequest() {
        // Any operation other than APPROVE or HOLD gets the declined colour and label.
        if (opType == ReqOpType.APPROVE) {
            binding.header.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.success_green));
            binding.btnAction.setText(R.string.labelapprove);
        }else if(opType == ReqOpType.HOLD){
            binding.header.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.colorpending));
            binding.btnAction.setText(R.string.labelhold);
        } else {
            binding.header.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorRejected));
            binding.btnAction.setText(R.string.labeldecline);
        }
    }

    @Override
    public void doConfirm() {

        // Sends the typed message, which may be empty, with the operation before closing.
        if ("flight".equals(requestType))
            flightActivity.doOperation(opType, binding.edMessage.getText().toString());
        else if("hotel".equals(requestType))
            hotelActivity.doOperation(opType, binding.edMessage.getText().toString());

        closeDialog();
    }

    @Override
    public void skipOperation() {
        closeDialog();
    }

    private void closeDialog() {

        if (getDialog() != null)
            getDialog().dismiss();
    }
}
