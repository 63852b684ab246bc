/*
 * Stand-in for the Appodeal ad SDK's non-skippable video callbacks (the SDK is not served here and
 * no ad service is rebuilt).
 */
package com.appodeal.ads;

public interface NonSkippableVideoCallbacks {
    void onNonSkippableVideoLoaded(boolean isPrecache);

    void onNonSkippableVideoFailedToLoad();

    void onNonSkippableVideoShown();

    void onNonSkippableVideoShowFailed();

    void onNonSkippableVideoFinished();

    void onNonSkippableVideoClosed(boolean isFinished);

    void onNonSkippableVideoExpired();
}
