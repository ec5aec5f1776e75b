/*
 * Full-screen screen that shows a banner ad and loads the DigiLocker registration page into a
 * WebView, showing a progress dialog while each page loads. Once each page finishes it runs a
 * script that hides the site's header and footer elements. The WebViewClient is installed before
 * checkConnection, so the first load already shows the dialog; without a network the screen only
 * shows a toast and loads nothing. It shares the vehicle_info layout, which must contain webview
 * and adViewContainer.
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

public class DigiSignUp extends AppCompatActivity {
    LinearLayout adContainer;
    AdView adView;
    private com.google.android.gms.ads.AdView mAdView;
    WebView mWebView;
    ProgressDialog pDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.vehicle_info);
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#FFFFFF'>डिजिलॉकर साइन अप</font>"));
        this.adView = new AdView(this, "FACEBOOK_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        this.adContainer = findViewById(R.id.adViewContainer);
        this.adContainer.addView(this.adView);
        this.adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                DigiSignUp.this.adView.setBackgroundResource(R.drawable.banner_border);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        // This purchase check has no try around it, so an exception from it leaves onCreate before
        // the WebView and dialog are set up.
        if (!MainActivity.bp.isPurchased("noads.rtomaharashtra")) {
            this.adView.loadAd();
        }
        this.mWebView = findViewById(R.id.webview);
        // Without JavaScript enabled the javascript: URL loaded after each page would not run.
        this.mWebView.getSettings().setJavaScriptEnabled(true);
        this.pDialog = new ProgressDialog(this);
        this.pDialog.setTitle("कृपया प्रतीक्षा करा");
        this.pDialog.setMessage("लोडिंग...");
        this.pDialog.setIndeterminate(false);
        // Cancelable, so back can close the dialog while a page is still loading.
        this.pDialog.setCancelable(true);
        this.mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                DigiSignUp.this.pDialog.show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The injected script takes element [0] of each class lookup; if one class is
                // missing the lookup gives undefined, the script stops there and the remaining
                // elements stay visible.
                DigiSignUp.this.pDialog.dismiss();
                // Hide the site's header and footer elements
                DigiSignUp.this.mWebView.loadUrl("javascript:(function() { document.getElementsByClassName('no-padding headerhght')[0].style.display='none'; document.getElementsByClassName('navbar navbar-default navbar-fixed-top hdrshadow')[0].style.display='none'; document.getElementsByClassName('hidden-md hidden-sm hidden-lg headerhght')[0].style.display='none'; document.getElementsByClassName('hidden-lg hidden-md hidden-sm col-xs-12 bgfooter')[0].style.display='none'; })()");
            }
        });
        checkConnection();
    }

    @Override
    protected void onDestroy() {
        this.adView.destroy();
        super.onDestroy();
    }

    protected boolean isOnline() {
        // No active network yields null and is treated as offline; a connection still being set up
        // is treated as online.
        NetworkInfo networkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    public void checkConnection() {
        if (isOnline()) {
            // Requested once per onCreate; if the device comes online afterwards the page is not
            // reloaded.
            this.mWebView.loadUrl("https://digilocker.gov.in/public/register");
        } else {
            Toast.makeText(this, "कृपया आपले इंटरनेट कनेक्शन चेक करा...", Toast.LENGTH_SHORT).show();
        }
    }
}
