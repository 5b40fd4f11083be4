/*
 * Wraps Google's consent and ad libraries for the app's B4A modules. It covers consent status and
 * the consent form, one app-open ad, the pixel size of an anchored adaptive banner, and an
 * install-age check for keeping ads away. Every method reads the BA stored by _initialize, so that
 * must run first. The two consent calls return a new sender at once and report later by raising
 * complete through that BA. The app-open ad is reported by calling subs in a target module and is
 * kept in _openad.
 */
package com.welvato.usb.audio.checker;

import android.app.Activity;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/** Ads helper: consent, the app-open ad, the adaptive banner size and the first days without ads. */
public class adshelper {
/**
 * Runtime context of the calling module; it is null until _initialize runs, and every other method
 * dereferences it.
 */
private BA ba;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The last app-open ad that loaded, set in the load callback; it stays null until one loads, and a
 * later load replaces it.
 */
public Object _openad = null;
public String  _initialize(BA _ba) throws Exception{
ba = _ba;
return "";
}
/**
 * Names the UMP status for the caller; UNKNOWN and any value not listed both give "UNKNOWN".
 */
public String  _getconsentstate() throws Exception{
switch (consentInformation().getConsentStatus()) {
case ConsentInformation.ConsentStatus.REQUIRED: return "REQUIRED";
case ConsentInformation.ConsentStatus.NOT_REQUIRED: return "NOT_REQUIRED";
case ConsentInformation.ConsentStatus.OBTAINED: return "OBTAINED";
default: return "UNKNOWN";
}
}
public boolean  _isconsentformavailable() throws Exception{
return consentInformation().isConsentFormAvailable();
}
/** Asks the consent service; raises complete with success true or false, the returned object as sender. */
public Object  _requestconsentinfoupdate(final boolean _testmode) throws Exception{
// A new object per call, so overlapping requests raise complete with different senders and a
// caller waiting on one is not resumed by the other.
final Object sender = new Object();
consentInformation().requestConsentInfoUpdate(activity(), new ConsentRequestParameters.Builder().build(),
    new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
        public void onConsentInfoUpdateSuccess() {
            Common.LogImpl("","ConsentInfoUpdate: true (test mode: "+_testmode+")",0);
            // Posted rather than raised in place, so complete is handled on a later pass of the
            // main looper, after the caller already holds the sender.
            ba.raiseEventFromUI(sender, "complete", true);
        }
    }, new ConsentInformation.OnConsentInfoUpdateFailureListener() {
        public void onConsentInfoUpdateFailure(FormError error) {
            BA.LogInfo("Consent: " + error.getMessage());
            Common.LogImpl("","ConsentInfoUpdate: false (test mode: "+_testmode+")",0);
            ba.raiseEventFromUI(sender, "complete", false);
        }
    });
return sender;
}
/** Shows the consent form if it is required; raises complete with success true or false, the returned object as sender. */
public Object  _showconsentform() throws Exception{
final Object sender = new Object();
UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity(), new ConsentForm.OnConsentFormDismissedListener() {
    public void onConsentFormDismissed(FormError error) {
        // Success is error == null, so a dismissal without error counts, including the case where
        // UMP finds no form is required and shows none.
        ba.raiseEventFromUI(sender, "complete", error == null);
    }
});
return sender;
}
public String  _loadopenad(String _adunitid,Object _target,String _eventname) throws Exception{
loadOpenAd(_adunitid, _target, _eventname);
return "";
}
public anywheresoftware.b4a.objects.collections.Map  _getadaptivesize() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
int _width = 0;
AdSize _size = null;
// Full current width in pixels; the banner size call wants dp, hence the division below. For a
// 1080 px wide screen at density 2.75 it asks for 392 dp (1080 / 2.75 = 392.7, truncated by the
// int cast).
_width = Common.PerXToCurrent((float) (100),ba);
_size = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(ba.context, (int) (_width / Common.Density));
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
// width stays in pixels, and height is converted to pixels too, so both map entries use the same
// unit; native carries the AdSize itself for the ad view.
_m.Put((Object)("width"),(Object)(_width));
_m.Put((Object)("height"),(Object)(_size.getHeightInPixels(ba.context)));
_m.Put((Object)("native"),(Object)(_size));
return _m;
}
public boolean  _shouldhideads(int _days) throws Exception{
long _installed = ba.context.getPackageManager().getPackageInfo(ba.context.getPackageName(), 0).firstInstallTime;
// The 24L makes the product a long, so large day counts don't overflow int. With days 1 the limit
// is 86,400,000 ms, so an install an hour ago (3,600,000 ms) gives true. With days 0 the result is
// false whenever the clock is at or after the install time.
return System.currentTimeMillis() - _installed < _days * 24L * 60 * 60 * 1000;
}

private ConsentInformation consentInformation() {
    // Looked up from UMP on every call rather than cached.
    return UserMessagingPlatform.getConsentInformation(ba.context);
}
private Activity activity() {
    // The consent request and the form need the activity in front, which comes from the activity
    // BA rather than from ba.context.
    return ba.activityBA().activity;
}
/** Loads an app-open ad; raises eventName_ReceiveAd or eventName_FailedToReceiveAd in the target. */
public void loadOpenAd(String adUnitId, final Object target, final String eventName) {
    AppOpenAd.load(ba.context, adUnitId, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
        @Override
        public void onAdLoaded(AppOpenAd ad) {
            // Stored before the sub is called, so eventName_ReceiveAd can read _openad at once.
            _openad = ad;
            // CallSubDelayed queues the call instead of running it inside this callback, so the
            // target sub runs later on the main thread.
            Common.CallSubDelayed(ba, target, eventName + "_ReceiveAd");
        }
        @Override
        public void onAdFailedToLoad(LoadAdError error) {
            // The load error reaches the sub only as the text String.valueOf gives.
            Common.CallSubDelayed2(ba, target, eventName + "_FailedToReceiveAd", String.valueOf(error));
        }
    });
}
}
