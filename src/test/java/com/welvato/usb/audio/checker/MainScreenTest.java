/*
 * Checks the main screen as shown after a launch. That covers label1's device text, the button
 * texts and positions, and finishing when the installed label differs. It also covers the USB
 * audio check, the two store links and the link taken from a message's body extra. The audio check
 * reads the music stream's routing through ShadowMusicRouting, whose static musicDevices is set
 * before each click; null makes the routing call throw. Every test starts with AppHost.newProcess,
 * and changes to the locale or package info happen before launching.
 */
package com.welvato.usb.audio.checker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.media.AudioManager;
import android.os.Build;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioManager;

/** The main screen, its buttons and the link from a message. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainScreenTest.ShadowMusicRouting.class)
public class MainScreenTest {
	/** The device's audio routing is the host's: this shadow says where the music stream goes. */
	@Implements(AudioManager.class)
	public static class ShadowMusicRouting extends ShadowAudioManager {
		/**
		 * Static so checkUsbAudio can set it between clicks; AppHost.newProcess does not reset it.
		 */
		static Integer musicDevices;

		@Implementation
		protected int getDevicesForStream(int streamType) {
			// Throwing stands for a device without this routing call, which main reports as no USB
			// audio support.
			if (musicDevices == null)
				throw new UnsupportedOperationException("no audio routing on this device");
			return musicDevices;
		}
	}

	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void newProcess() throws Exception {
		AppHost.newProcess();
	}

	@Test
	public void openShowsDeviceInfoAndPositionsTheLayout() {
		main m = AppHost.launch().get();
		String info = m._label1.getText();
		// label1 must start with the device lines joined by CRLF, as Build reports them; more text
		// may follow.
		assertTrue(info, info.startsWith("Brand Name: " + Build.BRAND + "\r\nModel Name: " + Build.MODEL
				+ "\r\nManufacturer: " + Build.MANUFACTURER + "\r\nProduct: " + Build.PRODUCT + "\r\nDevice: "
				+ Build.DEVICE + "\r\nAPI: " + Build.VERSION.SDK_INT));
		assertEquals("Check USB Audio", m._button1.getText());
		assertEquals("More", m._button2.getText());
		assertFalse(m.isFinishing());

		int height = m.layout.getHeight();
		assertTrue(height > 0);
		int label1Bottom = m._label1.getTop() + m._label1.getHeight();
		// Positions are fractions of the layout height. With a height of 1000, the label top is
		// 560, button1 sits 20 below the label's bottom, and button4 sits 10 below button1's
		// bottom; button2 shares button1's top.
		assertEquals((int) (height * 0.56), m._label1.getObject().getTop());
		assertEquals((int) (label1Bottom + height * 0.02), m._button1.getObject().getTop());
		assertEquals(m._button1.getObject().getTop(), m._button2.getObject().getTop());
		int button1Bottom = m._button1.getTop() + m._button1.getHeight();
		assertEquals((int) (button1Bottom + height * 0.01), m.findViewById(R.id.button4).getTop());
	}

	@Test
	public void buttonTextsFollowTheLanguage() {
		Locale before = Locale.getDefault();
		// The default locale is JVM-wide, so it is restored in finally even when an assertion
		// fails.
		Locale.setDefault(new Locale(""));
		try {
			main m = AppHost.launch().get();
			assertEquals("检查USB Audio", m._button1.getText());
			assertEquals("", m._button2.getText());
		} finally {
			Locale.setDefault(before);
		}
	}

	@Test
	public void finishesWhenTheInstalledLabelDiffers() throws Exception {
		PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
		// A different installed label must make main finish during launch.
		info.applicationInfo.nonLocalizedLabel = "Another App";
		assertTrue(AppHost.launch().get().isFinishing());
	}

	private String checkUsbAudio(main m, Integer devices) {
		ShadowMusicRouting.musicDevices = devices;
		m.findViewById(R.id.button1).performClick();
		return m._label1.getText();
	}

	@Test
	public void checkUsbAudioTellsWhereMusicGoes() {
		main m = AppHost.launch().get();
		// 0x4000 combined with 2, or 67108864 alone, counts as USB, but 2 alone does not. A null
		// answer makes the shadow throw, which gives the unsupported message.
		assertEquals("The phone is using USB digital audio!", checkUsbAudio(m, 0x4000 | 2));
		assertEquals("The phone is using USB digital audio!", checkUsbAudio(m, 67108864));
		assertEquals("The phone isn't using USB digital audio.", checkUsbAudio(m, 2));
		assertEquals("The phone doesn't support USB audio.", checkUsbAudio(m, null));
	}

	@Test
	public void moreAppsOpensTheDeveloperPage() {
		main m = AppHost.launch().get();
		m.findViewById(R.id.button2).performClick();
		Intent in = shadowOf(m).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, in.getAction());
		assertEquals("https://play.google.com/store/apps/developer?id=ExampleDeveloper", in.getDataString());
	}

	@Test
	public void companionAppOpensWhenInstalledElseItsMarketPage() {
		main m = AppHost.launch().get();
		// With the companion package absent, the button opens its market page.
		m.findViewById(R.id.button4).performClick();
		Intent market = shadowOf(m).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=com.welvato.wifidisplayhelper", market.getDataString());

		String companion = "com.welvato.wifidisplayhelper";
		PackageInfo pi = new PackageInfo();
		pi.packageName = companion;
		pi.applicationInfo = new ApplicationInfo();
		pi.applicationInfo.packageName = companion;
		pi.applicationInfo.nonLocalizedLabel = "Wifi Display Helper";
		// Installs the package with a launcher activity, so the same button now starts that
		// activity instead.
		shadowOf(app.getPackageManager()).installPackage(pi);
		ComponentName launcher = new ComponentName(companion, companion + ".main");
		shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, filter);
		m.findViewById(R.id.button4).performClick();
		assertEquals(launcher, shadowOf(m).getNextStartedActivity().getComponent());
	}

	@Test
	public void linkFromAMessageOpensOnceForEachStartingIntent() {
		// main pulls the URL out of the body text and opens it once.
		Intent start = new Intent(app, main.class).putExtra("body", "Your code: https://example.com/a?b=1");
		ActivityController<main> c = AppHost.launch(start);
		main m = c.get();
		Intent view = shadowOf(m).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("https://example.com/a?b=1", view.getDataString());

		// Pause and resume keep the same starting intent, so nothing opens again.
		c.pause().resume();
		AppHost.idle();
		assertNull(shadowOf(m).getNextStartedActivity());

		// A new intent with a new body counts again and opens its URL.
		c.newIntent(new Intent(app, main.class).putExtra("body", "see http://example.org/x")).resume();
		AppHost.idle();
		assertEquals("http://example.org/x", shadowOf(m).getNextStartedActivity().getDataString());
	}
}
