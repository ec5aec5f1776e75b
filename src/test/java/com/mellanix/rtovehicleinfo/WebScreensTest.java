/*
 * Robolectric tests of the web-backed screens. Each screen loads its page into the webview when
 * online and only shows a toast when there is no active network. The e-challan buttons open the
 * right city screens, and Mumbai's screen hides a page panel by script once loading ends. The
 * e-challan and contact screens show their expected views.
 */
package com.mellanix.rtovehicleinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.facebook.ads.NativeAdLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {
    /**
     * Mumbai and Pune both load this same page.
     */
    private static final String MAHA_CHALLAN =
            "https://mahatrafficechallan.gov.in/payechallan/PaymentService.htm?_qc=4f3d8480bf8f4dbe58d00dada5652cee";

    private static String loaded(Activity screen) {
        // The last URL given to the webview, or null when none was loaded.
        return shadowOf((WebView) screen.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    @Test
    public void eachWebScreenLoadsItsPageOnline() {
        assertEquals("https://parivahan.gov.in/rcdlstatus/?pur_cd=102#main-content", loaded(Screens.fromHome(0)));

        Activity echalan = Screens.fromHome(2);
        assertEquals(MAHA_CHALLAN, loaded(Screens.tap(echalan, R.id.mumbaiBtn)));
        assertEquals(MAHA_CHALLAN, loaded(Screens.tap(echalan, R.id.puneBtn)));
        assertEquals("https://echallan.parivahan.gov.in/index/accused-challan", loaded(Screens.tap(echalan, R.id.nashikBtn)));
        // The other button opens the Pune screen instead of loading a page itself.
        assertEquals(Pune.class, Screens.tap(echalan, R.id.otherBtn).getClass());

        Activity digiLocker = Screens.fromHome(3);
        assertEquals("https://digilocker.gov.in/index.php", loaded(Screens.tap(digiLocker, R.id.SignIn)));
        assertEquals("https://digilocker.gov.in/public/register", loaded(Screens.tap(digiLocker, R.id.SignUp)));
    }

    @Test
    public void eachWebScreenToastsOffline() {
        // Runs the home menu first, as the app does, so its setup of bp and the database has
        // happened before the screens below are started without it.
        Screens.home();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what these screens treat as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        Class<?>[] screens = {VehicleInfo.class, Mumbai.class, Pune.class, Nashik.class, DigiSignIn.class, DigiSignUp.class};
        for (Class<?> screen : screens) {
            ShadowToast.reset();
            Activity activity = Robolectric.setupActivity(screen.asSubclass(Activity.class));
            // Offline, nothing is loaded into the webview, and a toast is shown instead.
            assertNull(loaded(activity));
            assertEquals("कृपया आपले इंटरनेट कनेक्शन चेक करा...", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void mumbaiHidesThePanelOnceThePageFinishes() {
        Mumbai mumbai = (Mumbai) Screens.tap(Screens.fromHome(2), R.id.mumbaiBtn);
        // Simulates the page finishing by calling the client's onPageFinished. The last load must
        // then be the script that hides the first element with that class.
        shadowOf(mumbai.mWebView).getWebViewClient().onPageFinished(mumbai.mWebView, MAHA_CHALLAN);
        assertEquals("javascript:(function() { document.getElementsByClassName('well well-lg col-sm-7')[0]"
                + ".style.display='none'; })()", loaded(mumbai));
    }

    @Test
    public void eChallanInflatesAndBindsItsNativeBanner() {
        EChalan echalan = (EChalan) Screens.fromHome(2);
        NativeAdLayout container = echalan.findViewById(R.id.native_banner_ad_container);
        // The native banner layout is inflated into the container exactly once and kept as adView.
        assertEquals(1, container.getChildCount());
        assertEquals(echalan.adView, container.getChildAt(0));
        // 4 is View.INVISIBLE: the call-to-action view is hidden but keeps its space.
        assertEquals(4, echalan.adView.findViewById(R.id.native_ad_call_to_action).getVisibility());
    }

    @Test
    public void contactShowsTheAppAndItsMaker() {
        TextView contact = (TextView) ((android.view.ViewGroup) Screens.fromHome(7)
                .findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(contact.getText().toString().contains("Mellanix"));
    }
}
