package unnamed;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

import com.caldevo.corporate.app.ui.view.CommonPaymentView;

/**
 * The JavaScript bridge "MobApp" of the SADAD payment page: the gateway page calls
 * MobApp.onSuccess() or MobApp.onFailure() when it is done, and the payment screen hears it on
 * its main thread.
 */
public final class MobAppInterface {

    private final Context context;
    private final CommonPaymentView paymentView;

    public MobAppInterface(Context context, CommonPaymentView paymentView) {
        this.context = context;
        this.paymentView = paymentView;
    }

    @JavascriptInterface
    public void onSuccess() {
        runOnUi(new Runnable() {
            @Override
            public void run() {
                paymentView.onSuccess();
            }
        });
    }

    @JavascriptInterface
    public void onFailure() {
        runOnUi(new Runnable() {
            @Override
            public void run() {
                paymentView.onFailure();
            }
        });
    }

    /** JavaScript calls arrive on a WebView thread; the screen is only touched on its own. */
    private void runOnUi(Runnable action) {
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(action);
        } else {
            action.run();
        }
    }
}
