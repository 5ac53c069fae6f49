/*
 * Shows one bundled HTML page full screen in a zoomable WebView, with a banner ad loaded alongside
 * it. The page is chosen by the string extra "param1" of the starting intent, matched against "1"
 * through "18". Any other value leaves the WebView empty.
 */
package com.elneren.Mountaineering;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Zoom extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The title feature must be requested before setContentView adds the content, because
        // requesting it afterwards throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.webview1);
        WebView webview = (WebView) findViewById(R.id.WebView01);
        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // The caller must always supply "param1". With no extras, or no such key, the compareTo
        // calls below throw NullPointerException.
        String param1 = getIntent().getExtras().getString("param1");
        // Built-in zoom controls only take effect with zoom support enabled, so both settings are
        // set together.
        webview.getSettings().setSupportZoom(true);
        webview.getSettings().setBuiltInZoomControls(true);
        // compareTo returns 0 only on an exact match, so the values are distinct and at most one
        // page loads. For example, "10" matches only the check for "10", not the one for "1".
        if (param1.compareTo("1") == 0) {
            webview.loadUrl("file:///android_asset/pref.html");
        }
        if (param1.compareTo("2") == 0) {
            // From "2" to "12" the chapter file number is one less than the value, so "2" loads
            // chapter1.html and "12" loads chapter11.html.
            webview.loadUrl("file:///android_asset/chapter1.html");
        }
        if (param1.compareTo("3") == 0) {
            webview.loadUrl("file:///android_asset/chapter2.html");
        }
        if (param1.compareTo("4") == 0) {
            webview.loadUrl("file:///android_asset/chapter3.html");
        }
        if (param1.compareTo("5") == 0) {
            webview.loadUrl("file:///android_asset/chapter4.html");
        }
        if (param1.compareTo("6") == 0) {
            webview.loadUrl("file:///android_asset/chapter5.html");
        }
        if (param1.compareTo("7") == 0) {
            webview.loadUrl("file:///android_asset/chapter6.html");
        }
        if (param1.compareTo("8") == 0) {
            webview.loadUrl("file:///android_asset/chapter7.html");
        }
        if (param1.compareTo("9") == 0) {
            webview.loadUrl("file:///android_asset/chapter8.html");
        }
        if (param1.compareTo("10") == 0) {
            webview.loadUrl("file:///android_asset/chapter9.html");
        }
        if (param1.compareTo("11") == 0) {
            webview.loadUrl("file:///android_asset/chapter10.html");
        }
        if (param1.compareTo("12") == 0) {
            webview.loadUrl("file:///android_asset/chapter11.html");
        }
        if (param1.compareTo("13") == 0) {
            // The pages for "13" through "18" use the .htm extension, not .html.
            webview.loadUrl("file:///android_asset/appa.htm");
        }
        if (param1.compareTo("14") == 0) {
            webview.loadUrl("file:///android_asset/appb.htm");
        }
        if (param1.compareTo("15") == 0) {
            webview.loadUrl("file:///android_asset/appc.htm");
        }
        if (param1.compareTo("16") == 0) {
            webview.loadUrl("file:///android_asset/gloss.htm");
        }
        if (param1.compareTo("17") == 0) {
            webview.loadUrl("file:///android_asset/ref.htm");
        }
        if (param1.compareTo("18") == 0) {
            webview.loadUrl("file:///android_asset/auth.htm");
        }
    }
}
