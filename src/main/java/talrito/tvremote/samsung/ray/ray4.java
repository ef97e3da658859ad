/*
 * Turns a screen of remote-control buttons into infrared transmissions through the phone's
 * consumer IR emitter, and shows one native ad in a container on the same screen. Each button's
 * code is a hex word string that hexTowir turns into an IR value, a carrier frequency plus an
 * on/off pattern in microseconds, which a click handler then passes to ConsumerIrManager.transmit.
 * Most buttons share IrClickListener, which holds an IR converted once in onCreate. Two buttons
 * use their own listeners with a boolean that alternates which branch runs on each click. The ad
 * is requested in onCreate, filled in by inflateAd when the load callback fires, and released in
 * onDestroy.
 */
package talrito.tvremote.samsung.ray;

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

/**
 * Activity for one remote layout; the ir field is written once in onCreate and read by every click
 * handler afterwards.
 */
public class ray4 extends AppCompatActivity {

    /**
     * Each code is a space-separated list of hex words: hexTowir reads the second word as the
     * carrier frequency word, drops the first four, and turns every remaining word into one entry
     * of the transmit pattern, so each word must parse as base-16 or the conversion throws.
     */
    private static final String btn_ply = "0000 006D 0000 0027 00AB 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 00AB 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0039 0012 0012 0012 0039 0012 0039 0012 0039 0012 0893";
    private static final String btn_prvs = "0000 006D 0000 0027 00AB 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 00AB 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0039 0012 0012 0012 0039 0012 0039 0012 0039 0012 0893";
    private static final String btn_pse = "0000 006D 0000 0027 00AB 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 00AB 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0039 0012 0012 0012 0039 0012 0039 0012 0039 0012 0893";
    private static final String btn_stp = "0000 006D 0000 0027 00aa 00aa 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 00aa 0012 0038 0012 0038 0012 0038 0012 0012 0012 0038 0012 0038 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0038 0012 0012 0012 0038 0012 0038 0012 0038 0012 0889";
    private static final String btn_tools = "0000 006D 0000 0027 00AA 00AA 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0038 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 00AA 0013 0038 0013 0038 0013 0038 0013 0012 0013 0013 0013 0038 0013 0013 0013 0038 0013 0038 0013 0038 0013 0013 0013 0013 0013 0038 0013 0013 0013 0038 0013 0013 0013 0013 0013 0013 0013 0038 0013 0038 0013 087F";
    private static final String btn_rvers = "0000 006D 0000 0027 00AB 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 00AB 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0039 0012 0012 0012 0039 0012 0039 0012 0039 0012 0893";
    private static final String btn_UP = "0000 006D 0000 0027 00aa 00aa 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 00aa 0012 0038 0012 0038 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0038 0012 0012 0012 0012 0012 0012 0012 0038 0012 0038 0012 0038 0012 0012 0012 0012 0012 0038 0012 0038 0012 0038 0012 0889";
    private static final String btn_DOWN = "0000 006D 0000 0027 00aa 00aa 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 00aa 0012 0038 0012 0038 0012 0038 0012 0012 0012 0038 0012 0012 0012 0012 0012 0038 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0038 0012 0012 0012 0012 0012 0038 0012 0038 0012 0038 0012 0889";
    private static final String btn_LEFT = "0000 006D 0000 0027 00aa 00aa 0013 0013 0013 0012 0014 0012 0013 0013 0013 0013 0013 0038 0013 0013 0013 0012 0014 0012 0013 0013 0013 0013 0013 0012 0014 0012 0013 0013 0013 0013 0013 0012 0014 00a9 0013 0039 0013 0038 0013 0038 0014 0012 0013 0039 0013 0038 0013 0013 0013 0038 0014 0038 0013 0013 0013 0012 0014 0012 0013 0013 0013 0013 0013 0038 0013 0013 0013 0012 0014 0038 0013 0038 0014 0038 0013 0865";
    private static final String btn_RIGHT = "0000 006D 0000 0027 00aa 00aa 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 00aa 0012 0038 0012 0038 0012 0038 0012 0012 0012 0012 0012 0038 0012 0012 0012 0038 0012 0038 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0038 0012 0012 0012 0012 0012 0038 0012 0038 0012 0038 0012 0889";
    private static final String btn_ENTER = "0000 006D 0000 0027 00aa 00aa 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 00aa 0012 0038 0012 0038 0012 0038 0012 0012 0012 0012 0012 0012 0012 0038 0012 0038 0012 0038 0012 0012 0012 0012 0012 0012 0012 0038 0012 0038 0012 0012 0012 0012 0012 0012 0012 0038 0012 0038 0012 0038 0012 0889";
    private static final String btn_Red = "0000 006D 0000 0027 00aa 00aa 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 00aa 0012 0038 0012 0038 0012 0038 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0038 0012 0038 0012 0038 0012 0038 0012 0012 0012 0038 0012 0038 0012 0889";
    private static final String btn_Green = "0000 006D 0000 0027 00aa 00aa 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 00aa 0012 0038 0012 0038 0012 0038 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0038 0012 0012 0012 0038 0012 0038 0012 0038 0012 0012 0012 0038 0012 0038 0012 0889";
    private static final String btn_Blue = "0000 006D 0000 0027 00aa 00aa 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 00aa 0012 0038 0012 0038 0012 0038 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0038 0012 0038 0012 0012 0012 0038 0012 0038 0012 0012 0012 0038 0012 0038 0012 0889";
    private static final String btn_Yellow = "0000 006D 0000 0027 00aa 00aa 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 00aa 0012 0038 0012 0038 0012 0038 0012 0012 0012 0038 0012 0038 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0038 0012 0038 0012 0012 0012 0038 0012 0038 0012 0889";
    private static final String btn_on = "0000 006D 0000 0027 00aa 00aa 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 00aa 0012 0038 0012 0038 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0038 0012 0038 0012 0038 0012 0038 0012 0038 0012 0038 0012 0038 0012 0889";
    private static final String btn_of = "0000 006D 0000 0027 00aa 00aa 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 00aa 0012 0038 0012 0038 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0038 0012 0038 0012 0038 0012 0038 0012 0038 0012 0038 0012 0038 0012 0889";
    private static final String btn_opn_cls = "0000 006D 0000 0027 00aa 00aa 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 00aa 0012 0038 0012 0038 0012 0038 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0038 0012 0038 0012 0038 0012 0038 0012 0038 0012 0038 0012 0889";
    /**
     * Stays null when the device is below KitKat or the system returns no IR service; every
     * transmit path checks for null before use.
     */
    private ConsumerIrManager ir;
    private TextView number;
    /**
     * Kept as a field so onDestroy can release it and the load callback can hand it to inflateAd.
     */
    private NativeAd nativeAd;
    private Dialog mynum;
    private NativeAdLayout nativeAdLayout;
    private LinearLayout adView;
    private ImageView btn_onn;
    private ImageView btn_opn_clsn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ray4);

        // The Audience Network SDK is initialized before the NativeAd is built and before loadAd
        // is called.
        AudienceNetworkAds.initialize(this);
        // The placement id comes from a string resource, so a different ad slot needs only a
        // resource change.
        nativeAd = new NativeAd(this, getString(R.string.nativ1));

        // Set a listener to get notified on changes or when the native ad is loaded.
        nativeAd.setAdListener(new NativeAdListener() {

            // Load failures are ignored, so the ad container simply stays empty and the remote
            // buttons work as usual.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
            }

            // The ad view is only built after the load succeeds; inflateAd reads the advertiser
            // name, body and call-to-action, which are present only at that point.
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


            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }
        });

        // Request an ad
        nativeAd.loadAd();
        // ConsumerIrManager exists from API 19, so on older devices ir stays null and the click
        // handlers skip transmitting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ir = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);
        }

        // Each of these buttons gets its own listener holding an IR converted once here, so a
        // malformed code string would throw during onCreate rather than on a later click.
        findViewById(R.id.btn_tls).setOnClickListener(new IrClickListener(hexTowir(btn_tools)));
        findViewById(R.id.btn_rvrs).setOnClickListener(new IrClickListener(hexTowir(btn_rvers)));
        findViewById(R.id.btn_prv).setOnClickListener(new IrClickListener(hexTowir(btn_prvs)));
        findViewById(R.id.btn_up).setOnClickListener(new IrClickListener(hexTowir(btn_UP)));
        findViewById(R.id.btn_right).setOnClickListener(new IrClickListener(hexTowir(btn_RIGHT)));
        findViewById(R.id.btn_ok).setOnClickListener(new IrClickListener(hexTowir(btn_ENTER)));
        findViewById(R.id.btn_down).setOnClickListener(new IrClickListener(hexTowir(btn_DOWN)));
        findViewById(R.id.btn_left).setOnClickListener(new IrClickListener(hexTowir(btn_LEFT)));
        findViewById(R.id.btn_R).setOnClickListener(new IrClickListener(hexTowir(btn_Red)));
        findViewById(R.id.btn_G).setOnClickListener(new IrClickListener(hexTowir(btn_Green)));
        findViewById(R.id.btn_B).setOnClickListener(new IrClickListener(hexTowir(btn_Blue)));
        findViewById(R.id.btn_Y).setOnClickListener(new IrClickListener(hexTowir(btn_Yellow)));
        findViewById(R.id.btn_pause).setOnClickListener(new IrClickListener(hexTowir(btn_pse)));
        findViewById(R.id.btn_play).setOnClickListener(new IrClickListener(hexTowir(btn_ply)));
        findViewById(R.id.btn_stop).setOnClickListener(new IrClickListener(hexTowir(btn_stp)));
        // Power button alternates between two codes: the first click sends btn_on, the next sends
        // btn_of, and so on.
        findViewById(R.id.btn_on).setOnClickListener(new View.OnClickListener() {
            // Per-listener state that starts true, so the first click takes the btn_on branch; it
            // lives only as long as this listener and resets if the activity is recreated.
            private boolean eta = true;
            @Override
            public void onClick(final View view) {

                // A 100 ms buzz gives feedback on every click, whether or not anything is
                // transmitted.
                Vibrator vibrator = ((Vibrator)getSystemService(VIBRATOR_SERVICE));
                vibrator.vibrate(100);

                if (eta) {
                    // Unlike IrClickListener, this handler converts the hex string again on every
                    // click.
                    IR irt = hexTowir(btn_on);
                    Log.d("Remote", "frequency: " + irt.freq);
                    Log.d("Remote", "pattern: " + Arrays.toString(irt.pattern));

                    // Below KitKat nothing is sent and no toast appears; only the vibration and
                    // the log lines happen.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        if (ir != null && ir.hasIrEmitter()) {
                            ir.transmit(irt.freq, irt.pattern);
                        } else {
                            Toast.makeText(ray4.this, "IR emitter not available in your phone", Toast.LENGTH_LONG).show();
                        }
                    }
                    // The flag flips even when no emitter was found, so the next click takes the
                    // other branch regardless of what was sent.
                    eta = false;
                }else if(!eta){

                    IR irt = hexTowir(btn_of);
                    Log.d("Remote", "frequency: " + irt.freq);
                    Log.d("Remote", "pattern: " + Arrays.toString(irt.pattern));

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        if (ir != null && ir.hasIrEmitter()) {
                            ir.transmit(irt.freq, irt.pattern);
                        } else {
                            Toast.makeText(ray4.this, "IR emitter not available in your phone", Toast.LENGTH_LONG).show();
                        }

                    }
                    eta = true;
                }

            }
        });

        // Both branches of this handler transmit btn_opn_cls; eta_vol only alternates which branch
        // runs, so every click sends the same pattern.
        findViewById(R.id.btn_cls).setOnClickListener(new View.OnClickListener() {
            private boolean eta_vol = true;
            @Override
            public void onClick(View v) {

                Vibrator vibrator = ((Vibrator)getSystemService(VIBRATOR_SERVICE));
                vibrator.vibrate(100);

                if (eta_vol) {
                    // The code is converted on each click, the same way as in the power listener.
                    IR irt = hexTowir(btn_opn_cls);
                    Log.d("Remote", "frequency: " + irt.freq);
                    Log.d("Remote", "pattern: " + Arrays.toString(irt.pattern));

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        if (ir != null && ir.hasIrEmitter()) {
                            ir.transmit(irt.freq, irt.pattern);
                        } else {
                            Toast.makeText(ray4.this, "IR emitter not available in your phone", Toast.LENGTH_LONG).show();
                        }
                    }
                    // Flipped after the send attempt, whether or not it succeeded, as in the power
                    // toggle.
                    eta_vol = false;
                }else if (!eta_vol){

                        IR irt = hexTowir(btn_opn_cls);
                        Log.d("Remote", "frequency: " + irt.freq);
                        Log.d("Remote", "pattern: " + Arrays.toString(irt.pattern));

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            if (ir != null && ir.hasIrEmitter()) {
                                ir.transmit(irt.freq, irt.pattern);
                            } else {
                                Toast.makeText(ray4.this, "IR emitter not available in your phone", Toast.LENGTH_LONG).show();
                            }
                    }
                    // Restores the starting state so the third click behaves like the first.
                    eta_vol = true;
                }
            }
        });
    }

    // Converts a Pronto hex code into a carrier frequency and a pattern in microseconds.
    private IR hexTowir(final String cmd) {
        // Copied into an ArrayList because the list from Arrays.asList has a fixed size and would
        // throw on the remove calls below.
        List<String> myhex = new ArrayList<>(Arrays.asList(cmd.split(" ")));
        // The first word is dropped without being read; an empty string splits to one empty word,
        // and the later remove calls then throw IndexOutOfBoundsException.
        myhex.remove(0);
        // Removing from the front shifts the list, so this index 0 now holds the second word,
        // parsed as hex into the frequency word.
        final int freq_hex = Integer.parseInt(myhex.remove(0), 16);
        // The third and fourth words are discarded, so the pattern length comes from how many
        // words remain, not from any count in the header.
        myhex.remove(0);
        myhex.remove(0);

        // Each unit of the frequency word is taken as 0.241246 µs of carrier period; for example a
        // word of 100 (hex 64) gives 1e6 / 24.1246 = 41451.3, truncated to 41451 Hz. A word of
        // zero divides by 0.0, giving Infinity, which the int cast turns into Integer.MAX_VALUE.
        final int freq = (int) (1e6 / (freq_hex * 0.241246));
        // Integer division gives the carrier period in whole microseconds: 1000000 / 41451 = 24
        // with the fraction dropped, and every pattern entry is scaled by this rounded-down value.
        final int mu = (1000*1000) / freq;
        final int[] pattern = new int[myhex.size()];

        // Each remaining word is a duration counted in carrier cycles; with a period of 24 µs a
        // word of hex 10 (16) becomes 384 µs. The entries alternate on and off in the order given.
        for (int i = 0; i < myhex.size(); i++){
            pattern[i] = Integer.parseInt(myhex.get(i), 16) * mu;
        }
        return new IR(freq, pattern);
    }
    /**
     * Shared click handler for buttons with a fixed code; the IR is built once by the caller and
     * reused on every click.
     */
    private class IrClickListener implements View.OnClickListener {
        private final IR cmd;

        public IrClickListener(final IR cmd) {
            this.cmd = cmd;
        }

        @Override
        public void onClick(final View view) {
            Vibrator vibrator = ((Vibrator)getSystemService(VIBRATOR_SERVICE));
            vibrator.vibrate(100);

            Log.d("Remote", "frequency: " + cmd.freq);
            Log.d("Remote", "pattern: " + Arrays.toString(cmd.pattern));

            // The else binds to the inner if, so the toast appears only on KitKat or later when ir
            // is null or the phone has no emitter; older versions do nothing after logging.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                if (ir != null && ir.hasIrEmitter()) {
                    ir.transmit(cmd.freq, cmd.pattern);
                } else
                    Toast.makeText(ray4.this, "IR emitter not available in your phone", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Holds a converted code: the carrier frequency in hertz and the pattern in microseconds
     * exactly as hexTowir produced them.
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
     * Builds the visible ad from the loaded NativeAd: it inflates the ad layout, adds it to the
     * container, attaches the ad choices view, fills in the text fields and then registers the
     * views with the SDK.
     */
    private void inflateAd(NativeAd nativeAd) {

        // Unregister last ad
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdLayout = findViewById(R.id.native_ad_container);
        // Any earlier registration of this ad is cleared before new views are registered for it.
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.fbnativ, nativeAdLayout, false);
        // The layout is inflated with attachToRoot false so its layout params come from the
        // container, and it is added explicitly here.
        nativeAdLayout.addView(adView);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        // The lookup goes through the activity after adView is attached, so the ad choices
        // container is found whether it is in the activity layout or in the inflated ad layout.
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        // The container is emptied first, so a second call leaves one options view at index 0
        // rather than a stack of them.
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
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // an ad has no call-to-action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and call-to-action button are passed as clickable; the other views still
        // display ad content but are not in this list.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }


    /**
     * Releases the ad when the activity goes away.
     */
    @Override
    protected void onDestroy() {
        // The ad is destroyed before super.onDestroy, while the views it was registered with still
        // exist.
        nativeAd.destroy();
        super.onDestroy();
    }
}
