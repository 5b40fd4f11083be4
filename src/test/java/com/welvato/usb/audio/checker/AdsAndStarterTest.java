/*
 * Drives whole launches through AppHost and checks the ad path, the consent outcome and the
 * start-up service. Each test starts from a reset process whose consent answer is NOT_REQUIRED
 * with a form available. Tests change the install time or the consent answer before launching,
 * then read back public fields of main, adshelper, starter and firebasemessaging. The starter test
 * follows a broadcast from the receiver to the service and on to a foreground timeout.
 */
package com.welvato.usb.audio.checker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;

import anywheresoftware.b4a.admobwrapper.AdViewWrapper;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.ump.ConsentInformation.ConsentStatus;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

/** The ads and the start-up service. */
@RunWith(RobolectricTestRunner.class)
public class AdsAndStarterTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void newProcess() throws Exception {
		AppHost.newProcess();
	}

	@Test
	public void launchRunsTheAdPathToItsEnd() throws Exception {
		main m = AppHost.launch().get();
		// The reset answer: no consent is needed, so no form is shown.
		assertEquals("NOT_REQUIRED", main._adshelper._getconsentstate());
		// Set by the load callback, so the ad has loaded by the time launch has idled the looper.
		assertNotNull(main._adshelper._openad);

		// The banner sits in main's layout at full width with a positive height, and it keeps the
		// placeholder background colour.
		assertSame(m.layout, m._bannerad.getObject().getParent());
		assertEquals(m.layout.getWidth(), m._bannerad.getWidth());
		assertTrue(m._bannerad.getHeight() > 0);
		assertEquals(AdViewWrapper.PLACEHOLDER_COLOR,
				((ColorDrawable) m._bannerad.getObject().getBackground()).getColor());
		assertTrue(m._bannerad.getVisible());

		NativeAdView nativeAd = (NativeAdView) m._nativeadpanel.getObject();
		assertSame(m.layout, nativeAd.getParent());
		assertNotNull(nativeAd.getNativeAd());
		assertEquals(1, nativeAd.getChildCount());
		// The native ad is loaded into the layout but hidden; it only appears with the exit panel.
		assertFalse(m._nativeadpanel.getVisible());
	}

	@Test
	public void bannerHidesOnTheFirstDayOnly() throws Exception {
		// Installed an hour ago, inside the one-day window that _shouldhideads(1) covers.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).firstInstallTime =
				System.currentTimeMillis() - 60 * 60 * 1000;
		ActivityController<main> c = AppHost.launch();
		main m = c.get();
		assertFalse("hidden from the first launch", m._bannerad.getVisible());
		// Two presses open and then close the exit panel. The banner must stay hidden both times,
		// although closing the panel otherwise shows it.
		for (int i = 0; i < 2; i++) {
			AppHost.press(m, KeyEvent.KEYCODE_BACK);
			assertFalse("hidden with the exit panel shown or closed", m._bannerad.getVisible());
		}
		// A pause and resume must not bring the banner back while the window lasts.
		c.pause().resume();
		AppHost.idle();
		assertTrue(main._adshelper._shouldhideads(1));
		assertFalse(m._bannerad.getVisible());
		assertFalse(main._adshelper._shouldhideads(0));
	}

	/**
	 * Resets the process itself because the test below launches three times, and each launch sets
	 * its own consent answer after the reset.
	 */
	private String consentAfterLaunch(int answer, boolean formAvailable) throws Exception {
		AppHost.newProcess();
		com.google.android.ump.ConsentInformation.setServiceAnswer(answer, formAvailable);
		main m = AppHost.launch().get();
		assertTrue("ads load whatever consent says", m._nativeadpanel.IsInitialized());
		return main._adshelper._getconsentstate();
	}

	@Test
	public void consentFormShowsOnlyWhenRequiredAndAvailable() throws Exception {
		// With REQUIRED and a form, the form is shown and its dismissal leaves OBTAINED. Without a
		// form the status stays REQUIRED, and UNKNOWN shows nothing and stays UNKNOWN.
		assertEquals("OBTAINED", consentAfterLaunch(ConsentStatus.REQUIRED, true));
		assertEquals("REQUIRED", consentAfterLaunch(ConsentStatus.REQUIRED, false));
		assertEquals("UNKNOWN", consentAfterLaunch(ConsentStatus.UNKNOWN, true));
	}

	@Test
	public void starterInitializesAnalyticsSubscribesAndTakesBroadcasts() {
		AppHost.launch();
		assertTrue(starter._analytics.IsInitialized());
		assertEquals(Collections.singleton("general"), firebasemessaging._fm.getSubscribedTopics());

		// An explicit component, so the broadcast reaches starter's receiver whatever filters it
		// declares.
		Intent broadcast = new Intent("com.welvato.test.PING").setComponent(new ComponentName(app,
				starter.starter_BR.class));
		app.sendBroadcast(broadcast);
		AppHost.idle();
		Intent start = shadowOf(app).getNextStartedService();
		assertEquals(starter.class.getName(), start.getComponent().getClassName());
		// The receiver passes the broadcast on inside this extra of the service intent.
		Intent handed = start.getParcelableExtra("b4a_internal_intent");
		assertEquals("com.welvato.test.PING", handed.getAction());

		// Start id 2, matching the id handed to onTimeout below.
		ServiceController<starter> service = Robolectric.buildService(starter.class, start).create()
				.startCommand(0, 2);
		// Simulates the system's foreground-service timeout for start id 2; the starter must leave
		// the foreground in response.
		service.get().onTimeout(2);
		assertTrue(shadowOf(service.get()).isForegroundStopped());
	}
}
