/*
 * Robolectric tests that start the launcher activity and check what text it shares: a long press
 * on a row opens a chooser that wraps a send intent, and a click followed by readRiddle gives text
 * for the clicked section. Both tests rely on assertOnlySection, which compares every list item's
 * description against the text, so a section leaking into another's text fails the test.
 */
package com.elneren.Mountaineering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmailTest {

    /** Asserts that text holds the section at position and no other section's title. */
    private static void assertOnlySection(ListView listView, int position, String text) {
        for (int other = 0; other < listView.getCount(); other++) {
            String title = ((Trivia) listView.getItemAtPosition(other)).getRiddleTypeDescrption();
            // For the chosen position the text must contain the title, and for every other
            // position it must not. For example, with position 4, if item 3's title appears, the
            // expected value is false but the actual value is true, and the failure message names
            // that title.
            assertEquals(title, other == position, text.contains(title));
        }
    }

    @Test
    public void longPressOnARowEmailsThatSection() throws Exception {
        MountaineeringListMain activity = (MountaineeringListMain) LaunchTest.launch();
        ListView listView = activity.findViewById(android.R.id.list);

        // The child index matches adapter position 4 because the freshly launched list has not
        // scrolled. This returns true only if a long-click listener handled the press.
        assertTrue(listView.getChildAt(4).performLongClick());

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Military Mountaineering", send.getStringExtra(Intent.EXTRA_SUBJECT));
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("Chapter 4"));
        assertOnlySection(listView, 4, text);
    }

    @Test
    public void readRiddleGivesTheFirstMiddleAndLastSectionOnly() throws Exception {
        MountaineeringListMain activity = (MountaineeringListMain) LaunchTest.launch();
        ListView listView = activity.findViewById(android.R.id.list);

        // These are the first, a middle and the last of the 18 sections.
        for (int position : new int[] {0, 8, 17}) {
            listView.performItemClick(null, position, listView.getItemIdAtPosition(position));
            String text = activity.readRiddle();
            assertOnlySection(listView, position, text);
        }
    }
}
