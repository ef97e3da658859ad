/*
 * Turns the phone's infrared emitter into a DVD remote and shows a native ad beside the keys.
 * onCreate converts each stored Pronto string with hexTowir into an IR value, which holds a
 * carrier frequency and a pattern of microsecond durations. Each value is bound to a button in the
 * activity layout or in the keypad dialog mynum through IrClickListener; two buttons instead use
 * inline listeners with a boolean that flips on every press. Each IR key press vibrates and logs,
 * then on KitKat or later transmits through the shared ConsumerIrManager field ir, or shows a
 * toast when the phone has no emitter. The ad is requested in onCreate and drawn by inflateAd once
 * its load callback fires; onDestroy dismisses the dialog and destroys the ad.
 */
package talrito.tvremote.samsung.dvd;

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

public class dvd1 extends AppCompatActivity {

    /**
     * Root of the inflated ad layout; it is assigned only in inflateAd, so it stays null until an
     * ad has loaded.
     */
    private LinearLayout adView;
    private ImageView btn_onn;
    private ImageView btn_opn_clsn;
    /**
     * Created and loaded in onCreate, drawn into views by inflateAd, and destroyed in onDestroy.
     */
    private NativeAd nativeAd;
    private NativeAdLayout nativeAdLayout;
    /**
     * Dialog that holds the digit keys and the exit key; their views are looked up through the
     * dialog, because they belong to R.layout.number and not to the activity layout.
     */
    private Dialog mynum;
    /**
     * View in the activity layout whose tap opens mynum.
     */
    private TextView number;

    /**
     * Stays null below KitKat, where CONSUMER_IR_SERVICE is never requested; every sender checks
     * the SDK level and null before using it.
     */
    private ConsumerIrManager ir;

    // IR codes in Pronto hex format
    private static final String btn_0 = "0000 006D 0000 002C 0151 00A7 0016 0014 0016 003D 0016 003D 0016 0014 0016 0014 0016 003D 0016 003D 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 003D 0016 0014 0016 0014 0016 003D 0016 003D 0016 0014 0016 0014 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 0014 0016 02F3";
    private static final String btn_1 = "0000 006D 0000 002C 0151 00A7 0016 0013 0016 003E 0016 003E 0016 0013 0016 0013 0016 003E 0016 003E 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 003E 0016 0013 0016 0013 0016 003E 0016 003E 0016 0013 0016 0013 0016 003E 0016 003E 0016 003E 0016 003E 0016 003E 0016 003E 0016 003E 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 003E 0016 0013 0016 003E 0016 003E 0016 003E 0016 003E 0016 003E 0016 003E 0016 0013 0016 02F3";
    private static final String btn_2 = "0000 006D 0000 002C 0151 00A6 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 0013 0016 003D 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 003D 0016 003D 0016 0013 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 0013 0016 02F1";
    private static final String btn_3 = "0000 006D 0000 002C 0151 00A8 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 0013 0016 02F3";
    private static final String btn_4 = "0000 006D 0000 002C 0151 00A8 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 0013 0016 0013 0016 003D 0016 0013 0016 0013 0016 0013 0016 0013 0016 003D 0016 003D 0016 003D 0016 0013 0016 003D 0016 003D 0016 003D 0016 003D 0016 0013 0016 02F3";
    private static final String btn_5 = "0000 006D 0000 002C 0151 00A7 0016 0013 0016 003C 0016 003C 0016 0013 0016 0013 0016 003C 0016 003C 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 003C 0016 0013 0016 0013 0016 003C 0016 003C 0016 0013 0016 0013 0016 003C 0016 003C 0016 003C 0016 003C 0016 003C 0016 003C 0016 003C 0016 0013 0016 003C 0016 0013 0016 0013 0016 0013 0016 0013 0016 003C 0016 0013 0016 003C 0016 0013 0016 003C 0016 003C 0016 003C 0016 003C 0016 0013 0016 02F1";
    private static final String btn_6 = "0000 006D 0000 002C 0151 00A7 0016 0013 0016 003C 0016 003C 0016 0013 0016 0013 0016 003C 0016 003C 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 003C 0016 0013 0016 0013 0016 003C 0016 003C 0016 0013 0016 0013 0016 003C 0016 003C 0016 003C 0016 003C 0016 003C 0016 003C 0016 0013 0016 003C 0016 003C 0016 0013 0016 0013 0016 0013 0016 0013 0016 003C 0016 003C 0016 0013 0016 0013 0016 003C 0016 003C 0016 003C 0016 003C 0016 0013 0016 02F1";
    private static final String btn_7 = "0000 006D 0000 002C 0151 00A6 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 0013 0016 0013 0016 0013 0016 0013 0016 003D 0016 0013 0016 0013 0016 0013 0016 003D 0016 003D 0016 003D 0016 003D 0016 0013 0016 02F0";
    private static final String btn_8 = "0000 006D 0000 002C 0151 00A7 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 0013 0016 0013 0016 0013 0016 003D 0016 0013 0016 0013 0016 0013 0016 003D 0016 003D 0016 003D 0016 003D 0016 0013 0016 003D 0016 003D 0016 003D 0016 0013 0016 02F1";
    private static final String btn_9 = "0000 006D 0000 002C 0151 00A6 0016 0014 0016 003D 0016 003D 0016 0014 0016 0014 0016 003D 0016 003D 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 003D 0016 0014 0016 0014 0016 003D 0016 003D 0016 0014 0016 0014 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 0014 0016 0014 0016 003D 0016 0014 0016 0014 0016 0014 0016 003D 0016 0014 0016 003D 0016 003D 0016 0014 0016 003D 0016 003D 0016 003D 0016 0014 0016 02F0";

    /**
     * Navigation codes; each is parsed once in onCreate and bound to an arrow key or to the OK
     * key.
     */
    private static final String btn_DOWN = "0000 006D 0000 002C 0151 00A6 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 0013 0016 0013 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 003D 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 0013 0016 02F1";
    private static final String btn_ENTER = "0000 006D 0000 002C 0151 00A7 0016 0013 0016 003E 0016 003E 0016 0013 0016 0013 0016 003E 0016 003E 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 003E 0016 0013 0016 0013 0016 003E 0016 003E 0016 0013 0016 0013 0016 003E 0016 003E 0016 003E 0016 003E 0016 003E 0016 003E 0016 003E 0016 003E 0016 0013 0016 003E 0016 003E 0016 0013 0016 0013 0016 003E 0016 0013 0016 0013 0016 003E 0016 0013 0016 0013 0016 003E 0016 003E 0016 0013 0016 02F3";
    private static final String btn_Exit = "0000 006D 0000 002C 0159 00AB 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0369";
    private static final String btn_LEFT = "0000 006D 0000 002C 0151 00A8 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 0013 0016 003D 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 0013 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 0013 0016 02F3";
    private static final String btn_RIGHT = "0000 006D 0000 002C 0151 00A7 0016 0013 0016 003E 0016 003E 0016 0013 0016 0013 0016 003E 0016 003E 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 003E 0016 0013 0016 0013 0016 003E 0016 003E 0016 0013 0016 0013 0016 003E 0016 003E 0016 003E 0016 003E 0016 003E 0016 003E 0016 003E 0016 0013 0016 0013 0016 003E 0016 003E 0016 0013 0016 0013 0016 003E 0016 0013 0016 003E 0016 003E 0016 0013 0016 0013 0016 003E 0016 003E 0016 0013 0016 02F3";
    private static final String btn_UP = "0000 006D 0000 002C 0151 00A6 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 0013 0016 003D 0016 0013 0016 0013 0016 003D 0016 0013 0016 0013 0016 0013 0016 003D 0016 0013 0016 003D 0016 003D 0016 0013 0016 02F0";
    /**
     * The power button alternates between btn_of and btn_on, and its first press sends btn_of.
     */
    private static final String btn_of = "0000 006D 0000 002C 0151 00A7 0016 0014 0016 003D 0016 003D 0016 0014 0016 0014 0016 003D 0016 003D 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 003D 0016 0014 0016 0014 0016 003D 0016 003D 0016 0014 0016 0014 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 0014 0016 0014 0016 0014 0016 003D 0016 0014 0016 0014 0016 003D 0016 0014 0016 003D 0016 003D 0016 003D 0016 0014 0016 003D 0016 003D 0016 0014 0016 02F3";
    private static final String btn_on = "0000 006D 0000 002C 0151 00A7 0016 0014 0016 003D 0016 003D 0016 0014 0016 0014 0016 003D 0016 003D 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 003D 0016 0014 0016 0014 0016 003D 0016 003D 0016 0014 0016 0014 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 0014 0016 0014 0016 0014 0016 003D 0016 0014 0016 0014 0016 003D 0016 0014 0016 003D 0016 003D 0016 003D 0016 0014 0016 003D 0016 003D 0016 0014 0016 02F3";
    /**
     * Used only by the btn_cls listener, where both branches send it.
     */
    private static final String btn_opn_cls = "0000 006D 0000 002C 0151 00A7 0016 0013 0016 003E 0016 003E 0016 0013 0016 0013 0016 003E 0016 003E 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 003E 0016 0013 0016 0013 0016 003E 0016 003E 0016 0013 0016 0013 0016 003E 0016 003E 0016 003E 0016 003E 0016 003E 0016 003E 0016 0013 0016 0013 0016 003E 0016 003E 0016 0013 0016 0013 0016 0013 0016 003E 0016 003E 0016 003E 0016 0013 0016 0013 0016 003E 0016 003E 0016 003E 0016 0013 0016 02F3";
    private static final String btn_rply = "0000 006D 0000 002C 0151 00A7 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 0013 0016 003D 0016 0013 0016 003D 0016 0013 0016 003D 0016 0013 0016 003D 0016 003D 0016 0013 0016 003D 0016 0013 0016 003D 0016 0013 0016 003D 0016 0013 0016 02F1";
    private static final String btn_rpt = "0000 006D 0000 002C 0151 00A7 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 0013 0016 003D 0016 003D 0016 003D 0016 0013 0016 0013 0016 003D 0016 0013 0016 003D 0016 0013 0016 0013 0016 0013 0016 003D 0016 003D 0016 0013 0016 02F1";
    private static final String btn_rtrn = "0000 006D 0000 002C 0151 00A7 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 0013 0016 003D 0016 0013 0016 003D 0016 0013 0016 0013 0016 003D 0016 0013 0016 003D 0016 0013 0016 003D 0016 0013 0016 003D 0016 003D 0016 0013 0016 02F1";
    private static final String btn_rvrs = "0000 006D 0000 002C 0151 00A7 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 003D 0016 0013 0016 0013 0016 0013 0016 003D 0016 003D 0016 0013 0016 02F1";
    private static final String btn_skp = "0000 006D 0000 002C 0151 00A7 0016 0014 0016 003C 0016 003C 0016 0014 0016 0014 0016 003C 0016 003C 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 003C 0016 0014 0016 0014 0016 003C 0016 003C 0016 0014 0016 0014 0016 003C 0016 003C 0016 003C 0016 003C 0016 003C 0016 003C 0016 0014 0016 003C 0016 003C 0016 003C 0016 0014 0016 003C 0016 0014 0016 003C 0016 003C 0016 0014 0016 0014 0016 0014 0016 003C 0016 0014 0016 003C 0016 0014 0016 02F1";
    private static final String btn_stp = "0000 006D 0000 002C 0151 00A7 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 003D 0016 0013 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 0013 0016 003D 0016 0013 0016 02F1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any activity findViewById call below, or those lookups
        // return null.
        setContentView(R.layout.activity_dvd1);

        // The Audience Network SDK is initialised before the NativeAd is built from the placement
        // id in R.string.nativ1.
        AudienceNetworkAds.initialize(this);

        nativeAd = new NativeAd(this, getString(R.string.nativ1));

        // Only onAdLoaded acts. A failed load reaches onError and leaves the ad container as the
        // layout defines it, and nothing requests the ad again.
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Passes the field, which is the same object that was just loaded.
                inflateAd(nativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        // The listener is attached before loadAd, so it is in place when the load completes.
        nativeAd.loadAd();

        mynum = new Dialog(this);
        number = findViewById(R.id.number);
        // This must precede the mynum.findViewById calls below; without dialog content those
        // lookups return null and setOnClickListener would throw.
        mynum.setContentView(R.layout.number);
        number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces the dialog window's default background with a transparent one, so only
                // the layout's own drawing shows; this is redone on every tap, just before show.
                mynum.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                mynum.show();
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ir = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
        }
        // Each IrClickListener receives an IR parsed right here, once per button, so a malformed
        // constant would throw during onCreate rather than on a press.
        findViewById(R.id.btn_rply).setOnClickListener(new IrClickListener(hexTowir(btn_rply)));
        findViewById(R.id.btn_skp).setOnClickListener(new IrClickListener(hexTowir(btn_skp)));

        // The digit keys live in the dialog, so a digit press sends its code while the dialog
        // stays open; none of these listeners dismisses it.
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

        // Resource ids and constant names differ in places: btn_ok sends btn_ENTER and btn_stop
        // sends btn_stp.
        findViewById(R.id.btn_down).setOnClickListener(new IrClickListener(hexTowir(btn_DOWN)));
        findViewById(R.id.btn_left).setOnClickListener(new IrClickListener(hexTowir(btn_LEFT)));
        findViewById(R.id.btn_ok).setOnClickListener(new IrClickListener(hexTowir(btn_ENTER)));
        findViewById(R.id.btn_right).setOnClickListener(new IrClickListener(hexTowir(btn_RIGHT)));
        findViewById(R.id.btn_up).setOnClickListener(new IrClickListener(hexTowir(btn_UP)));

        findViewById(R.id.btn_rpt).setOnClickListener(new IrClickListener(hexTowir(btn_rpt)));
        findViewById(R.id.btn_rtrn).setOnClickListener(new IrClickListener(hexTowir(btn_rtrn)));
        findViewById(R.id.btn_rvrs).setOnClickListener(new IrClickListener(hexTowir(btn_rvrs)));
        findViewById(R.id.btn_stop).setOnClickListener(new IrClickListener(hexTowir(btn_stp)));

        // The exit key is also inside the dialog; it only transmits btn_Exit and does not close
        // the dialog.
        mynum.findViewById(R.id.btn_exit).setOnClickListener(new IrClickListener(hexTowir(btn_Exit)));

        findViewById(R.id.btn_on).setOnClickListener(new View.OnClickListener() {
            // Per-listener state: true means the next press sends btn_of and false means btn_on.
            // It starts true, so presses go btn_of, btn_on, btn_of and so on, and it resets
            // whenever onCreate builds a new listener.
            private boolean eta = true;

            @Override
            public void onClick(final View view) {
                ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(100);

                if (eta) {
                    // Unlike IrClickListener, this branch parses the code string again on every
                    // use, four times per press.
                    Log.d("Remote", "frequency: " + hexTowir(btn_of).freq);
                    Log.d("Remote", "pattern: " + Arrays.toString(hexTowir(btn_of).pattern));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        if (ir != null && ir.hasIrEmitter()) {
                            ir.transmit(hexTowir(btn_of).freq, hexTowir(btn_of).pattern);
                        } else {
                            Toast.makeText(dvd1.this, "IR emitter not available in your phone", Toast.LENGTH_LONG).show();
                        }
                    }
                    // The flag flips even when the emitter is missing or the SDK is too old, so
                    // the next press still uses the other code.
                    eta = false;
                } else if (!eta) {
                    Log.d("Remote", "frequency: " + hexTowir(btn_on).freq);
                    Log.d("Remote", "pattern: " + Arrays.toString(hexTowir(btn_on).pattern));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        if (ir != null && ir.hasIrEmitter()) {
                            ir.transmit(hexTowir(btn_on).freq, hexTowir(btn_on).pattern);
                        } else {
                            Toast.makeText(dvd1.this, "IR emitter not available in your phone", Toast.LENGTH_LONG).show();
                        }
                    }
                    eta = true;
                }
            }
        });

        findViewById(R.id.btn_cls).setOnClickListener(new View.OnClickListener() {
            // Both branches below transmit btn_opn_cls, so every press sends the same code;
            // eta_vol only decides which of the two identical branches runs.
            private boolean eta_vol = true;

            @Override
            public void onClick(View v) {
                ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(100);

                if (eta_vol) {
                    Log.d("Remote", "frequency: " + hexTowir(btn_opn_cls).freq);
                    Log.d("Remote", "pattern: " + Arrays.toString(hexTowir(btn_opn_cls).pattern));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        if (ir != null && ir.hasIrEmitter()) {
                            ir.transmit(hexTowir(btn_opn_cls).freq, hexTowir(btn_opn_cls).pattern);
                        } else {
                            Toast.makeText(dvd1.this, "IR emitter not available in your phone", Toast.LENGTH_LONG).show();
                        }
                    }
                    eta_vol = false;
                } else if (!eta_vol) {
                    Log.d("Remote", "frequency: " + hexTowir(btn_opn_cls).freq);
                    Log.d("Remote", "pattern: " + Arrays.toString(hexTowir(btn_opn_cls).pattern));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        if (ir != null && ir.hasIrEmitter()) {
                            ir.transmit(hexTowir(btn_opn_cls).freq, hexTowir(btn_opn_cls).pattern);
                        } else {
                            Toast.makeText(dvd1.this, "IR emitter not available in your phone", Toast.LENGTH_LONG).show();
                        }
                    }
                    eta_vol = true;
                }
            }
        });


    }

    // Converts a Pronto hex code into the carrier frequency and the on/off pattern in microseconds
    private IR hexTowir(final String irData) {
        // The words are copied into an ArrayList because the list returned by Arrays.asList is
        // fixed-size, and remove on it would throw UnsupportedOperationException.
        List<String> list = new ArrayList<>(Arrays.asList(irData.split(" ")));
        // The first header word is discarded unchecked. Input with fewer than four words makes a
        // remove(0) throw IndexOutOfBoundsException; an empty string splits into one empty word
        // and fails on the second remove.
        list.remove(0);
        // The second word is read as hex and used in the formula below; it is not a frequency in
        // hertz.
        int frequency = Integer.parseInt(list.remove(0), 16);
        // The third and fourth header words are dropped unread, so every word after the four-word
        // header becomes one pattern entry, whatever those two words hold.
        list.remove(0);
        list.remove(0);
        // Example with a frequency word of 0x64 (100): 100 × 0.241246 = 24.1246, and 1000000 /
        // 24.1246 ≈ 41451.3, which the cast truncates to 41451 Hz. A word of 0 divides by 0.0 and
        // gives Infinity, which the cast turns into Integer.MAX_VALUE.
        int carrierFrequency = (int) (1000000 / (frequency * 0.241246d));
        // Integer division gives one carrier period in whole microseconds; continuing the example,
        // 1000000 / 41451 = 24. In the zero case the period becomes 0, so every pattern entry is
        // 0.
        int pulseLength = 1000000 / carrierFrequency;
        int[] pattern = new int[list.size()];
        for (int index = 0; index < list.size(); index++) {
            // Each word counts carrier periods; with a period of 24, a word of 0x15 (21) gives 21
            // × 24 = 504 µs. The period was truncated first, so every duration is an exact
            // multiple of it. A word that is not hex throws NumberFormatException.
            pattern[index] = Integer.parseInt(list.get(index), 16) * pulseLength;
        }
        return new IR(carrierFrequency, pattern);
    }

    /**
     * Pair handed straight to ConsumerIrManager.transmit: the carrier in Hz, and durations in
     * microseconds that alternate on and off, starting with on. The array is stored as given, not
     * copied.
     */
    private class IR {

        private final int freq;
        private final int[] pattern;

        private IR(final int freq, final int[] pattern) {
            this.freq = freq;
            this.pattern = pattern;
        }
    }

    /**
     * Holds one pre-parsed IR and sends it on every click; unlike the two inline toggle listeners,
     * it keeps no state between presses.
     */
    private class IrClickListener implements View.OnClickListener {

        private final IR cmd;

        public IrClickListener(final IR cmd) {
            this.cmd = cmd;
        }


        @Override
        public void onClick(final View view) {
            ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(100);
            Log.d("Remote", "frequency: " + cmd.freq);
            Log.d("Remote", "pattern: " + Arrays.toString(cmd.pattern));
            // On releases before KitKat a click only vibrates and logs; no toast appears, because
            // ir was never requested there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (ir != null && ir.hasIrEmitter()) {
                    ir.transmit(cmd.freq, cmd.pattern);
                } else {
                    Toast.makeText(dvd1.this, "IR emitter not available in your phone", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    private void inflateAd(NativeAd nativeAd) {
        // Called from onAdLoaded. Any earlier view registration of this ad is dropped first,
        // before the fresh views are registered at the end.
        nativeAd.unregisterView();
        nativeAdLayout = findViewById(R.id.native_ad_container);

        LayoutInflater inflater = LayoutInflater.from(dvd1.this);
        // Inflated with attachToRoot false, so the container supplies the layout params while the
        // next line adds the view explicitly; each call adds one more child to nativeAdLayout.
        adView = (LinearLayout) inflater.inflate(R.layout.fbnativ, nativeAdLayout, false);
        nativeAdLayout.addView(adView);

        // Looked up through the activity rather than adView; the search also reaches adView's
        // children, because adView was attached just above.
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(dvd1.this, nativeAd, nativeAdLayout);
        // Any previous options view is cleared before the one built for this ad is placed first in
        // the container.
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
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and the call-to-action respond to taps; the body, social context and
        // sponsored label are shown but are not registered as clickable.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Registration binds the media and icon views to the ad so the SDK fills them; nothing
        // else in this class sets their content.
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy, because a dialog still showing when its
        // activity is destroyed is reported by Android as a leaked window.
        mynum.dismiss();
        // Releases the ad once its views are being torn down with the activity.
        nativeAd.destroy();
        super.onDestroy();
    }
}
