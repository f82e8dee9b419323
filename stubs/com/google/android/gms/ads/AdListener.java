// Stand-in for the mobile ads SDK, which is not served here: no ad is fetched or shown.
package com.google.android.gms.ads;

/** Hears an ad's answers: a() loaded, c() closed, onAdFailedToLoad. */
public abstract class AdListener {

    public void onAdFailedToLoad(int errorCode) {
    }

    public void a() {
    }

    public void c() {
    }
}
