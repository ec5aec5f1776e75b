/*
 * Full-screen menu screen that shows a banner ad and two buttons leading to the DigiLocker sign-in
 * and sign-up web screens. onCreate builds the banner, adds it to the adViewContainer layout and
 * requests an ad unless the purchase check for the product ID reports it bought. The buttons only
 * start DigiSignIn or DigiSignUp, and onDestroy releases the banner created in onCreate.
 */
package com.mellanix.rtovehicleinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class DigiLocker extends AppCompatActivity {
    LinearLayout adContainer;
    AdView adView;
    com.google.android.gms.ads.AdView mAdView;
    Button signin;
    Button signup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.digi_locker);
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#FFFFFF'>डिजिलॉकर माहिती </font>"));
        this.adView = new AdView(this, "FACEBOOK_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        this.adContainer = findViewById(R.id.adViewContainer);
        this.adContainer.addView(this.adView);
        this.adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The border is drawn behind the banner only after an ad has loaded, so an empty
                // container shows no frame.
                DigiLocker.this.adView.setBackgroundResource(R.drawable.banner_border);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        // Any exception from the purchase check is swallowed, leaving the banner attached to its
        // container but never loaded.
        try {
            if (!MainActivity.bp.isPurchased("noads.rtomaharashtra")) {
                this.adView.loadAd();
            }
        } catch (Exception e) {
        }
        this.signin = findViewById(R.id.SignIn);
        this.signin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The application context only supplies the package for the target component; the
                // activity is still started from this activity.
                DigiLocker.this.startActivity(new Intent(DigiLocker.this.getApplication(), DigiSignIn.class));
            }
        });
        this.signup = findViewById(R.id.SignUp);
        this.signup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DigiLocker.this.startActivity(new Intent(DigiLocker.this.getApplication(), DigiSignUp.class));
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The banner was created in onCreate, so it is never null here; it is destroyed before
        // super.onDestroy while the activity is still alive.
        this.adView.destroy();
        super.onDestroy();
    }
}
