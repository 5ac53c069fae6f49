// Stand-in for the ads SDK's AdView, which no registry here serves: an empty frame that
// layouts can inflate, that loads no ad and so takes no room.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * loadAd is empty here, so no ad is ever shown, whereas the SDK's AdView fetches an ad and
 * displays it.
 */
public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows no ad: there is no ad service behind this stand-in. */
    public void loadAd(AdRequest request) {
    }
}
