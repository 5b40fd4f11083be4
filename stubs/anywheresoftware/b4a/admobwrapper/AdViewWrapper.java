// Stand-in for the ad library's wrapper. No ad service can be had here: the banner is a plain
// placeholder view that shows one solid colour once LoadAd has run, and no ad content is fetched.
package anywheresoftware.b4a.admobwrapper;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
	public static final int PLACEHOLDER_COLOR = 0xFF90A4AE;
	private BA ba;
	private String eventName;

	public void Initialize2(BA ba, String eventName, String adUnitId, Object adSize) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		setObject(new View(ba.context));
		innerInitialize(ba, eventName);
	}

	/** Shows the placeholder and raises eventName_ReceiveAd when an event name was given. */
	public void LoadAd() {
		getObject().setBackgroundColor(PLACEHOLDER_COLOR);
		// ReceiveAd is raised whenever an event name is set, and FailedToReceiveAd never is, while
		// the ad library raises one or the other once a real ad request ends.
		if (eventName.length() > 0)
			ba.raiseEventFromUI(this, eventName + "_receivead");
	}

	/** An interstitial; this app never initializes one, so there is nothing for LoadAd to load. */
	public static class InterstitialAdWrapper extends AbsObjectWrapper<Object> {
		public void LoadAd(BA ba) {
			getObject();
		}
	}

	public static class MobileAdsWrapper {
		/** Answers a sender and raises mobileads_ready with it on the main looper. */
		public Object Initialize(BA ba) {
			Object sender = new Object();
			ba.raiseEventFromUI(sender, "mobileads_ready");
			return sender;
		}
	}
}
