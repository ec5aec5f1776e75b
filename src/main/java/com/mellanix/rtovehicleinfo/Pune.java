/*
 * Shows a traffic e-challan payment page inside a WebView, under a white action-bar title and
 * above a banner ad. onCreate sets up the banner and enables JavaScript. It then attaches a
 * WebViewClient that shows a cancelable progress dialog while each page loads, and finally calls
 * checkConnection. checkConnection requests the page only when isOnline finds a network, and
 * otherwise shows a toast. After each page finishes, a javascript: URL hides the first element
 * with the class 'form-group col-sm-3'. onDestroy releases the banner.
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

public class Pune extends AppCompatActivity {

    /**
     * Used by both WebViewClient callbacks: shown when a page starts, dismissed when it finishes.
     */
    ProgressDialog pDialog;
    WebView mWebView;
    AdView adView;
    LinearLayout adContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen flag hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.vehicle_info);
        // Html.fromHtml applies the font tag so the title text is white.
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#FFFFFF'>"+"पुणे वाहतूक ई-चलन"+"</font>"));

        // Creating and Configuring Ad
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        adContainer = findViewById(R.id.adViewContainer);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Set an ad listener to customize the appearance of your banner ad
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // Set a custom background for the ad view
                adView.setBackgroundResource(R.drawable.banner_border);
            }

            // Failures are ignored, leaving the banner area empty and without the border
            // background.
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        if (!(MainActivity.bp.isPurchased("noads.rtomaharashtra")))
        {
            // Load the banner unless the no-ads item was purchased
            adView.loadAd();
        }

        mWebView = findViewById(R.id.webview);
        // Required by the site's scripts and by the javascript: URL run in onPageFinished.
        mWebView.getSettings().setJavaScriptEnabled(true);

        pDialog = new ProgressDialog(this);
        pDialog.setTitle("कृपया प्रतीक्षा करा");
        pDialog.setMessage("लोडिंग...");
        pDialog.setIndeterminate(false);
        // Cancelable, so Back closes the dialog while loading continues.
        pDialog.setCancelable(true);




        mWebView.setWebViewClient(new WebViewClient() {


            // Fires on every navigation, so the dialog returns for each new page, not just the
            // first.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                // as soon as the page begins loading display
                // the progress dialog
                pDialog.show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // once the page has loaded dismiss the dialog
                pDialog.dismiss();

                // Runs after the dialog is closed; when no element has that class, [0] is
                // undefined and only the in-page script fails.
                mWebView.loadUrl("javascript:(function() { document.getElementsByClassName('form-group col-sm-3')[0].style.display='none'; })()");
            }
        });



        // Called once, after the client is set, so the first load already shows the dialog.
        checkConnection();

    }

    @Override
    protected void onDestroy() {
        // Releases the banner before the superclass destroys the activity.
        adView.destroy();
        super.onDestroy();
    }



    protected boolean isOnline()
    {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // With no active network getActiveNetworkInfo is null, hence the check first; a network
        // still connecting counts as online.
        if(netInfo != null && netInfo.isConnectedOrConnecting())
        {
            return true;
        }else{
            return false;
        }
    }

    public void checkConnection()
    {
        if(isOnline())
        {
            mWebView.loadUrl("https://mahatrafficechallan.gov.in/payechallan/PaymentService.htm?_qc=4f3d8480bf8f4dbe58d00dada5652cee");
        }
        else
        {
            // When offline no page is requested and the WebView stays blank apart from this short
            // toast.
            Toast.makeText(this, "कृपया आपले इंटरनेट कनेक्शन चेक करा...", Toast.LENGTH_SHORT).show();
        }
    }
}
