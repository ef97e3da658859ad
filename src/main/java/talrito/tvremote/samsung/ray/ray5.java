/*
 * Turns a screen of buttons into an infrared remote and also shows one native ad. Each button's
 * code is kept as a string of space-separated hex words, and hexTowir turns one into an IR: a
 * carrier frequency in hertz plus a pattern of durations in microseconds for
 * ConsumerIrManager.transmit. Most buttons get an IrClickListener whose IR is computed once in
 * onCreate, while the two toggle buttons keep a private flag and convert their strings again on
 * each press. The ir field is set once in onCreate on KitKat and later, and every listener shares
 * it. Ad loading runs beside this: loadAd is asynchronous, only its success callback calls
 * inflateAd, and onDestroy releases the ad.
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

public class ray5 extends AppCompatActivity {
    /**
     * Stays null below KitKat, where ConsumerIrManager does not exist, and is null whenever the
     * system returns no IR service. Every send path checks both the API level and this field
     * before using it.
     */
    private ConsumerIrManager ir;
    /**
     * hexTowir reads each code string word by word. The first word is dropped, the second is the
     * frequency word, the third and fourth are dropped, and every word after them becomes one
     * pattern entry. A string with fewer than four words makes remove throw. A non-hex frequency
     * or pattern word makes parseInt throw while onCreate builds the listeners.
     */
    private static final String btn_ENTER = "0000 006D 0000 0027 00aa 00aa 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 00aa 0012 0038 0012 0038 0012 0038 0012 0012 0012 0012 0012 0012 0012 0038 0012 0038 0012 0038 0012 0012 0012 0012 0012 0012 0012 0038 0012 0038 0012 0012 0012 0012 0012 0012 0012 0038 0012 0038 0012 0038 0012 0889";
    private static final String btn_UP = "0000 006D 0000 0027 00aa 00aa 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 00aa 0012 0038 0012 0038 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0038 0012 0012 0012 0012 0012 0012 0012 0038 0012 0038 0012 0038 0012 0012 0012 0012 0012 0038 0012 0038 0012 0038 0012 0889";
    private static final String btn_DOWN = "0000 006D 0000 0027 00aa 00aa 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 00aa 0012 0038 0012 0038 0012 0038 0012 0012 0012 0038 0012 0012 0012 0012 0012 0038 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0038 0012 0012 0012 0012 0012 0038 0012 0038 0012 0038 0012 0889";
    private static final String btn_LEFT = "0000 006D 0000 0027 00aa 00aa 0013 0013 0013 0012 0014 0012 0013 0013 0013 0013 0013 0038 0013 0013 0013 0012 0014 0012 0013 0013 0013 0013 0013 0012 0014 0012 0013 0013 0013 0013 0013 0012 0014 00a9 0013 0039 0013 0038 0013 0038 0014 0012 0013 0039 0013 0038 0013 0013 0013 0038 0014 0038 0013 0013 0013 0012 0014 0012 0013 0013 0013 0013 0013 0038 0013 0013 0013 0012 0014 0038 0013 0038 0014 0038 0013 0865";
    private static final String btn_RIGHT = "0000 006D 0000 0027 00aa 00aa 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 00aa 0012 0038 0012 0038 0012 0038 0012 0012 0012 0012 0012 0038 0012 0012 0012 0038 0012 0038 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0038 0012 0012 0012 0012 0012 0038 0012 0038 0012 0038 0012 0889";
    private static final String btn_Red = "0000 006D 0000 0027 00aa 00aa 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 00aa 0012 0038 0012 0038 0012 0038 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0038 0012 0038 0012 0038 0012 0038 0012 0012 0012 0038 0012 0038 0012 0889";
    private static final String btn_Green = "0000 006D 0000 0027 00aa 00aa 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 00aa 0012 0038 0012 0038 0012 0038 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0038 0012 0012 0012 0038 0012 0038 0012 0038 0012 0012 0012 0038 0012 0038 0012 0889";
    private static final String btn_Yellow = "0000 006D 0000 0027 00aa 00aa 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 00aa 0012 0038 0012 0038 0012 0038 0012 0012 0012 0038 0012 0038 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0038 0012 0038 0012 0012 0012 0038 0012 0038 0012 0889";
    private static final String btn_Blue = "0000 006D 0000 0027 00aa 00aa 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 00aa 0012 0038 0012 0038 0012 0038 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0038 0012 0038 0012 0012 0012 0038 0012 0038 0012 0012 0012 0038 0012 0038 0012 0889";
    private static final String btn_opn_cls = "0000 006D 0000 0027 00aa 00aa 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 00aa 0012 0038 0012 0038 0012 0038 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0038 0012 0038 0012 0038 0012 0038 0012 0038 0012 0038 0012 0889";
    private static final String btn_of = "0000 006D 0000 0027 00aa 00aa 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 00aa 0012 0038 0012 0038 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0038 0012 0038 0012 0038 0012 0038 0012 0038 0012 0038 0012 0038 0012 0889";
    private static final String btn_on = "0000 006D 0000 0027 00aa 00aa 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 00aa 0012 0038 0012 0038 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0038 0012 0038 0012 0038 0012 0038 0012 0038 0012 0038 0012 0038 0012 0889";
    private static final String btn_pse = "0000 006D 0000 0027 00AB 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 00AB 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0039 0012 0012 0012 0039 0012 0039 0012 0039 0012 0893";
    private static final String btn_ply = "0000 006D 0000 0027 00AB 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 00AB 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0039 0012 0012 0012 0039 0012 0039 0012 0039 0012 0893";
    private static final String btn_stp = "0000 006D 0000 0027 00aa 00aa 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 00aa 0012 0038 0012 0038 0012 0038 0012 0012 0012 0038 0012 0038 0012 0012 0012 0012 0012 0038 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0038 0012 0038 0012 0012 0012 0038 0012 0038 0012 0038 0012 0889";
    private static final String btn_prvs = "0000 006D 0000 0027 00AB 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 00AB 0012 0039 0012 0039 0012 0039 0012 0012 0012 0039 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0039 0012 0039 0012 0039 0012 0039 0012 088F";
    private static final String btn_rvers = "0000 006D 0000 0027 00AB 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 00AB 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0039 0012 0012 0012 0039 0012 0039 0012 0039 0012 0893";
    private static final String btn_tools = "0000 006D 0000 0027 00AA 00AA 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0038 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 00AA 0013 0038 0013 0038 0013 0038 0013 0012 0013 0013 0013 0038 0013 0013 0013 0038 0013 0038 0013 0038 0013 0013 0013 0013 0013 0038 0013 0013 0013 0038 0013 0013 0013 0013 0013 0013 0013 0038 0013 0038 0013 087F";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ray4);
        // The Audience Network SDK is initialised before the NativeAd is built from the placement
        // id in the nativ1 string resource.
        AudienceNetworkAds.initialize(this);
        nativeAd = new NativeAd(this, getString(R.string.nativ1));
       // Only onAdLoaded does anything. Errors, clicks and impressions are ignored, so a failed
       // load adds nothing to the screen and shows no message.
       nativeAd.setAdListener(new NativeAdListener() {
           @Override
           public void onMediaDownloaded(Ad ad) {

           }

           @Override
           public void onError(Ad ad, AdError adError) {

           }

           @Override
           public void onAdLoaded(Ad ad) {
               // Uses the nativeAd field. It is assigned before loadAd starts, so it is set by the
               // time this callback runs.
               inflateAd(nativeAd);
           }

           @Override
           public void onAdClicked(Ad ad) {


           }

           @Override
           public void onLoggingImpression(Ad ad) {


           }
       });
       // Loading is asynchronous, so the IR setup below runs at once without waiting for the ad.
       nativeAd.loadAd();
        // ConsumerIrManager was added in API 19, so on older devices ir stays null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ir = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);
        }


        // Each IR is converted here, once per activity creation, and held by its listener. btn_on
        // and btn_cls get the toggle listeners further down instead.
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


        // Keeps its own flag eta, which starts true, and alternates between the two branches on
        // successive presses.
        findViewById(R.id.btn_on).setOnClickListener(new View.OnClickListener() {
            private boolean eta= true;
            @Override
            public void onClick(final View view) {

                final Vibrator vibrator=(Vibrator) getSystemService(VIBRATOR_SERVICE);
                // Vibrates for 100 ms as press feedback before anything is sent, even on a phone
                // with no emitter.
                vibrator.vibrate(100);

                    if (eta==true)
                    {
                        // Unlike IrClickListener, this listener runs hexTowir again on every
                        // press and every log line.
                        Log.d("Remote", "frequency: " + hexTowir(btn_on).freq);
                        Log.d("Remote", "pattern: " + Arrays.toString(hexTowir(btn_on).pattern));
                        // Below KitKat this block is skipped, so the press only vibrates and logs,
                        // with no toast.
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
                            if (ir != null && ir.hasIrEmitter()) {
                                ir.transmit(hexTowir(btn_on).freq, hexTowir(btn_of).pattern);
                            }else{
                                Toast.makeText(ray5.this,"IR emitter not available in your phone",Toast.LENGTH_LONG).show();
                            }
                        }
                        // The flag flips whether or not anything was transmitted. On a phone
                        // without an emitter, each press still changes which branch runs next.
                        eta=false;
                    }
                    else if (eta==false)
                {
                    Log.d("Remote", "frequency: " + hexTowir(btn_of).freq);
                    Log.d("Remote", "pattern: " + Arrays.toString(hexTowir(btn_of).pattern));
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
                        if (ir != null && ir.hasIrEmitter()) {
                            ir.transmit(hexTowir(btn_on).freq, hexTowir(btn_on).pattern);
                        }else{
                            Toast.makeText(ray5.this,"IR emitter not available in your phone",Toast.LENGTH_LONG).show();
                        }
                    }
                    eta=true;
                }}

        });
        // Same toggle shape as btn_on, with its own flag eta_vol that starts true and flips after
        // every press.
        findViewById(R.id.btn_cls).setOnClickListener(new View.OnClickListener() {
            private boolean eta_vol= true;
            @Override
            public void onClick(View v) {
                final Vibrator vibrator=(Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(100);
                if (eta_vol==true)
                {
                    Log.d("Remote", "frequency: " + hexTowir(btn_opn_cls).freq);
                    Log.d("Remote", "pattern: " + Arrays.toString(hexTowir(btn_opn_cls).pattern));
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
                        if (ir != null && ir.hasIrEmitter()) {
                            ir.transmit(hexTowir(btn_opn_cls).freq, hexTowir(btn_opn_cls).pattern);
                        }else{
                            Toast.makeText(ray5.this,"IR emitter not available in your phone",Toast.LENGTH_LONG).show();
                        }
                    }
                    eta_vol=false;
                }
                else if (eta_vol==false)
                {
                    Log.d("Remote", "frequency: " + hexTowir(btn_opn_cls).freq);
                    Log.d("Remote", "pattern: " + Arrays.toString(hexTowir(btn_opn_cls).pattern));
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
                        if (ir != null && ir.hasIrEmitter()) {
                            ir.transmit(hexTowir(btn_opn_cls).freq, hexTowir(btn_opn_cls).pattern);
                        }else{
                            Toast.makeText(ray5.this,"IR emitter not available in your phone",Toast.LENGTH_LONG).show();
                        }
                    }
                    // Reset here so the next press takes the first branch again.
                    eta_vol=true;
                }}

        });
    }
    /**
     * Converts one code string into an IR. The ArrayList copy is needed because Arrays.asList
     * returns a fixed-size list whose remove would throw. Each remove(0) takes whatever word is
     * first at that moment, so the order of these calls decides which word is read as the
     * frequency. Example with a frequency word of 0064 (100): 100 × 0.241246 = 24.1246, and
     * 1000000 / 24.1246 truncates to 41451 Hz.
     */
    private IR hexTowir(final String data) {
        final List<String> hex = new ArrayList<>(Arrays.asList(data.split(" ")));
        // Drops the first word without reading it.
        hex.remove(0);
        // After the first removal, the old second word is at index 0 and is parsed as hex.
        final int freq = Integer.parseInt(hex.remove(0), 16);
        // The third and fourth words are discarded unread, so the pattern length comes only from
        // how many words remain.
        hex.remove(0);
        hex.remove(0);
        // A frequency word of 0000 makes the divisor 0.0. The quotient is then Infinity, which the
        // int cast turns into Integer.MAX_VALUE. A frequency word large enough to push the
        // quotient below 1 gives 0, and the division on the next line then throws
        // ArithmeticException.
        final int carrierFrequency = (int) (1000000 / (freq * 0.241246));
        // This is the length of one carrier period in microseconds, truncated to an int. With
        // 41451 Hz it is 24, not 24.12, and that rounding error grows with every word. When the
        // carrier frequency is above 1000000 this is 0, so every pattern entry becomes 0.
        final int period = 1000000 / carrierFrequency;

        // Holds one entry per remaining word. Entries alternate on and off durations starting with
        // on, which is the form transmit takes.
        final int[] pattern = new int[hex.size()];
        for (int y = 0; y < hex.size(); y++) {
            // Each word counts carrier periods. Multiplying by period gives microseconds, the unit
            // ConsumerIrManager.transmit expects. Example: word 000A (10) times 24 gives 240.
            pattern[y] = Integer.parseInt(hex.get(y), 16) * period;
        }
        // Stores the computed carrier frequency rather than the raw frequency word, because
        // transmit takes hertz.
        return new IR(carrierFrequency, pattern);
    }
    /**
     * Holds an IR converted once in onCreate, so a press only vibrates, logs and transmits without
     * parsing again.
     */
    private class IrClickListener implements View.OnClickListener{
        private final IR cmd;
        public IrClickListener(final IR cmd) {
            this.cmd = cmd;
        }
        @Override
        public void onClick(final View view) {
            final Vibrator vibrator=(Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(100);
            Log.d("Remote", "frequency: " + cmd.freq);
            Log.d("Remote", "pattern: " + Arrays.toString(cmd.pattern));
            // Below KitKat nothing is sent and no toast appears, so the press only vibrates and
            // logs.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // hasIrEmitter is checked on every press rather than cached. A missing emitter
                // shows a long toast instead of attempting transmit.
                if (ir != null && ir.hasIrEmitter()) {
                    ir.transmit(cmd.freq, cmd.pattern);
                }else{
                    Toast.makeText(ray5.this,"IR emitter not available in your phone",Toast.LENGTH_LONG).show();
                }

            }
        }

    }
    /**
     * Pairs a carrier frequency in hertz with a pattern in microseconds. The array reference is
     * stored as given, not copied, so whoever passes it in shares it with this object.
     */
    private class IR{
        private final int freq;
        private final int[] pattern;

        private IR(final int freq, final int[] pattern) {
            this.freq = freq;
            this.pattern = pattern;
        }
    }
    /**
     * Created in onCreate and destroyed in onDestroy. inflateAd reads its loaded content.
     */
    private NativeAd nativeAd;
    /**
     * This field and adView are set only in inflateAd, so both stay null until an ad has loaded.
     */
    private NativeAdLayout nativeAdLayout;
    private LinearLayout adView;

    /**
     * Builds the ad card from the fbnativ layout and binds the loaded ad to it. unregisterView
     * runs first to clear any earlier binding, so the registerViewForInteraction call at the end
     * starts fresh.
     */
    private void inflateAd(NativeAd nativeAd) {
        nativeAd.unregisterView();

        nativeAdLayout = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);


        // Inflated with attachToRoot false so the layout parameters come from nativeAdLayout, then
        // added explicitly on the next line. Each call adds one more child to the container.
        adView = (LinearLayout) inflater.inflate(R.layout.fbnativ, nativeAdLayout, false);
        nativeAdLayout.addView(adView);

        // Searches the whole activity view tree, which by this point already contains the newly
        // added adView.
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(ray5.this, nativeAd, nativeAdLayout);
        // Cleared first so that a repeated call still leaves exactly one options view, at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // All of these lookups search only inside adView, so the ids must exist in the fbnativ
        // layout or the setText calls below throw on null.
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

        // Only the title and the call-to-action button are listed as clickable, so taps on the
        // body, social context or sponsored label are not passed to the ad.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);


        // Binds the ad to adView together with its media and icon views. Taps on the listed views
        // then go to the ad.
        nativeAd.registerViewForInteraction(
                adView, nativeAdMedia, nativeAdIcon, clickableViews);

    }
    private Dialog mynum;
    private TextView number;
    private ImageView btn_onn;
    private ImageView btn_opn_clsn;

    @Override
    protected void onDestroy() {
        // nativeAd is assigned early in onCreate, so the ad is released here whether or not
        // loading ever finished, before the activity itself is torn down.
        nativeAd.destroy();
        super.onDestroy();
    }
}
