/*
 * Drives a remote-control screen that sends infrared codes through the phone's IR emitter and
 * shows one native ad. onCreate starts the ad load, builds a digit-pad Dialog, then binds each
 * on-screen key to a listener. Most keys get an IrClickListener holding a code that hexTowir has
 * already turned into a carrier frequency and a microsecond pattern. The keys with ids btn_on and
 * btn_cls instead use listeners that keep their own boolean and parse their codes on each press.
 * Every send path vibrates, logs, and transmits only on API 19 or later when the shared ir field
 * is non-null and reports an emitter; the loaded ad is drawn by inflateAd, and onDestroy dismisses
 * the dialog and destroys the ad.
 */
package talrito.tvremote.samsung.dvd;

import android.app.Dialog;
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

public class dvdh extends AppCompatActivity {


    /**
     * Each constant below is a row of space-separated four-digit hex words in the layout hexTowir
     * reads: the second word sets the carrier, the third and fourth are dropped, and every word
     * from the fifth on becomes one duration. A constant does nothing until onCreate or a toggle
     * listener passes it to hexTowir.
     */
    private static final String btn_UP = "0000 006D 0000 002C 0151 00A6 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 0013 0016 003D 0016 0013 0016 0013 0016 003D 0016 0013 0016 0013 0016 0013 0016 003D 0016 0013 0016 003D 0016 003D 0016 0013 0016 02F0";
    private static final String btn_DOWN = "0000 006D 0000 002C 0151 00A6 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 0013 0016 0013 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 003D 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 0013 0016 02F1";
    private static final String btn_ENTER = "0000 006D 0000 002C 0151 00A7 0016 0013 0016 003E 0016 003E 0016 0013 0016 0013 0016 003E 0016 003E 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 003E 0016 0013 0016 0013 0016 003E 0016 003E 0016 0013 0016 0013 0016 003E 0016 003E 0016 003E 0016 003E 0016 003E 0016 003E 0016 003E 0016 003E 0016 0013 0016 003E 0016 003E 0016 0013 0016 0013 0016 003E 0016 0013 0016 0013 0016 003E 0016 0013 0016 0013 0016 003E 0016 003E 0016 0013 0016 02F3";
    private static final String btn_disk = "0000 006D 002C 0002 0154 00A9 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 033E 0154 00A9 0015 0DF6";
    private static final String btn_LEFT = "0000 006D 0000 002C 0151 00A8 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 0013 0016 003D 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 0013 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 0013 0016 02F3";
    private static final String btn_RIGHT = "0000 006D 0000 002C 0151 00A7 0016 0013 0016 003E 0016 003E 0016 0013 0016 0013 0016 003E 0016 003E 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 003E 0016 0013 0016 0013 0016 003E 0016 003E 0016 0013 0016 0013 0016 003E 0016 003E 0016 003E 0016 003E 0016 003E 0016 003E 0016 003E 0016 0013 0016 0013 0016 003E 0016 003E 0016 0013 0016 0013 0016 003E 0016 0013 0016 003E 0016 003E 0016 0013 0016 0013 0016 003E 0016 003E 0016 0013 0016 02F3";
    private static final String btn_Exit = "0000 006D 0000 002C 0159 00AB 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0369";
    private static final String btn_up = "0000 006D 0000 0022 00AA 00AA 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 073B";
    private static final String btn_down = "0000 006D 0000 0022 00AA 00AA 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 073B";
    private static final String btn_opn_cls = "0000 006D 0000 002C 0151 00A7 0016 0013 0016 003E 0016 003E 0016 0013 0016 0013 0016 003E 0016 003E 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 003E 0016 0013 0016 0013 0016 003E 0016 003E 0016 0013 0016 0013 0016 003E 0016 003E 0016 003E 0016 003E 0016 003E 0016 003E 0016 0013 0016 0013 0016 003E 0016 003E 0016 0013 0016 0013 0016 0013 0016 003E 0016 003E 0016 003E 0016 0013 0016 0013 0016 003E 0016 003E 0016 003E 0016 0013 0016 02F3";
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
    private static final String btn_ply = "0000 006D 0000 002C 0151 00A7 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 003D 0016 0013 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 0013 0016 003D 0016 0013 0016 02F1";
    private static final String btn_stp = "0000 006D 0000 002C 0151 00A8 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 0013 0016 003D 0016 0013 0016 0013 0016 0013 0016 003D 0016 0013 0016 003D 0016 003D 0016 0013 0016 003D 0016 003D 0016 003D 0016 0013 0016 003D 0016 0013 0016 02F3";
    private static final String btn_skip = "0000 006D 0000 002C 0151 00A7 0016 0014 0016 003C 0016 003C 0016 0014 0016 0014 0016 003C 0016 003C 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 003C 0016 0014 0016 0014 0016 003C 0016 003C 0016 0014 0016 0014 0016 003C 0016 003C 0016 003C 0016 003C 0016 003C 0016 003C 0016 0014 0016 003C 0016 003C 0016 003C 0016 0014 0016 003C 0016 0014 0016 003C 0016 003C 0016 0014 0016 0014 0016 0014 0016 003C 0016 0014 0016 003C 0016 0014 0016 02F1";
    private static final String btn_rply = "0000 006D 0000 002C 0151 00A7 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 0013 0016 003D 0016 0013 0016 003D 0016 0013 0016 003D 0016 0013 0016 003D 0016 003D 0016 0013 0016 003D 0016 0013 0016 003D 0016 0013 0016 003D 0016 0013 0016 02F1";
    private static final String btn_rtrn = "0000 006D 0000 002C 0151 00A7 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 0013 0016 003D 0016 0013 0016 003D 0016 0013 0016 0013 0016 003D 0016 0013 0016 003D 0016 0013 0016 003D 0016 0013 0016 003D 0016 003D 0016 0013 0016 02F1";
    private static final String btn_rpt = "0000 006D 0000 002C 0151 00A7 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 0013 0016 003D 0016 003D 0016 003D 0016 0013 0016 0013 0016 003D 0016 0013 0016 003D 0016 0013 0016 0013 0016 0013 0016 003D 0016 003D 0016 0013 0016 02F1";
    private static final String btn_rvrs = "0000 006D 0000 002C 0151 00A7 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 003D 0016 0013 0016 0013 0016 0013 0016 003D 0016 003D 0016 0013 0016 02F1";
    private static final String btn_d3 = "0000 006D 0000 0022 00AA 00AA 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 073B";
    private static final String btn_dvd = "0000 006D 0000 0022 00AA 00AA 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 073B";
    private static final String btn_of = "0000 006D 0000 002C 0151 00A7 0016 0014 0016 003D 0016 003D 0016 0014 0016 0014 0016 003D 0016 003D 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 003D 0016 0014 0016 0014 0016 003D 0016 003D 0016 0014 0016 0014 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 0014 0016 0014 0016 0014 0016 003D 0016 0014 0016 0014 0016 003D 0016 0014 0016 003D 0016 003D 0016 003D 0016 0014 0016 003D 0016 003D 0016 0014 0016 02F3";
    private static final String btn_on = "0000 006D 0000 002C 0151 00A7 0016 0014 0016 003D 0016 003D 0016 0014 0016 0014 0016 003D 0016 003D 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 003D 0016 0014 0016 0014 0016 003D 0016 003D 0016 0014 0016 0014 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 0014 0016 0014 0016 0014 0016 003D 0016 0014 0016 0014 0016 003D 0016 0014 0016 003D 0016 003D 0016 003D 0016 0014 0016 003D 0016 003D 0016 0014 0016 02F3";
    private static final String btn_micro = "0000 006D 0000 002C 0151 00A8 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 0013 0016 003D 0016 003D 0016 003D 0016 0013 0016 0013 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 0013 0016 003D 0016 003D 0016 003D 0016 0013 0016 02F3";
    private static final String btn_pse = "0000 006D 0000 002C 0151 00A7 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 0013 0016 0013 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 0013 0016 0013 0016 0013 0016 0013 0016 0013 0016 003D 0016 0013 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 003D 0016 0013 0016 003D 0016 0013 0016 02F1";

    /**
     * Null until onCreate fetches the service, and it stays null below API 19, so every transmit
     * path tests it before use.
     */
    private ConsumerIrManager ir;
    /**
     * Built once in onCreate and shown again on every tap of the number view, so the listeners on
     * its keys are bound only once and survive between showings.
     */
    private Dialog mynum;
    /**
     * Lives in the activity layout; it opens mynum and is not bound to any IR code itself.
     */
    private TextView number;
    /**
     * Assigned only inside inflateAd, so it and nativeAdLayout stay null until an ad has loaded.
     */
    private LinearLayout adView;
    /**
     * Created in onCreate and destroyed in onDestroy; the load listener passes this field, not the
     * Ad argument, on to inflateAd.
     */
    private NativeAd nativeAd;
    private NativeAdLayout nativeAdLayout;
    private ImageView btn_onn,btn_opn_clsn;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null and the
        // setOnClickListener calls throw.
        setContentView(R.layout.activity_dvdc);
        AudienceNetworkAds.initialize(this);
        // The placement id is read from a string resource rather than written in code.
        nativeAd = new NativeAd(this, getString(R.string.nativ1));
        nativeAd.setAdListener(new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            // Nothing happens on error, so a failed load leaves the ad container empty and no new
            // load is started.
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The ad views are built only when this callback fires, after loadAd has returned
                // and the keys have been bound.
                inflateAd(nativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        // The listener is set before loading starts, so the onAdLoaded callback has a receiver
        // when it arrives.
        nativeAd.loadAd();
        // The dialog gets its layout on the next lines before any of its keys are looked up
        // through mynum.findViewById; looked up earlier, those keys would not be found and binding
        // them would throw.
        mynum = new Dialog(this);
        number = findViewById(R.id.number);
        mynum.setContentView(R.layout.number);
        number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The window background is made transparent before every show, so only what the
                // number layout itself draws is visible.
                mynum.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                mynum.show();
            }
        });


        // ConsumerIrManager exists from API 19. Below that, ir stays null and every key here only
        // vibrates and logs, with no toast, because the toast also sits inside the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ir = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);
        }
        // Codes for the IrClickListener listeners are parsed once, here. A malformed constant
        // throws while the activity is being created, not when the key is tapped.
        findViewById(R.id.btn_ch_up).setOnClickListener(new IrClickListener(hexTowir(btn_up)));
        findViewById(R.id.btn_ch_down).setOnClickListener(new IrClickListener(hexTowir(btn_down)));

        // The digit keys belong to the dialog's layout, so they are found through mynum, not
        // through the activity.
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
        // btn_exit sits in the dialog too and sends btn_Exit; its listener transmits only and does
        // not dismiss the dialog.
        mynum.findViewById(R.id.btn_exit).setOnClickListener(new IrClickListener(hexTowir(btn_Exit)));

        // What each key sends is decided only by the constant passed here.
        findViewById(R.id.btn_up).setOnClickListener(new IrClickListener(hexTowir(btn_UP)));
        findViewById(R.id.btn_right).setOnClickListener(new IrClickListener(hexTowir(btn_RIGHT)));
        findViewById(R.id.btn_ok).setOnClickListener(new IrClickListener(hexTowir(btn_ENTER)));
        findViewById(R.id.btn_down).setOnClickListener(new IrClickListener(hexTowir(btn_DOWN)));


        findViewById(R.id.btn_aud).setOnClickListener(new IrClickListener(hexTowir(btn_micro)));
        findViewById(R.id.btn_skp).setOnClickListener(new IrClickListener(hexTowir(btn_skip)));
        findViewById(R.id.btn_rply).setOnClickListener(new IrClickListener(hexTowir(btn_rply)));
        findViewById(R.id.btn_disc_skip).setOnClickListener(new IrClickListener(hexTowir(btn_disk)));
        findViewById(R.id.btn_left).setOnClickListener(new IrClickListener(hexTowir(btn_LEFT)));
        findViewById(R.id.btn_rpt).setOnClickListener(new IrClickListener(hexTowir(btn_rpt)));
        findViewById(R.id.btn_return).setOnClickListener(new IrClickListener(hexTowir(btn_rtrn)));
        findViewById(R.id.btn_rvrs).setOnClickListener(new IrClickListener(hexTowir(btn_rvrs)));
        findViewById(R.id.btn_pause).setOnClickListener(new IrClickListener(hexTowir(btn_pse)));
        findViewById(R.id.btn_play).setOnClickListener(new IrClickListener(hexTowir(btn_ply)));
        findViewById(R.id.btn_stop).setOnClickListener(new IrClickListener(hexTowir(btn_stp)));
        findViewById(R.id.btn_3D).setOnClickListener(new IrClickListener(hexTowir(btn_d3)));
        findViewById(R.id.btn_aud).setOnClickListener(new IrClickListener(hexTowir(btn_micro)));
        findViewById(R.id.btn_dvd).setOnClickListener(new IrClickListener(hexTowir(btn_dvd)));


        // The flag lives in this one listener object and starts true. The first press sends
        // btn_on, the second sends btn_of, and presses alternate after that; a newly created
        // activity starts again from true.
        findViewById(R.id.btn_on).setOnClickListener(new View.OnClickListener() {

            private boolean eta = true;

            @Override
            public void onClick(final View view) {
                ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(100);
                if (eta) {
                    // These log lines parse btn_on again just to print it, so one press runs
                    // hexTowir four times in this branch.
                    Log.d("Remote", "frequency: " + hexTowir(btn_on).freq);
                    Log.d("Remote", "pattern: " + Arrays.toString(hexTowir(btn_on).pattern));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        if (ir != null && ir.hasIrEmitter()) {
                            // Unlike the IrClickListener keys, this path parses the code again on
                            // every press, in the log lines and in the transmit call.
                            ir.transmit(hexTowir(btn_on).freq, hexTowir(btn_on).pattern);
                        } else {
                            Toast.makeText(dvdh.this, "IR emitter not available in your phone", Toast.LENGTH_LONG).show();
                        }
                    }
                    // The flag flips after the attempt whether or not a transmit ran, so a press
                    // with no emitter or on an old API still moves the toggle on.
                    eta = false;
                } else if (!eta) {

                    Log.d("Remote", "frequency: " + hexTowir(btn_on).freq);
                    Log.d("Remote", "pattern: " + Arrays.toString(hexTowir(btn_on).pattern));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        if (ir != null && ir.hasIrEmitter()) {
                            // This branch sends btn_of, the other half of the toggle.
                            ir.transmit(hexTowir(btn_of).freq, hexTowir(btn_of).pattern);
                        } else {
                            Toast.makeText(dvdh.this, "IR emitter not available in your phone", Toast.LENGTH_LONG).show();
                        }
                    }
                    eta = true;
                }
            }
        });
        // Same toggle shape as btn_on, with its own flag eta_vol. Both branches pass btn_opn_cls
        // to transmit, so every press sends that same code and the flag only picks which branch
        // runs.
        findViewById(R.id.btn_cls).setOnClickListener(new View.OnClickListener() {

            private boolean eta_vol = true;

            @Override
            public void onClick(View v) {
                ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(100);
                if (eta_vol) {

                    Log.d("Remote", "frequency: " + hexTowir(btn_opn_cls).freq);
                    Log.d("Remote", "pattern: " + Arrays.toString(hexTowir(btn_opn_cls).pattern));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        if (ir != null && ir.hasIrEmitter()) {
                            ir.transmit(hexTowir(btn_opn_cls).freq, hexTowir(btn_opn_cls).pattern);
                        } else {
                            Toast.makeText(dvdh.this, "IR emitter not available in your phone", Toast.LENGTH_LONG).show();
                        }
                    }
                    // Flipped whether or not a transmit happened, as in the btn_on listener.
                    eta_vol = false;
                } else if (!eta_vol) {

                    Log.d("Remote", "frequency: " + hexTowir(btn_opn_cls).freq);
                    Log.d("Remote", "pattern: " + Arrays.toString(hexTowir(btn_opn_cls).pattern));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        if (ir != null && ir.hasIrEmitter()) {
                            ir.transmit(hexTowir(btn_opn_cls).freq, hexTowir(btn_opn_cls).pattern);
                        } else {
                            Toast.makeText(dvdh.this, "IR emitter not available in your phone", Toast.LENGTH_LONG).show();
                        }
                    }
                    eta_vol = true;
                }
            }
        });
    }
    /**
     * Holds one code parsed when the key is bound, but reads the activity's ir field on each
     * press, so emitter availability is checked at press time, not at binding.
     */
    private class IrClickListener implements View.OnClickListener {
        private final IR cmd;

        public IrClickListener(final IR cmd) {
            this.cmd = cmd;
        }

        @Override
        public void onClick(final View view) {
            ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(100);
            Log.d("Remote", "frequency: " + cmd.freq);
            Log.d("Remote", "pattern: " + Arrays.toString(cmd.pattern));
            // On API levels below 19 the whole send and the toast are skipped, leaving only the
            // vibration and the log lines.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (ir != null && ir.hasIrEmitter()) {
                    // ConsumerIrManager.transmit takes the carrier in hertz and alternating on and
                    // off durations in microseconds, which is the form hexTowir produces.
                    ir.transmit(cmd.freq, cmd.pattern);
                } else {
                    // Shown when ir is null or the device reports no emitter; the press still
                    // counts as handled.
                    Toast.makeText(dvdh.this, "IR emitter not available in your phone", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Immutable pair of carrier frequency and duration array. hexTowir builds a new array on every
     * call and hands it straight to this constructor, so no two IR objects share one.
     */
    private class IR {
        private final int freq;
        private final int[] pattern;


        private IR(final int freq, final int[] pattern) {
            this.freq = freq;
            this.pattern = pattern;
        }
    }

    // Converts a Pronto hex code into a carrier frequency and a pattern of durations in microseconds.
    private IR hexTowir(final String str) {
        // The list from Arrays.asList is fixed-size and would throw UnsupportedOperationException
        // on remove, so it is copied into an ArrayList first. Splitting on a single space means a
        // doubled space yields an empty word, and parseInt then throws NumberFormatException.
        final List<String> hex = new ArrayList<String>(Arrays.asList(str.split(" ")));

        // The first word is dropped without being read.
        hex.remove(0);
        // The second word, read as base 16, is the carrier word. A string with fewer than four
        // words makes one of these removes throw IndexOutOfBoundsException.
        int freq = Integer.parseInt(hex.remove(0), 16);

        // The third and fourth words are dropped without being read, so all words that remain are
        // sent as one pattern whatever these two contain.
        hex.remove(0);
        hex.remove(0);

        // Worked example: a word of 0064 is 100; 100 × 0.241246 = 24.1246; 1000000 / 24.1246 ≈
        // 41451.46, which the cast truncates to 41451 Hz. A word of 0 divides by 0.0, giving
        // Infinity, and the cast turns that into Integer.MAX_VALUE.
        freq = (int) (1000000 / (freq * 0.241246));
        // Integer division: 1000000 / 41451 = 24 µs. The fraction of the true 24.12 µs period is
        // lost, so each duration comes out about half a percent short in this example.
        final int period = 1000000 / freq;

        // One entry per word left after the four header words; a string of 4 + n words gives n
        // entries.
        final int pattern[] = new int[hex.size()];
        for (int i = 0; i < hex.size(); i++) {
            // Each word counts periods, so with the 24 µs period above a word of 000A (10) becomes
            // 240 µs. Entries alternate on and off in the order they appear.
            pattern[i] = Integer.parseInt(hex.get(i), 16) * period;
        }

        return new IR(freq, pattern);
    }

    /**
     * Called from onAdLoaded. Inflates the ad layout into the container, adds the options view,
     * fills in the text, and registers the views with the ad.
     */
    private void inflateAd(NativeAd nativeAd) {
        // Clears any earlier view registration for this ad before the views are registered again
        // at the end of the method.
        nativeAd.unregisterView();


        nativeAdLayout = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // With attachToRoot false, inflate returns the inflated LinearLayout, which is then added
        // by hand on the next line. Passing true would make it return the container, and the cast
        // would throw ClassCastException.
        adView = (LinearLayout) inflater.inflate(R.layout.fbnativ, nativeAdLayout, false);
        nativeAdLayout.addView(adView);


        // Looked up in the whole activity hierarchy, which by now includes the added adView. The
        // id must exist there, or removeAllViews throws NullPointerException.
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
        // Cleared first so that only one options view is ever in the container.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);


        // These are looked up inside adView, so the fbnativ layout must contain each id; a missing
        // one yields null and a NullPointerException at the setText calls below.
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
        // INVISIBLE keeps the button's space in the layout, and the text is still set on the next
        // line even when the button is hidden.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and the call-to-action are listed here; no other ad view is added to the
        // clickable list.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Links the inflated views to the loaded ad. The ad library fills the media and icon views
        // and handles clicks on the views in the list.
        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy, so the dialog's window is not left attached to an
        // activity that is going away.
        mynum.dismiss();
        // nativeAd is always assigned in onCreate, so it is non-null here even if no ad ever
        // loaded.
        nativeAd.destroy();
        super.onDestroy();
    }
}
