package com.caldevo.corporate;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.caldevo.corporate.app.ui.HomeActivity;
import com.tpconnects.vensimaltravelsvesion1.R;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.caldevo.corporate.TestSupport.idle;
import static com.caldevo.corporate.TestSupport.waitFor;

/**
 * Helpers of the car, transfer, insurance and payment tests: move from screen to screen the way
 * the system does (started intents, results handed back), pick from the app's list dialogs, and
 * act as the user on the payment gateway page the WebView shows (Robolectric's WebView loads
 * nothing itself, so the page's form is posted to the gateway stand-in and its return URL is
 * handed to the WebView's client, as a browser would).
 */
final class ModuleFlows {

    private ModuleFlows() {
    }

    /** Waits until {@code from} started {@code type} and creates that screen from the intent. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = TestSupport.waitForStarted(from, type);
        return TestSupport.setup(type, intent);
    }

    /** The intent {@code from} last started for a result. */
    static ShadowActivity.IntentForResult forResult(Activity from) {
        final ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
        waitFor(() -> (found[0] = Shadows.shadowOf(from).getNextStartedActivityForResult()) != null);
        return found[0];
    }

    /** Opens the screen of a for-result intent. */
    static <T extends Activity> T open(ShadowActivity.IntentForResult request, Class<T> type) {
        return TestSupport.setup(type, request.intent);
    }

    /** Hands the result {@code callee} set back to {@code caller}, as the system does. */
    static void returnResult(Activity caller, ShadowActivity.IntentForResult request, Activity callee) {
        ShadowActivity shadow = Shadows.shadowOf(callee);
        Shadows.shadowOf(caller).receiveResult(request.intent, shadow.getResultCode(), shadow.getResultIntent());
        idle();
    }

    /** Measures and lays out a list so that its rows exist as child views. */
    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, 6000);
    }

    /** Item count of a list's adapter (0 without one). */
    static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** A row of a list, after laying it out. */
    static View row(RecyclerView list, int position) {
        layout(list);
        // Row bindings run on the next frame; their click listeners exist only after that.
        TestSupport.idleFor(20);
        layout(list);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Taps the entry of the home drawer with this title. */
    static void clickNav(HomeActivity home, String title) {
        // Home opens its first module as the module buttons bind; let that happen first so that
        // it does not replace the module opened here.
        RecyclerView buttons = home.findViewById(R.id.homeButtons);
        waitFor(() -> count(buttons) > 0);
        layout(buttons);
        for (int i = 0; i < 60 && home.getSupportFragmentManager().findFragmentById(R.id.homeContainer) == null; i++) {
            TestSupport.idleFor(50);
        }
        RecyclerView nav = home.findViewById(R.id.navList);
        waitFor(() -> count(nav) > 0);
        layout(nav);
        TestSupport.idleFor(20);
        layout(nav);
        for (int i = 0; i < nav.getChildCount(); i++) {
            TextView t = nav.getChildAt(i).findViewById(R.id.navTitle);
            if (title.contentEquals(t.getText())) {
                nav.getChildAt(i).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no drawer entry " + title);
    }

    /** Picks the entry labelled {@code label} in the list dialog shown last (payment methods). */
    static void chooseInDialog(String label) {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        ListView list = ((AlertDialog) d).getListView();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (label.equals(String.valueOf(adapter.getItem(i)))) {
                list.performItemClick(null, i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("no dialog entry " + label);
    }

    /**
     * Acts as the user on the gateway: takes the form page the payment screen loaded into its
     * WebView, posts it with card data to the gateway stand-in, and lets the WebView's client
     * see the return page the gateway sends the browser to. Returns that return URL.
     */
    static String payAtGateway(Activity paymentScreen) throws Exception {
        WebView webView = paymentScreen.findViewById(R.id.paymentView);
        ShadowWebView shadow = Shadows.shadowOf(webView);
        waitFor(() -> shadow.getLastLoadData() != null);
        String page = shadow.getLastLoadData().data;
        Matcher action = Pattern.compile("action=\"([^\"]+)\"").matcher(page);
        if (!action.find()) {
            throw new AssertionError("no form on the payment page: " + page);
        }
        Map<String, String> fields = new LinkedHashMap<>();
        Matcher input = Pattern.compile("name=\"([^\"]*)\" value=\"([^\"]*)\"").matcher(page);
        while (input.find()) {
            fields.put(unescape(input.group(1)), unescape(input.group(2)));
        }
        fields.put("card_number", "4111111111111111");
        fields.put("expiry_date", "12/30");
        fields.put("card_security_code", "123");
        String answer = post(unescape(action.group(1)), fields);
        Matcher back = Pattern.compile("id=\"return\" href=\"([^\"]+)\"").matcher(answer);
        if (!back.find()) {
            throw new AssertionError("the gateway sent no return page: " + answer);
        }
        String returnUrl = unescape(back.group(1));
        shadow.getWebViewClient().onPageFinished(webView, returnUrl);
        idle();
        return returnUrl;
    }

    private static String post(String url, Map<String, String> fields) throws Exception {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> e : fields.entrySet()) {
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream os = c.getOutputStream()) {
            os.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    private static String unescape(String html) {
        return html.replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">").replace("&#39;", "'").replace("&amp;", "&");
    }
}
