// Stand-in for the BASIC-to-Java runtime's keywords (Common), on Android's own APIs. Written for this
// project from its callers; not the runtime's own code.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.InputStream;
import java.lang.reflect.Method;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static float Density = 1;

	public static class Colors {
		public static final int Black = 0xFF000000, White = 0xFFFFFFFF, Blue = 0xFF0000FF, Green = 0xFF00FF00;
	}

	public static class Gravity {
		public static final int CENTER = android.view.Gravity.CENTER;
	}

	public static class Typeface {
		public static final android.graphics.Typeface DEFAULT = android.graphics.Typeface.DEFAULT;
		public static final android.graphics.Typeface DEFAULT_BOLD = android.graphics.Typeface.DEFAULT_BOLD;
	}

	public static class KeyCodes extends anywheresoftware.b4a.keywords.constants.KeyCodes {
	}

	public static class Bit {
		public static int And(int a, int b) {
			return a & b;
		}
	}

	public static class Application {
		public static String getPackageName() {
			return BA.applicationContext.getPackageName();
		}

		public static String getLabelName() {
			PackageManager pm = BA.applicationContext.getPackageManager();
			return pm.getApplicationLabel(BA.applicationContext.getApplicationInfo()).toString();
		}
	}

	/** The assets folder is named by a marker that LoadBitmap knows. */
	public static class File {
		public static String getDirAssets() {
			return "AssetsDir";
		}
	}

	public static boolean Not(boolean b) {
		return !b;
	}

	public static char Chr(int code) {
		return (char) code;
	}

	public static void LogImpl(String logId, String message, int color) {
		Log.i("B4A", String.valueOf(message));
	}

	public static B4AException LastException(BA ba) {
		return (B4AException) AbsObjectWrapper.ConvertToWrapper(new B4AException(), ba.getLastException());
	}

	public static String SmartStringFormatter(String format, Object value) {
		// The format argument is ignored here, so a number always prints through NumberToString
		// and anything else through String.valueOf, while the runtime's formatter applies the
		// given format, such as a number format or a date or time.
		return value instanceof Number ? BA.NumberToString(((Number) value).doubleValue()) : String.valueOf(value);
	}

	public static int DipToCurrent(int dip) {
		return Math.round(dip * BA.applicationContext.getResources().getDisplayMetrics().density);
	}

	/** Percent of the shown activity's width. */
	public static int PerXToCurrent(float percent, BA ba) {
		return Math.round(ba.activityBA().vg.getWidth() * percent / 100);
	}

	/** Percent of the shown activity's height. */
	public static int PerYToCurrent(float percent, BA ba) {
		return Math.round(ba.activityBA().vg.getHeight() * percent / 100);
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws Exception {
		return LoadBitmapResize(dir, fileName, 0, 0, true);
	}

	/** Loads a bitmap; a width and height above zero scale it to them, keeping its aspect when asked. */
	public static CanvasWrapper.BitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height,
			boolean keepAspectRatio) throws Exception {
		InputStream in = dir.equals(File.getDirAssets()) ? BA.applicationContext.getAssets().open(fileName)
				: new java.io.FileInputStream(new java.io.File(dir, fileName));
		Bitmap b;
		try {
			b = BitmapFactory.decodeStream(in);
		} finally {
			in.close();
		}
		if (width > 0 && height > 0) {
			if (keepAspectRatio) {
				float r = Math.min((float) width / b.getWidth(), (float) height / b.getHeight());
				width = Math.round(b.getWidth() * r);
				height = Math.round(b.getHeight() * r);
			}
			b = Bitmap.createScaledBitmap(b, width, height, true);
		}
		return (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), b);
	}

	/** Starts an activity from the shown activity, else from the application in a new task. */
	public static void StartActivity(BA ba, Object intent) {
		BA shown = ba.activityBA();
		// Only an Intent is accepted here, and any other argument fails the cast, while the
		// runtime's StartActivity also accepts an activity module or its name.
		Intent in = (Intent) intent;
		if (shown != null) {
			shown.activity.startActivity(in);
		} else {
			in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			BA.applicationContext.startActivity(in);
		}
	}

	/** Runs the named sub of the module (its class or an instance) on the main looper, later. */
	public static void CallSubDelayed(BA ba, Object component, String sub) {
		callSubDelayed(component, sub);
	}

	public static void CallSubDelayed2(BA ba, Object component, String sub, Object argument) {
		callSubDelayed(component, sub, argument);
	}

	private static void callSubDelayed(final Object component, final String sub, final Object... args) {
		// The sub is only looked up by reflection and run on a later turn of the main looper,
		// while the runtime's CallSubDelayed first starts the target activity or service when it
		// is not running.
		BA.handler.post(new Runnable() {
			public void run() {
				Class<?> cls = component instanceof Class ? (Class<?>) component : component.getClass();
				for (Method m : cls.getDeclaredMethods()) {
					if (m.getName().equalsIgnoreCase("_" + sub) && m.getParameterTypes().length == args.length) {
						try {
							m.invoke(component instanceof Class ? null : component, args);
						} catch (Exception e) {
							throw new RuntimeException(e);
						}
						return;
					}
				}
				BA.LogInfo("CallSubDelayed: sub " + sub + " was not found in " + cls.getName());
			}
		});
	}

	/** The resumable sub goes on when the event is next raised with this sender. */
	public static void WaitFor(String event, BA ba, BA.ResumableSub sub, Object sender) {
		ba.waitFor(event, sub, sender);
	}
}
