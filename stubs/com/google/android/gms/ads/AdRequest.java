// Stand-in for the mobile ads SDK, which is not served here: no ad is fetched or shown.
package com.google.android.gms.ads;

import android.os.Bundle;

/** A request for an ad; the stand-in answers every request alike, so it carries nothing. */
public class AdRequest {

    public static class Builder {

        public Builder addTestDevice(String testDeviceId) {
            return this;
        }

        /**
         * Drops the extras, where the SDK sends them with the request.
         */
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
