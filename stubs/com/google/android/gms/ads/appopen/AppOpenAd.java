// Stand-in for the ad SDK's app-open ad. No ad service can be had here: a load answers with a blank
// ad on the main looper.
package com.google.android.gms.ads.appopen;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenAd {
	public abstract static class AppOpenAdLoadCallback {
		public void onAdLoaded(AppOpenAd ad) {
		}

		public void onAdFailedToLoad(LoadAdError error) {
		}
	}

	/**
	 * Never calls onAdFailedToLoad, whereas the SDK reports a failed request there.
	 */
	public static void load(Context context, String adUnitId, AdRequest request,
			final AppOpenAdLoadCallback callback) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				callback.onAdLoaded(new AppOpenAd());
			}
		});
	}
}
