/*
 * Stand-in for the consent SDK's ConsentManager (the real SDK is not served here): one manager per
 * process, holding the consent that the ad SDK is given.
 */
package com.ralrero.consent;

import android.content.Context;

public class ConsentManager {
    private static ConsentManager instance;

    private final Consent consent = new Consent();

    private ConsentManager() {
    }

    public static ConsentManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentManager();
        }
        return instance;
    }

    public Consent getConsent() {
        return consent;
    }
}
