// Stand-in for the ad SDK's media content: a blank native ad has no video.
package com.google.android.gms.ads;

public class MediaContent {
	public Object getVideoController() {
		return null;
	}
}
