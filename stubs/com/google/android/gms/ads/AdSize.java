// Stand-in for the ad SDK's banner size. The anchored adaptive height follows a plain rule of this
// stand-in: 50 dp per 320 dp of width, kept between 50 and 90 dp.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
	private final int heightDp;

	private AdSize(int heightDp) {
		this.heightDp = heightDp;
	}

	public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
		return new AdSize(Math.max(50, Math.min(90, widthDp * 50 / 320)));
	}

	public int getHeightInPixels(Context context) {
		return Math.round(heightDp * context.getResources().getDisplayMetrics().density);
	}
}
