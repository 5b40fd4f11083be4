/*
 * Checks what happens as the user leaves main. That covers the back key toggling the exit panel
 * with the native ad, the panel's rate and exit buttons, the notification kept on pause when the
 * checkbox is ticked, and the launcher shortcut sent on the first start. Every test begins from
 * AppHost.newProcess and one launch, and presses keys through AppHost.press so delayed key
 * handling runs. Results are read from Robolectric's shadows of the activity, the notification
 * manager and the application.
 */
package com.welvato.usb.audio.checker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.CheckBox;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The exit panel, the notification, the launcher shortcut and leaving the app. */
@RunWith(RobolectricTestRunner.class)
public class ExitAndNotificationTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void newProcess() throws Exception {
		AppHost.newProcess();
	}

	@Test
	public void backTogglesTheExitPanelAndMenuIsConsumed() {
		main m = AppHost.launch().get();
		assertFalse(m._exitpanel.getVisible());
		// The first back is consumed and opens the panel instead of finishing main.
		assertTrue(AppHost.press(m, KeyEvent.KEYCODE_BACK));
		assertTrue(m._exitpanel.getVisible());
		// While the panel is open, the native ad shows and the banner hides; the second back
		// reverses both.
		assertTrue(m._nativeadpanel.getVisible());
		assertFalse(m._bannerad.getVisible());
		assertFalse(m.isFinishing());

		assertTrue(AppHost.press(m, KeyEvent.KEYCODE_BACK));
		assertFalse(m._exitpanel.getVisible());
		assertFalse(m._nativeadpanel.getVisible());
		assertTrue(m._bannerad.getVisible());

		// Menu is also consumed, but it leaves the panel closed and main running.
		assertTrue(AppHost.press(m, KeyEvent.KEYCODE_MENU));
		assertFalse(m._exitpanel.getVisible());
		assertFalse(m.isFinishing());
	}

	@Test
	public void rateOpensTheMarketAndExitFinishes() {
		main m = AppHost.launch().get();
		AppHost.press(m, KeyEvent.KEYCODE_BACK);
		ViewGroup panel = m._exitpanel.getObject();
		// Child 0 of the panel is the rate button, and child 1 is the exit button.
		panel.getChildAt(0).performClick();
		Intent rate = shadowOf(m).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=com.welvato.usb.audio.checker", rate.getDataString());
		assertFalse(m.isFinishing());
		panel.getChildAt(1).performClick();
		assertTrue(m.isFinishing());
	}

	@Test
	public void leavingHidesThePanelsAndKeepsTheNotificationAsTicked() {
		ActivityController<main> c = AppHost.launch();
		main m = c.get();
		NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		AppHost.press(m, KeyEvent.KEYCODE_BACK);
		((CheckBox) m.findViewById(R.id.checkbox1)).setChecked(true);
		// The checkbox was ticked after the panel opened, so this pause must both hide the panels
		// and post the notification.
		c.pause();
		assertFalse(m._exitpanel.getVisible());
		assertFalse(m._nativeadpanel.getVisible());
		// The notification uses id 4, and its tap intent opens main.
		Notification n = shadowOf(nm).getNotification(4);
		assertEquals("USB Audio Checker", shadowOf(n).getContentTitle());
		assertEquals("Tap here to set", shadowOf(n).getContentText());
		Intent tapped = shadowOf(n.contentIntent).getSavedIntent();
		assertEquals(main.class.getName(), tapped.getComponent().getClassName());

		c.resume();
		AppHost.idle();
		((CheckBox) m.findViewById(R.id.checkbox1)).setChecked(false);
		// With the box unticked, this pause cancels notification 4.
		c.pause();
		assertNull(shadowOf(nm).getNotification(4));
	}

	/**
	 * Keeps only the broadcasts carrying the launcher's install-shortcut action, out of everything
	 * the app sent.
	 */
	private List<Intent> shortcutBroadcasts() {
		List<Intent> found = new ArrayList<Intent>();
		for (Intent in : shadowOf(app).getBroadcastIntents()) {
			if ("com.android.launcher.action.INSTALL_SHORTCUT".equals(in.getAction()))
				found.add(in);
		}
		return found;
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void shortcutIsInstalledOnTheFirstStartOnly() throws Exception {
		AppHost.launch().get();
		List<Intent> shortcuts = shortcutBroadcasts();
		assertEquals(1, shortcuts.size());
		Intent shortcut = shortcuts.get(0);
		assertEquals("USB Audio Checker", shortcut.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
		Intent target = shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
		assertEquals(main.class.getName(), target.getComponent().getClassName());
		Bitmap icon = shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON);
		// The class runs at xhdpi, where density is 2, so the icon must be 48 * 2 = 96 pixels
		// square.
		int size = (int) (48 * app.getResources().getDisplayMetrics().density);
		assertEquals(size, icon.getWidth());
		assertEquals(size, icon.getHeight());

		// A new process clears the statics, but Robolectric keeps the list of sent broadcasts, so
		// a count still at 1 shows the second start sent no shortcut.
		AppHost.newProcess();
		AppHost.launch();
		assertEquals(1, shortcutBroadcasts().size());
	}
}
