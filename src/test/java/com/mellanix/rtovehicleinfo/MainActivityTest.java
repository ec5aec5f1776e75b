/*
 * Robolectric tests of the home menu. They check that starting it fills bp and recreates the
 * database file, that each row starts the right screen with its extra, that the extracted database
 * holds the expected rows, and that DigiLocker's banner depends on a purchase reported by bp.
 */
package com.mellanix.rtovehicleinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import org.robolectric.RuntimeEnvironment;

import com.anjlab.android.iab.v3.BillingProcessor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void homeMenuPreparesBillingAndDatabaseAndOpensEachScreen() {
        // Deleting the file first proves that this start recreates it, rather than an earlier test
        // having left it.
        new File(DatabaseHelper.DB_PATH).delete();
        MainActivity main = Screens.home();
        assertNotNull(MainActivity.bp);
        assertTrue(new File(DatabaseHelper.DB_PATH).isFile());
        ListView list = main.findViewById(R.id.list);
        shadowOf(list).populateItems();
        Class<?>[] screens = {VehicleInfo.class, RTOList.class, EChalan.class, DigiLocker.class,
                QuestionTest.class, QuestionTest.class, SignTest.class, ContactUs.class};
        // After populateItems the list has one child view per menu row, eight in all.
        assertEquals(screens.length, list.getChildCount());
        for (int i = 0; i < screens.length; i++) {
            shadowOf(list).performItemClick(i);
            // getNextStartedActivity removes the intent it returns, so each loop pass sees only
            // the intent from its own click.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            if (i == 4 || i == 5) {
                assertEquals(i - 3, started.getIntExtra("quepos", 0));
            }
            if (i == 6) {
                assertEquals(3, started.getIntExtra("signpos", 0));
            }
        }
    }

    @Test
    public void encryptedArchiveIsExtractedWithDerivedPasswordAndRead() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        new File("/data/data/com.mellanix.rtovehicleinfo/databases/").mkdirs();
        new File(DatabaseHelper.DB_PATH).delete();
        // Reads the data back through DatabaseHelper. Test 1 has five questions with B as its
        // second answer, test 3 has four rows, and an unused test number gives an empty list.
        assertTrue(new DatabaseManager(context).copyDataBase());
        DatabaseHelper db = new DatabaseHelper(context);
        assertEquals(5, db.GetQues(1).size());
        assertEquals("B", db.getAnswer(1).get(1));
        assertEquals(4, db.getopA(3).size());
        assertTrue(db.GetQues(9).isEmpty());
    }

    @Test
    public void bannerLoadsOnlyWhileNoAdsIsNotPurchased() {
        DigiLocker unpaid = (DigiLocker) Screens.fromHome(3);
        assertFalse(MainActivity.bp.isPurchased("noads.rtomaharashtra"));
        assertNotNull(unpaid.adView.getBackground());

        // bp is static, so this replacement stays in place for the rest of the process until a
        // home menu creates a new one.
        MainActivity.bp = new BillingProcessor(RuntimeEnvironment.getApplication(), null, null) {
            @Override
            public boolean isPurchased(String productId) {
                return "noads.rtomaharashtra".equals(productId);
            }
        };
        // Started directly, not from the home menu, because MainActivity.onCreate would replace
        // the overriding bp.
        DigiLocker paid = Robolectric.setupActivity(DigiLocker.class);
        assertNull(paid.adView.getBackground());
    }
}
