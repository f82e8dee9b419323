// Stand-in for the consent SDK, which is not served here: consent is asked and kept on this device only.
package com.google.ads.consent;

public enum ConsentStatus {
    PERSONALIZED,
    NON_PERSONALIZED,
    UNKNOWN
}
