// Stand-in for the consent SDK, which is not served here: consent is asked and kept on this device only.
package com.google.ads.consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.WeakHashMap;

/** The app's consent status, kept in memory, one per application. */
public class ConsentInformation {

    private static final Map<Context, ConsentInformation> instances = new WeakHashMap<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ConsentStatus consentStatus = ConsentStatus.UNKNOWN;

    public static synchronized ConsentInformation getInstance(Context context) {
        Context application = context.getApplicationContext();
        ConsentInformation information = instances.get(application);
        if (information == null) {
            information = new ConsentInformation();
            instances.put(application, information);
        }
        return information;
    }

    /** Answers with the kept status on the main looper, after the call returns. */
    public void requestConsentInfoUpdate(String[] publisherIds, final ConsentInfoUpdateListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onConsentInfoUpdated(consentStatus);
            }
        });
    }

    /** Whether the user is in the EEA or of unknown location: the location is never known here. */
    public boolean isRequestLocationInEeaOrUnknown() {
        return true;
    }

    void setConsentStatus(ConsentStatus consentStatus) {
        this.consentStatus = consentStatus;
    }
}
