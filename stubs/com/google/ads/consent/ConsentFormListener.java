// Stand-in for the consent SDK, which is not served here: consent is asked and kept on this device only.
package com.google.ads.consent;

/** Hears the consent form: loaded, opened, then its error or its closing with a choice. */
public abstract class ConsentFormListener {

    public void onConsentFormLoaded() {
    }

    public void onConsentFormOpened() {
    }

    public void onConsentFormError(String errorDescription) {
    }

    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
    }
}
