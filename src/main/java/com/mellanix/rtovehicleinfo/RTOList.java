/*
 * Lists RTO offices in an expandable list, above a banner ad. Group names come from R.array.names,
 * and each group takes the next four entries of R.array.details as its children, with a matching
 * icon per entry. Tapping a group's second child opens the dialer with the first comma-separated
 * number, and tapping its fourth child opens a send chooser addressed to that entry. A
 * PhoneStateListener is registered in onResume and switched off in onStop; it toasts the off-hook
 * and ringing states. onDestroy releases the banner.
 */
package com.mellanix.rtovehicleinfo;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;

public class RTOList extends AppCompatActivity {

    /**
     * Created in onCreate, registered with mTelephonyManager in onResume and switched off in
     * onStop.
     */
    PhoneStateListener mPhoneStateListener;
    TelephonyManager mTelephonyManager;

    private ArrayList<Group> ExpListItems;
    private ExpandableListView ExpandList;
    private ExpandListAdapter ExpAdapter;
    /**
     * Static so the anonymous click listener can index it; filled in onCreate and laid out as four
     * consecutive entries per group.
     */
    public static String[] details;

    AdView adView;
    LinearLayout adContainer;

    private com.google.android.gms.ads.AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen flag hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_rtolist);
        // Html.fromHtml applies the font tag so the title text is white.
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#FFFFFF'>"+"महाराष्ट्र R.T.O. यादी"+"</font>"));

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

            // Load failures are ignored, so the banner stays empty and never gets the border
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

        // If the purchase check or loadAd throws, the exception is swallowed and the screen
        // carries on without a banner ad.
        try {
            if (!(MainActivity.bp.isPurchased("noads.rtomaharashtra")))
            {
                // Load the banner unless the no-ads item was purchased
                adView.loadAd();
            }
        }catch (Exception e)
        {

        }


        // Must be filled before any child can be tapped, because the click handler reads it by
        // group and child position.
        details = getResources().getStringArray(R.array.details);
        ExpandList = findViewById(R.id.exp_list);
        // One Group per entry of R.array.names, each with four Child rows; the adapter is built
        // from this list.
        ExpListItems = SetStandardGroups();
        ExpAdapter = new ExpandListAdapter(RTOList.this, ExpListItems);
        ExpandList.setAdapter(ExpAdapter);
        ExpandList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {
                // Each group has four children; the second is the phone, the fourth the e-mail
                if (childPosition == 1)
                {
                    // The index is group*4 + child, so for group 2 the phone entry is details[9].
                    // Only the text before the first comma is used, so an entry like "111,222"
                    // becomes "tel:111".
                    String phone_number = details[groupPosition*4 + 1];
                    String[] splited = phone_number.split(",");
                    phone_number = "tel:" + splited[0];
                    // ACTION_DIAL opens the dialer with the number filled in; no call is placed
                    // until the user confirms it.
                    startActivity(new Intent(Intent.ACTION_DIAL , Uri.parse(phone_number)));
                }
                if (childPosition == 3)
                {
                    String address = details[groupPosition*4 + 3];
                    // A text/plain ACTION_SEND with EXTRA_EMAIL as a one-element array fills in
                    // the recipient in whichever app the user picks.
                    Intent select = new Intent(Intent.ACTION_SEND);
                    select.setType("text/plain");
                    select.putExtra(Intent.EXTRA_EMAIL, new String[]{address});
                    try {
                        startActivity(Intent.createChooser(select, "Send mail..."));
                    } catch (ActivityNotFoundException ex) {
                        // Reached when no activity can take the chooser intent.
                        Toast.makeText(RTOList.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                    }
                }

                // Returning false reports the click as not handled by this listener; taps on
                // children 0 and 2 come straight here.
                return false;
            }

        });

        // Only the off-hook and ringing states produce a toast, which shows the constant's name;
        // any other state passes through the switch with no effect.
        mPhoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                super.onCallStateChanged(state, incomingNumber);
                switch(state)
                {
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        Toast.makeText(RTOList.this, "CALL_STATE_OFFHOOK", Toast.LENGTH_SHORT).show();
                        break;
                    case TelephonyManager.CALL_STATE_RINGING:
                        Toast.makeText(RTOList.this, "CALL_STATE_RINGING", Toast.LENGTH_SHORT).show();
                        break;
                }

            }
        };

        // Fetched once here; onResume and onStop use it to start and stop call-state callbacks to
        // mPhoneStateListener.
        mTelephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

    }

    @Override
    protected void onDestroy() {
        // Releases the banner before the superclass destroys the activity.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so call-state callbacks restart after the activity comes back to
        // the front.
        mTelephonyManager.listen(mPhoneStateListener , PhoneStateListener.LISTEN_CALL_STATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // LISTEN_NONE stops the callbacks; because this runs in onStop and not onPause, a paused
        // but still visible activity keeps receiving them.
        mTelephonyManager.listen(mPhoneStateListener , PhoneStateListener.LISTEN_NONE);
    }


    /**
     * Builds the adapter's data from resources. It reads names and details into locals, so it does
     * not depend on the static details field having been set first.
     */
    public ArrayList<Group> SetStandardGroups() {
        String groupNames[];
        groupNames = getResources().getStringArray(R.array.names);
        String details[];
        // This local shadows the static field of the same name; both are read from the same
        // resource.
        details = getResources().getStringArray(R.array.details);
        // Icon j goes with details[j]. The pattern location, contact, fax, web repeats, so the
        // children of every group get the same four icons in that order.
        int detailIcons[] = { R.drawable.htm_location , R.drawable.htm_con , R.drawable.htm_fax , R.drawable.htm_web, R.drawable.htm_location, R.drawable.htm_con, R.drawable.htm_fax, R.drawable.htm_web, R.drawable.htm_location, R.drawable.htm_con, R.drawable.htm_fax, R.drawable.htm_web,
                R.drawable.htm_location, R.drawable.htm_con, R.drawable.htm_fax, R.drawable.htm_web, R.drawable.htm_location, R.drawable.htm_con, R.drawable.htm_fax, R.drawable.htm_web, R.drawable.htm_location, R.drawable.htm_con, R.drawable.htm_fax, R.drawable.htm_web,
                R.drawable.htm_location, R.drawable.htm_con, R.drawable.htm_fax, R.drawable.htm_web, R.drawable.htm_location, R.drawable.htm_con, R.drawable.htm_fax, R.drawable.htm_web, R.drawable.htm_location, R.drawable.htm_con, R.drawable.htm_fax, R.drawable.htm_web,
                R.drawable.htm_location, R.drawable.htm_con, R.drawable.htm_fax, R.drawable.htm_web, R.drawable.htm_location, R.drawable.htm_con, R.drawable.htm_fax, R.drawable.htm_web, R.drawable.htm_location, R.drawable.htm_con, R.drawable.htm_fax, R.drawable.htm_web,
                R.drawable.htm_location, R.drawable.htm_con, R.drawable.htm_fax, R.drawable.htm_web, R.drawable.htm_location, R.drawable.htm_con, R.drawable.htm_fax, R.drawable.htm_web, R.drawable.htm_location, R.drawable.htm_con, R.drawable.htm_fax, R.drawable.htm_web,
                R.drawable.htm_location, R.drawable.htm_con, R.drawable.htm_fax, R.drawable.htm_web, R.drawable.htm_location, R.drawable.htm_con, R.drawable.htm_fax, R.drawable.htm_web, R.drawable.htm_location, R.drawable.htm_con, R.drawable.htm_fax, R.drawable.htm_web,
                R.drawable.htm_location, R.drawable.htm_con, R.drawable.htm_fax, R.drawable.htm_web, R.drawable.htm_location, R.drawable.htm_con, R.drawable.htm_fax, R.drawable.htm_web, R.drawable.htm_location, R.drawable.htm_con, R.drawable.htm_fax, R.drawable.htm_web,
                R.drawable.htm_location, R.drawable.htm_con, R.drawable.htm_fax, R.drawable.htm_web, R.drawable.htm_location, R.drawable.htm_con, R.drawable.htm_fax, R.drawable.htm_web, R.drawable.htm_location, R.drawable.htm_con, R.drawable.htm_fax, R.drawable.htm_web,
                R.drawable.htm_location, R.drawable.htm_con, R.drawable.htm_fax, R.drawable.htm_web, R.drawable.htm_location, R.drawable.htm_con, R.drawable.htm_fax, R.drawable.htm_web, R.drawable.htm_location, R.drawable.htm_con, R.drawable.htm_fax, R.drawable.htm_web,
                R.drawable.htm_location, R.drawable.htm_con, R.drawable.htm_fax, R.drawable.htm_web, R.drawable.htm_location, R.drawable.htm_con, R.drawable.htm_fax, R.drawable.htm_web, R.drawable.htm_location, R.drawable.htm_con, R.drawable.htm_fax, R.drawable.htm_web,
                R.drawable.htm_location, R.drawable.htm_con, R.drawable.htm_fax, R.drawable.htm_web, R.drawable.htm_location, R.drawable.htm_con, R.drawable.htm_fax, R.drawable.htm_web, R.drawable.htm_location, R.drawable.htm_con, R.drawable.htm_fax, R.drawable.htm_web,
                R.drawable.htm_location, R.drawable.htm_con, R.drawable.htm_fax, R.drawable.htm_web, R.drawable.htm_location, R.drawable.htm_con, R.drawable.htm_fax, R.drawable.htm_web, R.drawable.htm_location, R.drawable.htm_con, R.drawable.htm_fax, R.drawable.htm_web,
                R.drawable.htm_location, R.drawable.htm_con, R.drawable.htm_fax, R.drawable.htm_web, R.drawable.htm_location, R.drawable.htm_con, R.drawable.htm_fax, R.drawable.htm_web, R.drawable.htm_location, R.drawable.htm_con, R.drawable.htm_fax, R.drawable.htm_web,
                R.drawable.htm_location, R.drawable.htm_con, R.drawable.htm_fax, R.drawable.htm_web, R.drawable.htm_location, R.drawable.htm_con, R.drawable.htm_fax, R.drawable.htm_web, R.drawable.htm_location, R.drawable.htm_con, R.drawable.htm_fax, R.drawable.htm_web,
                R.drawable.htm_location, R.drawable.htm_con, R.drawable.htm_fax, R.drawable.htm_web, R.drawable.htm_location, R.drawable.htm_con, R.drawable.htm_fax, R.drawable.htm_web, R.drawable.htm_location, R.drawable.htm_con, R.drawable.htm_fax, R.drawable.htm_web,
                R.drawable.htm_location, R.drawable.htm_con, R.drawable.htm_fax, R.drawable.htm_web, R.drawable.htm_location, R.drawable.htm_con, R.drawable.htm_fax, R.drawable.htm_web, R.drawable.htm_location, R.drawable.htm_con, R.drawable.htm_fax, R.drawable.htm_web,
                R.drawable.htm_location, R.drawable.htm_con, R.drawable.htm_fax, R.drawable.htm_web, R.drawable.htm_location, R.drawable.htm_con, R.drawable.htm_fax, R.drawable.htm_web, R.drawable.htm_location, R.drawable.htm_con, R.drawable.htm_fax, R.drawable.htm_web,
                R.drawable.htm_location, R.drawable.htm_con, R.drawable.htm_fax, R.drawable.htm_web, R.drawable.htm_location, R.drawable.htm_con, R.drawable.htm_fax, R.drawable.htm_web, R.drawable.htm_location, R.drawable.htm_con, R.drawable.htm_fax, R.drawable.htm_web,
                R.drawable.htm_location, R.drawable.htm_con, R.drawable.htm_fax, R.drawable.htm_web, R.drawable.htm_location, R.drawable.htm_con, R.drawable.htm_fax, R.drawable.htm_web, R.drawable.htm_location, R.drawable.htm_con, R.drawable.htm_fax, R.drawable.htm_web,
                R.drawable.htm_location, R.drawable.htm_con, R.drawable.htm_fax, R.drawable.htm_web};

        ArrayList<Group> list = new ArrayList<Group>();
        ArrayList<Child> ch_list;
        // j runs through the whole details array and is never reset. groupEnd is the exclusive end
        // for the current group.
        int j = 0;
        // Starts at 4 so the first group takes j = 0..3.
        int groupEnd = 4;

        // Each group takes the next four detail entries as its children
        for (String group : groupNames) {
            Group gru = new Group();
            gru.setName(group);
            ch_list = new ArrayList<Child>();
            // j carries on from where the previous group stopped: group 0 takes 0-3, group 1 takes
            // 4-7, and group k takes 4k to 4k+3. Both details and detailIcons need at least 4 ×
            // groupNames.length entries, or the indexing throws ArrayIndexOutOfBoundsException.
            for (; j < groupEnd; j++) {
                Child ch = new Child();
                ch.setName(details[j]);
                ch.setImage(detailIcons[j]);
                ch_list.add(ch);
            }
            gru.setItems(ch_list);
            list.add(gru);
            // Moves the bound forward by four, so the next pass of the inner loop takes exactly
            // the next four entries.
            groupEnd=groupEnd+4;
        }
        // An empty names array gives an empty list, and no detail entries are read.
        return list;
    }

}
