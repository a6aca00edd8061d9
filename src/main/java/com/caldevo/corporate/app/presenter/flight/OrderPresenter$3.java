package com.caldevo.corporate.app.presenter.flight;

import retrofit2.HttpException;
import com.caldevo.corporate.app.data.remote.payment.StaffPaymentMethods;
import com.caldevo.corporate.app.models.TPCException;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableSingleObserver;

import java.net.UnknownHostException;

/**
 * Delivers the result of getPaymentMethods. The raw result is cast to StaffPaymentMethods, so the
 * repo must emit that type.
 */
final class OrderPresenter$3 extends DisposableSingleObserver {
    final OrderPresenter presenter;

    OrderPresenter$3(OrderPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(@NonNull Object result) {
        StaffPaymentMethods paymentMethods = (StaffPaymentMethods) result;
        this.presenter.getView().hideProgress();
        this.presenter.getView().showPaymentMethods(paymentMethods);
    }

    @Override
    public final void onError(@NonNull Throwable t) {
        this.presenter.getView().hideProgress();
        // Every failure is reported through showMessage. A TPCException shows its own text, and
        // unmatched errors report that payment methods are unavailable.
        if (t instanceof HttpException) {
            this.presenter.getView().showMessage(this.presenter.getContext().getString(R.string.msg_err_network));
        } else if (t instanceof UnknownHostException) {
            this.presenter.getView().showMessage(this.presenter.getContext().getString(R.string.msg_err_internet));
        } else if (t instanceof com.caldevo.corporate.app.models.TPCException) {
            this.presenter.getView().showMessage(t.getMessage());
        } else {
            this.presenter.getView().showMessage(this.presenter.getContext().getString(R.string.err_payment_meth_unavail));
        }
        t.printStackTrace();
    }

}
