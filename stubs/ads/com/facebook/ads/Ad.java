// Stand-in for the ad SDK (not the real one): an ad that a listener is told about.
package com.facebook.ads;

/**
 * Empty here, while the SDK's Ad declares methods such as loadAd and destroy.
 */
public interface Ad {
}
