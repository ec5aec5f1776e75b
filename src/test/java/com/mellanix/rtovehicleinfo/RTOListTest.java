/*
 * Robolectric tests of the office list screen. Each office group expands into four detail rows
 * whose texts and icons come from the names and details arrays. Detail taps dial or open a mail
 * chooser, and phone call states produce toasts only until onStop.
 */
package com.mellanix.rtovehicleinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RTOListTest {
    @Test
    public void eachOfficeExpandsToItsFourDetailsWithIcons() {
        RTOList screen = (RTOList) Screens.fromHome(1);
        ExpandableListView list = screen.findViewById(R.id.exp_list);
        String[] names = screen.getResources().getStringArray(R.array.names);
        String[] details = screen.getResources().getStringArray(R.array.details);
        // One group per entry of the names array.
        assertEquals(names.length, list.getExpandableListAdapter().getGroupCount());
        list.expandGroup(1);
        shadowOf(list).populateItems();
        // With only group 1 expanded, the list shows every group row plus that group's four detail
        // rows.
        assertEquals(names.length + 4, list.getChildCount());
        assertEquals(names[1], ((TextView) list.getChildAt(1)).getText().toString());
        int[] icons = {R.drawable.htm_location, R.drawable.htm_con, R.drawable.htm_fax, R.drawable.htm_web};
        for (int i = 0; i < 4; i++) {
            // Flat rows: 0 is group 0, 1 is group 1, and 2 to 5 are its details. details holds
            // four entries per office, so group 1's entries start at index 4.
            ViewGroup row = (ViewGroup) list.getChildAt(2 + i);
            assertEquals(details[4 + i], ((TextView) row.findViewById(R.id.child_name)).getText().toString());
            ImageView icon = row.findViewById(R.id.child_image);
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void phoneOpensDialerWithFirstNumberAndMailOpensChooser() {
        RTOList screen = (RTOList) Screens.fromHome(1);
        ExpandableListView list = screen.findViewById(R.id.exp_list);
        list.expandGroup(0);
        list.expandGroup(2);
        // With groups 0 and 2 expanded, flat position 2 is group 0's second detail, whose first
        // number opens the dialer.
        list.performItemClick(null, 2, 0);
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:022-23532337", dial.getData().toString());

        // Flat layout: group 0 at 0 with details 1 to 4, group 1 at 5, group 2 at 6 with details 7
        // to 10. Position 10 is therefore group 2's fourth detail, which opens a mail chooser.
        list.performItemClick(null, 10, 0);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("rto.03-mh@gov.in", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        // Position 1, group 0's first detail, starts nothing.
        list.performItemClick(null, 1, 0);
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void callStateToastsOnlyWhileTheScreenIsShown() {
        RTOList screen = (RTOList) Screens.fromHome(1);
        // Setting the call state on the shadow notifies the screen's registered listener, which
        // toasts the state's name.
        shadowOf(screen.mTelephonyManager).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertEquals("CALL_STATE_RINGING", ShadowToast.getTextOfLatestToast());
        shadowOf(screen.mTelephonyManager).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        assertEquals("CALL_STATE_OFFHOOK", ShadowToast.getTextOfLatestToast());

        // After onStop the same change shows no toast, though the listener field is still set.
        screen.onStop();
        ShadowToast.reset();
        shadowOf(screen.mTelephonyManager).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNotNull(screen.mPhoneStateListener);
    }
}
