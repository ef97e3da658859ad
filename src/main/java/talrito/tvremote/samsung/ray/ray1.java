/*
 * Turns the phone into an infrared TV remote: tapping a button vibrates, logs, then sends an
 * infrared pattern through ConsumerIrManager when the device has an emitter. Each command is a
 * Pronto hex string that hexTowir parses into an IR value object (carrier frequency plus a
 * duration array), and an IrClickListener holding that value is attached to its button in
 * onCreate. The power and open/close buttons instead use inline listeners with a private flag that
 * alternates on each press. Digit buttons sit in a reusable Dialog opened by tapping the number
 * view, and a native ad loads asynchronously and is laid out by inflateAd when it arrives;
 * onDestroy dismisses the dialog and destroys the ad.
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
 * All of its state lives in the fields below. Listeners read the ir field at click time, not when
 * they are attached, so whatever onCreate leaves in ir decides whether presses transmit, toast or
 * stay silent.
 */
public class ray1 extends AppCompatActivity {


    /**
     * Each constant is a space-separated list of four-digit hex words fed to hexTowir: the first
     * four words are header (format, carrier code and two sequence lengths) and every later word
     * becomes one entry of the transmitted pattern, which ConsumerIrManager reads as alternating
     * on and off durations. Any extra space or non-hex word would make the Integer.parseInt call
     * in hexTowir throw, and a string with fewer than four words fails on the header removals.
     */
    private static final String btn_of = "0000 006D 0000 0027 00aa 00aa 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 00aa 0012 0038 0012 0038 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0038 0012 0038 0012 0038 0012 0038 0012 0038 0012 0038 0012 0038 0012 0889";
    private static final String btn_on = "0000 006D 0000 0027 00aa 00aa 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 00aa 0012 0038 0012 0038 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0038 0012 0038 0012 0038 0012 0038 0012 0038 0012 0038 0012 0038 0012 0889";
    private static final String btn_DOWN = "0000 006D 0000 0027 00aa 00aa 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 00aa 0012 0038 0012 0038 0012 0038 0012 0012 0012 0038 0012 0012 0012 0012 0012 0038 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0038 0012 0012 0012 0012 0012 0038 0012 0038 0012 0038 0012 0889";
    private static final String btn_UP = "0000 006D 0000 0027 00aa 00aa 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 00aa 0012 0038 0012 0038 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0038 0012 0012 0012 0012 0012 0012 0012 0038 0012 0038 0012 0038 0012 0012 0012 0012 0012 0038 0012 0038 0012 0038 0012 0889";
    private static final String btn_RIGHT = "0000 006D 0000 0027 00aa 00aa 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 00aa 0012 0038 0012 0038 0012 0038 0012 0012 0012 0012 0012 0038 0012 0012 0012 0038 0012 0038 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0038 0012 0012 0012 0012 0012 0038 0012 0038 0012 0038 0012 0889";
    private static final String btn_LEFT = "0000 006D 0000 0027 00aa 00aa 0013 0013 0013 0012 0014 0012 0013 0013 0013 0013 0013 0038 0013 0013 0013 0012 0014 0012 0013 0013 0013 0013 0013 0012 0014 0012 0013 0013 0013 0013 0013 0012 0014 00a9 0013 0039 0013 0038 0013 0038 0014 0012 0013 0039 0013 0038 0013 0013 0013 0038 0014 0038 0013 0013 0013 0012 0014 0012 0013 0013 0013 0013 0013 0038 0013 0013 0013 0012 0014 0038 0013 0038 0014 0038 0013 0865";
    private static final String btn_Blue = "0000 006D 0000 0027 00aa 00aa 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 00aa 0012 0038 0012 0038 0012 0038 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0038 0012 0038 0012 0012 0012 0038 0012 0038 0012 0012 0012 0038 0012 0038 0012 0889";
    private static final String btn_Green = "0000 006D 0000 0027 00aa 00aa 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 00aa 0012 0038 0012 0038 0012 0038 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0038 0012 0012 0012 0038 0012 0038 0012 0038 0012 0012 0012 0038 0012 0038 0012 0889";
    private static final String btn_Yellow = "0000 006D 0000 0027 00aa 00aa 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 00aa 0012 0038 0012 0038 0012 0038 0012 0012 0012 0038 0012 0038 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0038 0012 0038 0012 0012 0012 0038 0012 0038 0012 0889";
    private static final String btn_Red = "0000 006D 0000 0027 00aa 00aa 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 00aa 0012 0038 0012 0038 0012 0038 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0038 0012 0038 0012 0038 0012 0038 0012 0012 0012 0038 0012 0038 0012 0889";
    private static final String btn_rtrn = "0000 006D 0000 0027 00AA 00AA 0013 0012 0013 0013 0013 0013 0013 0013 0013 0013 0013 0038 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 00AA 0013 0038 0013 0038 0013 0038 0013 0013 0013 0038 0013 0038 0013 0038 0013 0013 0013 0038 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0038 0013 0013 0013 0038 0013 0038 0013 0038 0013 087F";
    private static final String btn_d3 = "0000 006D 0000 0027 00AA 00AA 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0037 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 00AA 0012 0037 0012 0037 0012 0037 0012 0012 0012 0012 0012 0012 0012 0037 0012 0037 0012 0037 0012 0037 0012 0012 0012 0012 0012 0037 0012 0037 0012 0012 0012 0012 0012 0012 0012 0012 0012 0037 0012 0037 0012 087D";
    private static final String btn_internet = "0000 006D 0000 0027 00AA 00AA 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0037 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 00AA 0013 0037 0013 0037 0013 0037 0013 0013 0013 0013 0013 0013 0013 0013 0013 0037 0013 0037 0013 0037 0013 0013 0013 0013 0013 0037 0013 0037 0013 0037 0013 0013 0013 0013 0013 0013 0013 0037 0013 0037 0013 087F";
    private static final String btn_rvrs = "0000 006D 0000 0027 00aa 00aa 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 00aa 0012 0038 0012 0038 0012 0038 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0038 0012 0038 0012 0012 0012 0038 0012 0038 0012 0038 0012 0889";
    private static final String btn_rpt = "0000 006D 0000 0027 00aa 00aa 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 00aa 0012 0038 0012 0038 0012 0038 0012 0012 0012 0038 0012 0038 0012 0038 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0038 0012 0012 0012 0038 0012 0038 0012 0889";
    private static final String btn_up = "0000 006D 0000 0027 00AB 00AB 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0014 0013 0013 0013 0039 0013 0014 0013 0039 0013 0039 0013 0014 0013 0013 0013 0014 0013 00AC 0013 0013 0013 0014 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0014 0013 0013 0013 0014 0013 0039 0013 0039 0013 0014 0013 0039 0013 0013 0013 0039 0013 0039 0013 0039 0013 0013 0013 0013 0013 088C";
    private static final String btn_down = "0000 006E 0000 0027 00AA 00AA 0013 0013 0013 0013 0012 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0039 0012 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 00AA 0013 0013 0013 0013 0013 0013 0013 0013 0012 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0039 0013 0013 0013 0013 0013 0039 0012 0039 0013 0039 0013 0013 0013 0013 0013 087C";
    private static final String btn_Exit = "0000 006D 0000 0027 00AA 00AA 0012";
    private static final String btn_4 = "0000 006D 0000 0027 00aa 00aa 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 00aa 0012 0038 0012 0038 0012 0038 0012 0012 0012 0038 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0038 0012 0038 0012 0038 0012 0038 0012 0038 0012 0889";
    private static final String btn_1 = "0000 006D 0000 0027 00aa 00aa 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 00aa 0012 0038 0012 0038 0012 0038 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0038 0012 0038 0012 0038 0012 0038 0012 0038 0012 0038 0012 0889";
    private static final String btn_2 = "0000 006D 0000 0027 00aa 00aa 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 00aa 0012 0038 0012 0038 0012 0038 0012 0012 0012 0038 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0038 0012 0038 0012 0038 0012 0038 0012 0038 0012 0889";
    private static final String btn_3 = "0000 006D 0000 0027 00aa 00aa 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 00aa 0012 0038 0012 0038 0012 0038 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0038 0012 0012 0012 0038 0012 0038 0012 0038 0012 0038 0012 0038 0012 0889";

    private static final String btn_5 = "0000 006D 0000 0027 00aa 00aa 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 00aa 0012 0038 0012 0038 0012 0038 0012 0012 0012 0012 0012 0038 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0038 0012 0038 0012 0038 0012 0038 0012 0038 0012 0889";
    private static final String btn_6 = "0000 006D 0000 0027 00aa 00aa 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 00aa 0012 0038 0012 0038 0012 0038 0012 0012 0012 0038 0012 0038 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0038 0012 0038 0012 0038 0012 0038 0012 0889";
    private static final String btn_7 = "0000 006D 0000 0027 00aa 00aa 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 00aa 0012 0038 0012 0038 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0038 0012 0038 0012 0012 0012 0038 0012 0038 0012 0038 0012 0038 0012 0889";
    private static final String btn_9 = "0000 006D 0000 0027 00aa 00aa 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 00aa 0012 0038 0012 0038 0012 0038 0012 0012 0012 0012 0012 0038 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0038 0012 0012 0012 0038 0012 0038 0012 0038 0012 0038 0012 0889";
    private static final String btn_8 = "0000 006D 0000 0027 00aa 00aa 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 00aa 0012 0038 0012 0038 0012 0038 0012 0012 0012 0038 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0038 0012 0012 0012 0038 0012 0038 0012 0038 0012 0038 0012 0889";
    private static final String btn_pse = "0000 006D 0000 0027 00aa 00aa 0013 0013 0013 0012 0014 0012 0013 0013 0013 0013 0013 0038 0013 0013 0013 0012 0014 0012 0013 0013 0013 0013 0013 0012 0014 0012 0013 0013 0013 0013 0013 0012 0014 00a9 0013 0039 0013 0038 0013 0038 0014 0012 0013 0013 0013 0038 0014 0012 0013 0013 0013 0038 0014 0038 0013 0013 0013 0012 0014 0038 0013 0013 0013 0038 0013 0038 0014 0012 0013 0013 0013 0038 0014 0038 0013 0865";
    private static final String btn_0 = "0000 006D 0000 0027 00aa 00aa 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 00aa 0012 0038 0012 0038 0012 0038 0012 0012 0012 0038 0012 0038 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0038 0012 0038 0012 0038 0012 0038 0012 0889";
    private static final String btn_ENTER = "0000 006D 0000 0027 00aa 00aa 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 00aa 0012 0038 0012 0038 0012 0038 0012 0012 0012 0012 0012 0012 0012 0038 0012 0038 0012 0038 0012 0012 0012 0012 0012 0012 0012 0038 0012 0038 0012 0012 0012 0012 0012 0012 0012 0038 0012 0038 0012 0038 0012 0889";
    private static final String btn_micro = "0000 006D 0000 0027 00aa 00aa 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 00aa 0012 0038 0012 0038 0012 0038 0012 0012 0012 0038 0012 0012 0012 0038 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0038 0012 0038 0012 0012 0012 0038 0012 0038 0012 0889";
    private static final String btn_opn_cls = "0000 006D 0000 0027 00aa 00aa 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 00aa 0012 0038 0012 0038 0012 0038 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0038 0012 0038 0012 0038 0012 0038 0012 0038 0012 0038 0012 0889";
    private static final String btn_ply = "0000 006D 0000 0027 00aa 00aa 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 00aa 0012 0038 0012 0038 0012 0038 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0038 0012 0038 0012 0012 0012 0038 0012 0012 0012 0038 0012 0038 0012 0038 0012 0889";
    private static final String btn_stp = "0000 006D 0000 0027 00aa 00aa 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 00aa 0012 0038 0012 0038 0012 0038 0012 0012 0012 0038 0012 0038 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0038 0012 0012 0012 0038 0012 0038 0012 0038 0012 0889";


    private ImageView btn_opn_clsn;
    private ImageView btn_onn;
    /**
     * Stays null below KitKat or if the system returns no IR service; every sender checks it for
     * null before transmitting.
     */
    private ConsumerIrManager ir;
    private LinearLayout adView;
    private NativeAdLayout nativeAdLayout;
    private NativeAd nativeAd;
    /**
     * Created once in onCreate and shown again on each tap of the number view, so the digit
     * listeners wired once in onCreate keep working across every opening.
     */
    private Dialog mynum;
    private TextView number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ray1);

        // The Audience Network SDK is initialized before the NativeAd is built and loaded a few
        // lines below.
        AudienceNetworkAds.initialize(this);
        // The placement id comes from the nativ1 string resource; loading is asynchronous, so
        // nothing is drawn until the listener's onAdLoaded fires.
        nativeAd = new NativeAd(this, getString(R.string.nativ1));
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            // Left empty, so a failed load just leaves the native ad container without content and
            // the remote keeps working.
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The only caller of inflateAd; it passes the field, which is the same NativeAd
                // that was loaded.
                ray1.this.inflateAd(nativeAd);

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

        };
        nativeAd.setAdListener(nativeAdListener);
        // Requested after the listener is set so the load callbacks have a receiver.
        nativeAd.loadAd();


        mynum = new Dialog(ray1.this);
        number = findViewById(R.id.number);
        // The layout must be set before the mynum.findViewById calls further down, because those
        // digit buttons exist only inside this dialog content; looking them up earlier would
        // return null and the setOnClickListener calls would throw.
        mynum.setContentView(R.layout.number);

        // The listener reuses the single mynum instance instead of building a new dialog on each
        // tap.
        number.setOnClickListener(view -> {
            // The background is fully transparent, so only the number layout's
            // own drawing shows. It is reapplied on every open.
            mynum.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mynum.show();
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // ConsumerIrManager exists only from KitKat on; below it ir stays null and every press
            // only vibrates and logs, because the senders skip both transmit and the toast on
            // those versions.
            ir = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
        }

        // These two commands are passed as literal strings rather than through the constants, and
        // like the others they are parsed once here, so each press only reuses the stored IR.
        findViewById(R.id.btn_ch_up).setOnClickListener(new IrClickListener(hexTowir("0000 006D 0000 0027 00AB 00AB 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0014 0013 0013 0013 0039 0013 0014 0013 0039 0013 0039 0013 0014 0013 0013 0013 0014 0013 00AC 0013 0013 0013 0014 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0014 0013 0013 0013 0014 0013 0039 0013 0039 0013 0014 0013 0039 0013 0013 0013 0039 0013 0039 0013 0039 0013 0013 0013 0013 0013 088C")));
        findViewById(R.id.btn_ch_down).setOnClickListener(new IrClickListener(hexTowir("0000 006E 0000 0027 00AA 00AA 0013 0013 0013 0013 0012 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0039 0012 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 00AA 0013 0013 0013 0013 0013 0013 0013 0013 0012 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0039 0013 0013 0013 0013 0013 0039 0012 0039 0013 0039 0013 0013 0013 0013 0013 087C")));
        // From here on every IrClickListener gets its IR built right now in onCreate; a malformed
        // constant therefore throws during activity creation, not on the first press.
        findViewById(R.id.btn_aud).setOnClickListener(new IrClickListener(hexTowir(btn_micro)));
        findViewById(R.id.btn_3D).setOnClickListener(new IrClickListener(hexTowir(btn_d3)));

        // Looked up on the dialog, not on the activity, since the digit and exit buttons belong to
        // the number layout set on mynum.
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

        // Navigation keys of the main layout, each bound to its own precomputed command.
        findViewById(R.id.btn_up).setOnClickListener(new IrClickListener(hexTowir(btn_UP)));
        findViewById(R.id.btn_right).setOnClickListener(new IrClickListener(hexTowir(btn_RIGHT)));
        findViewById(R.id.btn_ok).setOnClickListener(new IrClickListener(hexTowir(btn_ENTER)));
        findViewById(R.id.btn_down).setOnClickListener(new IrClickListener(hexTowir(btn_DOWN)));
        findViewById(R.id.btn_left).setOnClickListener(new IrClickListener(hexTowir(btn_LEFT)));

        // Colour, internet, repeat, return and reverse keys follow the same pattern: one parse at
        // creation and one transmit per press.
        findViewById(R.id.btn_INTERNET).setOnClickListener(new IrClickListener(hexTowir(btn_internet)));
        findViewById(R.id.btn_G).setOnClickListener(new IrClickListener(hexTowir(btn_Green)));
        findViewById(R.id.btn_B).setOnClickListener(new IrClickListener(hexTowir(btn_Blue)));
        findViewById(R.id.btn_Y).setOnClickListener(new IrClickListener(hexTowir(btn_Yellow)));
        findViewById(R.id.btn_rpt).setOnClickListener(new IrClickListener(hexTowir(btn_rpt)));
        findViewById(R.id.btn_rpt).setOnClickListener(new IrClickListener(hexTowir(btn_rpt)));
        findViewById(R.id.btn_return).setOnClickListener(new IrClickListener(hexTowir(btn_rtrn)));
        findViewById(R.id.btn_rvrs).setOnClickListener(new IrClickListener(hexTowir(btn_rvrs)));



        // Playback controls, again one IrClickListener per button.
        findViewById(R.id.btn_pause).setOnClickListener(new IrClickListener(hexTowir(btn_pse)));
        findViewById(R.id.btn_play).setOnClickListener(new IrClickListener(hexTowir(btn_ply)));
        findViewById(R.id.btn_stop).setOnClickListener(new IrClickListener(hexTowir(btn_stp)));






        // Power key with its own listener instead of IrClickListener so it can alternate between
        // the btn_on and btn_of strings.
        findViewById(R.id.btn_on).setOnClickListener(new View.OnClickListener() {
            // Held per listener instance and starting at true, so the first press after the
            // activity is created sends btn_on; a recreated activity builds a new listener and
            // starts at true again.
            private boolean eta = true;
            @Override
            public void onClick(final View view) {
                ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(100);
                // Unlike IrClickListener, this branch re-parses the string on every press, four
                // hexTowir calls in all (two for the logs, two for transmit).
                if (eta) {
                    Log.d("Remote", "frequency: " +hexTowir(btn_on).freq);
                    Log.d("Remote", "pattern: " +Arrays.toString(hexTowir(btn_on).pattern));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        // Without an emitter the user gets a long toast instead of a transmission.
                        if (ir != null && ir.hasIrEmitter()) {
                            ir.transmit(hexTowir(btn_on).freq,hexTowir(btn_on).pattern);
                        } else {
                            Toast.makeText(ray1.this, "IR emitter not available in your phone", Toast.LENGTH_LONG).show();
                        }
                    }

                    // The flag flips whether or not anything was sent, so on a phone without an
                    // emitter successive presses still alternate between the two branches.
                    eta = false;
                } else if (!eta) {
                    Log.d("Remote", "frequency: " +hexTowir(btn_of).freq);
                    Log.d("Remote", "pattern: " +Arrays.toString(hexTowir(btn_of).pattern));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        if (ir != null && ir.hasIrEmitter()) {
                            ir.transmit(hexTowir(btn_of).freq,hexTowir(btn_of).pattern);
                        } else {
                            Toast.makeText(ray1.this, "IR emitter not available in your phone", Toast.LENGTH_LONG).show();
                        }
                    }

                    eta = true;
                }
            }
        });



        // Both branches of this listener transmit btn_opn_cls, so eta_vol only alternates which
        // branch runs; every press sends the same command.
        findViewById(R.id.btn_cls).setOnClickListener(new View.OnClickListener() {
            // Starts at true for each new listener, like eta in the power listener.
            private boolean eta_vol = true;
            @Override
            public void onClick(final View view) {
                ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(100);
                if (eta_vol) {
                    Log.d("Remote", "frequency: " +hexTowir(btn_opn_cls).freq);
                    Log.d("Remote", "pattern: " +Arrays.toString(hexTowir(btn_opn_cls).pattern));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        if (ir != null && ir.hasIrEmitter()) {
                            ir.transmit(hexTowir(btn_opn_cls).freq,hexTowir(btn_opn_cls).pattern);
                        } else {
                            Toast.makeText(ray1.this, "IR emitter not available in your phone", Toast.LENGTH_LONG).show();
                        }
                    }

                    // Flipped after the send attempt, as in the power listener, regardless of
                    // whether an emitter was found.
                    eta_vol = false;
                } else if (!eta_vol) {
                    Log.d("Remote", "frequency: " +hexTowir(btn_opn_cls).freq);
                    Log.d("Remote", "pattern: " +Arrays.toString(hexTowir(btn_opn_cls).pattern));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        if (ir != null && ir.hasIrEmitter()) {
                            ir.transmit(hexTowir(btn_opn_cls).freq,hexTowir(btn_opn_cls).pattern);
                        } else {
                            Toast.makeText(ray1.this, "IR emitter not available in your phone", Toast.LENGTH_LONG).show();
                        }
                    }

                    eta_vol = true;
                }
            }
        });



    }

    // Pronto hex: drop the format word, read the carrier code, drop the two sequence lengths
    private IR hexTowir(final String s) {
        // Copied into an ArrayList because the fixed-size list from Arrays.asList does not support
        // remove; the word list is split on single spaces, so a double space would leave an empty
        // token and make a later parseInt throw.
        final List<String> pattern = new ArrayList<>(Arrays.asList(s.split(" ")));
        pattern.remove(0);
        // Parsed as hex, so the word 006D gives 109; a non-hex word throws NumberFormatException.
        final int code = Integer.parseInt(pattern.remove(0), 16);
        pattern.remove(0);
        // The two discarded length words are never checked, so pattern.size() below counts every
        // remaining word whatever the header says.
        pattern.remove(0);

        // The carrier code times the Pronto unit of 0.241246 microseconds gives one carrier period
        // in microseconds, and one million divided by that period gives hertz. For a code of 109
        // the period is 26.295814 microseconds, so freq truncates to 38028. A code of 0 divides by
        // 0.0, which gives infinity and casts to Integer.MAX_VALUE.
        final int freq = (int) (1000000 / (code * 0.241246));
        // Integer division: with freq 38028 this is 26 microseconds, a little under the exact
        // 26.296, so every duration is rounded down slightly. If freq exceeded one million it
        // would become 0 and every pattern entry 0.
        final int one_pulse = 1000000 / freq;
        final int[] ir = new int[pattern.size()];
        for (int i = 0; i < pattern.size(); i++) {
            // Each remaining word counts carrier cycles; for example word 0012 is 18 cycles and
            // becomes 18 × 26 = 468 microseconds, and 0038 is 56 cycles and becomes 1456.
            ir[i] = Integer.parseInt(pattern.get(i), 16) * one_pulse;
        }

        // A new IR is built on every call; nothing is cached.
        return new IR(freq, ir);
    }

    /**
     * Immutable pair of carrier frequency in hertz and pattern in microseconds, the two arguments
     * ConsumerIrManager.transmit takes; the constructor stores the array reference as given.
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
     * Sends one precomputed command per press; its onClick is the same sequence the two toggle
     * listeners repeat inline.
     */
    private class IrClickListener implements View.OnClickListener {

        /**
         * Fixed at construction, so the string is parsed once when the listener is made.
         */
        private final IR cmd;

        public IrClickListener(final IR cmd) {
            this.cmd = cmd;
        }

        /**
         * The vibration runs before the version and emitter checks, so it happens even when
         * nothing can be sent.
         */
        @Override
        public void onClick(final View view) {
            ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(100);

            Log.d("Remote", "frequency: " + cmd.freq);
            Log.d("Remote", "pattern: " + Arrays.toString(cmd.pattern));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // Checks ir, an outer-class field, each time, so the listener always uses whatever
                // onCreate stored.
                if (ir != null && ir.hasIrEmitter()) {
                    ir.transmit(cmd.freq, cmd.pattern);
                } else {
                    Toast.makeText(ray1.this, "IR emitter not available in your phone", Toast.LENGTH_LONG).show();
                }
            }

        }

    }



    /**
     * Builds the ad view under native_ad_container from the loaded ad's data and hands the view to
     * the SDK to track; it runs only from onAdLoaded, on the listener's callback.
     */
    private void inflateAd(NativeAd nativeAd) {
        // Detaches the ad from any views registered earlier so it can be registered again at the
        // end of this method.
        nativeAd.unregisterView();

        // Add the Native Ad to your app here
        nativeAdLayout = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        adView = (LinearLayout) inflater.inflate(R.layout.fbnativ, nativeAdLayout, false);
        // Added before the AdChoices lookup below, which searches the whole activity hierarchy, so
        // the ad_choices_container may sit inside the fbnativ layout that was just attached.
        nativeAdLayout.addView(adView);
        // Add the AdChoices icon
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
        // Cleared before adding so the container holds only this AdOptionsView.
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
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(
                nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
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
        // Dismissed before super.onDestroy so the dialog window is not left attached to a
        // destroyed activity.
        mynum.dismiss();
        // Releases the native ad; it runs even if no ad ever loaded, since the NativeAd object is
        // always created in onCreate.
        nativeAd.destroy();
        super.onDestroy();
    }
}
