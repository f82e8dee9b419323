// Stand-in for the mobile ads SDK, which is not served here: no ad is fetched or shown.
package com.google.ads.mediation.admob;

/** Names the network that AdRequest.Builder.addNetworkExtrasBundle's extras are for. */
public class AdMobAdapter {
}
