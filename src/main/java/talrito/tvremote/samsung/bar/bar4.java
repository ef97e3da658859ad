/*
 * Shows a remote-control screen whose buttons send fixed infrared commands through the phone's IR
 * emitter, and loads a native ad into the same screen. In onCreate each button's hex constant goes
 * through hexTowir, which turns it into a carrier frequency and an array of durations. Plain
 * buttons keep that parsed result in an IrClickListener. The power and sound buttons are toggles
 * that switch between two codes on alternate taps. All senders share the ConsumerIrManager field
 * and show a toast when no emitter exists; the ad is laid out by inflateAd after the load callback
 * and released in onDestroy.
 */
package talrito.tvremote.samsung.bar;

import android.app.Dialog;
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

public class bar4 extends AppCompatActivity {

    /**
     * Each code is a list of four-digit hex words separated by single spaces, in the layout
     * hexTowir expects. The first word is dropped, the second sets the carrier, the next two are
     * skipped, and every remaining word becomes one duration. An extra space would produce an
     * empty word and make Integer.parseInt throw.
     */
    private static final String btn_of="0000 006D 0000 0027 00AB 00AB 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0039 0013 0039 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0013 0013 00AB 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0039 0013 0016 0013 0039 0013 0039 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0039 0013 08C2";
    private static final String btn_son="0000 006D 0000 0027 00AB 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 083A";
    private static final String btn_dcr="0000 006D 0000 0027 00AB 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0039 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0839";
    private static final String btn_sync="0000 006D 0000 0027 00AB 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0039 0012 0039 0012 0039 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0839";

    /**
     * onCreate wires these two to the btn_ch_down and btn_ch_up views, not to the volume views.
     */
    private static final String btn_vol_down_tv="0000 006D 0000 0022 00AB 00AB 0014 0041 0014 0041 0014 0041 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0041 0014 0041 0014 0041 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0041 0014 0014 0014 0014 0014 0014 0014 0041 0014 0041 0014 0041 0014 0041 0014 0014 0014 0041 0014 0041 0014 0041 0014 06F6";
    private static final String btn_vol_up_tv="0000 006D 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 06F6";

    private static final String btn_UP="0000 006D 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 06F6";
    private static final String btn_ENTER="0000 006D 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 06F6";
    private static final String btn_DOWN="0000 006D 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 06F6";
    private static final String btn_RIGHT="0000 006D 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 06F7";
    private static final String btn_LEFT="0000 006D 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 06F6";


    /**
     * onCreate wires this pair to the btn_vol_dwon and btn_vol_up views.
     */
    private static final String btn_Vol_down="0000 006D 0000 0027 00AB 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0039 0012 0039 0012 0012 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0839";
    private static final String btn_Vol_up="0000 006D 0000 0027 00AB 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0039 0012 0012 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 083A";


    private static final String btn_Exit="0000 006D 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 06F6";
    private static final String btn_INDEX="0000 006D 0000 0022 00AB 00A";

    /**
     * Sent by the btn_tls view.
     */
    private static final String btn_tools="0000 006D 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 06F6";

    /**
     * Used only by the toggle listeners: btn_on on the first power tap, and btn_muet on every
     * second sound tap.
     */
    private static final String btn_on="0000 006D 0000 0027 00AB 00AB 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0039 0013 0039 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0013 0013 00AB 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0039 0013 0016 0013 0039 0013 0039 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0039 0013 08C2";
    private static final String btn_muet="0000 006D 0000 0027 00AB 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 083A";
    /**
     * Set in inflateAd once an ad has loaded; until then these ad fields stay null.
     */
    private NativeAdLayout nativeAdLayout;
    private LinearLayout adView;
    private NativeAd nativeAd;
    private TextView number;
    private Dialog mynum;
    private ImageView btn_onn,btn_muetn;

    /**
     * Assigned only on KitKat and later, so it stays null on older versions; every sender checks
     * for null before use.
     */
    private ConsumerIrManager ir;

    /**
     * A parsed command: freq is the carrier in Hz, and pattern holds durations in microseconds as
     * ConsumerIrManager.transmit takes them.
     */
    private class IR {
        private final int freq;
        private final int[] pattern;

        private IR(final int freq, final int[] pattern) {
            this.freq = freq;
            this.pattern = pattern;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.activity_bar4);


        // The Audience Network SDK is initialised before the NativeAd is built and loaded.
        AudienceNetworkAds.initialize(this);

        //Native ad
        nativeAd = new NativeAd(this, getString(R.string.nativ1));
        // Only onAdLoaded acts. A load error is ignored, so the ad container simply stays empty
        // and the remote still works.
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
                // Passes the nativeAd field, the same object whose load fired this callback.
                inflateAd(nativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }
            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        // Loading runs asynchronously; the layout is only filled in later, through onAdLoaded.
        nativeAd.loadAd();
        //Native ad


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The IR service only exists from KitKat, so this cast and lookup are guarded by the
            // version check.
            ir = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);
        }

        // Each command is parsed once here and kept by its listener, so a malformed constant would
        // throw during onCreate rather than on a tap.
        findViewById(R.id.btn_vol_up).setOnClickListener(new IrClickListener(hexTowir(btn_Vol_up)));
        findViewById(R.id.btn_vol_dwon).setOnClickListener(new IrClickListener(hexTowir(btn_Vol_down)));
        findViewById(R.id.btn_up).setOnClickListener(new IrClickListener(hexTowir(btn_UP)));
        findViewById(R.id.btn_right).setOnClickListener(new IrClickListener(hexTowir(btn_RIGHT)));
        findViewById(R.id.btn_ok).setOnClickListener(new IrClickListener(hexTowir(btn_ENTER)));
        findViewById(R.id.btn_down).setOnClickListener(new IrClickListener(hexTowir(btn_DOWN)));
        findViewById(R.id.btn_left).setOnClickListener(new IrClickListener(hexTowir(btn_LEFT)));
        findViewById(R.id.btn_ch_up).setOnClickListener(new IrClickListener(hexTowir(btn_vol_up_tv)));
        findViewById(R.id.btn_ch_down).setOnClickListener(new IrClickListener(hexTowir(btn_vol_down_tv)));
        findViewById(R.id.btn_drc).setOnClickListener(new IrClickListener(hexTowir(btn_dcr)));
        findViewById(R.id.btn_sync).setOnClickListener(new IrClickListener(hexTowir(btn_sync)));
        findViewById(R.id.btn_tls).setOnClickListener(new IrClickListener(hexTowir(btn_tools)));

        // A two-state toggle: taps alternate between sending btn_on and btn_of. Unlike
        // IrClickListener, it re-parses the constant on every tap.
        findViewById(R.id.btn_on).setOnClickListener(new View.OnClickListener() {

            // true means the next tap sends btn_on. The flag lives in this listener instance, so
            // it resets to true whenever the activity is created again.
            private boolean eta = true;

            @Override
            public void onClick(final View v) {
                Vibrator v2 = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                // The phone vibrates for 100 ms on every tap, even when nothing can be
                // transmitted.
                v2.vibrate(100);

                if (eta) {
                    Log.d("Remote", "frequency: " + hexTowir(btn_on).freq);
                    Log.d("Remote", "pattern: " + Arrays.toString(hexTowir(btn_on).pattern));

                    // Invoke ConsumerIrManager only for KitKat and above.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        // Transmit IR only if such hardware exists.
                        if (ir != null && ir.hasIrEmitter()) {
                            // hexTowir runs twice here, once for the frequency and once for the
                            // pattern, and each call parses the whole string again.
                            ir.transmit(hexTowir(btn_on).freq,hexTowir(btn_on).pattern);
                        }
                        else {
                            Toast.makeText(bar4.this, "IR emitter not available in your phone", Toast.LENGTH_LONG).show();
                        }
                    }
                    // The flag flips even when nothing was sent because of an old Android version
                    // or a missing emitter. The next tap therefore sends the other code.
                    eta = false;

                }  else if (!eta) {
                    Log.d("Remote", "frequency: " + hexTowir(btn_of).freq);
                    Log.d("Remote", "pattern: " + Arrays.toString(hexTowir(btn_of).pattern));

                    // Invoke ConsumerIrManager only for KitKat and above.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        // Transmit IR only if such hardware exists.
                        if (ir != null && ir.hasIrEmitter()) {
                            ir.transmit(hexTowir(btn_of).freq,hexTowir(btn_of).pattern);
                        }
                        else {
                            Toast.makeText(bar4.this, "IR emitter not available in your phone", Toast.LENGTH_LONG).show();
                        }
                    }
                    eta = true;
                }
            }
        });


        // Same toggle shape as the power button: taps alternate between btn_son and btn_muet.
        findViewById(R.id.btn_son).setOnClickListener(new View.OnClickListener() {

            // true means the next tap sends btn_son. Like eta, it resets when the activity is
            // recreated.
            private boolean eta_vol = true;

            @Override
            public void onClick(final View v) {
                Vibrator v2 = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                v2.vibrate(100);

                if (eta_vol) {
                    Log.d("Remote", "frequency: " + hexTowir(btn_son).freq);
                    Log.d("Remote", "pattern: " + Arrays.toString(hexTowir(btn_son).pattern));

                    // Invoke ConsumerIrManager only for KitKat and above.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        // Transmit IR only if such hardware exists.
                        if (ir != null && ir.hasIrEmitter()) {
                            ir.transmit(hexTowir(btn_son).freq,hexTowir(btn_son).pattern);
                        }
                        else {
                            Toast.makeText(bar4.this, "IR emitter not available in your phone", Toast.LENGTH_LONG).show();
                        }
                    }
                    // Flipped regardless of whether the transmit happened, as in the power toggle.
                    eta_vol = false;

                }  else if (!eta_vol) {
                    Log.d("Remote", "frequency: " + hexTowir(btn_muet).freq);
                    Log.d("Remote", "pattern: " + Arrays.toString(hexTowir(btn_muet).pattern));

                    // Invoke ConsumerIrManager only for KitKat and above.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        // Transmit IR only if such hardware exists.
                        if (ir != null && ir.hasIrEmitter()) {
                            ir.transmit(hexTowir(btn_muet).freq,hexTowir(btn_muet).pattern);
                        }
                        else {
                            Toast.makeText(bar4.this, "IR emitter not available in your phone", Toast.LENGTH_LONG).show();
                        }
                    }
                    eta_vol = true;
                }
            }
        });


    }

    // Converts a Pronto hex code into a carrier frequency and a pulse pattern in microseconds
    private IR hexTowir(String code){

        // The words are copied into an ArrayList because the list from Arrays.asList has a fixed
        // size and would throw on remove. A code with fewer than four words makes a later remove
        // throw IndexOutOfBoundsException.
        List<String> pattern = new ArrayList<>(Arrays.asList(code.split(" ")));
        // The first word is discarded without being read.
        pattern.remove(0);

        // get the frequency word
        int frequency = Integer.parseInt(pattern.remove(0), 16);
        // skip the two sequence length words
        pattern.remove(0);
        pattern.remove(0);

        // carrier frequency in Hz, then one carrier period in microseconds
        frequency = (int) (1000000 / (frequency * 0.241246));
        // Worked example: a frequency word of 100 gives 1000000 / 24.1246 ≈ 41451.97, which
        // truncates to 41451 Hz. The period is then 1000000 / 41451 = 24 µs after integer
        // division. Because of that truncation, every duration below is slightly rounded.
        int period = 1000000 / frequency;

        // Only the words after the four header words remain, so the array length equals their
        // count.
        int[] result = new int[pattern.size()];

        for (int i = 0; i < pattern.size(); i++) {
            // Each word counts carrier periods. With the 24 µs period above, a word of 0010 (16)
            // becomes 16 × 24 = 384 µs.
            result[i] = Integer.parseInt(pattern.get(i), 16) * period;
        }

        return new IR(frequency, result);
    }


    /**
     * The handler for plain buttons: it holds one pre-parsed command and sends it unchanged on
     * every tap, with no state between taps.
     */
    private class IrClickListener implements View.OnClickListener {

        private final IR cmd;

        public IrClickListener(final IR cmd) {
            this.cmd = cmd;

        }

        @Override
        public void onClick(final View v) {

            // Vibrates for 100 ms before any checks, so a tap is felt even when no IR is sent.
            Vibrator v2 = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            v2.vibrate(100);

            Log.d("Remote", "frequency: " + cmd.freq);
            Log.d("Remote", "pattern: " + Arrays.toString(cmd.pattern));

            // Invoke ConsumerIrManager only for KitKat and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // Transmit IR only if such hardware exists.
                if (ir != null && ir.hasIrEmitter()) {
                    // The frequency and pattern come from the same hexTowir call, so they always
                    // belong to the same code.
                    ir.transmit(cmd.freq, cmd.pattern);
                } else {
                    // Shown only on KitKat and later. On older versions the tap just vibrates and
                    // logs, with no toast.
                    Toast.makeText(bar4.this, "IR emitter not available in your phone", Toast.LENGTH_LONG).show();
                }
            }

        }
    }
    /**
     * Called from onAdLoaded. It builds the ad view from the fbnativ layout, fills the text fields
     * from the ad, and registers the view so the SDK can track clicks and impressions.
     */
    private void inflateAd(NativeAd nativeAd) {

        // Clears any earlier view registration, so the ad is bound only to the views registered at
        // the end of this method.
        nativeAd.unregisterView();

        nativeAdLayout = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // The container is passed as the parent so layout parameters are resolved, but
        // attachToRoot is false. The view is therefore added explicitly on the next line.
        adView = (LinearLayout) inflater.inflate(R.layout.fbnativ, nativeAdLayout, false);
        nativeAdLayout.addView(adView);

        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        // The AdOptionsView is placed at index 0 after the container is emptied, so repeated calls
        // leave only one options view.
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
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

        // Only the title and the call-to-action button are made clickable; the body and the
        // social-context text are not.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // The media and icon views are passed separately so the SDK fills them itself; this code
        // never sets their content.
        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);

    }


    @Override
    protected void onDestroy() {
        // nativeAd is always created in onCreate, so it is non-null here, and the ad is released
        // before the activity finishes tearing down.
        nativeAd.destroy();
        super.onDestroy();
    }
}
