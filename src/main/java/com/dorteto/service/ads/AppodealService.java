/*
 * Wraps the Appodeal ad library behind one shared instance. setupAds configures and starts the
 * library for a single ad type, showNonSkippableVideo then shows an ad of that type, and
 * setNonSkippableVideoCallbacks passes the caller's listener straight to the library.
 */
package com.dorteto.service.ads;

import android.app.Activity;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.NonSkippableVideoCallbacks;
import com.appodeal.ads.utils.Log;
import com.ralrero.consent.ConsentManager;

public class AppodealService {
    private static AppodealService instance = null;

    private AppodealService() {
    }

    /**
     * Creates the instance on first call and returns that same object on every later call.
     */
    public static AppodealService getInstance() {
        if (instance == null) {
            instance = new AppodealService();
        }
        return instance;
    }

    public void setupAds(Activity context) {
        Appodeal.disableNetwork(context, "vungle");
        Appodeal.disableNetwork(context, "adcolony");
        Appodeal.setTesting(false);
        Appodeal.setLogLevel(Log.LogLevel.verbose);
        // Consent comes from ConsentManager and is passed on before initialize.
        Appodeal.updateConsent(ConsentManager.getInstance(context).getConsent());
        Appodeal.disableLocationPermissionCheck();
        // 128: non-skippable video ad type
        Appodeal.cache(context, 128);
        // Runs last, after the network, log, consent and cache settings, with the same ad type
        // used by cache and show.
        Appodeal.initialize(context, "YOUR_APPODEAL_APP_KEY",128);
    }

    public void showNonSkippableVideo(Activity context) {
        Appodeal.show(context, 128);
    }

    public void setNonSkippableVideoCallbacks(NonSkippableVideoCallbacks callbacks){
        Appodeal.setNonSkippableVideoCallbacks(callbacks);
    }
}
