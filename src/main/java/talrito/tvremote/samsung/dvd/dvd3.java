/*
 * Turns a screen of remote-control buttons into infrared transmissions and shows one native ad.
 * Each button's code is stored as a string of space-separated hex words. onCreate runs every
 * string through hexTowir once, wraps the frequency and microsecond pattern in an IR object, and
 * hands it to an IrClickListener that vibrates and sends it through the shared ConsumerIrManager
 * on each tap. The digit buttons sit in a Dialog opened from the number view, and the power and
 * open/close buttons use listeners that alternate between two branches. The ad is requested in
 * onCreate, laid out by inflateAd when it loads, and released in onDestroy.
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

/**
 * All state is set up in onCreate; ir, mynum and nativeAd are read later from click handlers, the
 * ad callback and onDestroy, so none of those paths can run before onCreate has filled them.
 */
public class dvd3 extends AppCompatActivity {
    /**
     * Stays null below API 19 (KitKat) because it is only fetched inside the version check; every
     * sender tests it for null before transmitting, so on such devices taps vibrate and log but
     * send nothing and show no message.
     */
    private ConsumerIrManager ir;
    private ImageView btn_onn;
    private ImageView btn_opn_clsn;
    /**
     * Container looked up in inflateAd; it receives the inflated ad view each time an ad loads.
     */
    private NativeAdLayout nativeAdLayout;
    /**
     * Created and loaded in onCreate and destroyed in onDestroy; the load callback passes this
     * same object to inflateAd.
     */
    private NativeAd nativeAd;
    private TextView number;
    private LinearLayout adView;
    /**
     * Dialog holding the digit and exit buttons; its content view is set once in onCreate, so
     * those buttons exist before any listener is attached and stay wired while the dialog is
     * hidden and shown again.
     */
    private Dialog mynum;
    /**
     * Every code constant is one line of four-digit hex words separated by single spaces; hexTowir
     * reads the second word as the carrier value, drops the first, third and fourth, and turns
     * each later word into a duration, so an extra space or a non-hex word would throw
     * NumberFormatException when onCreate parses it.
     */
    private static final String btn_0 = "0000 006D 0000 0027 00AB 00AB 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0039 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 00AB 0012 0014 0012 0014 0012 0014 0013 0013 0013 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0039 0012 0039 0012 0039 0012 0039 0012 0039 0012 0039 0012 0039 0012 0039 0013 0013 0013 090D";
    private static final String btn_1 = "0000 006D 0000 0027 00AB 00AB 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0039 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 00AB 0012 0014 0012 0014 0012 0014 0012 0014 0012 0039 0012 0014 0012 0014 0013 0013 0013 0014 0012 0014 0012 0014 0012 0039 0012 0014 0012 0039 0012 0039 0012 0039 0012 0039 0012 0039 0012 0039 0012 0014 0012 090C";
    private static final String btn_2 = "0000 006D 0000 0027 00AA 00AB 0013 0013 0012 0014 0012 0014 0012 0014 0012 0014 0012 0039 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0013 0013 0013 0014 0012 0014 0012 0014 0012 0014 0012 00AB 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0039 0012 0013 0013 0014 0012 0014 0012 0014 0012 0014 0012 0039 0012 0039 0012 0014 0012 0039 0012 0039 0012 0039 0012 0039 0012 0039 0012 0014 0012 090B";
    private static final String btn_3 = "0000 006D 0000 0027 00AB 00AB 0013 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0039 0012 0014 0012 0014 0012 0014 0013 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 00AB 0012 0014 0012 0014 0012 0014 0012 0014 0012 0039 0013 0039 0013 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0039 0012 0014 0012 0014 0012 0039 0012 0039 0012 0039 0012 0039 0012 0039 0012 0014 0012 090C";
    private static final String btn_4 = "0000 006D 0000 0027 00AB 00AB 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0039 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 00AB 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0039 0012 0014 0012 0014 0013 0013 0013 0014 0012 0039 0012 0039 0012 0039 0012 0014 0012 0039 0012 0039 0012 0039 0012 0039 0012 0014 0012 090B";
    private static final String btn_5 = "0000 006D 0000 0027 00AB 00AB 0012 0014 0012 0014 0013 0013 0012 0014 0012 0014 0012 0039 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0013 0013 0013 0014 0012 0014 0012 00AB 0012 0014 0012 0014 0012 0014 0012 0014 0012 0039 0012 0014 0012 0039 0012 0014 0012 0014 0013 0013 0013 0014 0012 0039 0012 0014 0012 0039 0012 0014 0012 0039 0012 0039 0012 0039 0012 0039 0012 0014 0012 090A";
    private static final String btn_6 = "0000 006D 0000 0027 00AB 00AB 0012 0014 0013 0013 0013 0014 0012 0014 0012 0014 0012 0039 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 00AB 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0039 0012 0039 0012 0014 0012 0014 0012 0014 0013 0014 0013 0039 0012 0039 0012 0014 0012 0014 0012 0039 0012 0039 0012 0039 0012 0039 0012 0014 0012 090B";
    private static final String btn_7 = "0000 006D 0000 0027 00AB 00AB 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0039 0012 0014 0012 0014 0012 0014 0013 0013 0013 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 00AB 0012 0014 0012 0014 0012 0014 0012 0014 0012 0039 0013 0039 0013 0039 0012 0014 0012 0014 0012 0014 0012 0014 0012 0039 0012 0014 0012 0014 0012 0014 0012 0039 0012 0039 0012 0039 0012 0039 0012 0014 0012 090A";
    private static final String btn_8 = "0000 006D 0000 0027 00AB 00AB 0012 0014 0013 0013 0013 0014 0012 0014 0012 0014 0012 0039 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0013 0013 0013 0014 0012 0014 0012 0014 0012 00AB 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0039 0012 0014 0012 0014 0012 0014 0012 0039 0012 0039 0012 0039 0012 0039 0012 0014 0012 0039 0012 0039 0012 0039 0012 0014 0012 0908";
    private static final String btn_9 = "0000 006D 0000 0027 00AB 00AB 0012 0014 0013 0014 0013 0014 0013 0014 0013 0013 0013 0039 0013 0014 0013 0014 0013 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0013 0014 0012 0013 0013 00AB 0012 0014 0013 0014 0012 0014 0013 0014 0012 0039 0013 0014 0012 0014 0013 0039 0012 0014 0012 0014 0013 0014 0012 0039 0013 0013 0013 0039 0013 0039 0012 0014 0012 0039 0012 0039 0012 0039 0012 0014 0012 090B";
    private static final String btn_Blue = "0000 006D 0000 0027 00AC 00AB 0012 0014 0012 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0012 0014 0012 00AC 0013 0013 0013 0013 0012 0014 0012 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0012 0014 0012 0039 0013 0039 0013 0039 0013 0039 0013 0013 0013 0039 0013 0900";
    private static final String btn_DOWN = "0000 006D 0000 0027 00AB 00AB 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0039 0012 0014 0012 0014 0012 0014 0012 0014 0013 0013 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 00AB 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0039 0012 0039 0012 0014 0012 0014 0012 0039 0012 0039 0012 0039 0012 0039 0012 0014 0012 0014 0012 0039 0012 0039 0012 0014 0012 090A";
    private static final String btn_ENTER = "0000 006D 0000 0027 00AB 00AB 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0039 0013 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0013 0014 0012 0014 0012 00AB 0012 0014 0012 0014 0012 0014 0012 0014 0012 0039 0012 0039 0012 0014 0012 0039 0012 0039 0012 0014 0012 0014 0012 0039 0012 0014 0012 0014 0012 0039 0012 0014 0012 0014 0012 0039 0012 0039 0012 0014 0012 090A";
    private static final String btn_Exit = "0000 006D 0000 0027 00AB 00AB 0012 0014 0012 0014 0012 0014 0012 0014 0013 0014 0012 0039 0013 0014 0012 0014 0013 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0013 0014 0012 0014 0012 00AB 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0039 0012 0014 0012 0014 0012 0039 0012 0014 0012 0039 0012 0039 0013 0039 0012 0014 0012 0039 0012 0039 0012 0014 0012 0039 0012 0014 0012 090A";
    private static final String btn_Green = "0000 006D 0000 0027 00AC 00AA 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0013 0012 0014 0012 0014 0012 0013 0013 0013 0013 0013 0013 0013 0013 00AB 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0012 0039 0013 0039 0013 0039 0013 0039 0013 0039 0013 0039 0013 0039 0012 0013 0013 0013 0013 0900";
    private static final String btn_LEFT = "0000 006D 0000 0027 00AB 00AB 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0039 0012 0014 0012 0014 0012 0014 0013 0013 0013 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 00AB 0012 0014 0012 0014 0012 0014 0012 0014 0013 0013 0012 0039 0012 0014 0012 0039 0012 0039 0012 0014 0012 0014 0012 0039 0012 0039 0012 0014 0012 0039 0012 0014 0012 0014 0012 0039 0012 0039 0012 0014 0013 090B";
    private static final String btn_RIGHT = "0000 006D 0000 0027 00AB 00AB 0012 0014 0013 0013 0013 0014 0012 0014 0012 0014 0012 0039 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 00AB 0012 0014 0012 0014 0012 0014 0012 0014 0012 0039 0012 0014 0012 0014 0012 0039 0012 0039 0013 0013 0013 0014 0012 0039 0012 0014 0012 0039 0012 0039 0012 0014 0012 0014 0012 0039 0012 0039 0012 0014 0012 090B";
    private static final String btn_Red = "0000 006D 0000 0027 00AB 00AB 0013 0013 0012 0014 0012 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 00AB 0013 0013 0013 0013 0013 0013 0012 0039 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0039 0013 0039 0013 0038 0013 0039 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0900";
    private static final String btn_UP = "0000 006D 0000 0027 00AA 00AB 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0039 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 00AA 0012 0014 0013 0013 0013 0013 0012 0014 0012 0039 0012 0039 0012 0039 0012 0014 0012 0039 0012 0014 0012 0014 0012 0039 0012 0014 0012 0014 0012 0013 0013 0038 0013 0013 0013 0038 0012 0039 0012 0014 0012 0907";
    private static final String btn_Yellow = "0000 006D 0000 0027 00AB 00AB 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0038 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 00AB 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0012 0039 0013 0013 0013 0039 0013 0039 0013 0039 0013 0013 0013 0039 0013 0013 0012 0014 0012 0039 0013 0013 0013 0013 0013 0013 0013 0039 0013 0900";
    private static final String btn_audio = "0000 006D 0000 0027 00AB 00AB 0013 0013 0013 0014 0013 0014 0013 0013 0012 0014 0012 0039 0012 0014 0012 0014 0013 0013 0013 0013 0013 0013 0013 0013 0013 0014 0013 0014 0013 0013 0013 0013 0012 00AC 0012 0014 0012 0014 0012 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0038 0013 0013 0013 0014 0013 0014 0013 0039 0013 0039 0013 0013 0012 0014 0012 0014 0012 0039 0012 0039 0013 0038 0013 0013 0013 090D";
    private static final String btn_down = "0000 006D 0000 0027 00AB 00AB 0012 0014 0013 0013 0013 0013 0013 0013 0013 0013 0012 0039 0013 0013 0013 0013 0013 0013 0012 0014 0013 0014 0013 0013 0013 0013 0013 0013 0013 0013 0012 0014 0012 00AC 0013 0013 0013 0014 0012 0014 0013 0039 0013 0013 0012 0039 0013 0039 0013 0013 0012 0014 0012 0013 0013 0039 0013 0039 0012 0039 0013 0013 0012 0014 0012 0039 0013 0039 0012 0039 0013 0013 0013 0013 0013 088B";
    private static final String btn_dvd = "0000 006D 0000 0027 00AB 00AB 0012 0014 0012 0014 0012 0014 0012 0013 0013 0013 0013 0038 0013 0013 0013 0013 0013 0014 0013 0014 0013 0013 0013 0013 0012 0014 0012 0014 0012 0013 0013 0013 0013 00AA 0013 0013 0013 0013 0013 0013 0013 0014 0013 0014 0013 0039 0013 0038 0013 0013 0012 0014 0012 0014 0012 0039 0012 0013 0013 0038 0013 0013 0013 0013 0013 0038 0013 0038 0013 0039 0013 0014 0013 0039 0013 090A";
    private static final String btn_of = "0000 006D 0000 0027 00AB 00AA 0013 0013 0013 0013 0013 0014 0013 0014 0013 0013 0012 0039 0012 0014 0012 0014 0012 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0014 0013 0014 0013 0013 0013 00AA 0013 0013 0012 0014 0012 0014 0012 0013 0013 0038 0013 0013 0013 0013 0013 0013 0013 0039 0013 0014 0013 0014 0013 0039 0013 0013 0012 0039 0012 0039 0012 0039 0012 0014 0012 0039 0012 0039 0012 0013 0013 090B";
    private static final String btn_on = "0000 006D 0000 0027 00AB 00AA 0013 0013 0013 0013 0013 0014 0013 0014 0013 0013 0012 0039 0012 0014 0012 0014 0012 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0014 0013 0014 0013 0013 0013 00AA 0013 0013 0012 0014 0012 0014 0012 0013 0013 0038 0013 0013 0013 0013 0013 0013 0013 0039 0013 0014 0013 0014 0013 0039 0013 0013 0012 0039 0012 0039 0012 0039 0012 0014 0012 0039 0012 0039 0012 0013 0013 090B";
    private static final String btn_opn_cls = "0000 006D 0000 0027 00AB 00AB 0013 0013 0013 0014 0013 0014 0013 0014 0012 0014 0012 0039 0012 0014 0012 0014 0012 0013 0013 0014 0013 0014 0013 0013 0013 0014 0013 0014 0013 0014 0012 0014 0012 00AB 0012 0014 0012 0014 0012 0014 0012 0014 0013 0014 0013 0014 0013 0038 0013 0038 0013 0014 0013 0014 0013 0014 0012 0039 0013 0039 0013 0039 0012 0014 0012 0014 0012 0039 0012 0039 0012 0039 0012 0014 0013 090A";
    private static final String btn_ply = "0000 006D 0000 0027 00AB 00AB 0012 0014 0013 0014 0012 0014 0012 0014 0012 0014 0012 0039 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0013 0013 0013 0014 0012 0014 0012 0014 0012 00AB 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0039 0012 0014 0012 0039 0012 0039 0012 0039 0012 0039 0012 0039 0012 0039 0012 0014 0012 0039 0012 0014 0012 0910";
    private static final String btn_pse = "0000 006D 0000 0027 00AB 00AB 0012 0014 0012 0014 0012 0014 0012 0014 0013 0013 0013 0039 0012 0014 0013 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0013 0013 0013 00AB 0013 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0013 0039 0012 0014 0012 0039 0013 0039 0013 0039 0012 0039 0012 0039 0012 0039 0012 0014 0012 0039 0012 0014 0012 090C";
    private static final String btn_radio = "0000 006D 0000 0027 00AB 00AB 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0012 0014 0012 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 00AB 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0039 0012 0014 0012 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0039 0013 0013 0013 0039 0013 0039 0012 0039 0013 0039 0013 0900";
    private static final String btn_rpt = "0000 006D 0000 0027 00AB 00AB 0012 0013 0013 0013 0013 0013 0013 0013 0013 0014 0013 0039 0013 0014 0013 0013 0013 0013 0012 0014 0012 0014 0012 0013 0013 0013 0013 0013 0013 0013 0013 0014 0013 00AB 0013 0014 0013 0014 0013 0013 0012 0014 0012 0039 0012 0014 0012 0039 0012 0039 0012 0038 0013 0013 0013 0013 0013 0038 0013 0013 0013 0038 0013 0014 0013 0014 0013 0014 0013 0038 0013 0038 0012 0014 0012 090B";
    private static final String btn_rtrn = "0000 006D 0000 0027 00AB 00AB 0012 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0014 0013 0014 0013 0013 0012 0014 0012 0014 0012 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 00AA 0013 0014 0013 0014 0013 0013 0013 0013 0012 0039 0012 0014 0012 0039 0012 0013 0013 0038 0013 0013 0013 0013 0013 0038 0013 0013 0013 0039 0013 0014 0013 0039 0013 0014 0013 0039 0013 0038 0013 0013 0012 090A";
    private static final String btn_rvrs = "0000 006D 0000 0027 00AB 00AB 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0013 0039 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0013 00AB 0012 0013 0013 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0039 0012 0039 0012 0039 0012 0014 0012 0014 0012 0039 0012 0039 0012 0039 0012 0014 0013 0013 0013 0014 0012 0039 0012 0039 0012 0014 0012 090A";
    private static final String btn_stp = "0000 006D 0000 0027 00AB 00AB 0012 0014 0013 0014 0013 0014 0013 0014 0012 0014 0012 0039 0013 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0013 0014 0012 0014 0012 00AB 0012 0014 0012 0014 0012 0014 0012 0014 0012 0014 0012 0039 0012 0014 0013 0013 0013 0014 0013 0039 0012 0014 0012 0039 0012 0039 0012 0014 0012 0039 0012 0039 0012 0039 0012 0014 0012 0039 0012 0014 0012 090C";
    private static final String btn_up = "0000 006D 0000 0027 00AB 00AA 0013 0014 0013 0014 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0013 0012 0014 0012 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 00AB 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0012 0014 0012 0039 0013 0039 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0039 0012 0013 0013 0013 0013 0889";
    private static final String btn_usb = "0000 006D 0000 0027 00AB 00AA 0013 0013 0013 0013 0013 0013 0013 0013 0013 0014 0013 0039 0013 0014 0013 0013 0012 0014 0012 0014 0012 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0014 0013 00AA 0013 0014 0013 0013 0013 0013 0012 0014 0012 0014 0012 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0014 0013 0013 0013 0038 0013 0038 0013 0038 0012 0039 0012 0039 0012 0039 0012 0039 0012 0039 0012 0909";


    /**
     * Holds one pre-parsed code, so the string conversion happens once per button in onCreate
     * rather than on each tap; as an inner class it reaches ir and the Context of the enclosing
     * dvd3.
     */
    private class IrClickListener implements View.OnClickListener {

        /**
         * The same IR, and thus the same pattern array, is sent on every tap of the button this
         * listener is attached to.
         */
        private final IR cmd;

        public IrClickListener(final IR cmd) {
            this.cmd = cmd;
        }

        /**
         * Vibrates for 100 ms before anything else, so the feedback happens even when the phone
         * has no emitter or runs below API 19.
         */
        @Override
        public void onClick(final View view) {
            final Vibrator v = (Vibrator)     getSystemService(Context
                    .VIBRATOR_SERVICE);
            v.vibrate(100);
            // Logs exactly the values passed to transmit, which lets the converted frequency and
            // durations be compared in logcat with the source string.
            Log.d("Remote", "frequency: " + cmd.freq);
            Log.d("Remote", "pattern: " + Arrays.toString(cmd.pattern));
            // ConsumerIrManager exists only from API 19; below that the tap ends after the
            // vibration and logging, with no transmit and no toast.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

                // The emitter is checked on every tap; transmit takes the carrier in hertz and
                // alternating on/off durations in microseconds, which is the form hexTowir builds.
                if (ir != null && ir.hasIrEmitter()){
                    ir.transmit(cmd.freq, cmd.pattern);
                } else {
                    // Uses dvd3.this because inside the listener plain this would be the listener,
                    // not a Context.
                    Toast.makeText(dvd3.this, "IR emitter not available in your phone", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Immutable pair of carrier frequency and pattern; both fields are set only through the
     * private constructor, which only hexTowir calls.
     */
    private class IR {

        /**
         * Carrier frequency in hertz, truncated to an int by hexTowir.
         */
        private final int freq;
        /**
         * Durations in microseconds, alternating on and off and starting with on; its length is
         * the string's word count minus four.
         */
        private final int[] pattern;

        private IR(final int freq, final int[] pattern) {
            this.freq = freq;
            this.pattern = pattern;
        }
    }

    // Converts a Pronto hex code into a carrier frequency and a pattern in microseconds.
    private IR hexTowir(final String code) {
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size and its
        // remove would throw UnsupportedOperationException; a string with fewer than four words
        // makes one of the removes below throw IndexOutOfBoundsException.
        final List<String> list = new ArrayList<>(Arrays.asList(code.split(" ")));
        // The first word is discarded without being read, so its value never affects the result.
        list.remove(0);
        // The word counts cycles of 0.241246 microseconds, so 1000000 over that period gives hertz
        // and the cast truncates. Example: word 0064 is 100, 100 * 0.241246 = 24.1246, 1000000 /
        // 24.1246 = 41451.7, stored as 41451 Hz. A word of 0 divides a double by zero, giving
        // Infinity, which the cast turns into Integer.MAX_VALUE instead of throwing.
        final int freq = (int) (1000000 / (Integer.parseInt(list.remove(0), 16) * 0.241246));
        // The third and fourth words are dropped unread, so the pattern length comes from the
        // string itself: every remaining word becomes one entry, whatever those two words hold.
        list.remove(0);
        list.remove(0);
        // This holds the carrier period in whole microseconds, truncated by
        // integer division. For 38028 Hz it is 1000000 / 38028 = 26, not 26.2958, so every
        // duration comes out about 1.1% short. Any frequency above 1000000 Hz (period words 0 to
        // 4) makes it 0, and the whole pattern becomes zeros.
        final int period = 1000000 / freq;
        // Example: with the 41451 Hz carrier above the period is 1000000 / 41451 = 24, so a word
        // 0010 (16) becomes 16 * 24 = 384 microseconds.
        final int[] pattern = new int[list.size()];
        for (int i = 0; i < list.size(); i++) {
            // Int arithmetic cannot overflow for four-digit words: the worst case, carrier word
            // FFFF, gives 63 Hz and a period of 15873, and 65535 * 15873 = 1040237055, below
            // Integer.MAX_VALUE; longer words could exceed it.
            pattern[i] = Integer.parseInt(list.get(i), 16) * period;
        }
        // The IR keeps a reference to this array, and nothing in this class changes it afterwards.
        return new IR(freq, pattern);
    }
    /**
     * Order matters here: the layout is set before any findViewById, and the dialog's content
     * before its buttons are looked up; every code string is converted in this method, so a
     * malformed constant fails the screen at creation rather than on a tap.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dvd2);
        // Initializes the ad SDK before the NativeAd is constructed and loaded.
        AudienceNetworkAds.initialize(this);
        // Placement id comes from the string resource nativ1.
        nativeAd = new NativeAd(this, getString(R.string.nativ1));
        // Only onAdLoaded acts; on an error the ad container is left empty and no new request is
        // made.
        nativeAd.setAdListener(new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
            }

            // Runs after loadAd completes; it passes the field, which is the same object this
            // listener is registered on.
            @Override
            public void onAdLoaded(Ad ad) {
                // Inflate Native Ad into Container
                inflateAd(nativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        });

        // Request an ad
        nativeAd.loadAd();
        // Built before the number view's listener so that listener can show it; the one dialog is
        // reused on every tap.
        mynum = new Dialog(this);
        number = findViewById(R.id.number);
        // Must precede the mynum.findViewById calls below; the digit buttons live in this content,
        // which is why they are looked up on mynum and not on the activity.
        mynum.setContentView(R.layout.number);
        number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A transparent window background leaves only the layout's own drawing visible; it
                // is reapplied on each show, which changes nothing after the first time.
                mynum.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                mynum.show();
            }
        });
        // Same API 19 guard as the senders; "consumer_ir" is the value of
        // Context.CONSUMER_IR_SERVICE.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ir = (ConsumerIrManager) getSystemService("consumer_ir");
        }
        // Channel keys use the lowercase btn_up and btn_down constants, while the arrow keys
        // further down use btn_UP and btn_DOWN, so the letter case picks which code a button
        // sends.
        findViewById(R.id.btn_ch_up).setOnClickListener(new IrClickListener(hexTowir(btn_up)));
        findViewById(R.id.btn_ch_down).setOnClickListener(new IrClickListener(hexTowir(btn_down)));
        // These buttons are inside the dialog, so taps transmit while it stays open; nothing in
        // these listeners dismisses it.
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
        mynum.findViewById(R.id.btn_exit).setOnClickListener(new IrClickListener(hexTowir(btn_Exit)));
        // Navigation, colour and playback keys are found on the activity layout and each gets its
        // own pre-parsed IR.
        findViewById(R.id.btn_up).setOnClickListener(new IrClickListener(hexTowir(btn_UP)));
        findViewById(R.id.btn_right).setOnClickListener(new IrClickListener(hexTowir(btn_RIGHT)));
        findViewById(R.id.btn_ok).setOnClickListener(new IrClickListener(hexTowir(btn_ENTER)));
        findViewById(R.id.btn_down).setOnClickListener(new IrClickListener(hexTowir(btn_DOWN)));
        findViewById(R.id.btn_R).setOnClickListener(new IrClickListener(hexTowir(btn_Red)));
        findViewById(R.id.btn_G).setOnClickListener(new IrClickListener(hexTowir(btn_Green)));
        findViewById(R.id.btn_B).setOnClickListener(new IrClickListener(hexTowir(btn_Blue)));
        findViewById(R.id.btn_Y).setOnClickListener(new IrClickListener(hexTowir(btn_Yellow)));
        findViewById(R.id.btn_left).setOnClickListener(new IrClickListener(hexTowir(btn_LEFT)));
        findViewById(R.id.btn_rpt).setOnClickListener(new IrClickListener(hexTowir(btn_rpt)));
        findViewById(R.id.btn_return).setOnClickListener(new IrClickListener(hexTowir(btn_rtrn)));
        findViewById(R.id.btn_rvrs).setOnClickListener(new IrClickListener(hexTowir(btn_rvrs)));
        findViewById(R.id.btn_pause).setOnClickListener(new IrClickListener(hexTowir(btn_pse)));
        findViewById(R.id.btn_play).setOnClickListener(new IrClickListener(hexTowir(btn_ply)));
        findViewById(R.id.btn_stop).setOnClickListener(new IrClickListener(hexTowir(btn_stp)));
        findViewById(R.id.btn_aud).setOnClickListener(new IrClickListener(hexTowir(btn_audio)));
        findViewById(R.id.btn_tv_radio).setOnClickListener(new IrClickListener(hexTowir(btn_radio)));
        findViewById(R.id.btn_usb).setOnClickListener(new IrClickListener(hexTowir(btn_usb)));
        findViewById(R.id.btn_tv_dvd).setOnClickListener(new IrClickListener(hexTowir(btn_dvd)));
        // Uses its own listener instead of IrClickListener because it alternates between two
        // strings; each tap calls hexTowir four times (twice for logging, twice for transmit),
        // converting the string anew each time.
        findViewById(R.id.btn_on).setOnClickListener(new View.OnClickListener() {
            // Lives in this listener instance and starts true, so the first tap after creation
            // takes the btn_on branch; it is not saved, so recreating the activity (for example on
            // rotation) resets it, and it counts taps rather than reading the device's state.
            private boolean eta = true;
            @Override
            public void onClick(final View view) {
                final Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                v.vibrate(100);
                if (eta){
                    Log.d("Remote", "frequency: " + hexTowir(btn_on).freq);
                    Log.d("Remote", "pattern: " + Arrays.toString(hexTowir(btn_on).pattern));
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

                        if (ir != null && ir.hasIrEmitter()){
                            ir.transmit(hexTowir(btn_on).freq, hexTowir(btn_on).pattern);
                        } else {
                            Toast.makeText(dvd3.this, "IR emitter not available in your phone", Toast.LENGTH_LONG).show();
                        }
                    }
                    // Flipped after the send attempt whether or not anything was transmitted, so a
                    // tap with no emitter still moves to the other branch.
                    eta = false;
                } else if  (!eta){
                    Log.d("Remote", "frequency: " + hexTowir(btn_of).freq);
                    Log.d("Remote", "pattern: " + Arrays.toString(hexTowir(btn_of).pattern));
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

                        if (ir != null && ir.hasIrEmitter()){
                            ir.transmit(hexTowir(btn_of).freq, hexTowir(btn_of).pattern);
                        } else {
                            Toast.makeText(dvd3.this, "IR emitter not available in your phone", Toast.LENGTH_LONG).show();
                        }
                    }
                    eta = true;
                }
            }
        });
        // Same two-branch listener shape as the power button, with its own flag eta_vol starting
        // true.
        findViewById(R.id.btn_cls).setOnClickListener(new View.OnClickListener() {
            private boolean eta_vol = true;
            @Override
            public void onClick(View v) {
                final Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                v1.vibrate(100);
                if (eta_vol){
                    Log.d("Remote", "frequency: " + hexTowir(btn_opn_cls).freq);
                    Log.d("Remote", "pattern: " + Arrays.toString(hexTowir(btn_opn_cls).pattern));
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

                        if (ir != null && ir.hasIrEmitter()){
                            ir.transmit(hexTowir(btn_opn_cls).freq, hexTowir(btn_opn_cls).pattern);
                        } else {
                            Toast.makeText(dvd3.this, "IR emitter not available in your phone", Toast.LENGTH_LONG).show();
                        }
                    }
                    // Flipped regardless of the transmit outcome, like the power flag.
                    eta_vol = false;
                } else if  (!eta_vol){
                    Log.d("Remote", "frequency: " + hexTowir(btn_opn_cls).freq);
                    Log.d("Remote", "pattern: " + Arrays.toString(hexTowir(btn_opn_cls).pattern));
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

                        if (ir != null && ir.hasIrEmitter()){
                            ir.transmit(hexTowir(btn_opn_cls).freq, hexTowir(btn_opn_cls).pattern);
                        } else {
                            Toast.makeText(dvd3.this, "IR emitter not available in your phone", Toast.LENGTH_LONG).show();
                        }
                    }
                    eta_vol = true;
                }
            }
        });
    }

    /**
     * Reached only from onAdLoaded, so the ad's text and media are available; it builds the view
     * from fbnativ, fills it and registers it for clicks.
     */
    private void inflateAd(NativeAd nativeAd) {

        // Detaches any earlier binding of this ad before registerViewForInteraction below binds it
        // again.
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdLayout = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.fbnativ, nativeAdLayout, false);
        nativeAdLayout.addView(adView);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
        // Cleared first so the options view is the only child, placed at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE keeps the button's space in the layout so the rest of the ad does not shift;
        // its text is still set.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

    @Override
    protected void onDestroy() {
        mynum.dismiss();
        nativeAd.destroy();
        super.onDestroy();
    }
}
