// Stand-in for the ad SDK's native-ad options. No ad service can be had here, so the ad-choices
// placement is taken and not used.
package com.google.android.gms.ads.nativead;

public class NativeAdOptions {
	public static class Builder {
		public Builder setAdChoicesPlacement(int placement) {
			return this;
		}

		public NativeAdOptions build() {
			return new NativeAdOptions();
		}
	}
}
