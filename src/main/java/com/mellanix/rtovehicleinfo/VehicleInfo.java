/*
 * Shows a remote vehicle status web page inside a WebView, with a banner ad above it. onCreate
 * builds the banner and requests an ad unless the no-ads item is reported as purchased. It then
 * enables JavaScript and sets a client that shows a progress dialog while a page loads and hides
 * header and navigation blocks once loading finishes. checkConnection runs last: it loads the page
 * only when isOnline finds an active network, and otherwise shows a short toast.
 */
package com.mellanix.rtovehicleinfo;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Html;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class VehicleInfo extends AppCompatActivity {
    private com.google.android.gms.ads.AdView mAdView;
    WebView mWebView;
    ProgressDialog pDialog;
    AdView adView;
    LinearLayout adContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView so the window already has it when the
        // layout is attached.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.vehicle_info);

        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        // The title is wrapped in a font tag so that Html.fromHtml renders it in white.
        actionBar.setTitle(Html.fromHtml("<font color='#FFFFFF'>वाहन माहिती</font>"));

        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        adContainer = findViewById(R.id.adViewContainer);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Give the banner a border once an ad has loaded
        AdListener listener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
                adView.setBackgroundResource(R.drawable.banner_border);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };
        // The listener is attached before loadAd is called, so the onAdLoaded callback that adds
        // the border cannot be missed.
        adView.setAdListener(listener);

        try {
            // The ad is requested only when this purchase check returns false. If the check
            // throws, the empty catch leaves the banner without an ad and onCreate carries on.
            boolean isPurchased = MainActivity.bp.isPurchased("noads.rtomaharashtra");
            if (!isPurchased) {
                adView.loadAd();
            }
        } catch (Exception e) {}

        mWebView = findViewById(R.id.webview);
        // JavaScript is needed by the loaded page and by the javascript: URL that onPageFinished
        // injects.
        mWebView.getSettings().setJavaScriptEnabled(true);

        pDialog = new ProgressDialog(this);
        pDialog.setTitle("कृपया प्रतीक्षा करा");
        pDialog.setMessage("लोडिंग...");
        pDialog.setIndeterminate(false);
        // Being cancelable lets the user close the dialog with back while the page is still
        // loading.
        pDialog.setCancelable(true);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                pDialog.show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                pDialog.dismiss();
                // This runs after the page finishes loading. Each statement hides the first
                // element with the given class. If a class is absent, [0] yields undefined and the
                // script stops at that statement, so the elements listed after it stay visible.
                mWebView.loadUrl("javascript:(function() { " +
                        "document.getElementsByClassName('skip-navigation-section')[0].style.display='none'; " +
                        "document.getElementsByClassName('logo-header-section')[0].style.display='none'; " +
                        "document.getElementsByClassName('navigation-menu-section bottom-space')[0].style.display='none'; " +
                        "document.getElementsByClassName('header-main text-underline')[0].style.display='none'; " +
                        "document.getElementsByClassName('borderstyle')[0].style.display='none'; " +
                        "document.getElementsByClassName('ui-grid-row top-space')[0].style.display='none'; " +
                        "})()");
            }
        });

        // This call comes last because loading needs mWebView and its client to be fully
        // configured.
        checkConnection();
    }

    @Override
    protected void onDestroy() {
        // The banner is destroyed before super.onDestroy so its resources are released while the
        // activity is still being torn down.
        adView.destroy();
        super.onDestroy();
    }

    protected boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // A connection that is still being set up counts as online. A null netInfo means there is
        // no active network, so the method returns false.
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        } else {
            return false;
        }

    }

    public void checkConnection() {
        if (isOnline()) {
            mWebView.loadUrl("https://parivahan.gov.in/rcdlstatus/?pur_cd=102#main-content");
        } else {
            Toast.makeText(this,
                    "कृपया आपले इंटरनेट कनेक्शन चेक करा...", Toast
                            .LENGTH_SHORT).show();
        }
    }
}
