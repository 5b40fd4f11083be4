// Stand-in for the consent SDK's entry point. No consent service can be had here: the form is shown
// only while consent is required, and showing it marks consent as obtained.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UserMessagingPlatform {
	public static ConsentInformation getConsentInformation(Context context) {
		return new ConsentInformation();
	}

	public static void loadAndShowConsentFormIfRequired(Activity activity,
			final ConsentForm.OnConsentFormDismissedListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (ConsentInformation.status == ConsentInformation.ConsentStatus.REQUIRED)
					ConsentInformation.status = ConsentInformation.ConsentStatus.OBTAINED;
				// Never passes an error, whereas the SDK gives a FormError when loading or showing
				// the form fails.
				listener.onConsentFormDismissed(null);
			}
		});
	}
}
