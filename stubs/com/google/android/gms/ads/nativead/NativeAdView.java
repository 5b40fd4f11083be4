// Stand-in for the ad SDK's native-ad view: a frame that holds the ad's views and the ad. No ad
// service can be had here, so the views set for clicks are not tracked.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
	private NativeAd nativeAd;

	public NativeAdView(Context context) {
		super(context);
	}

	public void setHeadlineView(View v) {
	}

	public void setBodyView(View v) {
	}

	public void setCallToActionView(View v) {
	}

	public void setIconView(View v) {
	}

	public void setImageView(View v) {
	}

	public void setMediaView(MediaView v) {
	}

	/**
	 * This only stores the ad; the SDK's view also uses it to record impressions.
	 */
	public void setNativeAd(NativeAd ad) {
		nativeAd = ad;
	}

	public NativeAd getNativeAd() {
		return nativeAd;
	}
}
