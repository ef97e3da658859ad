/*
 * Turns phone taps into infrared signals for a TV remote screen, and shows one native ad above the
 * keys. Each key's code is a space-separated string of hex words; hexTowir parses it into a
 * carrier frequency and an on/off pattern in microseconds for ConsumerIrManager.transmit. Most
 * keys get an IrClickListener holding a code parsed once in onCreate. The power and btn_cls keys
 * use inline listeners that parse their code at every press. The number keys live in a Dialog,
 * which the number view opens. The ad loads in the background, and its views are built only when
 * the load callback fires.
 */
package talrito.tvremote.samsung.ray;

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
 * The activity owns every IR key, the number-key dialog and the ad; all listeners are inner
 * classes that read the shared ir field.
 */
public class ray2 extends AppCompatActivity {

    /**
     * Set in onCreate only on KitKat or later and stays null below it; every transmit path checks
     * for null and for an emitter before calling transmit.
     */
    private ConsumerIrManager ir;
    /**
     * Its content is set once in onCreate, and the number keys are wired by searching that
     * content, so setContentView must stay ahead of those lookups.
     */
    private Dialog mynum;
    private TextView number;
    /**
     * Created and loaded in onCreate, filled into views by inflateAd when loaded, and destroyed in
     * onDestroy.
     */
    private NativeAd nativeAd;
    /**
     * Both ad view fields are assigned only in inflateAd, so they stay null until an ad has
     * loaded.
     */
    private NativeAdLayout nativeAdLayout;
    private LinearLayout adView;
    private ImageView btn_onn;
    private ImageView btn_opn_clsn;
    /**
     * Each code string is a list of four-digit hex words: hexTowir drops the first word, reads the
     * second as the frequency word, drops the next two, and turns every word left into a duration.
     */
    private static final String btn_0 = "0000 006D 0000 0027 00AA 00AB 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 00AB 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0039 0013 0039 0013 0039 0013 0039 0013 0039 0012 0039 0013 0013 0013 0886";
    private static final String btn_1 = "0000 006D 0000 0027 00AB 00AB 0013 0013 0013 0014 0013 0013 0013 0013 0013 0039 0013 0039 0013 0014 0013 0014 0012 0014 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0014 0013 0014 0012 00AC 0013 0013 0013 0013 0013 0013 0013 0014 0013 0039 0013 0013 0013 0014 0013 0013 0013 0014 0013 0013 0013 0014 0013 0039 0013 0013 0013 0039 0013 0039 0013 0039 0012 0039 0013 0039 0013 0039 0013 0013 0013 088B";
    private static final String btn_2 = "0000 006D 0000 0027 00AB 00AB 0013 0014 0013 0013 0013 0014 0013 0013 0013 0039 0013 0039 0013 0013 0013 0014 0013 0013 0013 0039 0013 0014 0013 0039 0013 0039 0013 0014 0013 0013 0013 0013 0013 00AC 0013 0014 0013 0013 0013 0013 0013 0013 0013 0014 0013 0039 0013 0013 0013 0014 0013 0013 0013 0014 0013 0013 0013 0039 0013 0039 0013 0013 0013 0039 0013 0039 0013 0039 0013 0039 0013 0039 0013 0014 0013 088D";
    private static final String btn_3 = "0000 006D 0000 0027 00AB 00AB 0012 0014 0013 0014 0012 0014 0013 0014 0013 0039 0013 0039 0013 0013 0013 0013 0013 0014 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0014 0013 0013 0013 00AB 0013 0014 0013 0014 0012 0014 0013 0014 0013 0039 0013 0039 0013 0014 0013 0013 0013 0014 0013 0013 0013 0014 0013 0039 0013 0013 0013 0014 0013 0039 0013 0039 0013 0039 0013 0039 0013 0039 0013 0013 0013 088A";
    private static final String btn_4 = "0000 006D 0000 0027 00AB 00AB 0013 0013 0013 0013 0013 0014 0013 0013 0013 0039 0013 0039 0013 0013 0013 0014 0013 0013 0013 0039 0013 0014 0013 0039 0013 0039 0013 0014 0013 0013 0013 0013 0013 00AB 0013 0013 0013 0013 0013 0013 0013 0013 0013 0014 0013 0013 0013 0039 0013 0014 0012 0014 0013 0014 0012 0014 0013 0039 0013 0039 0013 0039 0013 0014 0013 0039 0013 0039 0013 0039 0013 0039 0013 0014 0013 088B";
    private static final String btn_5 = "0000 006D 0000 0027 00AB 00AB 0013 0014 0013 0013 0013 0014 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0014 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0014 0013 0013 0013 00AC 0013 0014 0013 0013 0013 0014 0013 0013 0013 0039 0013 0014 0013 0039 0013 0013 0013 0014 0013 0013 0013 0014 0013 0039 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0039 0013 0039 0012 0014 0013 088A";
    private static final String btn_6 = "0000 006D 0000 0027 00AB 00AB 0013 0013 0013 0014 0013 0014 0012 0014 0013 0039 0013 0039 0013 0013 0013 0014 0013 0013 0013 0039 0013 0014 0012 0039 0013 0039 0013 0014 0013 0013 0013 0013 0013 00AC 0013 0013 0013 0013 0013 0013 0013 0014 0013 0014 0012 0039 0013 0039 0013 0014 0013 0013 0013 0014 0013 0013 0013 0039 0013 0039 0013 0013 0013 0014 0013 0039 0013 0039 0012 0039 0013 0039 0013 0014 0013 088C";
    private static final String btn_7 = "0000 006D 0000 0027 00AB 00AB 0013 0014 0013 0013 0013 0014 0013 0013 0013 0039 0013 0039 0013 0013 0013 0014 0013 0013 0013 0039 0013 0014 0013 0039 0013 0039 0013 0014 0013 0013 0013 0013 0013 00AC 0013 0014 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0039 0013 0013 0013 0014 0013 0013 0013 0014 0013 0039 0013 0013 0013 0013 0013 0013 0013 003A 0013 0039 0013 0039 0012 0039 0013 0014 0013 088E";
    private static final String btn_8 = "0000 006D 0000 0027 00AB 00AB 0013 0013 0013 0014 0013 0013 0013 0014 0013 0039 0013 0039 0013 0014 0013 0014 0012 0014 0013 0039 0013 0013 0013 0039 0013 0039 0013 0014 0012 0014 0013 0014 0012 00AC 0013 0013 0013 0014 0013 0013 0013 0014 0013 0013 0013 0014 0013 0013 0013 0039 0013 0013 0013 0013 0013 0014 0013 0039 0013 0039 0013 0039 0013 0039 0013 0014 0012 0039 0013 0039 0013 0039 0013 0013 0013 088C";
    private static final String btn_9 = "0000 006D 0000 0027 00AB 00AB 0013 0013 0013 0013 0013 0014 0013 0013 0013 0039 0013 0039 0013 0013 0013 0014 0013 0013 0013 0039 0013 0014 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 00AC 0013 0014 0013 0013 0013 0014 0013 0013 0013 0039 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0039 0013 0014 0013 0039 0013 0039 0013 0014 0013 0039 0013 0039 0013 0039 0013 0013 0013 088D";
    private static final String btn_ENTER = "0000 006E 0000 0027 00A9 00AA 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 00AA 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0879";
    private static final String btn_Exit = "0000 006D 0000 0027 00AB 00AB 0012 0014 0013 0014 0012 0014 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0014 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0014 0013 0013 0013 00AB 0013 0014 0013 0014 0012 0014 0013 0014 0013 0039 0013 0014 0013 0039 0013 0013 0013 0014 0013 0013 0013 0014 0013 0013 0013 0014 0013 0039 0013 0013 0013 0039 0013 0039 0013 0039 0013 0039 0013 0039 0013 0889";
    /**
     * Sent by the channel-up key; the navigation up key uses btn_UP, a different string, so the
     * two names must not be swapped.
     */
    private static final String btn_up = "0000 006D 0000 0027 00AB 00AB 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0014 0013 0013 0013 0039 0013 0014 0013 0039 0013 0039 0013 0014 0013 0013 0013 0014 0013 00AC 0013 0013 0013 0014 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0014 0013 0013 0013 0014 0013 0039 0013 0039 0013 0014 0013 0039 0013 0013 0013 0039 0013 0039 0013 0039 0013 0013 0013 0013 0013 088C";
    /**
     * Sent by the channel-down key, while btn_DOWN below is sent by the navigation down key.
     */
    private static final String btn_down = "0000 006E 0000 0027 00AA 00AA 0013 0013 0013 0013 0012 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0039 0012 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 00AA 0013 0013 0013 0013 0013 0013 0013 0013 0012 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0039 0013 0013 0013 0013 0013 0039 0012 0039 0013 0039 0013 0013 0013 0013 0013 087C";
    private static final String btn_DOWN = "0000 006E 0000 0027 00AA 00AA 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 00AA 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0039 0013 0039 0013 0039 0013 0039 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0879";
    private static final String btn_Blue = "0000 006D 0000 0027 00AC 00AB 0012 0014 0012 0014 0012 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0012 0039 0013 0013 0013 0013 0013 0013 0013 00AB 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0012 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0039 0013 0039 0013 0013 0012 0039 0013 0F82";
    private static final String btn_RIGHT = "0000 006E 0000 0027 00AA 00AA 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 00AA 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0878";
    private static final String btn_LEFT = "0000 006E 0000 0027 00AA 00AA 0013 0013 0012 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 00AA 0013 0013 0012 0013 0013 0013 0012 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0012 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0039 0012 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 087A";
    private static final String btn_UP = "0000 006E 0000 0027 00AA 00AA 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0012 0039 0013 0013 0013 0013 0013 0013 0013 00AB 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 087D";
    private static final String btn_Yellow = "0000 006D 0000 0027 00AC 00AA 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0012 0014 0012 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 00AB 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0012 0039 0013 0013 0013 0039 0013 0039 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0012 0039 0013 0013 0013 0013 0013 0013 0013 0039 0013 0F80";
    private static final String btn_Red = "0000 006D 0000 0027 00AC 00AB 0012 0014 0012 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0038 0013 0039 0013 0013 0013 0013 0013 0013 0013 00AB 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0012 0039 0013 0039 0013 0039 0013 0039 0013 0039 0013 0013 0013 0039 0012 0039 0013 0013 0013 0F80";
    private static final String btn_Green = "0000 006D 0000 0027 00AB 00AB 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0012 0039 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0012 0014 0012 00AC 0013 0013 0012 0014 0012 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0039 0013 0038 0013 0039 0013 0039 0013 0039 0013 0039 0013 0013 0013 0013 0013 0F7C";
    private static final String btn_intern = "0000 006D 0000 0027 00AB 00AB 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0012 0039 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0012 00AC 0013 0013 0013 0013 0012 0014 0012 0014 0012 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0039 0013 0039 0013 0039 0012 0039 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0F82";
    /**
     * Sent by the key with id btn_aud.
     */
    private static final String btn_micro = "0000 006D 0000 0027 00AB 00AB 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 00AB 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0039 0013 0039 0013 0039 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 04D8";
    /**
     * btn_of and btn_on are sent only by the power toggle, which alternates between them.
     */
    private static final String btn_of = "0000 006D 0000 0027 00AC 00AA 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0039 0012 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 00AB 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0012 0039 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0039 0013 0013 0012 0039 0013 0039 0013 0013 0013 0F80";
    private static final String btn_on = "0000 006D 0000 0027 00AC 00AA 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0039 0012 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 00AB 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0012 0039 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0039 0013 0013 0012 0039 0013 0039 0013 0013 0013 0F80";
    private static final String btn_d3 = "0000 006D 0000 0027 00AC 00AA 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0038 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 00AB 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0012 0039 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0039 0012 0039 0013 0039 0013 0013 0013 0013 0013 0F7D";
    /**
     * The only code used by the btn_cls toggle; both of its branches send this same string.
     */
    private static final String btn_opn_cls = "0000 006D 0000 0027 00AB 00AB 0013 0014 0013 0013 0013 0014 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0014 0013 0039 0013 0014 0013 0039 0013 0039 0013 0013 0013 0014 0013 0013 0013 00AC 0013 0014 0013 0013 0013 0014 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0014 0013 0013 0013 0014 0013 0039 0013 0039 0013 0039 0013 0013 0013 0013 0013 0039 0013 003A 0013 0039 0013 0014 0013 088F";
    private static final String btn_pse = "0000 006D 0000 0027 00AB 00AB 0013 0014 0013 0013 0013 0014 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0014 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0014 0013 0013 0013 00AB 0013 0014 0013 0013 0013 0014 0013 0013 0013 0039 0013 0039 0013 0014 0013 0013 0013 0014 0013 0039 0013 0014 0013 0039 0013 0013 0013 0014 0013 0039 0013 0039 0013 0039 0013 0014 0013 0039 0012 0014 0013 088A";
    private static final String btn_ply = "0000 006D 0000 0027 00AA 00AB 0013 0013 0013 0013 0013 0014 0013 0013 0013 0039 0013 0039 0013 0013 0013 0014 0013 0013 0013 0039 0013 0014 0013 0039 0013 0039 0013 0014 0013 0013 0013 0014 0013 00AB 0013 0013 0013 0014 0013 0013 0013 0013 0013 0014 0013 0013 0013 0014 0013 0013 0013 0013 0013 0039 0012 0014 0013 0039 0013 0039 0013 0039 0013 0039 0013 0039 0013 0039 0013 0013 0013 0039 0013 0014 0013 0888";
    private static final String btn_stp = "0000 006D 0000 0027 00AB 00AB 0013 0013 0013 0014 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0014 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0014 0013 00AC 0013 0013 0013 0014 0013 0013 0013 0014 0013 0013 0013 0039 0013 0014 0013 0013 0013 0014 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0039 0013 0039 0013 0039 0013 0013 0013 0039 0013 0014 0013 088C";
    private static final String btn_recode = "0000 006D 0000 0027 00AB 00AB 0013 0014 0013 0013 0013 0013 0013 0014 0013 0039 0013 0039 0013 0014 0013 0013 0013 0014 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0014 0013 0013 0013 00AB 0013 0014 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0014 0013 0014 0012 0014 0013 0039 0013 0039 0013 0039 0013 0013 0013 0039 0013 0039 0013 0039 0013 0039 0013 0013 0013 0013 0013 088C";
    private static final String btn_recode_pause = "0000 006D 0000 0027 00AB 00AB 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0012 0014 0012 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 00AB 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0012 0039 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0039 0013 0039 0013 0013 0012 0039 0013 0039 0013 0039 0013 0013 0013 0013 0013 0F83";

    /**
     * Sets up the ad request, the number dialog, the IR service and every key listener; all IR
     * codes used by IrClickListener are parsed here, so a malformed code string makes activity
     * creation throw.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ray2);
        // The Audience Network SDK is initialized before the NativeAd is constructed and loaded
        // just below.
        AudienceNetworkAds.initialize(this);
        // The placement ID comes from the string resource nativ1.
        nativeAd = new NativeAd(this, getString(R.string.nativ1));
        // Only onAdLoaded acts; on error nothing happens and the ad container stays empty.
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            // Loading is asynchronous, so views for the ad are built here, after the ad data
            // exists, rather than in onCreate.
            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
                inflateAd(nativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });

        // Request an ad

        nativeAd.loadAd();



        // The dialog is bound to this activity and is dismissed in onDestroy.
        mynum = new Dialog(ray2.this);
        number = findViewById(R.id.number);
        // The mynum.findViewById calls below search this layout; without it they return null and
        // setting listeners throws.
        mynum.setContentView(R.layout.number);

        // Tapping the number view shows the same dialog instance each time, so its key listeners
        // are set only once.
        number.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The background is fully transparent, so only the number layout's own
                // drawing is visible around the keys.
                mynum.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                mynum.show();
            }
        });

        // Below KitKat ir stays null; the listeners' own version checks then skip transmitting
        // entirely, so no toast appears either.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ir = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);
        }

        // Each IrClickListener gets its IR object now, so parsing cost and any parse error happen
        // at start-up, not on tap.
        findViewById(R.id.btn_ch_up).setOnClickListener(new IrClickListener(hexTowir(btn_up)));
        findViewById(R.id.btn_ch_down).setOnClickListener(new IrClickListener(hexTowir(btn_down)));
        findViewById(R.id.btn_aud).setOnClickListener(new IrClickListener(hexTowir(btn_micro)));
        findViewById(R.id.btn_3D).setOnClickListener(new IrClickListener(hexTowir(btn_d3)));
        // The number keys are looked up in the dialog's content, not the activity's; none of these
        // listeners dismisses the dialog, so it stays open after a press.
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
        // The exit key sends its IR code but, like the digits, leaves the dialog showing.
        mynum.findViewById(R.id.btn_exit).setOnClickListener(new IrClickListener(hexTowir(btn_Exit)));

        // Navigation keys use the upper-case code names, distinct from the channel codes above.
        findViewById(R.id.btn_up).setOnClickListener(new IrClickListener(hexTowir(btn_UP)));
        findViewById(R.id.btn_right).setOnClickListener(new IrClickListener(hexTowir(btn_RIGHT)));
        findViewById(R.id.btn_ok).setOnClickListener(new IrClickListener(hexTowir(btn_ENTER)));
        findViewById(R.id.btn_down).setOnClickListener(new IrClickListener(hexTowir(btn_DOWN)));
        findViewById(R.id.btn_left).setOnClickListener(new IrClickListener(hexTowir(btn_LEFT)));
        // The four color keys map one to one onto btn_Red, btn_Green, btn_Blue and btn_Yellow.
        findViewById(R.id.btn_R).setOnClickListener(new IrClickListener(hexTowir(btn_Red)));
        findViewById(R.id.btn_G).setOnClickListener(new IrClickListener(hexTowir(btn_Green)));
        findViewById(R.id.btn_B).setOnClickListener(new IrClickListener(hexTowir(btn_Blue)));
        findViewById(R.id.btn_Y).setOnClickListener(new IrClickListener(hexTowir(btn_Yellow)));
        findViewById(R.id.btn_www).setOnClickListener(new IrClickListener(hexTowir(btn_intern)));

        // Recording and playback keys follow the same pattern: one parsed code per view id.
        findViewById(R.id.btn_rcrd_ps).setOnClickListener(new IrClickListener(hexTowir(btn_recode_pause)));
        findViewById(R.id.btn_rcrd).setOnClickListener(new IrClickListener(hexTowir(btn_recode)));
        findViewById(R.id.btn_pause).setOnClickListener(new IrClickListener(hexTowir(btn_pse)));
        findViewById(R.id.btn_play).setOnClickListener(new IrClickListener(hexTowir(btn_ply)));
        findViewById(R.id.btn_stop).setOnClickListener(new IrClickListener(hexTowir(btn_stp)));
        // Power key alternates codes: presses one, three, five send btn_on, presses two, four send
        // btn_of, tracked in a flag per listener.
        findViewById(R.id.btn_on).setOnClickListener(new View.OnClickListener() {
            // Starts true, so the first press after the activity is created sends btn_on; the flag
            // is not saved, so a new activity starts over at btn_on.
            private boolean eta = true;
            @Override
            public void onClick(final View view) {
                // Get instance of Vibrator from current Context

                Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

                // Vibrates for 100 ms on each press before any check for an emitter, so the buzz
                // happens even when nothing is sent.
                v.vibrate(100);

                // The else branch below is taken exactly when eta is false, so one of the two
                // branches runs on every press.
                if(eta) {
                    // Unlike IrClickListener, this path re-parses the code string for each use.
                    // The same string always gives the same frequency and pattern.
                    Log.d("Remote", "frequency: " + hexTowir(btn_on).freq);
                    Log.d("Remote", "pattern: " + Arrays.toString(hexTowir(btn_on).pattern));

                    // Same guard as IrClickListener: a toast is shown only on KitKat or later
                    // without a usable emitter.
                    if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                        if (ir != null && ir.hasIrEmitter())
                            ir.transmit(hexTowir(btn_on).freq, hexTowir(btn_on).pattern);
                        else
                            Toast.makeText(ray2.this, "IR emitter not available in your phone", Toast.LENGTH_LONG).show();
                    }
                    // The flag flips whether or not the code was sent, so after a press on a phone
                    // without an emitter the next press chooses btn_of.
                    eta=false;

                }
                else if(!eta)
                {   Log.d("Remote", "frequency: " + hexTowir(btn_of).freq);
                    Log.d("Remote", "pattern: " + Arrays.toString(hexTowir(btn_of).pattern));

                    if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                        if (ir != null && ir.hasIrEmitter())
                            ir.transmit(hexTowir(btn_of).freq, hexTowir(btn_of).pattern);
                        else
                            Toast.makeText(ray2.this, "IR emitter not available in your phone", Toast.LENGTH_LONG).show();
                    }
                    // Back to true, so the following press sends btn_on again.
                    eta=true;

                }
            }
        });
        // Each press sends btn_opn_cls; eta_vol only chooses which of two branches runs, and both
        // send the same code and log the same values.
        findViewById(R.id.btn_cls).setOnClickListener(new View.OnClickListener() {
            // Starts true and flips on every press, the same as eta in the power listener.
            private boolean eta_vol = true;
            @Override
                public void onClick(View v) {
                Vibrator v2 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

                v2.vibrate(100);

                // On the first press this branch runs and sets eta_vol to false; the second press
                // takes the other branch and sets it back.
                if(eta_vol) {
                    Log.d("Remote", "frequency: " + hexTowir(btn_opn_cls).freq);
                    Log.d("Remote", "pattern: " + Arrays.toString(hexTowir(btn_opn_cls).pattern));

                    if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                        if (ir != null && ir.hasIrEmitter())
                            ir.transmit(hexTowir(btn_opn_cls).freq, hexTowir(btn_opn_cls).pattern);
                        else
                            Toast.makeText(ray2.this, "IR emitter not available in your phone", Toast.LENGTH_LONG).show();
                    }
                    // Flipped even when no emitter was found, as in the power listener.
                    eta_vol=false;

                }
                else if(!eta_vol)
                {
                    Log.d("Remote", "frequency: " + hexTowir(btn_opn_cls).freq);
                    Log.d("Remote", "pattern: " + Arrays.toString(hexTowir(btn_opn_cls).pattern));

                    if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                        if (ir != null && ir.hasIrEmitter())
                            ir.transmit(hexTowir(btn_opn_cls).freq, hexTowir(btn_opn_cls).pattern);
                        else
                            Toast.makeText(ray2.this, "IR emitter not available in your phone", Toast.LENGTH_LONG).show();
                    }
                    // Restores the starting state, so the branches alternate press by press.
                    eta_vol=true;

                }

            }
        });


            }




    /**
     * Sends one fixed IR command per tap; the IR object is built once in onCreate and reused for
     * every press of the same key.
     */
    private class IrClickListener implements View.OnClickListener {
        /**
         * Final and never replaced, so a listener always sends the code it was constructed with.
         */
        private final IR cmd;

        public IrClickListener(final IR cmd) {
            this.cmd = cmd;
        }

        /**
         * Vibrates, logs the frequency and pattern, then transmits; the order means the log
         * appears even when no emitter is present.
         */
        @Override
        public void onClick(final View view) {
            // Get instance of Vibrator from current Context

            Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

            v.vibrate(100);

            // The frequency is in Hz and the pattern values are microsecond durations, as produced
            // by hexTowir.
            Log.d("Remote", "frequency: " + cmd.freq);
            Log.d("Remote", "pattern: " + Arrays.toString(cmd.pattern));
            // On versions below KitKat ConsumerIrManager is unavailable and ir is null, so this
            // whole block is skipped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (ir != null && ir.hasIrEmitter())
                    ir.transmit(cmd.freq, cmd.pattern);
                else
                    Toast.makeText(ray2.this, "IR emitter not available in your phone", Toast.LENGTH_LONG).show();
            }

        }

    }

    /**
     * Splits the code at single spaces, drops the leading word and the two words after the
     * frequency word, then scales each remaining hex word by the carrier period; it throws
     * IndexOutOfBoundsException for fewer than four words and NumberFormatException for any word
     * that is not hex.
     */
    private IR hexTowir(final String hex) {
        // Get IR Code from command
        // decimal value = (1/(frequency * 0.000241246))

        List<String> tmp = new ArrayList<>(Arrays.asList(hex.split(" ")));
        tmp.remove(0); // remove the "0000"
        // Parsed as base 16, so the word is read as an unsigned hex number; a four-digit word
        // gives at most 65535.
        int frequency = Integer.parseInt(tmp.remove(0), 16); // get the frequency

        // remove the two sequence length words
        tmp.remove(0);
        // After this removal tmp holds only the duration words, so the pattern length equals the
        // number of words minus four.
        tmp.remove(0);

        // Generate the IR frequency with the formula
        int irFrequency = (int) (1000000 / (frequency * 0.241246));
        // Period of one carrier cycle in microseconds, truncated by integer division; for a
        // frequency word of 100, irFrequency is 1000000 / 24.1246 = 41451 and onceTime is 1000000
        // / 41451 = 24.
        int onceTime = 1000000 / irFrequency;

        // Generate IR pattern
        int[] pattern = new int[tmp.size()];
        // Each word counts carrier cycles, and transmit expects microseconds, so every count is
        // multiplied by the period.
        for (int idx =0;idx<tmp.size();idx++) {
            // With onceTime 24, a word of 0010 (16 cycles) becomes 16 * 24 = 384 microseconds.
            pattern[idx] = (Integer.parseInt(tmp.get(idx),16))*onceTime;
        }

        // The pattern alternates on and off durations in the order the words appear, which is the
        // order ConsumerIrManager.transmit reads them.
        return new IR(irFrequency, pattern);
    }
    /**
     * Immutable pair of carrier frequency in Hz and the microsecond pattern; the array is shared,
     * not copied, so nothing may change it after creation.
     */
    private class IR {
        private final int freq;
        private final int[] pattern;

        private IR(int freq, int[] pattern) {
            this.freq = freq;
            this.pattern = pattern;
        }
    }
    /**
     * Builds the ad's views inside native_ad_container and hands them to the ad SDK; it runs from
     * onAdLoaded, so the ad data it reads is already present.
     */
    private void inflateAd(NativeAd nativeAd) {

        // Releases any views registered by an earlier call before new ones are registered below.
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdLayout = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(ray2.this);
        // Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.fbnativ, nativeAdLayout, false);
        // The layout is inflated without attaching so its layout params come from the container,
        // then added explicitly here.
        nativeAdLayout.addView(adView);
        // Add the AdOptionsView
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        // The AdOptionsView is tied to this ad and its layout, and goes into the separate
        // ad_choices_container.
        AdOptionsView adOptionsView = new AdOptionsView(ray2.this, nativeAd, nativeAdLayout);
        // Clearing first keeps a single AdOptionsView in the container if this method runs again.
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
        // The call-to-action button is hidden, not removed, when the ad has none, so the layout
        // keeps its spacing.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and call-to-action button are clickable; the media and icon views are
        // passed so the SDK fills them.
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);

    }



    /**
     * Releases the dialog window and the ad before the activity goes away.
     */
    @Override
    protected void onDestroy() {
        // Dismissing here keeps the dialog's window from outliving the activity that owns it.
        mynum.dismiss();
        // Frees the ad's resources; after this the ad object must not be used.
        nativeAd.destroy();
        super.onDestroy();
    }
}
