// Stand-in for the phone's IR emitter (a device), as a Robolectric shadow registered for every run
// in robolectric.properties: it reports an emitter unless a test says there is none, and records
// each transmit in place of sending it.
package talrito.tvremote.samsung;

import android.content.Context;
import android.hardware.ConsumerIrManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

@Implements(ConsumerIrManager.class)
public class ShadowConsumerIrManager {
    /** One transmit: carrier in Hz and on/off durations in microseconds. */
    public record Transmit(int frequency, int[] pattern) {
    }

    private boolean hasEmitter = true;
    private final List<Transmit> transmits = new ArrayList<>();

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected boolean hasIrEmitter() {
        return hasEmitter;
    }

    @Implementation
    protected void transmit(int carrierFrequency, int[] pattern) {
        // Keeps a copy of the pattern and checks nothing, while the platform rejects patterns that
        // contain non-positive durations.
        transmits.add(new Transmit(carrierFrequency, pattern.clone()));
    }

    public void setHasIrEmitter(boolean hasEmitter) {
        this.hasEmitter = hasEmitter;
    }

    public List<Transmit> getTransmits() {
        return transmits;
    }
}
