/*
 * Starts the app on Robolectric as the device would, and resets what a real process restart would
 * clear. Tests call newProcess before launching. launch builds main, runs the starter service main
 * asked for, then idles the looper. Work the app posts, such as raised events and delayed sub
 * calls, runs only inside idle, so tests call it (or press) after anything that posts.
 */
package com.welvato.usb.audio.checker;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import anywheresoftware.b4a.objects.ServiceHelper;

import com.google.android.ump.ConsentInformation;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.Collection;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The host's part: starts the app as Android would (main, then the starter service it asks for). */
final class AppHost {
	private AppHost() {
	}

	/** A new process: Robolectric keeps static fields between tests, so they start over here. */
	static void newProcess() throws Exception {
		for (Class<?> c : new Class<?>[] { main.class, starter.class, firebasemessaging.class,
				ServiceHelper.StarterHelper.class }) {
			for (Field f : c.getDeclaredFields()) {
				// Instance fields belong to objects that a new activity or service replaces
				// anyway.
				if (!Modifier.isStatic(f.getModifiers()))
					continue;
				f.setAccessible(true);
				// A final field cannot be reassigned, so a collection it holds is emptied in
				// place; other final fields keep their values.
				if (Modifier.isFinal(f.getModifiers())) {
					if (f.get(null) instanceof Collection)
						((Collection<?>) f.get(null)).clear();
				} else if (!f.getType().isPrimitive()) {
					// Object references go back to null, as in a freshly loaded class.
					f.set(null, null);
				} else {
					// Primitive fields go back to false or 0 through their boxed values.
					f.set(null, f.getType() == boolean.class ? (Object) false : (Object) 0);
				}
			}
		}
		// Set after the loop, which made it false, so a new process counts as the first start.
		main.isFirst = true;
		// Reset as well because tests change it; consentAfterLaunch sets its own answer after this
		// call.
		ConsentInformation.setServiceAnswer(ConsentInformation.ConsentStatus.NOT_REQUIRED, true);
	}

	static ActivityController<main> launch() {
		return launch(new Intent(RuntimeEnvironment.getApplication(), main.class));
	}

	/** Creates main, then the starter service that main started, and runs the main looper. */
	static ActivityController<main> launch(Intent intent) {
		ActivityController<main> controller = Robolectric.buildActivity(main.class, intent).setup();
		// Taken off Robolectric's queue of started services; it is null when main started none,
		// and then no service is built.
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		if (started != null)
			Robolectric.buildService(starter.class, started).create().startCommand(0, 1);
		// Runs what main and the service posted to the main looper during start-up.
		idle();
		return controller;
	}

	static void idle() {
		// Advances the paused main looper by one second and runs every task due by then, so delays
		// of up to a second complete.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	/** Presses a key on main and runs the looper, as the delayed key handling needs. */
	static boolean press(main m, int keyCode) {
		// Calls onKeyDown directly, with no matching key-up.
		boolean consumed = m.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		idle();
		return consumed;
	}
}
