/*
 * Starts the activity that the manifest marks as the launcher, through launch(), and checks its
 * headers and section list. EmailTest and ZoomTest reuse launch(), so a change to how it starts
 * the activity affects them too.
 */
package com.elneren.Mountaineering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /** Starts the activity that the manifest names for the launcher, as Android would. */
    static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage gives null when no launcher activity is declared, so the next
        // line then fails with a NullPointerException.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs the activity through create, start, resume and becoming visible. This is
        // why the list has laid-out child rows that getChildAt can return.
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    @Test
    public void launcherShowsHeadersAndTheEighteenSections() throws Exception {
        Activity activity = launch();

        assertEquals("Military Mountaineering",
                ((TextView) activity.findViewById(R.id.TextView01)).getText().toString());
        assertEquals("FM 3-97.61", ((TextView) activity.findViewById(R.id.TextView02)).getText().toString());

        ListView list = activity.findViewById(android.R.id.list);
        // The count of 18 matches the loop bound in ZoomTest and the last position used in
        // EmailTest.
        assertEquals(18, list.getAdapter().getCount());
        View row = list.getChildAt(4);
        assertEquals("Rope Management and Knots", ((TextView) row.findViewById(R.id.toptext)).getText().toString());
        assertEquals("Chapter 4", ((TextView) row.findViewById(R.id.bottomtext)).getText().toString());
        // The cast throws if the row icon is not a bitmap drawable, so an icon changed to another
        // drawable type breaks this test.
        BitmapDrawable icon = (BitmapDrawable) ((ImageView) row.findViewById(R.id.mainlogo)).getDrawable();
        assertNotNull(icon.getBitmap());
    }
}
