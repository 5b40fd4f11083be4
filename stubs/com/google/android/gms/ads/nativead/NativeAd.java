// Stand-in for the ad SDK's native ad. No ad service can be had here: this is a blank ad, with empty
// texts, no icon, no video and no images.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

import java.util.ArrayList;
import java.util.List;

public class NativeAd {
	public interface OnNativeAdLoadedListener {
		void onNativeAdLoaded(NativeAd ad);
	}

	public abstract static class Image {
		public abstract Drawable getDrawable();
	}

	public String getHeadline() {
		return "";
	}

	public String getBody() {
		return "";
	}

	public String getCallToAction() {
		return "";
	}

	public Image getIcon() {
		return null;
	}

	public MediaContent getMediaContent() {
		return new MediaContent();
	}

	public List<Image> getImages() {
		return new ArrayList<Image>();
	}
}
