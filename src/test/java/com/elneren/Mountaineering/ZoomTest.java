/*
 * Clicks each of the 18 rows in turn and starts the activity named by the resulting intent. It
 * then checks that the WebView in that activity allows zoom and loads a bundled asset page
 * containing the row's name and description.
 */
package com.elneren.Mountaineering;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZoomTest {

    @Test
    public void eachRowOpensZoomOnItsOwnPage() throws Exception {
        Activity list = LaunchTest.launch();
        ListView listView = list.findViewById(android.R.id.list);

        for (int position = 0; position < 18; position++) {
            Trivia section = (Trivia) listView.getItemAtPosition(position);
            // getView with a null convertView builds a new row to pass as the clicked view.
            listView.performItemClick(listView.getAdapter().getView(position, null, listView), position,
                    listView.getItemIdAtPosition(position));

            // getNextStartedActivity removes the intent from the queue, so each pass sees only the
            // intent from its own click.
            Intent started = shadowOf(list).getNextStartedActivity();
            // param1 is the 1-based position: position 0 gives "1", position 17 gives "18".
            assertEquals(String.valueOf(position + 1), started.getStringExtra("param1"));
            Activity zoom = Robolectric.buildActivity(
                    Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started)
                    .setup().get();
            WebView page = zoom.findViewById(R.id.WebView01);
            assertTrue(page.getSettings().supportZoom());
            assertTrue(page.getSettings().getBuiltInZoomControls());

            String url = shadowOf(page).getLastLoadedUrl();
            assertTrue(url, url.startsWith("file:///android_asset/"));
            String html = new String(
                    zoom.getAssets().open(url.substring("file:///android_asset/".length())).readAllBytes(), UTF_8);
            assertTrue(url, html.contains(section.getRiddleTypeName()));
            assertTrue(url, html.contains(section.getRiddleTypeDescrption()));
        }
    }
}
