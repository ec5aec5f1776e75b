/*
 * Full-screen menu screen with four buttons that open per-city screens, plus a native banner ad
 * shown above them once one loads. onCreate creates the ad with the application context and
 * requests it unless the purchase check for the product ID reports it bought. When the matching ad
 * arrives, inflateAd builds its view inside native_banner_ad_container, fills the text fields and
 * registers the view for interaction. onDestroy destroys the ad created in onCreate.
 */
package com.mellanix.rtovehicleinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdLoader;

import java.util.ArrayList;
import java.util.List;

public class EChalan extends AppCompatActivity {
    private AdLoader adLoader;
    LinearLayout adView;
    FrameLayout frameLayout;
    Button mumbai;
    Button nashik;
    NativeBannerAd nativeBannerAd;
    NativeAdLayout nativeBannerAdContainer;
    Button other;
    Button pune;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.echalan);
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#FFFFFF'>वाहतूक ई-चलन </font>"));
        this.nativeBannerAd = new NativeBannerAd(getApplicationContext(), "FACEBOOK_NATIVE_BANNER_PLACEMENT_ID");
        this.nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Acts only for the ad instance this activity created, so callbacks for any other
                // ad, or after the field is cleared, are ignored.
                if (EChalan.this.nativeBannerAd != null && EChalan.this.nativeBannerAd == ad) {
                    EChalan.this.inflateAd(EChalan.this.nativeBannerAd);
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
            }
        });
        // Exceptions from the purchase check are swallowed, so the ad is then simply not requested
        // and the buttons still get wired.
        try {
            if (!MainActivity.bp.isPurchased("noads.rtomaharashtra")) {
                this.nativeBannerAd.loadAd();
            }
        } catch (Exception e) {
        }
        this.mumbai = findViewById(R.id.mumbaiBtn);
        this.mumbai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EChalan.this.startActivity(new Intent(EChalan.this, Mumbai.class));
            }
        });
        this.pune = findViewById(R.id.puneBtn);
        this.pune.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EChalan.this.startActivity(new Intent(EChalan.this, Pune.class));
            }
        });
        this.nashik = findViewById(R.id.nashikBtn);
        this.nashik.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EChalan.this.startActivity(new Intent(EChalan.this, Nashik.class));
            }
        });
        this.other = findViewById(R.id.otherBtn);
        this.other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EChalan.this.startActivity(new Intent(EChalan.this, Pune.class));
            }
        });
    }

    @Override
    protected void onDestroy() {
        // nativeBannerAd is always assigned in onCreate, so it is not null here; it is destroyed
        // before super.onDestroy.
        this.nativeBannerAd.destroy();
        super.onDestroy();
    }

    /**
     * Builds the ad view from a loaded native banner ad and binds the ad's fields to it; reached
     * only from onAdLoaded for this activity's own ad.
     */
    private void inflateAd(NativeBannerAd bannerAd) {
        // Clears any earlier view registration of this ad before it is bound to a newly inflated
        // view.
        bannerAd.unregisterView();
        this.nativeBannerAdContainer = findViewById(R.id.native_banner_ad_container);
        // The container is passed for layout params but attachToRoot is false, so the view is
        // added explicitly on the next line.
        this.adView = (LinearLayout) LayoutInflater.from(getApplicationContext()).inflate(R.layout.native_banner_ad_layout, this.nativeBannerAdContainer, false);
        this.nativeBannerAdContainer.addView(this.adView);
        ((RelativeLayout) this.adView.findViewById(R.id.ad_choices_container)).addView(new AdChoicesView(getApplicationContext(), bannerAd, true), 0);
        TextView nativeAdTitle = this.adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = this.adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = this.adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIcon = this.adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = this.adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(bannerAd.getAdCallToAction());
        // INVISIBLE hides the button but keeps its space, so the layout does not shift.
        nativeAdCallToAction.setVisibility(bannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(bannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(bannerAd.getAdSocialContext());
        sponsoredLabel.setText(bannerAd.getSponsoredTranslation());
        // Only the call-to-action button is registered as clickable; the icon view is passed
        // separately as the target for the ad's icon.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdCallToAction);
        // Binds the ad to adView for impression and click handling; the unregisterView call at the
        // start of a later inflateAd undoes this registration.
        bannerAd.registerViewForInteraction(this.adView, nativeAdIcon, clickableViews);
    }
}
