/*
 * Shows a hotel's review page in a full-screen WebView, loading the address passed in the
 * "advisorurl" extra, with the action bar's Up arrow acting as back.
 */
package com.caldevo.corporate.app.ui.hotel;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The hotel's TripAdvisor page (the "See N Reviews" link of the TripAdvisor summary), shown in a
 * WebView; the extra "advisorurl" holds the page's address.
 */
public class TripAdvisorWebViewActivity extends AppCompatActivity {

    WebView webView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        // Setting a WebViewClient keeps links and redirects loading inside this WebView instead of
        // handing them to a browser app.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Trip Advisor Reviews");
        }
        String url = getIntent().getStringExtra("advisorurl");
        // Without the extra, the WebView stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
