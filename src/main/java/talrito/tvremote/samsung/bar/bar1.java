/*
 * Shows a remote-control screen whose buttons send infrared codes through the phone's consumer IR
 * emitter, with a native ad from the Audience Network library shown alongside. onCreate starts the
 * ad load, gets the IR manager on KitKat and later, and binds each button to a listener. Most
 * buttons hold a Pronto hex string that hexTowir has already turned into a carrier frequency and a
 * microsecond pattern. Two buttons instead keep a boolean of their own and switch between two
 * codes on each press, parsing the strings again every time. When the ad arrives, inflateAd fills
 * and registers the ad layout, and onDestroy releases the ad.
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

/**
 * Every IR sender in this class shares the single ir field and checks it before transmitting; it
 * is null below KitKat.
 */
public class bar1 extends AppCompatActivity {

	/**
	 * Set by inflateAd once an ad has loaded; null until then.
	 */
	private NativeAdLayout nativeAdLayout;
    private LinearLayout adView;
    /**
     * Created in onCreate and destroyed in onDestroy, so inflateAd and onDestroy work on the same
     * ad.
     */
    private NativeAd nativeAd;
    /**
     * Stays null below KitKat because onCreate only looks it up on KitKat and later.
     */
    private ConsumerIrManager ir;
    private ImageView btn_onn , btn_muetn;
    private Dialog mynum;
    private TextView number;
    /**
     * Pronto hex strings that hexTowir parses when needed. The two toggle buttons read btn_on,
     * btn_of, btn_muet and btn_son from here, while the other buttons pass their own inline
     * strings to hexTowir in onCreate.
     */
    private static final String
    btn_vol_up = "0000 006D 0000 0027 00AB 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0039 0012 0012 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 083F",

    btn_vol_down = "0000 006D 0000 0027 00AB 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0039 0012 0039 0012 0012 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 083F",

    btn_of = "0000 006D 0000 0027 00AB 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0039 0012 0012 0012 0039 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 083F",

    btn_pass = "0000 006D 0000 0027 00AB 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0039 0012 0039 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 083F",

    btn_son = "0000 006D 0000 0027 00AB 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0039 0012 0012 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 083F",

    btn_news = "0000 006D 0000 0027 00AB 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0039 0012 0039 0012 0039 0012 0012 0012 0039 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 083F",

    btn_cinema = "0000 006D 0000 0027 00AB 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 083F",

    btn_music = "0000 006D 0000 0027 00AB 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0039 0012 0039 0012 0012 0012 0039 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 083F",

    btn_on = "0000 006D 0000 0027 00AB 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0039 0012 0012 0012 0039 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 083F",

    btn_muet = "0000 006D 0000 0027 00AB 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0039 0012 0012 0012 0039 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 083F",

    btn_ch_up = "0000 006E 0000 0022 00A9 00A9 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 06D5",

    btn_ch_down = "0000 006E 0000 0022 00A9 00A9 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 06D5",

    btn_UP = "0000 006E 0000 0022 00A9 00A9 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 06D5",

    btn_RIGHT = "0000 006E 0000 0022 00A9 00A9 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 06D5",

    btn_LEFT = "0000 006E 0000 0022 00A9 00A9 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 06D5",

    btn_DOWN = "0000 006E 0000 0022 00A9 00A9 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 06D5",

    btn_ENTER = "0000 006E 0000 0022 00A9 00A9 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 06D5",

    btn_btn = "0000 006D 0000 0027 00AB 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0039 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 083F";
    /**
     * Sends one fixed command per click. The command is parsed once, when onCreate builds the
     * listener, so a malformed string throws at startup rather than on a click.
     */
    private class IrClickListener implements View.OnClickListener
            {
                /**
                 * Already converted, so onClick does no parsing.
                 */
                private final IR cmd;

                public IrClickListener(final IR cmd)
                    {
                        this.cmd = cmd;
                    }

                /**
                 * The vibration comes before any check, so the user gets feedback even when
                 * nothing is sent.
                 */
                @Override
                public void onClick(final View view)
                    {
                        ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(100L);
                        Log.d("Remote", "frequency: " + cmd.freq);
                        Log.d("Remote", "pattern: " + Arrays.toString(cmd.pattern));
                        // The else belongs to the inner if. Below KitKat the click only vibrates
                        // and logs, with no toast. On newer devices a missing manager or emitter
                        // shows the toast instead of sending.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                            if (ir != null && ir.hasIrEmitter())
                                ir.transmit(cmd.freq, cmd.pattern);
                            else
                                Toast.makeText(bar1.this, "IR emitter not available in your phone", Toast.LENGTH_LONG).show();
                    }
            }

    // Converts a Pronto hex code into a carrier frequency and a pattern of durations in microseconds
    private IR hexTowir(final String pronto)
    {
        // A copy into an ArrayList is needed because the list that Arrays.asList returns cannot
        // shrink, and the steps below remove from the front.
        final List<String> list = new ArrayList<>(Arrays.asList(pronto.split(" ")));
        // The first word is the Pronto format word; it is dropped without being read.
        list.remove(0);
        // The second word sets the carrier as 1000000 / (word * 0.241246), truncated to an int.
        // For example, a word of 0x0064 (100) gives 100 * 0.241246 = 24.1246, and 1000000 /
        // 24.1246 gives 41451 Hz.
        final int frequency = (int) (1000000.0 / (Integer.parseInt(list.remove(0), 16) * 0.241246));
        // The carrier period in whole microseconds, by integer division. Continuing the example,
        // 1000000 / 41451 = 24, so the fractional part of the true period is lost and every
        // duration below carries that rounding.
        final int period = (1000000 / frequency);

        // These two words give the lengths of the once and repeat sequences. Dropping them means
        // both sequences go out back to back as one pattern, sent once per transmit.
        list.remove(0);
        list.remove(0);
        // Each remaining word is an on or off time counted in carrier cycles, alternating and
        // starting with on.
        final int[] pattern = new int[list.size()];
        for (int i = 0; i < list.size(); i++) {
            // Cycles times period gives microseconds. With the 24 microsecond period above, a word
            // of 0x0010 (16) becomes 384.
            pattern[i] = Integer.parseInt(list.get(i), 16) * period;
        }
        return new IR(frequency, pattern);
    }

    /**
     * A frequency and pattern pair that transmit takes as is. The array is stored as passed, not
     * copied.
     */
    private class IR
    {
        private final int freq;

        private final int[] pattern;

        private IR(int freq, final int[] pattern)
                {
                    this.freq = freq;
                    this.pattern = pattern;
                }
    }

    /**
     * Everything here runs once per activity instance, and each rotation or recreation builds new
     * listeners with fresh toggle state.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any findViewById below; otherwise the button lookups return null and
        // setOnClickListener throws.
        setContentView(R.layout.activity_bar1);
        // The library is initialized before the NativeAd is created.
        AudienceNetworkAds.initialize(this);
        // The placement comes from the string resource nativ1.
        nativeAd = new NativeAd(this, getString((R.string.nativ1)));

        // The listener is set before loadAd so no callback can be missed.
        nativeAd.setAdListener(new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }



            // On failure the ad container simply stays empty, and the remote buttons keep working.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load

            }

            // The ad is shown only after a successful load, through the field rather than the
            // callback argument.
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
        // Returns at once; the outcome arrives later through the listener above.
        nativeAd.loadAd();


        // "consumer_ir" is the value of Context.CONSUMER_IR_SERVICE. On older versions ir stays
        // null, and every sender checks for that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            ir = (ConsumerIrManager) getSystemService("consumer_ir");
        // Each of these buttons gets its own IrClickListener with a command parsed right here.
        // Each view ID must exist in activity_bar1, or findViewById returns null and the call
        // throws.
        findViewById(R.id.btn_ch_up).setOnClickListener(new IrClickListener(hexTowir("0000 006E 0000 0022 00A9 00A9 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 06D5")));

        findViewById(R.id.btn_ch_down).setOnClickListener(new IrClickListener(hexTowir("0000 006E 0000 0022 00A9 00A9 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 06D5")));

        findViewById(R.id.btn_vol_up).setOnClickListener(new IrClickListener(hexTowir("0000 006D 0000 0027 00AB 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0039 0012 0012 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 083F")));

        findViewById(R.id.btn_vol_dwon).setOnClickListener(new IrClickListener(hexTowir("0000 006D 0000 0027 00AB 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0039 0012 0039 0012 0012 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 083F")));

        findViewById(R.id.btn_up).setOnClickListener(new IrClickListener(hexTowir("0000 006E 0000 0022 00A9 00A9 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 06D5")));

        findViewById(R.id.btn_right).setOnClickListener(new IrClickListener(hexTowir("0000 006E 0000 0022 00A9 00A9 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 06D5")));

        findViewById(R.id.btn_ok).setOnClickListener(new IrClickListener(hexTowir("0000 006E 0000 0022 00A9 00A9 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 06D5")));

        findViewById(R.id.btn_down).setOnClickListener(new IrClickListener(hexTowir("0000 006E 0000 0022 00A9 00A9 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 06D5")));

        findViewById(R.id.btn_left).setOnClickListener(new IrClickListener(hexTowir("0000 006E 0000 0022 00A9 00A9 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 06D5")));

        findViewById(R.id.btn_pss).setOnClickListener(new IrClickListener(hexTowir("0000 006D 0000 0027 00AB 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0039 0012 0039 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 083F")));

        findViewById(R.id.btn_link).setOnClickListener(new IrClickListener(hexTowir("0000 006D 0000 0027 00AB 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0039 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 083F")));

        findViewById(R.id.btn_cinem).setOnClickListener(new IrClickListener(hexTowir("0000 006D 0000 0027 00AB 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 083F")));

        findViewById(R.id.btn_msc).setOnClickListener(new IrClickListener(hexTowir("0000 006D 0000 0027 00AB 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0039 0012 0039 0012 0012 0012 0039 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 083F")));

        findViewById(R.id.btn_nse).setOnClickListener(new IrClickListener(hexTowir("0000 006D 0000 0027 00AB 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0039 0012 0039 0012 0039 0012 0012 0012 0039 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 083F")));

       // A power toggle. Its state lives only in this anonymous listener and only counts presses;
       // nothing reads back whether the TV is actually on.
       findViewById(R.id.btn_on).setOnClickListener(new View.OnClickListener()
            {
                // true means the next press sends btn_on.
                private boolean eta = true;

                @Override
                public void onClick(final View v)
                    {
                        ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(100L);

                        // Presses alternate: the first sends btn_on, the second btn_of, the third
                        // btn_on again, and so on.
                        if (eta == true)
                            {
                                // Each of these calls parses the constant again, building a new IR
                                // just for logging.
                                Log.d("Remote", "frequency: " + hexTowir(btn_on).freq);
                                Log.d("Remote", "pattern: " + Arrays.toString(hexTowir(btn_on).pattern));
                                // Same nested-if rule as in IrClickListener: below KitKat nothing
                                // is sent and no toast appears.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                                    if (ir != null && ir.hasIrEmitter())
                                        ir.transmit(hexTowir(btn_on).freq, hexTowir(btn_on).pattern);
                                    else
                                        Toast.makeText(bar1.this, "IR emitter not available in your phone", Toast.LENGTH_LONG).show();
                                // The flag flips even when nothing was sent, on an old version or
                                // without an emitter, so the next press still takes the other
                                // branch.
                                eta = false;
                            }
                        else if (eta == false)
                            {
                                Log.d("Remote", "frequency: " + hexTowir(btn_on).freq);
                                Log.d("Remote", "pattern: " + Arrays.toString(hexTowir(btn_on).pattern));
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                                    if (ir != null && ir.hasIrEmitter())
                                        ir.transmit(hexTowir(btn_of).freq, hexTowir(btn_of).pattern);
                                    else
                                        Toast.makeText(bar1.this, "IR emitter not available in your phone", Toast.LENGTH_LONG).show();
                                eta = true;
                            }

                    }
            });

        // A sound toggle built like the power toggle: one boolean per listener, flipped on every
        // press whether or not a code went out.
        findViewById(R.id.btn_son).setOnClickListener(new View.OnClickListener()
            {
                 // true means the next press sends btn_muet; false means it sends btn_son.
                 private boolean eta_vol = true;

                @Override public void onClick(final View p1)
                    {
                        ((Vibrator)getSystemService(VIBRATOR_SERVICE)).vibrate(100);

                        // Presses alternate: btn_muet first, then btn_son, then btn_muet again.
                        if (eta_vol == true)
                            {

                                Log.d("Remote", "frequency: " + hexTowir(btn_muet).freq);
                                Log.d("Remote", "pattern: " + Arrays.toString(hexTowir(btn_muet).pattern));
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                                        if (ir != null && ir.hasIrEmitter())
                                            ir.transmit(hexTowir(btn_muet).freq, hexTowir(btn_muet).pattern);
                                        else
                                            Toast.makeText(bar1.this, "IR emitter not available in your phone", Toast.LENGTH_LONG).show();

                                // Flipped after the send attempt, so a press that produced only a
                                // toast still counts as a mute.
                                eta_vol = false;
                            }
                        else if (eta_vol == false)
                            {

                                Log.d("Remote", "frequency: " + hexTowir(btn_son).freq);
                                Log.d("Remote", "pattern: " + Arrays.toString(hexTowir(btn_son).pattern));
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                                        if (ir != null && ir.hasIrEmitter())
                                            ir.transmit(hexTowir(btn_son).freq, hexTowir(btn_son).pattern);
                                        else
                                            Toast.makeText(bar1.this, "IR emitter not available in your phone", Toast.LENGTH_LONG).show();

                                // Back to true, so the next press sends btn_muet again.
                                eta_vol = true;
                            }

                    }
            });



}
    /**
     * Called only from onAdLoaded. It inflates fbnativ into the ad container, fills the views with
     * the ad's text, then hands the views to the ad for click and impression tracking.
     */
    private void inflateAd(NativeAd nativeAd) {

        // Clears any earlier view registration for this ad before the new views are bound.
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdLayout = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.fbnativ, nativeAdLayout, false);
        nativeAdLayout.addView(adView);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        // Built for this specific ad and layout, then inserted at index 0 of its container.
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
        // Clearing first leaves exactly one options view in the container, even if this method
        // runs again.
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
        // call to action. The text on the next line is set either way.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button go in this list, so those two are the views
        // the ad treats as clickable.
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
        // nativeAd is always assigned in onCreate, so it is non-null here. It is released before
        // the activity's own teardown.
        nativeAd.destroy();
        super.onDestroy();
    }
}
