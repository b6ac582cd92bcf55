// Stand-in for Google Mobile Ads' listener (not served).
package com.google.android.gms.ads;

/**
 * Only onAdClosed exists here; the library class also has load and open callbacks.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }
}
