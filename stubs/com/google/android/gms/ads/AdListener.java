// Stand-in for the mobile ads SDK, which is not served here: no ad is fetched or shown.
package com.google.android.gms.ads;

/** Hears an ad's answers: loaded, closed or failed to load. */
public abstract class AdListener {

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
