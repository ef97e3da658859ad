/*
 * Opens each of the twelve remote screens with Robolectric and presses its keys through
 * performClick, checking the vibration, the two log lines and the IR transmit that each press
 * causes. Keys are found by walking a window's view tree for ids whose names start with btn_, so a
 * key of that kind added to a layout is at once pressed by every loop here. Transmits are read
 * from the ShadowConsumerIrManager behind each activity's ConsumerIrManager, whose list grows in
 * place as keys are pressed. The native ad checks rest on the fixed strings that the stubbed
 * NativeAd returns.
 */
package talrito.tvremote.samsung;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.AdOptionsView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import talrito.tvremote.samsung.ShadowConsumerIrManager.Transmit;
import talrito.tvremote.samsung.bar.bar1;
import talrito.tvremote.samsung.bar.bar3;
import talrito.tvremote.samsung.bar.bar4;
import talrito.tvremote.samsung.dvd.dvd1;
import talrito.tvremote.samsung.dvd.dvd2;
import talrito.tvremote.samsung.dvd.dvd3;
import talrito.tvremote.samsung.dvd.dvdh;
import talrito.tvremote.samsung.ray.ray1;
import talrito.tvremote.samsung.ray.ray2;
import talrito.tvremote.samsung.ray.ray3;
import talrito.tvremote.samsung.ray.ray4;
import talrito.tvremote.samsung.ray.ray5;

/** The twelve remote screens as the phone starts them, each job pressed through its own code. */
@RunWith(RobolectricTestRunner.class)
public class RemoteScreensTest {
    /**
     * Every test loops over this list in order, so the totals asserted below (24 toggles, 8 pads)
     * count over exactly these twelve classes and change if a screen is added or removed.
     */
    private static final List<Class<? extends Activity>> SCREENS = List.of(bar1.class, bar3.class, bar4.class,
            dvd1.class, dvd2.class, dvd3.class, dvdh.class, ray1.class, ray2.class, ray3.class, ray4.class, ray5.class);

    /**
     * setup runs create, start, postCreate, resume and visible, so the layout is attached to a
     * shown window and isShown can be true for its views.
     */
    private static Activity open(Class<? extends Activity> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * The result's transmit list is the shadow's own list, read live by the tests as keys are
     * pressed.
     */
    private static ShadowConsumerIrManager ir(Activity activity) {
        return Shadow.extract(activity.getSystemService(ConsumerIrManager.class));
    }

    /** The remote's keys under root: every view whose id is named btn_something. */
    private static List<View> keys(View root) {
        List<View> keys = new ArrayList<>();
        // The NO_ID check comes first because getResourceEntryName throws
        // Resources.NotFoundException for NO_ID (-1); the root itself counts when its own id
        // matches.
        if (root.getId() != View.NO_ID && name(root).startsWith("btn_")) {
            keys.add(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            // Depth-first with children in index order, so keys come back in layout order and are
            // pressed in that order.
            for (int i = 0; i < group.getChildCount(); i++) {
                keys.addAll(keys(group.getChildAt(i)));
            }
        }
        return keys;
    }

    private static String name(View view) {
        // Gives the bare entry name, for example btn_vol_up for R.id.btn_vol_up; it serves both
        // the btn_ filter and the failure messages.
        return view.getResources().getResourceEntryName(view.getId());
    }

    private static List<View> screenKeys(Activity activity) {
        // Keys in a dialog such as the number pad live in that dialog's own window and are not
        // found from the activity's decor view.
        return keys(activity.getWindow().getDecorView());
    }

    /** The last press logged the code it sent. */
    private static void assertLogged(String what, Transmit code) {
        // Each press must end with exactly two Remote log lines, frequency first and pattern
        // second, so the last two entries belong to the last press; any later Remote line would
        // shift them and fail this check.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Remote");
        assertEquals(what, "frequency: " + code.frequency(), logs.get(logs.size() - 2).msg);
        assertEquals(what, "pattern: " + Arrays.toString(code.pattern()), logs.get(logs.size() - 1).msg);
    }

    /** The start: each screen opens with its keys and the ad on screen. */
    @Test
    public void eachScreenOpensWithItsKeysAndTheAd() {
        for (Class<? extends Activity> screen : SCREENS) {
            Activity activity = open(screen);
            List<View> keys = screenKeys(activity);
            // A screen with no btn_ key fails here instead of passing every loop below without
            // pressing anything.
            assertFalse(screen.getSimpleName(), keys.isEmpty());
            for (View key : keys) {
                assertTrue(screen.getSimpleName() + " " + name(key), key.isShown());
            }
            // The container must hold exactly one child, the inflated ad view, so the stubbed
            // NativeAd's posted onAdLoaded has to have run by the time open returns.
            ViewGroup ad = activity.findViewById(R.id.native_ad_container);
            assertEquals(screen.getSimpleName(), 1, ad.getChildCount());
            assertTrue(screen.getSimpleName(), ad.getChildAt(0).isShown());
        }
    }

    @Test
    public void everyKeyVibratesLogsAndTransmitsOneCode() {
        for (Class<? extends Activity> screen : SCREENS) {
            Activity activity = open(screen);
            // sent is not a copy, so its size rises as the keys below are pressed.
            List<Transmit> sent = ir(activity).getTransmits();
            ShadowVibrator vibrator = shadowOf(activity.getSystemService(Vibrator.class));
            for (View key : screenKeys(activity)) {
                String what = screen.getSimpleName() + " " + name(key);
                // Counting from before proves that each key sends exactly one code, not none and
                // not two.
                int before = sent.size();
                key.performClick();
                assertEquals(what, before + 1, sent.size());
                assertTrue(what, vibrator.isVibrating());
                assertEquals(what, 100, vibrator.getMilliseconds());
                // Advancing the paused main looper by the same 100 ms must end the vibration,
                // which also leaves the vibrator idle, so the next key's isVibrating check proves
                // its own press.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                assertFalse(what, vibrator.isVibrating());

                // sent.get(before) is the code this key just sent, and it must match the last two
                // log lines.
                assertLogged(what, sent.get(before));
            }
        }
    }

    @Test
    public void prontoCodeIsSentAsHertzAndMicroseconds() {
        Activity activity = open(bar1.class);
        // The activity is fresh, so its first transmit is this key's, hence get(0) below.
        activity.findViewById(R.id.btn_vol_up).performClick();
        Transmit code = ir(activity).getTransmits().get(0);
        // carrier word 006D: 1000000 / (109 * 0.241246) Hz, truncated; one period is 26 µs
        assertEquals(38028, code.frequency());
        // 0027 burst pairs; the first pair is 00AB 00AB, the last 0012 083F
        assertEquals(78, code.pattern().length);
        // Each Pronto count is multiplied by 26 µs: 0xAB gives 171 × 26 = 4446 and 0x12 gives 18 ×
        // 26 = 468, and 0x27 is 39 pairs of two durations, giving the 78 entries; the first four
        // entries are the first pair and a second pair of 0012 0012.
        assertArrayEquals(new int[] {0xAB * 26, 0xAB * 26, 0x12 * 26, 0x12 * 26}, Arrays.copyOf(code.pattern(), 4));
        // The last entry, index 77, is 0x83F = 2111 counts, so 2111 × 26 = 54886 µs.
        assertEquals(0x83F * 26, code.pattern()[77]);
    }

    @Test
    public void powerSoundAndOpenCloseSendTheCodeTheyLogOnBothPresses() {
        // findViewById gives null where a layout lacks one of the three keys, so toggles counts
        // only those found, and the total of 24 fixes how many exist across the twelve screens.
        int toggles = 0;
        for (Class<? extends Activity> screen : SCREENS) {
            Activity activity = open(screen);
            List<Transmit> sent = ir(activity).getTransmits();
            for (int id : new int[] {R.id.btn_on, R.id.btn_son, R.id.btn_cls}) {
                View toggle = activity.findViewById(id);
                if (toggle == null) {
                    continue;
                }
                toggles++;
                String what = screen.getSimpleName() + " " + name(toggle);
                int before = sent.size();
                // Pressing twice covers both states of each toggle: every press must add one
                // transmit and log the code it sent, whatever state it leaves.
                for (int press = 1; press <= 2; press++) {
                    toggle.performClick();
                    assertEquals(what, before + press, sent.size());
                    assertLogged(what + " press " + press, sent.get(sent.size() - 1));
                }
            }
        }
        assertEquals(24, toggles);
    }

    /** The screen's own converter applied to its code constant of that name. */
    private static int[] pattern(Activity activity, String constant) throws Exception {
        // getDeclaredField and getDeclaredMethods look only at the screen's own class, not at
        // inherited members; a missing constant throws NoSuchFieldException.
        Field code = activity.getClass().getDeclaredField(constant);
        code.setAccessible(true);
        for (Method convert : activity.getClass().getDeclaredMethods()) {
            // The converter is the first declared method whose only parameter is a String; the
            // pattern is then read from the returned object's field named pattern.
            if (Arrays.equals(convert.getParameterTypes(), new Class<?>[] {String.class})) {
                convert.setAccessible(true);
                // code.get(activity) works whether the constant is a static field or an instance
                // field.
                Object ir = convert.invoke(activity, code.get(activity));
                Field pattern = ir.getClass().getDeclaredField("pattern");
                pattern.setAccessible(true);
                return (int[]) pattern.get(ir);
            }
        }
        throw new AssertionError("no converter in " + activity.getClass());
    }

    @Test
    public void directionKeysSendTheCodeOfTheirDirection() throws Exception {
        // keys and codes are parallel arrays: keys[i] must send what the screen builds from its
        // constant codes[i], so btn_ok pairs with btn_ENTER.
        int[] keys = {R.id.btn_up, R.id.btn_down, R.id.btn_left, R.id.btn_right, R.id.btn_ok};
        String[] codes = {"btn_UP", "btn_DOWN", "btn_LEFT", "btn_RIGHT", "btn_ENTER"};
        for (Class<? extends Activity> screen : SCREENS) {
            Activity activity = open(screen);
            List<Transmit> sent = ir(activity).getTransmits();
            for (int i = 0; i < keys.length; i++) {
                activity.findViewById(keys[i]).performClick();
                // Compared by content against the screen's own conversion, so the test holds
                // whatever codes a screen uses.
                assertArrayEquals(screen.getSimpleName() + " " + codes[i], pattern(activity, codes[i]),
                        sent.get(sent.size() - 1).pattern());
            }
        }
    }

    @Test
    public void numberOpensThePadWhoseKeysTransmit() {
        int pads = 0;
        for (Class<? extends Activity> screen : SCREENS) {
            Activity activity = open(screen);
            // Only screens with a number view open a pad; the rest are skipped, and exactly 8 of
            // the twelve must have one.
            View number = activity.findViewById(R.id.number);
            if (number == null) {
                continue;
            }
            pads++;
            number.performClick();
            // The pad is the latest dialog shown, and its keys are gathered from the dialog's own
            // window by the same btn_ rule.
            Dialog pad = ShadowDialog.getLatestDialog();
            assertTrue(screen.getSimpleName(), pad.isShowing());
            List<Transmit> sent = ir(activity).getTransmits();
            for (View key : keys(pad.getWindow().getDecorView())) {
                if (key.getId() == R.id.btn_TV && screen != bar3.class) {
                    continue; // only bar3 gives the pad's TV key a code
                }
                int before = sent.size();
                key.performClick();
                assertEquals(screen.getSimpleName() + " " + name(key), before + 1, sent.size());
            }
        }
        assertEquals(8, pads);
    }

    @Test
    public void withoutAnEmitterOrItsServiceEveryKeyShowsTheToastAndSendsNothing() {
        for (Class<? extends Activity> screen : SCREENS) {
            Activity activity = open(screen);
            ShadowConsumerIrManager ir = ir(activity);
            // The manager is still present but reports no emitter, so every key must show the
            // toast and record no transmit.
            ir.setHasIrEmitter(false);
            pressEveryKeyForTheToast(activity);
            assertTrue(screen.getSimpleName(), ir.getTransmits().isEmpty());
        }
        // a phone with no IR service at all: getSystemService gives null
        ShadowContextImpl phone = Shadow.extract(RuntimeEnvironment.getApplication().getBaseContext());
        // With no manager there is no transmit list to read, so this pass checks only the toast.
        phone.removeSystemService(Context.CONSUMER_IR_SERVICE);
        for (Class<? extends Activity> screen : SCREENS) {
            pressEveryKeyForTheToast(open(screen));
        }
    }

    private static void pressEveryKeyForTheToast(Activity activity) {
        for (View key : screenKeys(activity)) {
            // Counting toasts before and after the click proves that each key shows exactly one,
            // with exactly the text below.
            int toasts = ShadowToast.shownToastCount();
            key.performClick();
            assertEquals(activity.getClass().getSimpleName() + " " + name(key), toasts + 1, ShadowToast.shownToastCount());
            assertEquals("IR emitter not available in your phone", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void nativeAdShowsTheLoadedAdWithOneOptionsView() {
        for (Class<? extends Activity> screen : SCREENS) {
            Activity activity = open(screen);
            // The expected strings are the stubbed NativeAd's fixed values, and the body carries
            // the placement id, so every screen must load its ad with the nativ1 string resource.
            View ad = ((ViewGroup) activity.findViewById(R.id.native_ad_container)).getChildAt(0);
            assertEquals("Test advertiser", text(ad, R.id.native_ad_title));
            assertEquals("Test ad for placement " + activity.getString(R.string.nativ1), text(ad, R.id.native_ad_body));
            assertEquals("Test ad", text(ad, R.id.native_ad_social_context));
            assertEquals("Sponsored", text(ad, R.id.native_ad_sponsored_label));
            assertEquals("Learn more", text(ad, R.id.native_ad_call_to_action));
            assertTrue(ad.findViewById(R.id.native_ad_call_to_action).isShown());
            ViewGroup choices = ad.findViewById(R.id.ad_choices_container);
            // The choices container must hold exactly one child, and it must be an AdOptionsView.
            assertEquals(1, choices.getChildCount());
            assertTrue(choices.getChildAt(0) instanceof AdOptionsView);
        }
    }

    private static String text(View ad, int id) {
        // Throws ClassCastException if the view with that id is not a TextView, and
        // NullPointerException if the ad view has no view with that id.
        return ((TextView) ad.findViewById(id)).getText().toString();
    }
}
