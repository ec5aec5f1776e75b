package com.mellanix.rtovehicleinfo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Taps through the app as a user does: home menu rows and buttons start the next screen. */
final class Screens {
    private Screens() {
    }

    /** Starts the manifest's launcher activity, as the host does. */
    static MainActivity home() {
        Context app = RuntimeEnvironment.getApplication();
        return (MainActivity) start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Taps row of the home menu and starts the screen that it asks for. */
    static Activity fromHome(int row) {
        MainActivity main = home();
        ListView list = main.findViewById(R.id.list);
        shadowOf(list).populateItems();
        shadowOf(list).performItemClick(row);
        return next(main);
    }

    /** Taps the view with id on from and starts the screen that it asks for. */
    static Activity tap(Activity from, int id) {
        from.findViewById(id).performClick();
        return next(from);
    }

    static Activity next(Activity from) {
        return start(shadowOf(from).getNextStartedActivity());
    }

    private static Activity start(Intent intent) {
        try {
            Class<? extends Activity> screen =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
