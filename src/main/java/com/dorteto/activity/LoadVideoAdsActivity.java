/*
 * Screen that only loads and shows a non-skippable video ad through AppodealService, then closes
 * itself. setupAds runs first, then the callbacks are registered. On failure to load, failure to
 * show, finish, close or expiry, the callbacks are cleared with null and the activity finishes.
 */
package com.dorteto.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.appodeal.ads.NonSkippableVideoCallbacks;
import com.dorteto.R;
import com.dorteto.service.ads.AppodealService;

public class LoadVideoAdsActivity extends Activity {
	/**
	 * Set once the ad is on screen; it keeps a later load event from showing the video a second
	 * time.
	 */
	private boolean mShown;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.load_video_ads_layout);

		AppodealService.getInstance().setupAds(this);

		AppodealService.getInstance().setNonSkippableVideoCallbacks(new NonSkippableVideoCallbacks() {
			@Override
			public void onNonSkippableVideoLoaded(boolean isPrecache) {
				// Load can fire for a precached ad as well; isPrecache is not checked, only
				// whether a video has already been shown.
				Log.i("Appodeal", "onNonSkippableVideoLoaded mShow=" + mShown);
				if (!mShown) {
					AppodealService.getInstance().showNonSkippableVideo(LoadVideoAdsActivity.this);
				}
			}

			@Override
			public void onNonSkippableVideoFailedToLoad() {
				Log.i("Appodeal", "onNonSkippableVideoFailedToLoad");
				AppodealService.getInstance().setNonSkippableVideoCallbacks(null);
				finish();
			}

			@Override
			public void onNonSkippableVideoShown() {
				Log.i("Appodeal", "onNonSkippableVideoShown");
				mShown = true;
			}

			@Override
			public void onNonSkippableVideoShowFailed() {
				Log.i("Appodeal", "onNonSkippableVideoShowFailed");
				AppodealService.getInstance().setNonSkippableVideoCallbacks(null);
				finish();
			}

			@Override
			public void onNonSkippableVideoFinished() {
				Log.i("Appodeal", "onNonSkippableVideoFinished");
				AppodealService.getInstance().setNonSkippableVideoCallbacks(null);
				finish();
			}

			@Override
			public void onNonSkippableVideoClosed(boolean isFinished) {
				Log.i("Appodeal", "onNonSkippableVideoClosed");
				AppodealService.getInstance().setNonSkippableVideoCallbacks(null);
				finish();
			}

			@Override
			public void onNonSkippableVideoExpired() {
				AppodealService.getInstance().setNonSkippableVideoCallbacks(null);
				finish();
			}
		});
	}
}
