// Stand-in for the consent SDK's consent information. No consent service can be had here: it answers
// from the state kept below, which says consent is not required unless a test's own call sets it; an
// answer of UNKNOWN stands for a service that could not be reached.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {
	public static class ConsentStatus {
		public static final int UNKNOWN = 0, NOT_REQUIRED = 1, REQUIRED = 2, OBTAINED = 3;
	}

	public interface OnConsentInfoUpdateSuccessListener {
		void onConsentInfoUpdateSuccess();
	}

	public interface OnConsentInfoUpdateFailureListener {
		void onConsentInfoUpdateFailure(FormError error);
	}

	/** What the consent service answers to an update. */
	static int answeredStatus = ConsentStatus.NOT_REQUIRED;
	static boolean formAvailable = true;
	/**
	 * Static, so every instance shares it, and it is UNKNOWN again at each process start, whereas
	 * the SDK keeps the status stored on the device between runs.
	 */
	static int status = ConsentStatus.UNKNOWN;

	/** For tests: what the consent service answers to a device that has not asked it yet. */
	public static void setServiceAnswer(int consentStatus, boolean consentFormAvailable) {
		status = ConsentStatus.UNKNOWN;
		answeredStatus = consentStatus;
		formAvailable = consentFormAvailable;
	}

	public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
			final OnConsentInfoUpdateSuccessListener onSuccess, final OnConsentInfoUpdateFailureListener onFailure) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (answeredStatus == ConsentStatus.UNKNOWN) {
					onFailure.onConsentInfoUpdateFailure(new FormError("The consent service could not be reached."));
					return;
				}
				status = answeredStatus;
				onSuccess.onConsentInfoUpdateSuccess();
			}
		});
	}

	public int getConsentStatus() {
		return status;
	}

	public boolean isConsentFormAvailable() {
		return formAvailable;
	}
}
