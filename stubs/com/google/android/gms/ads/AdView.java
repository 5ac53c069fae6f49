// Stand-in for the ads SDK's AdView, which no registry here serves: a plain empty view that
// layouts can inflate, and that loads no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows no ad: there is no ad service behind this stand-in. */
    public void loadAd(AdRequest request) {
    }
}
