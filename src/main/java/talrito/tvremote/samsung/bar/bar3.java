/*
 * Sends infrared remote-control commands from the phone. Each constant below is a string of
 * space-separated hex words; hexTowir turns it into a carrier frequency and an on/off pattern in
 * microseconds, and click listeners pass that result to ConsumerIrManager.transmit. onCreate wires
 * the listeners. Most buttons get an IrClickListener whose code is parsed once, the digit, exit
 * and TV buttons sit in a Dialog that the number view opens, and the power and sound buttons
 * switch between two codes using a flag kept inside their own listener. A native ad is requested
 * in onCreate and laid out by inflateAd once it loads, and onDestroy releases both the dialog and
 * the ad.
 */
package talrito.tvremote.samsung.bar;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.ConsumerIrManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import talrito.tvremote.samsung.R;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Activity whose shared state is the dialog, the ad views and the IR service held in the fields
 * below; every button listener reads the ir field, and only inflateAd writes the ad view fields.
 */
public class bar3 extends AppCompatActivity {



    /**
     * Hosts R.layout.number. Its content must be set before any of its buttons are looked up, and
     * it is dismissed in onDestroy.
     */
    private Dialog mynum;
    /**
     * Stays null until an ad has loaded and inflateAd has inflated R.layout.fbnativ into this row.
     */
    private LinearLayout adView;
    /**
     * Created in onCreate. Its listener hands it to inflateAd once it loads, and onDestroy
     * destroys it.
     */
    private NativeAd nativeAd;
    private NativeAdLayout nativeAdLayout;
    /**
     * Tapping this view opens the mynum dialog.
     */
    private TextView number;

    /**
     * Every code below has the same shape for hexTowir. The first word is ignored, the second sets
     * the carrier, the third and fourth are dropped, and every remaining word is a duration
     * counted in carrier periods.
     */
    private static final String Exit_btn = "0000 006D 0000 0022 00AA 00AA 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 06DB";
    private static final String INDEX_btn = "0000 006D 0000 0022 00AA 00AA 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 06DB";
    private static final String btn_0 = "0000 006D 0000 0022 00AA 00AA 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 06DB";
    private static final String btn_1 = "0000 006D 0000 0022 00A9 00A9 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 06DB";
    private static final String btn_2 = "0000 006D 0000 0022 00AA 00AA 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 06DB";
    private static final String btn_3 = "0000 006D 0000 0022 00A9 00A9 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 06DB";
    private static final String btn_4 = "0000 006D 0000 0022 00AA 00AA 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 06DB";
    private static final String btn_5 = "0000 006D 0000 0022 00A9 00A9 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 06DB";
    private static final String btn_6 = "0000 006D 0000 0022 00A9 00A9 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 06DB";
    private static final String btn_7 = "0000 006D 0000 0022 00A9 00A9 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 06DB";
    private static final String btn_8 = "0000 006D 0000 0022 00A9 00A9 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 06DB";
    private static final String btn_9 = "0000 006D 0000 0022 00A9 00A9 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 06DB";
    private static final String btn_DOWN = "0000 006D 0000 0022 00A9 00A9 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 06DB";
    private static final String btn_DVD = "0000 006D 0000 0022 00A9 00A9 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 06DB";
    private static final String btn_ENTER = "0000 006D 0000 0022 00A9 00A9 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 06DB";
    private static final String btn_LEFT = "0000 006D 0000 0022 00AA 00AA 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 06DB";
    private static final String btn_RIGHT = "0000 006D 0000 0022 00A9 00A9 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 06DB";
    private static final String btn_SLOW = "0000 006D 0000 0022 00A9 00A9 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 06DB";
    private static final String btn_UP = "0000 006D 0000 0022 00A9 00A9 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 06DB";
    private static final String btn_Vol_down = "0000 006D 0000 0022 00A9 00A9 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 06DB";
    private static final String btn_Vol_up = "0000 006D 0000 0022 00A9 00A9 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 06DB";
    private static final String btn_audio = "0000 006D 0000 0022 00AA 00AA 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 06DB";
    private static final String btn_aux = "0000 006D 0000 0022 00A9 00A9 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 06DB";
    private static final String btn_muet = "0000 006D 0000 0022 00A9 00A9 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 06DB";
    private static final String btn_of = "0000 006D 0000 0022 00A9 00A9 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 06DB";
    private static final String btn_on = "0000 006D 0000 0022 00A9 00A9 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 06DB";
    private static final String btn_rpt = "0000 006D 0000 0022 00A9 00A9 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 06DB";
    private static final String btn_rtrn = "0000 006D 0000 0022 00AA 00AA 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 06DA";
    private static final String btn_rvrs = "0000 006D 0000 0022 00A9 00A9 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 06DB";
    private static final String btn_son = "0000 006D 0000 0022 00A9 00A9 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 06DB";
    private static final String btn_tuner = "0000 006D 0000 0022 00A9 00A9 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 06DB";

    private ImageView btn_onn;
    private ImageView btn_muetn;
    /**
     * Stays null below KitKat, where it is never fetched. Every transmit path checks it for null
     * and checks hasIrEmitter before use.
     */
    private ConsumerIrManager ir;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null and fail when a listener is attached.
        setContentView(R.layout.activity_bar3);


        // The Audience Network SDK is initialized before the NativeAd is built, so the ad object
        // is created against a ready SDK.
        AudienceNetworkAds.initialize(this);
        // The placement id comes from a string resource, so it can be changed without touching
        // this code.
        nativeAd = new NativeAd(this, getString(R.string.nativ1));
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {}
            // Load errors are ignored: nothing is shown and the ad container simply stays empty.
            @Override
            public void onError(Ad ad, AdError adError) {}
            @Override
            public void onAdLoaded(Ad ad) {inflateAd(nativeAd);}
            @Override
            public void onAdClicked(Ad ad) {}
            @Override
            public void onLoggingImpression(Ad ad) {}
        });
        // The request completes later, and its result arrives through the listener set above.
        nativeAd.loadAd();

        mynum = new Dialog(this);
        number = findViewById(R.id.number);
        // The dialog's content must exist before mynum.findViewById is used for the digit buttons
        // further down.
        mynum.setContentView(R.layout.number);
        this.number.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The window background is made transparent on every show, so the layout's own
                // shape is what appears instead of the default dialog frame.
                mynum.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                mynum.show();
            }
        });

        // ConsumerIrManager exists only from API 19 (KitKat), so on older devices ir stays null
        // and no button transmits.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ir = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
        }


        // Each IrClickListener parses its code once here, so a malformed constant throws during
        // onCreate instead of on a button press.
        findViewById(R.id.btn_vol_up).setOnClickListener(new IrClickListener(hexTowir(btn_Vol_up)));
        findViewById(R.id.btn_vol_dwon).setOnClickListener(new IrClickListener(hexTowir(btn_Vol_down)));

        // These buttons belong to the dialog's layout, so they are found through mynum. The
        // activity's findViewById does not search the dialog's window.
        mynum.findViewById(R.id.btn_0).setOnClickListener(new IrClickListener(hexTowir(btn_0)));
        mynum.findViewById(R.id.btn_1).setOnClickListener(new IrClickListener(hexTowir(btn_1)));
        mynum.findViewById(R.id.btn_2).setOnClickListener(new IrClickListener(hexTowir(btn_2)));
        mynum.findViewById(R.id.btn_3).setOnClickListener(new IrClickListener(hexTowir(btn_3)));
        mynum.findViewById(R.id.btn_4).setOnClickListener(new IrClickListener(hexTowir(btn_4)));
        mynum.findViewById(R.id.btn_5).setOnClickListener(new IrClickListener(hexTowir(btn_5)));
        mynum.findViewById(R.id.btn_6).setOnClickListener(new IrClickListener(hexTowir(btn_6)));
        mynum.findViewById(R.id.btn_7).setOnClickListener(new IrClickListener(hexTowir(btn_7)));
        mynum.findViewById(R.id.btn_8).setOnClickListener(new IrClickListener(hexTowir(btn_8)));
        mynum.findViewById(R.id.btn_9).setOnClickListener(new IrClickListener(hexTowir(btn_9)));
        mynum.findViewById(R.id.btn_exit).setOnClickListener(new IrClickListener(hexTowir(Exit_btn)));
        mynum.findViewById(R.id.btn_TV).setOnClickListener(new IrClickListener(hexTowir(INDEX_btn)));

        findViewById(R.id.btn_up).setOnClickListener(new IrClickListener(hexTowir(btn_UP)));
        findViewById(R.id.btn_right).setOnClickListener(new IrClickListener(hexTowir(btn_RIGHT)));
        findViewById(R.id.btn_ok).setOnClickListener(new IrClickListener(hexTowir(btn_ENTER)));
        findViewById(R.id.btn_down).setOnClickListener(new IrClickListener(hexTowir(btn_DOWN)));
        findViewById(R.id.btn_left).setOnClickListener(new IrClickListener(hexTowir(btn_LEFT)));
        findViewById(R.id.btn_dvd).setOnClickListener(new IrClickListener(hexTowir(btn_DVD)));
        findViewById(R.id.btn_return).setOnClickListener(new IrClickListener(hexTowir(btn_rtrn)));
        findViewById(R.id.btn_slow).setOnClickListener(new IrClickListener(hexTowir(btn_SLOW)));
        findViewById(R.id.btn_rpt).setOnClickListener(new IrClickListener(hexTowir(btn_rpt)));
        findViewById(R.id.btn_rvrs).setOnClickListener(new IrClickListener(hexTowir(btn_rvrs)));
        findViewById(R.id.btn_aux).setOnClickListener(new IrClickListener(hexTowir(btn_aux)));
        findViewById(R.id.btn_tnr).setOnClickListener(new IrClickListener(hexTowir(btn_tuner)));
        findViewById(R.id.btn_aud).setOnClickListener(new IrClickListener(hexTowir(btn_audio)));

        // The power button alternates between btn_on and btn_of on successive presses.
        findViewById(R.id.btn_on).setOnClickListener(new View.OnClickListener() {
            // The flag lives in this listener instance. When true, the next press sends btn_on,
            // and it starts true for each new activity.
            private boolean eta = true;

            public void onClick(View view) {
                Vibrator vibrator = (Vibrator) bar3.this.getSystemService(Context.VIBRATOR_SERVICE);
                // Vibrates for 100 ms as touch feedback before anything is sent.
                vibrator.vibrate(100);
                if (this.eta) {

                    // Unlike IrClickListener, this path parses the string at press time, four
                    // times per press, so a parse error in btn_on would surface here rather than
                    // in onCreate.
                    Log.d("Remote", "frequency: " + bar3.this.hexTowir(btn_on).freq);
                    Log.d("Remote", "pattern: " + Arrays.toString(bar3.this.hexTowir(btn_on).pattern));
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        // With no emitter the user gets a toast; below KitKat nothing is sent and
                        // no toast is shown either.
                        if (bar3.this.ir != null && bar3.this.ir.hasIrEmitter()) {
                            bar3.this.ir.transmit(bar3.this.hexTowir(btn_on).freq, bar3.this.hexTowir(btn_on).pattern);
                        } else {
                            Toast.makeText(bar3.this, "IR emitter not available in your phone", Toast.LENGTH_LONG).show();
                        }
                    }
                    // The flag flips on every press, including presses where nothing was
                    // transmitted. The return keeps the second block from also running on the same
                    // press.
                    this.eta = false;
                    return;
                }
                // Reached only when the flag was already false on entry, because the true case
                // returned above.
                if (!this.eta) {
                    Log.d("Remote", "frequency: " + bar3.this.hexTowir(btn_of).freq);
                    Log.d("Remote", "pattern: " +  Arrays.toString(bar3.this.hexTowir(btn_of).pattern));
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        if (bar3.this.ir != null && bar3.this.ir.hasIrEmitter()) {
                            bar3.this.ir.transmit(bar3.this.hexTowir(btn_of).freq, bar3.this.hexTowir(btn_of).pattern);
                        } else {
                            Toast.makeText(bar3.this, "IR emitter not available in your phone", Toast.LENGTH_LONG).show();
                        }
                    }
                    // Restoring true means the next press sends btn_on again, so presses cycle on,
                    // off, on, and so on.
                    this.eta = true;
                }
            }
        });




        // The sound button alternates in the same way, sending btn_muet first and btn_son on the
        // following press.
        findViewById(R.id.btn_son).setOnClickListener(new View.OnClickListener() {
            // True means the next press sends btn_muet. The flag is kept per listener, separately
            // from the power button's flag.
            private boolean eta_vol = true;

            public void onClick(View view) {
                Vibrator vibrator = (Vibrator) bar3.this.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate((long) 100);
                if (this.eta_vol) {

                    Log.d("Remote", "frequency: " + bar3.this.hexTowir(btn_muet).freq);
                    Log.d("Remote", "pattern: " + Arrays.toString(bar3.this.hexTowir(btn_muet).pattern));
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        if (bar3.this.ir != null && bar3.this.ir.hasIrEmitter()) {
                            bar3.this.ir.transmit(bar3.this.hexTowir(btn_muet).freq, bar3.this.hexTowir(btn_muet).pattern);
                        } else {
                            Toast.makeText(bar3.this, "IR emitter not available in your phone", Toast.LENGTH_LONG).show();
                        }
                    }
                    // As with power, the flag flips whether or not a transmission happened, and
                    // the return prevents the btn_son branch from running too.
                    this.eta_vol = false;
                    return;
                }
                if (!this.eta_vol) {

                    // Reached on every second press, and it parses btn_son afresh each time.
                    Log.d("Remote", "frequency: " + bar3.this.hexTowir(btn_son).freq);
                    Log.d("Remote", "pattern: " + Arrays.toString(bar3.this.hexTowir(btn_son).pattern));
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        if (bar3.this.ir != null && bar3.this.ir.hasIrEmitter()) {
                            bar3.this.ir.transmit(bar3.this.hexTowir(btn_son).freq, bar3.this.hexTowir(btn_son).pattern);
                        } else {
                            Toast.makeText(bar3.this, "IR emitter not available in your phone", Toast.LENGTH_LONG).show();
                        }
                    }
                    this.eta_vol = true;
                }
            }
        });
    }

    /**
     * Click listener for buttons with a single fixed code. It vibrates, logs, and transmits the
     * code it was given.
     */
    private class IrClickListener implements View.OnClickListener {
        /**
         * The code is parsed before construction, so each press only reads these precomputed
         * values.
         */
        private final IR cmd;
        public IrClickListener(final IR cmd) {
            this.cmd = cmd;
        }

        public void onClick(final View view) {
            final Vibrator vibrator = (Vibrator) bar3.this.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(100);

            Log.d("Remote", "frequency: " + cmd.freq);
            Log.d("Remote", "pattern: " + Arrays.toString(cmd.pattern));
            // Below KitKat the press only vibrates and logs, because ir was never fetched.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (ir != null && ir.hasIrEmitter()) {
                    ir.transmit(cmd.freq, cmd.pattern);
                } else {
                    Toast.makeText(bar3.this, "IR emitter not available in your phone", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Holder for a parsed code. It is created only by hexTowir and read by the listeners.
     */
    private class IR {
        /**
         * Carrier frequency in hertz, the first argument ConsumerIrManager.transmit takes.
         */
        private final int freq;
        /**
         * Durations in microseconds that alternate between carrier on and off, starting with on,
         * in the form transmit expects.
         */
        private final int[] pattern;

        private IR(final int freq, final int[] pattern) {
            this.freq = freq;
            this.pattern = pattern;
        }
    }

    /**
     * Parses a code string into an IR. The second word sets the carrier, and each word after the
     * fourth becomes a duration equal to its value times one whole carrier period. Fewer than four
     * words raises IndexOutOfBoundsException, and a non-hex word raises NumberFormatException.
     */
    private IR hexTowir(final String irCode) {
        // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList to allow the
        // remove calls below.
        final List<String> list = new ArrayList<>(Arrays.asList(irCode.split(" ")));
        // Removing index 0 each time consumes the words in order, so after four removals the list
        // holds only the durations.
        list.remove(0);
        // Second word, read as hex. For example "0064" gives a key of 100.
        final int freqKey = Integer.parseInt(list.remove(0), 16);
        list.remove(0);
        list.remove(0);
        // A key of 100 gives 1000000 / 24.1246 = 41451.8, truncated to 41451 Hz. A key of 0
        // divides by 0.0, and the infinite result casts to Integer.MAX_VALUE.
        final int freq = (int) (1000000 / (freqKey * .241246));
        // Whole microseconds per carrier period, truncated. 1000000 / 41451 gives 24, and any freq
        // above 1000000 gives 0, which makes every duration 0.
        final int time = 1000000 / freq;
        final int[] pattern = new int[list.size()];
        for (int i = 0; i < list.size(); i++) {
            // Each word counts carrier periods. At a period of 24, a word of 0x10 (16) becomes 384
            // microseconds.
            pattern[i] = Integer.parseInt(list.get(i), 16) * time;
        }
        return new IR(freq, pattern);
    }

    /**
     * Builds the ad view inside the native_ad_container layout and registers it with the SDK. It
     * is called from onAdLoaded and adds one more inflated view to the container on each call.
     */
    private void inflateAd(NativeAd nativeAd) {
        // Detaches the ad from any views registered earlier before new ones are registered below.
        nativeAd.unregisterView();

        nativeAdLayout = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflating with the container as parent but without attaching gives correct layout
        // params. The view is then attached explicitly on the next line.
        adView = (LinearLayout) inflater.inflate(R.layout.fbnativ, nativeAdLayout, false);
        nativeAdLayout.addView(adView);

        // This searches the activity's whole view tree, which at this point includes the adView
        // just added.
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
        // Clearing first leaves exactly one AdOptionsView in the container.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE, so the button keeps its space in the layout when the ad has
        // no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and the call-to-action button react to taps. The body, icon and social
        // context are not clickable.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);


        // Binds the ad to these views so the SDK can fill the media and icon views and handle
        // clicks on the listed views.
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);

    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity goes away so that its window is not left
        // attached to a destroyed activity.
        mynum.dismiss();
        // Releases the ad's resources. Any later callback from the ad listener is no longer wanted
        // once the activity is gone.
        nativeAd.destroy();
        super.onDestroy();
    }
}
