/*
 * Shows a full-screen, non-cancelable loading dialog that plays an animated loader image over a
 * flowing gradient and rotates through loader quotes. onCreate fetches the quote sets and creates
 * two Handlers. onCreateView builds the views and starts the quote cycle, in which
 * pickQuoteSetTask and advanceQuoteTask keep posting each other until onDestroy removes them. show
 * and dismissAllowingStateLoss maintain a showing flag that setMessage consults.
 */
package com.caldevo.corporate.common;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dynamitechetan.flowinggradient.FlowingGradientClass;
import com.caldevo.corporate.app.common.ApplicationController;
import com.caldevo.corporate.app.models.DynData;
import com.caldevo.corporate.databinding.DialogProgressBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Random;

public final class ProgressDialog extends DialogFragment {

    public static final String BUNDLE_TITLE = "title";

    DialogProgressBinding binding;
    private Disposable disposable;

    private boolean showing = false;
    private int dialogWidth = WindowManager.LayoutParams.MATCH_PARENT;
    private int dialogHeight = WindowManager.LayoutParams.MATCH_PARENT;

    /* Quotes */
    List<List<String>> loaderQuotes;
    List<String> currentQuotes;
    Handler quoteHandler, pickHandler;
    /**
     * quoteIndex is the position in currentQuotes that was last displayed, and quoteCount caches
     * currentQuotes.size().
     */
    int quoteIndex, quoteCount;

    /**
     * Shows the next quote every 2.5 s, and after the last one waits 1 s before picking a new set.
     * Example with 3 quotes: they appear 1 s, 3.5 s and 6 s after the pick; at 8.5 s the index
     * reaches 3, so the next pick runs at 9.5 s.
     */
    Runnable advanceQuoteTask = new Runnable() {
        @Override
        public void run() {
            quoteIndex++;
            if (quoteIndex < quoteCount) {
                binding.txtQuote.setText(currentQuotes.get(quoteIndex));
                quoteHandler.postDelayed(this, 2500);
            } else {
                pickHandler.postDelayed(pickQuoteSetTask, 1000);
            }
        }
    };

    /**
     * Starts the index at -1 so the first advance shows element 0. loaderQuotes must be non-empty,
     * because nextInt throws for a bound of 0. An empty inner set is skipped straight to another
     * pick, and the same set may be picked again.
     */
    Runnable pickQuoteSetTask = new Runnable() {
        @Override
        public void run() {
            Random rand = new Random();
            int index = rand.nextInt(loaderQuotes.size());
            currentQuotes = loaderQuotes.get(index);

            quoteIndex = -1;
            quoteCount = currentQuotes.size();

            quoteHandler.postDelayed(advanceQuoteTask, 1000);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Resources res = getResources();
        setDialogWidth(res.getDimensionPixelSize(R.dimen.loading_dialog_width));
        setDialogHeight(res.getDimensionPixelSize(R.dimen.loading_dialog_height));
        setCancelable(false);

        loaderQuotes = DynData.getInstance().getLoaderQuotes();

        // Handlers created here bind to the calling thread's Looper, the main thread for fragment
        // callbacks, so the quote tasks run on the UI thread and may update the binding.
        pickHandler = new Handler();
        quoteHandler = new Handler();
    }

    /**
     * Ignored while the dialog is showing. Otherwise it replaces any earlier arguments with a
     * Bundle holding only the title.
     */
    public void setMessage(String message) {
        Bundle bundle = new Bundle();
        if (!isShowing()) {
            bundle.putString(BUNDLE_TITLE, message);
            setArguments(bundle);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before the inflated layout is attached to the dialog, which requestWindowFeature
        // requires.
        hideTitleBar();
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_progress, container, false);

        try {
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.pg_loader);
            options.error(R.drawable.pg_loader);
            options.centerInside();

            // The application context ties the Glide request to the app rather than to this
            // fragment. If loading fails, the same loader drawable is shown as the fallback.
            Glide.with(ApplicationController.getContext())
                    .setDefaultRequestOptions(options)
                    .load(R.drawable.pg_loader)
                    .into(binding.progress);

        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        new FlowingGradientClass()
                .setBackgroundResource(R.drawable.progress_transition)
                .onRelativeLayout(binding.progressBack)
                .setTransitionDuration(4000)
                .start();

        // The first quote set is picked 1 s after the view is created.
        pickHandler.postDelayed(pickQuoteSetTask, 1000);

        return binding.getRoot();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        showing = true;
        super.show(manager, tag);
    }

    @Override
    public void dismissAllowingStateLoss() {
        showing = false;
        super.dismissAllowingStateLoss();
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * @param dialogWidth the dialogWidth to set
     */
    protected void setDialogWidth(int dialogWidth) {
        // A non-positive width falls back to MATCH_PARENT, and the height setter below does the
        // same.
        if (dialogWidth <= 0) {
            this.dialogWidth = WindowManager.LayoutParams.MATCH_PARENT;
            return;
        }
        this.dialogWidth = dialogWidth;
    }

    /**
     * @param dialogHeight the dialogHeight to set
     */
    protected void setDialogHeight(int dialogHeight) {
        if (dialogHeight <= 0) {
            this.dialogHeight = WindowManager.LayoutParams.MATCH_PARENT;
            return;
        }
        this.dialogHeight = dialogHeight;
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
        // The window is stretched to fill the screen on every resume.
        if (getDialog() != null) {
            WindowManager.LayoutParams layoutParams = getDialog().getWindow()
                    .getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            getDialog().getWindow().setAttributes(layoutParams);
        }
    }

    @Override
    public void onDestroy() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        try {
            // Removing both tasks stops the cycle; otherwise they would keep reposting and writing
            // into the destroyed view binding.
            pickHandler.removeCallbacks(pickQuoteSetTask);
            quoteHandler.removeCallbacks(advanceQuoteTask);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        super.onDestroy();
    }
}
