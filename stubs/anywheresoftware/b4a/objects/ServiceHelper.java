// Stand-in for the BASIC-to-Java runtime's service helper: the foreground state of a service, and the
// start-up rules of the starter service (StarterHelper). Written for this project from its callers;
// not the runtime's own code.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ServiceHelper {
	private final Service service;

	public ServiceHelper(Service service) {
		this.service = service;
	}

	/** Nothing to prepare on this host: services start in the background. */
	public static void init() {
	}

	public void StopAutomaticForeground() {
		service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
	}

	public static class StarterHelper {
		private static boolean starterCreated;
		private static boolean asked;
		private static final ArrayList<Runnable> waitForLayouts = new ArrayList<Runnable>();

		/** True when the starter service is up; else keeps the runnable and starts the service. */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout,
				boolean fromCreate) {
			if (starterCreated)
				return true;
			waitForLayouts.add(waitForLayout);
			asked = true;
			try {
				activity.startService(new Intent(activity, Class.forName(BA.packageName + ".starter")));
			} catch (ClassNotFoundException e) {
				throw new RuntimeException(e);
			}
			return false;
		}

		/** Called once the starter is created: runs what waited for it; false if nothing asked for it. */
		public static boolean runWaitForLayouts() {
			starterCreated = true;
			for (Runnable r : waitForLayouts)
				BA.handler.post(r);
			waitForLayouts.clear();
			return asked;
		}

		public static boolean onStartCommand(BA processBA, Runnable run) {
			if (!starterCreated)
				return false;
			run.run();
			return true;
		}

		public static void addWaitForLayout(Runnable r) {
			waitForLayouts.add(r);
		}

		/** Drops what still waits, once the start it was kept for has run. */
		public static void removeWaitForLayout() {
			waitForLayouts.clear();
		}

		public static void startServiceFromReceiver(Context context, Intent intent, boolean starter,
				Class<?> baClass) {
			asked = true;
			context.startService(intent);
		}

		/** The broadcast kept under "b4a_internal_intent", else the intent itself. */
		public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA ba) {
			Intent in = intent;
			if (intent != null && intent.hasExtra("b4a_internal_intent"))
				in = intent.getParcelableExtra("b4a_internal_intent");
			return (IntentWrapper) AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), in);
		}
	}
}
