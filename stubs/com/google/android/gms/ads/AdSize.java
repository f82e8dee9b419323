// Stand-in for the mobile ads SDK, which is not served here: no ad is fetched or shown.
package com.google.android.gms.ads;

/** A banner's size in dp; BANNER is the standard 320 by 50 banner. */
public class AdSize {

    public static final AdSize BANNER = new AdSize(320, 50);

    final int widthDp;
    final int heightDp;

    AdSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }
}
