// Stand-in for the ad SDK (not the real one): why an ad did not load.
package com.facebook.ads;

/**
 * Empty here; the SDK's AdError carries an error code and message.
 */
public class AdError {
}
