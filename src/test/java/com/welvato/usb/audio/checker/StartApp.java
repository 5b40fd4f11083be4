/*
 * Resets the process, launches main as the tests do, and prints label1, both button texts and
 * whether main is finishing. It asserts nothing, so it fails only if the launch throws.
 */
package com.welvato.usb.audio.checker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the app on the host and prints what the main screen shows: mvn test -Dtest=StartApp */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() throws Exception {
		AppHost.newProcess();
		main activity = AppHost.launch().get();
		System.out.println("== main screen ==");
		System.out.println("label1:  " + activity._label1.getText().replace("\r\n", "\n         ").trim());
		System.out.println("button1: " + activity._button1.getText());
		System.out.println("button2: " + activity._button2.getText());
		System.out.println("finishing: " + activity.isFinishing());
	}
}
