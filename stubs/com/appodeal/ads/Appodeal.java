/*
 * Stand-in for the Appodeal ad SDK (not served here; an ad service is not rebuilt). There is no ad
 * network: after initialize the video counts as loaded, told to the callbacks on the main looper,
 * and show reports it shown, finished and closed at once.
 */
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appodeal.ads.utils.Log;
import com.ralrero.consent.Consent;

public class Appodeal {
    private static NonSkippableVideoCallbacks callbacks;

    private Appodeal() {
    }

    public static void disableNetwork(Context context, String network) {
    }

    public static void setTesting(boolean testing) {
    }

    public static void setLogLevel(Log.LogLevel logLevel) {
    }

    public static void updateConsent(Consent consent) {
    }

    public static void disableLocationPermissionCheck() {
    }

    public static void cache(Activity activity, int adTypes) {
    }

    public static void initialize(Activity activity, String appKey, int adTypes) {
        // Posted, so the callbacks that the activity sets after this call hear of the load.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callbacks != null) {
                    callbacks.onNonSkippableVideoLoaded(false);
                }
            }
        });
    }

    public static boolean show(Activity activity, int adTypes) {
        if (callbacks == null) {
            return false;
        }
        NonSkippableVideoCallbacks shown = callbacks;
        shown.onNonSkippableVideoShown();
        shown.onNonSkippableVideoFinished();
        shown.onNonSkippableVideoClosed(true);
        return true;
    }

    public static void setNonSkippableVideoCallbacks(NonSkippableVideoCallbacks nonSkippableVideoCallbacks) {
        callbacks = nonSkippableVideoCallbacks;
    }
}
