/*
 * Turns a phone with an infrared emitter into a remote control. Each on-screen key sends a fixed
 * IR code through ConsumerIrManager, and the digit keys sit in a pop-up dialog that opens when the
 * number view is tapped. Each code starts as a space-separated hex string constant. new_ir turns
 * it into an IR object holding a carrier frequency and a duration pattern, and a click listener
 * sends that object with ConsumerIrManager.transmit after a short vibration and a log line.
 * onCreate also starts an asynchronous Audience Network native ad load. When the ad arrives,
 * inflateAd builds it into the ad container, and onDestroy releases both the dialog and the ad.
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
 * Activity whose onCreate wires every remote key to a parsed IR command. The constants, the two
 * inner classes and new_ir below exist only to feed that wiring, and they all share the ir field
 * set in onCreate.
 */
public class dvd2 extends AppCompatActivity {

    /**
     * Holds the view inflated by the last inflateAd call, so it stays null until an ad has loaded.
     */
    private LinearLayout adView;// Native Ad
    /**
     * Container looked up in inflateAd, not in onCreate, so it is also null until the first ad
     * load succeeds.
     */
    private NativeAdLayout nativeAdLayout;// Native Ad
    /**
     * Created unconditionally in onCreate and destroyed in onDestroy, so onDestroy can call it
     * without a null check.
     */
    private NativeAd nativeAd;// Native Ad
    /**
     * Tapping this view is the only way the code opens the number dialog.
     */
    private TextView number;
    /**
     * Built once per activity instance and shown again on every tap of number. It must be
     * dismissed in onDestroy so its window does not outlive the activity.
     */
    private Dialog mynum;
    private ImageView btn_opn_clsn;
    private ImageView btn_onn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dvd2);

        // The SDK is initialized before the NativeAd object is created and before loadAd runs, so
        // the load below starts with an initialized SDK.
        AudienceNetworkAds.initialize(this);

        // The placement id comes from a string resource, so switching placements needs no code
        // change here.
        nativeAd = new NativeAd(this, getString(R.string.nativ1));// Native Ad

        // Only onAdLoaded does any work. A failed load reaches onError, which does nothing, so the
        // ad container simply stays empty and the remote keeps working.
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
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

        // The load finishes asynchronously through the listener above, so the rest of onCreate
        // runs without waiting for it.
        nativeAd.loadAd();

        mynum = new Dialog(this);

        number = findViewById(R.id.number);
        // The dialog's content must be set before the lookups on mynum below. Otherwise
        // Dialog.findViewById returns null and the setOnClickListener calls throw a
        // NullPointerException during onCreate.
        mynum.setContentView(R.layout.number);

        number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Replaces the dialog window's default background with a transparent one before
                // every show, so only the number layout's own drawing appears behind the keys.
                mynum.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                mynum.show();
            }
        });
        // ConsumerIrManager exists only from API 19. Below that, ir stays null, and every
        // listener's own version check skips transmitting without any message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ir = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
        }

        // Each new_ir call in these registrations runs once, here in onCreate, and the listener
        // keeps the parsed IR. A malformed constant therefore throws at startup, not on a tap.
        findViewById(R.id.btn_ch_up).setOnClickListener(new IrClickListener(new_ir(btn_up)));
        findViewById(R.id.btn_ch_down).setOnClickListener(new IrClickListener(new_ir(btn_down)));

        // The digit and exit keys live in the dialog's layout, so they are looked up on mynum, not
        // on the activity. No listener here dismisses the dialog, the exit key included, so
        // several digits can be sent in a row while it stays open.
        mynum.findViewById(R.id.btn_0).setOnClickListener(new IrClickListener(new_ir(btn_0)));
        mynum.findViewById(R.id.btn_1).setOnClickListener(new IrClickListener(new_ir(btn_1)));
        mynum.findViewById(R.id.btn_2).setOnClickListener(new IrClickListener(new_ir(btn_2)));
        mynum.findViewById(R.id.btn_3).setOnClickListener(new IrClickListener(new_ir(btn_3)));
        mynum.findViewById(R.id.btn_4).setOnClickListener(new IrClickListener(new_ir(btn_4)));
        mynum.findViewById(R.id.btn_5).setOnClickListener(new IrClickListener(new_ir(btn_5)));
        mynum.findViewById(R.id.btn_6).setOnClickListener(new IrClickListener(new_ir(btn_6)));
        mynum.findViewById(R.id.btn_7).setOnClickListener(new IrClickListener(new_ir(btn_7)));
        mynum.findViewById(R.id.btn_8).setOnClickListener(new IrClickListener(new_ir(btn_8)));
        mynum.findViewById(R.id.btn_9).setOnClickListener(new IrClickListener(new_ir(btn_9)));
        mynum.findViewById(R.id.btn_exit).setOnClickListener(new IrClickListener(new_ir(btn_Exit)));

        // Case matters among the constants. The view btn_ch_up sends btn_up, while the view btn_up
        // sends btn_UP, and these are two different strings.
        findViewById(R.id.btn_up).setOnClickListener(new IrClickListener(new_ir(btn_UP)));
        findViewById(R.id.btn_right).setOnClickListener(new IrClickListener(new_ir(btn_RIGHT)));
        findViewById(R.id.btn_ok).setOnClickListener(new IrClickListener(new_ir(btn_ENTER)));
        findViewById(R.id.btn_down).setOnClickListener(new IrClickListener(new_ir(btn_DOWN)));
        findViewById(R.id.btn_R).setOnClickListener(new IrClickListener(new_ir(btn_Red)));
        findViewById(R.id.btn_G).setOnClickListener(new IrClickListener(new_ir(btn_Green)));
        findViewById(R.id.btn_B).setOnClickListener(new IrClickListener(new_ir(btn_Blue)));
        findViewById(R.id.btn_Y).setOnClickListener(new IrClickListener(new_ir(btn_Yellow)));
        findViewById(R.id.btn_left).setOnClickListener(new IrClickListener(new_ir(btn_LEFT)));
        findViewById(R.id.btn_rpt).setOnClickListener(new IrClickListener(new_ir(btn_rpt)));
        findViewById(R.id.btn_return).setOnClickListener(new IrClickListener(new_ir(btn_rtrn)));

        // Playback keys use the same one-shot parsing as the keys above.
        findViewById(R.id.btn_rvrs).setOnClickListener(new IrClickListener(new_ir(btn_rvrs)));
        findViewById(R.id.btn_pause).setOnClickListener(new IrClickListener(new_ir(btn_pse)));
        findViewById(R.id.btn_play).setOnClickListener(new IrClickListener(new_ir(btn_ply)));
        findViewById(R.id.btn_stop).setOnClickListener(new IrClickListener(new_ir(btn_stp)));

        // Each of these source keys sends one fixed code per tap, with no state kept between taps.
        findViewById(R.id.btn_aud).setOnClickListener(new IrClickListener(new_ir(btn_audio)));
        findViewById(R.id.btn_tv_radio).setOnClickListener(new IrClickListener(new_ir(btn_radio)));
        findViewById(R.id.btn_usb).setOnClickListener(new IrClickListener(new_ir(btn_usb)));
        findViewById(R.id.btn_tv_dvd).setOnClickListener(new IrClickListener(new_ir(btn_dvd)));

        // Power uses its own listener rather than IrClickListener. It re-parses btn_on with new_ir
        // on every use, four times per tap.
        findViewById(R.id.btn_on).setOnClickListener(new View.OnClickListener() {
            // The flag belongs to this one listener instance. It starts true on each creation of
            // the activity and flips on every tap, so it is not kept across recreation.
            private boolean eta = true;

            @Override
            public void onClick(final View view) {
                ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(100);// It would vibrate for 100 milliseconds.
                // Both branches log, check the guard and transmit the same btn_on code. They
                // differ only in the value left in eta afterwards, so every tap sends the same
                // signal.
                if (eta) {
                    // The log lines parse their own copies of the command, so they show what the
                    // transmit call below will rebuild and send.
                    Log.d("Remote", "frequency: " + new_ir(btn_on).freq);
                    Log.d("Remote", "pattern: " + Arrays.toString(new_ir(btn_on).pattern));

                    // Same guard as in IrClickListener: API 19 or higher, a non-null manager, and a
                    // real emitter. Otherwise a toast is shown, but only on API 19 or higher.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        if (ir != null && ir.hasIrEmitter()) {
                            // The frequency and the pattern come from two separate parses of the
                            // same string. Because the parse is deterministic, they always match
                            // each other.
                            ir.transmit(new_ir(btn_on).freq, new_ir(btn_on).pattern);
                        } else {
                            Toast.makeText(dvd2.this, "IR emitter not available in your phone", Toast.LENGTH_LONG).show();
                        }
                    }

                    // Flipping the flag here means the next tap takes the other branch.
                    eta = false;
                } else if (!eta) {
                    Log.d("Remote", "frequency: " + new_ir(btn_on).freq);
                    Log.d("Remote", "pattern: " + Arrays.toString(new_ir(btn_on).pattern));

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        if (ir != null && ir.hasIrEmitter()) {
                            ir.transmit(new_ir(btn_on).freq, new_ir(btn_on).pattern);
                        } else {
                            Toast.makeText(dvd2.this, "IR emitter not available in your phone", Toast.LENGTH_LONG).show();
                        }
                    }

                    eta = true;
                }
            }
        });

        findViewById(R.id.btn_cls).setOnClickListener(new View.OnClickListener() {
            // A separate flag from the power listener's eta, so toggling one never affects the
            // other.
            private boolean eta_vol = true;

            @Override
            public void onClick(View v) {
                ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(100);// It would vibrate for 100 milliseconds.
                // Same structure as the power listener, but for btn_opn_cls: the same code is
                // logged and sent whichever branch runs.
                if (eta_vol) {
                    Log.d("Remote", "frequency: " + new_ir(btn_opn_cls).freq);
                    Log.d("Remote", "pattern: " + Arrays.toString(new_ir(btn_opn_cls).pattern));

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        if (ir != null && ir.hasIrEmitter()) {
                            // This also parses btn_opn_cls twice, once for the frequency and once
                            // for the pattern, on every tap.
                            ir.transmit(new_ir(btn_opn_cls).freq, new_ir(btn_opn_cls).pattern);
                        } else {
                            Toast.makeText(dvd2.this, "IR emitter not available in your phone", Toast.LENGTH_LONG).show();
                        }
                    }

                    // The flag alternates between taps but changes nothing about what is
                    // transmitted.
                    eta_vol = false;
                } else if (!eta_vol) {
                    Log.d("Remote", "frequency: " + new_ir(btn_opn_cls).freq);
                    Log.d("Remote", "pattern: " + Arrays.toString(new_ir(btn_opn_cls).pattern));

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        if (ir != null && ir.hasIrEmitter()) {
                            ir.transmit(new_ir(btn_opn_cls).freq, new_ir(btn_opn_cls).pattern);
                        } else {
                            Toast.makeText(dvd2.this, "IR emitter not available in your phone", Toast.LENGTH_LONG).show();
                        }
                    }

                    eta_vol = true;
                }

            }
        });
    }

    /**
     * Each constant is a string of four-digit hex words separated by single spaces, which is the
     * layout new_ir expects. new_ir skips the first word, reads the second as the frequency word,
     * skips the third and fourth, and treats every word after those as one duration. Two spaces in
     * a row would yield an empty word and make Integer.parseInt throw.
     */
    private static final String btn_0 = "0000 006D 0000 0027 00AB 00AB 0013 0013 0013 0013 0012 0014 0012 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 00AB 0013 0013 0013 0013 0013 0013 0013 0038 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0039 0013 0038 0013 0039 0013 0039 0013 0039 0013 0039 0013 0013 0013 0900";
    private static final String btn_1 = "0000 006E 0000 0027 00AA 00AB 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0012 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 00AB 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0012 0014 0012 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0039 0012 0039 0013 0039 0013 0039 0013 0013 0013 0900";
    private static final String btn_2 = "0000 006E 0000 0027 00AB 00AA 0012 0014 0012 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0012 00AB 0013 0013 0013 0013 0012 0014 0012 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0012 0014 0012 0039 0013 0039 0013 0039 0013 0039 0013 0039 0013 0013 0013 0900";
    private static final String btn_3 = "0000 006E 0000 0027 00AB 00A9 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0012 0014 0012 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 00AA 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0039 0013 0013 0013 0013 0012 0014 0012 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0039 0013 0039 0013 0039 0013 0039 0012 0039 0013 0013 0013 0900";
    private static final String btn_4 = "0000 006E 0000 0027 00AA 00AA 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0012 0039 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 00AA 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0012 0014 0012 0039 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0039 0013 0013 0013 0038 0013 0039 0013 0039 0013 0039 0013 0013 0013 0900";
    private static final String btn_5 = "0000 006E 0000 0027 00AB 00A9 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0012 0014 0012 0013 0013 00AB 0012 0014 0012 0014 0012 0013 0013 0039 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0012 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0039 0013 0039 0013 0013 0012 0900";
    private static final String btn_6 = "0000 006D 0000 0027 00AB 00AB 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0012 0014 0012 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 00AB 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0012 0014 0012 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0039 0013 0039 0012 0039 0013 0039 0013 0013 0013 0900";
    private static final String btn_7 = "0000 006E 0000 0027 00AA 00AB 0013 0013 0013 0013 0013 0013 0012 0014 0012 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 00AB 0013 0013 0013 0013 0013 0013 0013 0039 0012 0039 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0012 0014 0012 0039 0013 0039 0013 0039 0013 0039 0013 0013 0013 0900";
    private static final String btn_8 = "0000 006E 0000 0027 00AB 00A9 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0012 0014 0012 0013 0013 0013 0013 00AB 0012 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0039 0012 0039 0013 0039 0013 0039 0013 0013 0013 0039 0013 0039 0013 0039 0012 0014 0012 0900";
    private static final String btn_9 = "0000 006E 0000 0027 00AA 00AB 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0012 0014 0012 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 00AB 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0012 0039 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0039 0012 0039 0013 0039 0013 0013 0013 0900";
    private static final String btn_Blue = "0000 006D 0000 0027 00AC 00AB 0012 0014 0012 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0012 0014 0012 00AC 0013 0013 0013 0013 0012 0014 0012 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0012 0014 0012 0039 0013 0039 0013 0039 0013 0039 0013 0013 0013 0039 0013 0900";
    private static final String btn_DOWN = "0000 006D 0000 0027 00AB 00AB 0013 0013 0013 0013 0012 0014 0013 0013 0013 0013 0013 0039 0012 0014 0012 0014 0013 0013 0013 0013 0013 0013 0013 0013 0012 0014 0012 0013 0013 0013 0013 0013 0013 00AC 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0039 0012 0039 0013 0013 0013 0014 0012 0039 0013 0039 0013 0039 0013 0039 0013 0014 0012 0014 0012 0039 0013 0039 0012 0014 0013 088D";
    private static final String btn_ENTER = "0000 006D 0000 0027 00AB 00AB 0012 0014 0012 0013 0013 0013 0013 0013 0013 0013 0012 0039 0013 0013 0013 0013 0013 0013 0013 0014 0012 0014 0013 0013 0013 0013 0013 0013 0013 0013 0013 0014 0012 00AC 0013 0013 0013 0013 0012 0014 0012 0039 0013 0039 0012 0039 0013 0013 0013 0039 0012 0039 0013 0013 0013 0013 0012 0039 0013 0013 0013 0013 0013 0039 0012 0013 0013 0013 0013 0039 0012 0039 0013 0013 0013 088B";
    private static final String btn_Exit = "0000 006D 0000 0027 00AB 00AB 0013 0013 0013 0013 0013 0013 0013 0014 0012 0014 0012 0039 0013 0013 0013 0014 0012 0014 0012 0013 0013 0013 0013 0013 0013 0013 0013 0014 0012 0014 0012 0013 0013 00AC 0012 0014 0012 0013 0013 0013 0013 0039 0012 0039 0013 0013 0013 0039 0012 0014 0013 0013 0013 0013 0013 0013 0013 0013 0013 0014 0012 0039 0013 0013 0013 0039 0012 0039 0013 0039 0012 0039 0013 0039 0013 088B";
    private static final String btn_Green = "0000 006D 0000 0027 00AC 00AA 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0013 0012 0014 0012 0014 0012 0013 0013 0013 0013 0013 0013 0013 0013 00AB 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0012 0039 0013 0039 0013 0039 0013 0039 0013 0039 0013 0039 0013 0039 0012 0013 0013 0013 0013 0900";
    private static final String btn_LEFT = "0000 006D 0000 0027 00AB 00AB 0013 0013 0013 0014 0012 0014 0012 0013 0013 0013 0013 0039 0012 0014 0012 0013 0013 0013 0013 0013 0013 0013 0013 0013 0012 0014 0012 0013 0013 0013 0013 0013 0013 00AB 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0014 0012 0039 0013 0039 0012 0014 0012 0013 0013 0039 0013 0039 0012 0013 0013 0039 0013 0014 0012 0014 0013 0039 0013 0039 0012 0014 0013 088B";
    private static final String btn_RIGHT = "0000 006D 0000 0027 00AB 00AB 0013 0013 0013 0013 0013 0013 0013 0014 0012 0014 0013 0039 0013 0013 0013 0014 0012 0014 0012 0013 0013 0013 0013 0013 0013 0013 0012 0014 0012 0014 0012 0013 0013 00AC 0012 0014 0012 0013 0013 0013 0013 0039 0012 0039 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0014 0012 0039 0013 0013 0013 0039 0012 0039 0013 0013 0013 0013 0013 0039 0013 0039 0013 0014 0012 088A";
    private static final String btn_Red = "0000 006D 0000 0027 00AB 00AB 0013 0013 0012 0014 0012 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 00AB 0013 0013 0013 0013 0013 0013 0012 0039 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0039 0013 0039 0013 0038 0013 0039 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0900";
    private static final String btn_UP = "0000 006D 0000 0027 00AB 00AB 0013 0013 0013 0013 0013 0013 0013 0013 0012 0014 0012 0039 0013 0013 0013 0013 0012 0014 0012 0014 0013 0013 0013 0013 0013 0013 0013 0013 0012 0014 0012 0014 0013 00AC 0013 0014 0012 0014 0013 0013 0013 0039 0013 0039 0013 0039 0013 0039 0013 0013 0013 0039 0013 0014 0012 0014 0012 0039 0013 0013 0013 0014 0012 0014 0012 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 088B";
    private static final String btn_Yellow = "0000 006D 0000 0027 00AB 00AB 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0038 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 00AB 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0012 0039 0013 0013 0013 0039 0013 0039 0013 0039 0013 0013 0013 0039 0013 0013 0012 0014 0012 0039 0013 0013 0013 0013 0013 0013 0013 0039 0013 0900";
    private static final String btn_audio = "0000 006D 0000 0027 00AC 00AA 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0012 0014 0012 0013 0013 0013 0013 0013 0013 00AC 0012 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0038 0013 0013 0013 0039 0013 0039 0013 0039 0013 0039 0013 0039 0013 0039 0012 0900";
    private static final String btn_down = "0000 006D 0000 0027 00AB 00AB 0012 0014 0013 0013 0013 0013 0013 0013 0013 0013 0012 0039 0013 0013 0013 0013 0013 0013 0012 0014 0013 0014 0013 0013 0013 0013 0013 0013 0013 0013 0012 0014 0012 00AC 0013 0013 0013 0014 0012 0014 0013 0039 0013 0013 0012 0039 0013 0039 0013 0013 0012 0014 0012 0013 0013 0039 0013 0039 0012 0039 0013 0013 0012 0014 0012 0039 0013 0039 0012 0039 0013 0013 0013 0013 0013 088B";
    private static final String btn_dvd = "0000 006E 0000 0027 00AA 00AB 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0012 0014 0012 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 00AB 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0038 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0039 0013 0039 0012 0039 0013 0013 0013 0039 0013 0900";
    private static final String btn_of = "0000 006E 0000 0027 00AA 00AA 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0012 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 00AA 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0012 0014 0012 0013 0013 0039 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0039 0012 0013 0013 0039 0013 0039 0013 0013 0013 0900";
    private static final String btn_on = "0000 006E 0000 0027 00AA 00AA 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0012 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 00AA 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0012 0014 0012 0013 0013 0039 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0039 0012 0013 0013 0039 0013 0039 0013 0013 0013 0900";
    private static final String btn_opn_cls = "0000 006E 0000 0027 00AA 00AA 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0012 0014 0012 0013 0013 00AC 0012 0014 0012 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0039 0012 0039 0013 0039 0013 0013 0013 0013 0013 0039 0013 0039 0013 0039 0013 0013 0012 0886";
    private static final String btn_ply = "0000 006E 0000 0027 00AA 00AA 0013 0013 0013 0013 0013 0013 0013 0014 0013 0013 0013 0039 0013 0013 0012 0014 0012 0013 0013 0013 0013 0013 0013 0013 0013 0013 0012 0013 0013 0013 0013 0013 0013 00AB 0012 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0012 0039 0013 0013 0013 0039 0012 0039 0013 0039 0013 0039 0013 0039 0012 0039 0013 0013 0013 0039 0012 0014 0013 0884";
    private static final String btn_pse = "0000 006E 0000 0027 00AA 00AA 0012 0014 0012 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0013 0012 0014 0012 0013 0013 0013 0013 0013 0013 0013 0013 0013 0012 00AB 0013 0013 0013 0013 0012 0014 0012 0039 0013 0039 0012 0039 0013 0013 0013 0013 0013 0013 0012 0039 0013 0013 0013 0039 0012 0014 0012 0013 0013 0039 0013 0039 0013 0039 0013 0013 0012 0039 0013 0013 0013 0884";
    private static final String btn_radio = "0000 006D 0000 0027 00AB 00AB 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0012 0014 0012 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 00AB 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0039 0012 0014 0012 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0039 0013 0013 0013 0039 0013 0039 0012 0039 0013 0039 0013 0900";
    private static final String btn_rpt = "0000 006D 0000 0027 00AB 00AB 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0012 0014 0012 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 00AB 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0038 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0038 0013 0013 0013 0039 0013 0013 0013 0900";
    private static final String btn_rtrn = "0000 006D 0000 0027 00AC 00AA 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0012 0014 0012 0013 0013 0013 0013 0013 0013 0013 0013 00AB 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0039 0013 0013 0013 0039 0012 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0039 0013 0038 0013 0013 0013 0900";
    private static final String btn_rvrs = "0000 006E 0000 0027 00AA 00AA 0013 0013 0013 0013 0013 0013 0013 0013 0012 0014 0012 0039 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 00AA 0013 0013 0013 0013 0013 0013 0013 0039 0012 0014 0012 0013 0013 0039 0013 0039 0013 0039 0013 0013 0013 0013 0013 0039 0013 0039 0012 0039 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 087F";
    private static final String btn_stp = "0000 006E 0000 0027 00AA 00AA 0013 0013 0013 0013 0013 0013 0013 0013 0012 0014 0012 0039 0013 0013 0013 0013 0012 0014 0012 0013 0013 0013 0013 0013 0013 0013 0013 0013 0012 0014 0012 0013 0013 00AB 0012 0014 0012 0013 0013 0013 0013 0039 0013 0013 0012 0039 0013 0013 0013 0013 0013 0013 0012 0039 0013 0013 0013 0039 0012 0039 0013 0013 0013 0039 0012 0039 0013 0039 0012 0013 0013 0039 0013 0013 0012 0882";
    private static final String btn_up = "0000 006D 0000 0027 00AB 00AA 0013 0014 0013 0014 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0013 0012 0014 0012 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 00AB 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0012 0014 0012 0039 0013 0039 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0039 0012 0013 0013 0013 0013 0889";
    private static final String btn_usb = "0000 006E 0000 0027 00AC 00AA 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0012 0014 0012 0013 0013 0013 0013 0013 0013 00AC 0012 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0038 0013 0039 0013 0013 0013 0039 0013 0039 0013 0039 0013 0039 0013 0039 0012 0900";



    /**
     * Shared click handler for every key that needs no toggle state. One instance exists per key,
     * holding the command that new_ir parsed at registration.
     */
    private class IrClickListener implements View.OnClickListener {

        /**
         * Parsed once in onCreate and reused on every tap, so taps do no string parsing.
         */
        private final IR cmd;

        public IrClickListener(final IR cmd) {
            this.cmd = cmd;
        }

        @Override
        public void onClick(final View view) {
            ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(100);// It would vibrate for 100 milliseconds.

            // Logging runs before the version and emitter checks, so it happens even on devices
            // that cannot transmit.
            Log.d("Remote", "frequency: " + cmd.freq);
            Log.d("Remote", "pattern: " + Arrays.toString(cmd.pattern));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // hasIrEmitter is asked on every tap rather than once at startup. Without an
                // emitter the user gets the toast, and nothing is sent.
                if (ir != null && ir.hasIrEmitter()) {
                    ir.transmit(cmd.freq, cmd.pattern);
                } else {
                    Toast.makeText(dvd2.this, "IR emitter not available in your phone", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    // Remote
    private class IR {
        private final int freq;
        private final int[] pattern;

        private IR(int freq, int[] pattern) {
            this.freq = freq;
            this.pattern = pattern;
        }
    }

    /**
     * Assigned in onCreate only when the API level is 19 or higher. Listeners read it at click
     * time, and they treat null the same as a missing emitter.
     */
    private ConsumerIrManager ir;

    // Converts a Pronto hex code into a carrier frequency and a pattern in microseconds
    private IR new_ir(final String hw) {
        // Arrays.asList is fixed-size, so its result is copied into an ArrayList. Without the
        // copy, the remove calls below would throw UnsupportedOperationException.
        List<String> aa = new ArrayList<>(Arrays.asList(hw.split(" ")));
        // The first word is dropped unread.
        aa.remove(0);

        // frequency
        final int freq = Integer.parseInt(aa.remove(0), 16);
        // The third and fourth words are dropped without being checked. Every remaining word
        // becomes a duration, whatever those header words contain.
        aa.remove(0);
        aa.remove(0);

        // A frequency word of 0 makes the divisor 0.0, so the double result is Infinity. Casting
        // to int then yields Integer.MAX_VALUE, which sends each below to 0 and every duration to
        // 0.
        final int carrierFrequency = (int) (1000000 / (freq * 0.241246));
        // Integer division truncates the period of one carrier cycle in microseconds. In the
        // example above, 24.125 becomes 24, so every duration in that pattern is scaled by 24
        // rather than 24.125.
        int each = 1000000 / carrierFrequency;

        // The array is sized after the header words are removed, so it holds exactly the duration
        // words.
        final int[] pattern = new int[aa.size()];
        for (int i = 0; i < aa.size(); i++) {
            // Each duration stays well inside the int range: the largest four-digit word, 65535,
            // times a period in the tens of microseconds is still far below Integer.MAX_VALUE.
            pattern[i] = Integer.parseInt(aa.get(i), 16) * each;
        }

        return new IR(carrierFrequency, pattern);
    }


    // Native Ad
    private void inflateAd(NativeAd nativeAd) {

        // Any earlier binding of this ad to views is cleared first. A second call then rebinds
        // instead of leaving the old registration in place.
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
        // Clearing the container first keeps repeated calls from stacking several options views.
        // The view is then inserted at index 0.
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
        // INVISIBLE keeps the button's space in the layout when there is no call to action. Its
        // text is still set on the next line either way.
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
        // Dismissing the dialog before super.onDestroy keeps its window from outliving the
        // activity, which Android would otherwise report as a leaked window.
        mynum.dismiss();
        // Frees the native ad created in onCreate, including the views it was bound to in
        // inflateAd, if an ad ever loaded.
        nativeAd.destroy();
        super.onDestroy();
    }
}
