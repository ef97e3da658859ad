/*
 * Drives a television remote screen that sends infrared codes through the phone's consumer IR
 * emitter and shows a native ad. During onCreate, hexTowir turns each fixed hex code for a plain
 * button into an IR that holds a carrier frequency and a microsecond pattern, and binds it to that
 * button through an IrClickListener. The power and open/close buttons have their own listeners,
 * which parse their codes on every click and keep a toggle flag. All senders share the ir field,
 * which is set only on KitKat or later, and they show a toast when no emitter is present. The ad
 * is requested at start and laid out by inflateAd only after the network reports it loaded, and
 * onDestroy releases both the number-pad dialog and the ad.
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
 * Activity behind the remote layout. The hex constants below are parsed rather than displayed, so
 * each must stay a list of hex words separated by single spaces, whose first four words form the
 * header that hexTowir consumes.
 */
@SuppressWarnings("unused")
public class ray3 extends AppCompatActivity {
    /**
     * Platform IR service, looked up in onCreate only when the device runs KitKat or later. On
     * older releases it stays null, and every sender checks for null before transmitting.
     */
    private ConsumerIrManager ir;
    /**
     * Codes in the form hexTowir reads: a four-word header whose second word sets the carrier
     * frequency, then on/off durations counted in carrier cycles. Each constant is wired to one
     * button in onCreate by name, so editing one changes what that button sends. A word that is
     * not valid hex makes Integer.parseInt throw, in onCreate for plain buttons or at press time
     * for the two toggles.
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
    private static final String btn_UP = "0000 006E 0000 0027 00AA 00AA 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0012 0039 0013 0013 0013 0013 0013 0013 0013 00AB 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 087D";
    private static final String btn_Red = "0000 006D 0000 0027 00AC 00AB 0012 0014 0012 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0038 0013 0039 0013 0013 0013 0013 0013 0013 0013 00AB 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0012 0039 0013 0039 0013 0039 0013 0039 0013 0039 0013 0013 0013 0039 0012 0039 0013 0013 0013 0F80";
    private static final String btn_LEFT = "0000 006E 0000 0027 00AA 00AA 0013 0013 0012 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 00AA 0013 0013 0012 0013 0013 0013 0012 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0012 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0039 0012 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 087A";
    private static final String btn_RIGHT = "0000 006E 0000 0027 00AA 00AA 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 00AA 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0878";
    private static final String btn_DOWN = "0000 006E 0000 0027 00AA 00AA 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 00AA 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0039 0013 0039 0013 0039 0013 0039 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0879";
    private static final String btn_ENTER = "0000 006E 0000 0027 00A9 00AA 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 00AA 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0879";
    private static final String btn_Green = "0000 006D 0000 0027 00AB 00AB 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0012 0039 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0012 0014 0012 00AC 0013 0013 0012 0014 0012 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0039 0013 0038 0013 0039 0013 0039 0013 0039 0013 0039 0013 0013 0013 0013 0013 0F7C";
    private static final String btn_Yellow = "0000 006D 0000 0027 00AC 00AA 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0012 0014 0012 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 00AB 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0012 0039 0013 0013 0013 0039 0013 0039 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0012 0039 0013 0013 0013 0013 0013 0013 0013 0039 0013 0F80";
    private static final String btn_Blue = "0000 006D 0000 0027 00AC 00AB 0012 0014 0012 0014 0012 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0012 0039 0013 0013 0013 0013 0013 0013 0013 00AB 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0012 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0039 0013 0039 0013 0013 0012 0039 0013 0F82";
    private static final String btn_of = "0000 006D 0000 0027 00AC 00AA 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0039 0012 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 00AB 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0012 0039 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0039 0013 0013 0012 0039 0013 0039 0013 0013 0013 0F80";
    private static final String btn_on = "0000 006D 0000 0027 00AC 00AA 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0039 0012 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 00AB 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0012 0039 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0039 0013 0013 0012 0039 0013 0039 0013 0013 0013 0F80";
    private static final String btn_down = "0000 006E 0000 0027 00AA 00AA 0013 0013 0013 0013 0012 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0039 0012 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 00AA 0013 0013 0013 0013 0013 0013 0013 0013 0012 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0039 0013 0013 0013 0013 0013 0039 0012 0039 0013 0039 0013 0013 0013 0013 0013 087C";
    private static final String btn_d3 = "0000 006D 0000 0027 00AC 00AA 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0038 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 00AB 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0012 0039 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0039 0012 0039 0013 0039 0013 0013 0013 0013 0013 0F7D";
    private static final String btn_micro = "0000 006D 0000 0027 00AB 00AB 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 00AB 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0039 0013 0039 0013 0039 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 04D8";
    private static final String btn_recode = "0000 006D 0000 0027 00AB 00AB 0013 0014 0013 0013 0013 0013 0013 0014 0013 0039 0013 0039 0013 0014 0013 0013 0013 0014 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0014 0013 0013 0013 00AB 0013 0014 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0014 0013 0014 0012 0014 0013 0039 0013 0039 0013 0039 0013 0013 0013 0039 0013 0039 0013 0039 0013 0039 0013 0013 0013 0013 0013 088C";
    private static final String btn_ply = "0000 006D 0000 0027 00AA 00AB 0013 0013 0013 0013 0013 0014 0013 0013 0013 0039 0013 0039 0013 0013 0013 0014 0013 0013 0013 0039 0013 0014 0013 0039 0013 0039 0013 0014 0013 0013 0013 0014 0013 00AB 0013 0013 0013 0014 0013 0013 0013 0013 0013 0014 0013 0013 0013 0014 0013 0013 0013 0013 0013 0039 0012 0014 0013 0039 0013 0039 0013 0039 0013 0039 0013 0039 0013 0039 0013 0013 0013 0039 0013 0014 0013 0888";
    private static final String btn_stp = "0000 006D 0000 0027 00AB 00AB 0013 0013 0013 0014 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0014 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0014 0013 00AC 0013 0013 0013 0014 0013 0013 0013 0014 0013 0013 0013 0039 0013 0014 0013 0013 0013 0014 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0039 0013 0039 0013 0039 0013 0013 0013 0039 0013 0014 0013 088C";
    private static final String btn_Exit = "0000 006D 0000 0027 00AB 00AB 0012 0014 0013 0014 0012 0014 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0014 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0014 0013 0013 0013 00AB 0013 0014 0013 0014 0012 0014 0013 0014 0013 0039 0013 0014 0013 0039 0013 0013 0013 0014 0013 0013 0013 0014 0013 0013 0013 0014 0013 0039 0013 0013 0013 0039 0013 0039 0013 0039 0013 0039 0013 0039 0013 0889";
    static private final String btn_pse = "0000 006D 0000 0027 00AB 00AB 0013 0014 0013 0013 0013 0014 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0014 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0014 0013 0013 0013 00AB 0013 0014 0013 0013 0013 0014 0013 0013 0013 0039 0013 0039 0013 0014 0013 0013 0013 0014 0013 0039 0013 0014 0013 0039 0013 0013 0013 0014 0013 0039 0013 0039 0013 0039 0013 0014 0013 0039 0012 0014 0013 088A";
    static private final String btn_opn_cls = "0000 006D 0000 0027 00AB 00AB 0013 0014 0013 0013 0013 0014 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0014 0013 0039 0013 0014 0013 0039 0013 0039 0013 0013 0013 0014 0013 0013 0013 00AC 0013 0014 0013 0013 0013 0014 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0014 0013 0013 0013 0014 0013 0039 0013 0039 0013 0039 0013 0013 0013 0013 0013 0039 0013 003A 0013 0039 0013 0014 0013 088F";
    static private final String btn_intern = "0000 006D 0000 0027 00AB 00AB 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0012 0039 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0012 00AC 0013 0013 0013 0013 0012 0014 0012 0014 0012 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0039 0013 0039 0013 0039 0012 0039 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0F82";
    static private final String btn_recode_pause = "0000 006D 0000 0027 00AB 00AB 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0012 0014 0012 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 00AB 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0012 0039 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0039 0013 0039 0013 0013 0012 0039 0013 0039 0013 0039 0013 0013 0013 0013 0013 0F83";
    static private final String btn_up = "0000 006D 0000 0027 00AB 00AB 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0014 0013 0013 0013 0039 0013 0014 0013 0039 0013 0039 0013 0014 0013 0013 0013 0014 0013 00AC 0013 0013 0013 0014 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0014 0013 0013 0013 0014 0013 0039 0013 0039 0013 0014 0013 0039 0013 0013 0013 0039 0013 0039 0013 0039 0013 0013 0013 0013 0013 088C";
    /**
     * Root of the inflated ad layout; it stays null until inflateAd runs, which only happens after
     * a successful load.
     */
    private LinearLayout adView;
    /**
     * Container from the activity layout that receives adView; it is looked up in inflateAd, not
     * in onCreate.
     */
    private NativeAdLayout nativeAdLayout;
    /**
     * Dialog holding the number pad. Its content is set once in onCreate, before its buttons are
     * looked up, and onDestroy dismisses it.
     */
    private Dialog mynum;
    /**
     * Tapping this view opens the number pad dialog.
     */
    private TextView number;
    private ImageView btn_onn,btn_opn_clsn;
    /**
     * Ad instance shared by the load listener, inflateAd and onDestroy. It is assigned in onCreate
     * before loading starts, so onDestroy can call destroy on it even if the load never succeeded.
     */
    private NativeAd nativeAd;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below; otherwise the lookups return
        // null and the setOnClickListener calls throw.
        setContentView(R.layout.activity_ray2);

        // The ad network is initialised before the NativeAd is built and loaded on the following
        // lines.
        AudienceNetworkAds.initialize(this);
        // The placement id comes from a string resource, so changing that resource changes which
        // ad unit is requested.
        nativeAd = new NativeAd(this, getString(R.string.nativ1));
        // Only onAdLoaded reacts. Errors, clicks, impressions and media downloads are ignored, so
        // after a failed load no ad view is ever added and the container keeps whatever the layout
        // gave it.
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Uses the nativeAd field, which was assigned before loadAd was called, so it is
                // already set when this callback fires.
                inflateAd(nativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        // Loading runs in the background: the rest of onCreate carries on, and the ad appears
        // later through onAdLoaded.
        nativeAd.loadAd();
        // Built with the activity as its context so the pad shows over this screen.
        mynum = new Dialog(this);
        number = findViewById(R.id.number);
        // Content must be set here, before the mynum.findViewById calls below. The pad buttons
        // live only in the dialog's layout, not in the activity's.
        mynum.setContentView(R.layout.number);
        number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A transparent window background lets the pad's own layout define its visible
                // shape instead of the default dialog frame.
                mynum.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                mynum.show();
            }
        });
        // ConsumerIrManager exists from KitKat on. On older devices ir stays null, and every
        // sender skips the transmit call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ir = ((ConsumerIrManager)this.getSystemService(CONSUMER_IR_SERVICE));
        }
        // Each IrClickListener receives an IR computed once here, so a bad code fails while the
        // screen opens rather than on a press, and presses do no parsing. For example, a header
        // frequency word of 0x64 (100) yields 41451 Hz and a 24-microsecond unit, as traced in
        // hexTowir.
        findViewById(R.id.btn_ch_up).setOnClickListener(new IrClickListener(hexTowir(btn_up)));
        findViewById(R.id.btn_ch_down).setOnClickListener(new IrClickListener(hexTowir(btn_down)));
        findViewById(R.id.btn_aud).setOnClickListener(new IrClickListener(hexTowir(btn_micro)));
        findViewById(R.id.btn_3D).setOnClickListener(new IrClickListener(hexTowir(btn_d3)));
        // The ten digit keys and the exit key are looked up on the dialog, not the activity.
        // Pressing them transmits but leaves the dialog open.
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
        // Navigation, colour and media keys come from the activity layout. The uppercase btn_UP
        // and lowercase btn_up constants are separate codes: the btn_up view sends btn_UP, while
        // the btn_ch_up view sends btn_up.
        findViewById(R.id.btn_up).setOnClickListener(new IrClickListener(hexTowir(btn_UP)));
        findViewById(R.id.btn_right).setOnClickListener(new IrClickListener(hexTowir(btn_RIGHT)));
        findViewById(R.id.btn_ok).setOnClickListener(new IrClickListener(hexTowir(btn_ENTER)));
        findViewById(R.id.btn_down).setOnClickListener(new IrClickListener(hexTowir(btn_DOWN)));
        findViewById(R.id.btn_left).setOnClickListener(new IrClickListener(hexTowir(btn_LEFT)));
        findViewById(R.id.btn_R).setOnClickListener(new IrClickListener(hexTowir(btn_Red)));
        findViewById(R.id.btn_G).setOnClickListener(new IrClickListener(hexTowir(btn_Green)));
        findViewById(R.id.btn_B).setOnClickListener(new IrClickListener(hexTowir(btn_Blue)));
        findViewById(R.id.btn_Y).setOnClickListener(new IrClickListener(hexTowir(btn_Yellow)));
        findViewById(R.id.btn_www).setOnClickListener(new IrClickListener(hexTowir(btn_intern)));
        findViewById(R.id.btn_rcrd_ps).setOnClickListener(new IrClickListener(hexTowir(btn_recode_pause)));
        findViewById(R.id.btn_rcrd).setOnClickListener(new IrClickListener(hexTowir(btn_recode)));
        findViewById(R.id.btn_pause).setOnClickListener(new IrClickListener(hexTowir(btn_pse)));
        findViewById(R.id.btn_play).setOnClickListener(new IrClickListener(hexTowir(btn_ply)));
        findViewById(R.id.btn_stop).setOnClickListener(new IrClickListener(hexTowir(btn_stp)));
        // Power key. Its listener keeps its own flag instead of a precomputed IR and parses the
        // chosen code on each click.
        findViewById(R.id.btn_on).setOnClickListener(new View.OnClickListener() {


            // Starts true, so the first press sends btn_on, the second sends btn_of, and so on.
            // The flag lives only as long as this listener, resets to true whenever the activity
            // is created again, and is never read back from the television.
            private boolean eta = true;

            @Override
            public void onClick(final View view) {

                ((Vibrator)getSystemService(Context.VIBRATOR_SERVICE)).vibrate(100);

                // The else-if below is equivalent to a plain else, because a boolean is either
                // true or false.
                if (eta) {
                    IR cmd = hexTowir(btn_on);

                    // Logs the parsed frequency and the full pattern array under the tag Remote.
                    Log.d("Remote", "frequency: " + cmd.freq);
                    Log.d("Remote", "pattern: " + Arrays.toString(cmd.pattern));
                    // Below KitKat nothing is sent and no toast is shown; the press only vibrates
                    // and logs.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        // hasIrEmitter covers devices that provide the service but have no emitter
                        // hardware.
                        if (ir != null && ir.hasIrEmitter()) {
                            ir.transmit(cmd.freq, cmd.pattern);
                        } else {
                            Toast.makeText(ray3.this, "IR emitter not available in your phone", Toast.LENGTH_LONG).show();
                        }
                    }
                    // Flipped whether or not a transmission happened, so even with no emitter the
                    // next press picks btn_of.
                    eta = false;
                } else if (!eta) {
                    IR cmd = hexTowir(btn_of);

                    Log.d("Remote", "frequency: " + cmd.freq);
                    Log.d("Remote", "pattern: " + Arrays.toString(cmd.pattern));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        if (ir != null && ir.hasIrEmitter()) {
                            ir.transmit(cmd.freq, cmd.pattern);
                        } else {
                            Toast.makeText(ray3.this, "IR emitter not available in your phone", Toast.LENGTH_LONG).show();
                        }
                    }
                    // Reset so that the next press sends btn_on again.
                    eta = true;
                }
            }
        });
        // Open/close key, built like the power toggle but with its own flag, eta_vol.
        findViewById(R.id.btn_cls).setOnClickListener(new View.OnClickListener() {

            // Starts true and flips on every press, independently of the power key's flag.
            private boolean eta_vol = true;

            @Override
            public void onClick(final View v) {
                ((Vibrator)getSystemService(Context.VIBRATOR_SERVICE)).vibrate(100);
                if (eta_vol) {
                    // Both branches transmit btn_opn_cls, so every press sends the same code; the
                    // flag only records which branch ran last.
                    IR cmd = hexTowir(btn_opn_cls);

                    Log.d("Remote", "frequency: " + cmd.freq);
                    Log.d("Remote", "pattern: " + Arrays.toString(cmd.pattern));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        if (ir != null && ir.hasIrEmitter()) {
                            ir.transmit(cmd.freq, cmd.pattern);
                        } else {
                            Toast.makeText(ray3.this, "IR emitter not available in your phone", Toast.LENGTH_LONG).show();
                        }
                    }
                    eta_vol = false;
                } else if (!eta_vol) {
                    IR cmd = hexTowir(btn_opn_cls);

                    Log.d("Remote", "frequency: " + cmd.freq);
                    Log.d("Remote", "pattern: " + Arrays.toString(cmd.pattern));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        if (ir != null && ir.hasIrEmitter()) {
                            ir.transmit(cmd.freq, cmd.pattern);
                        } else {
                            Toast.makeText(ray3.this, "IR emitter not available in your phone", Toast.LENGTH_LONG).show();
                        }
                    }
                    eta_vol = true;
                }
            }
        });
    }

    // Converts a Pronto hex code into a carrier frequency and a pattern of durations in microseconds.
    private IR hexTowir(final String irData) {
        // Splitting on a single space means a doubled or leading space yields an empty word, which
        // Integer.parseInt rejects with NumberFormatException. The ArrayList copy is needed
        // because the list from Arrays.asList has a fixed size and would throw on remove.
        List<String> lst = new ArrayList<String>(Arrays.asList(irData.split(" ")));

        // Drops the first header word without checking it.
        lst.remove(0);
        // The second word, read as hex, is the code from which the carrier frequency is derived.
        int frequency = Integer.parseInt(lst.remove(0), 16);
        // The third and fourth header words are discarded, and all following words are kept, so
        // the pattern length is the word count minus four. A string with fewer than four words
        // makes remove throw IndexOutOfBoundsException.
        lst.remove(0);
        lst.remove(0);
        // Converts the code to hertz as 1000000 divided by (code times 0.241246), truncated by the
        // int cast. For example, code 100 gives 1000000 / 24.1246, about 41451.46, which is stored
        // as 41451.
        frequency = (int) (1000000L / (frequency * 0.241246));

        // Microseconds per carrier cycle, computed by integer division, so the fraction is
        // dropped. With 41451 Hz the exact value is about 24.12 but unit becomes 24, so every
        // duration comes out slightly short.
        int unit = 1000000 / frequency;

        // Each remaining word becomes one entry, so the array alternates on and off times in the
        // same order as the source string.
        int[] pattern = new int[lst.size()];
        for (int i = 0; i < lst.size(); i++) {
            // Multiplying the cycle count by unit gives microseconds, the unit that
            // ConsumerIrManager.transmit expects. For example, word 0x10 (16) at a unit of 24
            // yields 384.
            pattern[i] = Integer.parseInt(lst.get(i), 16) * unit;
        }

        // Each call builds a new array and a new IR, so no two buttons share a pattern instance.
        return new IR(frequency, pattern);
    }

    /**
     * Listener for every key without toggle behaviour. It holds one precomputed code and reads the
     * activity's ir field at click time, which onCreate has already set or left null by then.
     */
    private class IrClickListener implements View.OnClickListener {
        /**
         * Fixed at construction, so the same IR is sent on every press.
         */
        private final IR cmd;

        public IrClickListener(final IR cmd) {
            this.cmd = cmd;
        }

        @Override
        public void onClick(final View view) {

            ((Vibrator)getSystemService(Context.VIBRATOR_SERVICE)).vibrate(100);

            Log.d("Remote", "frequency: " + cmd.freq);
            Log.d("Remote", "pattern: " + Arrays.toString(cmd.pattern));
            // Same guard as the toggle listeners: below KitKat the press only vibrates and logs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (ir != null && ir.hasIrEmitter()) {
                    ir.transmit(cmd.freq, cmd.pattern);
                } else {
                    // The toast uses the enclosing activity as its context, reached from the inner
                    // class through ray3.this.
                    Toast.makeText(ray3.this, "IR emitter not available in your phone", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Holder whose fields are set once: the carrier frequency in hertz and the alternating on/off
     * durations in microseconds, in the form passed to ConsumerIrManager.transmit.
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
     * Lays out a loaded ad. It unregisters any earlier binding, inflates the ad layout into the
     * container, fills in the ad's text and registers the views that respond to clicks.
     */
    private void inflateAd(NativeAd nativeAd) {
        // Clears views bound by an earlier registerViewForInteraction so the ad is not tied to two
        // layouts at once.
        nativeAd.unregisterView();

        nativeAdLayout = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with attachToRoot false so the layout params come from the container, while the
        // view itself is added explicitly on the next line.
        adView = (LinearLayout) inflater.inflate(R.layout.fbnativ, nativeAdLayout, false);
        nativeAdLayout.addView(adView);

        // Looked up on the activity rather than on adView. After addView the inflated layout is
        // part of the activity's hierarchy, so this lookup can also find a container inside it.
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
        // Removing existing children first keeps a single options view in the container.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // These ids must exist in the fbnativ layout. A missing id leaves its variable null, and
        // the setText calls below then throw.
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
        // INVISIBLE rather than GONE keeps the button's space in the layout. The text on the next
        // line is set even when the button is hidden.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and the call-to-action button are registered as clickable; the body,
        // social context and sponsored label are not.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle );
        clickableViews.add(nativeAdCallToAction);

        // Binds the ad to the inflated root, together with the media and icon views whose content
        // the SDK supplies.
        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }


    @Override
    protected void onDestroy() {
        // Dismissing the dialog before the activity goes away keeps its window from outliving the
        // activity, which Android would report as a leaked window.
        mynum.dismiss();
        // Releases the ad whether or not it ever loaded, since the field was set in onCreate.
        nativeAd.destroy();
        super.onDestroy();
    }
}
