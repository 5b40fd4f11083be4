// Stand-in for the phone library's package manager: installed apps' labels and launch intents.
package anywheresoftware.b4a.phone;

import android.content.pm.PackageManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;

public class PackageManagerWrapper {
	private static PackageManager pm() {
		return BA.applicationContext.getPackageManager();
	}

	/** Throws for a package that is not installed. */
	public String GetApplicationLabel(String packageName) throws Exception {
		return pm().getApplicationLabel(pm().getApplicationInfo(packageName, 0)).toString();
	}

	/** The package's launch intent; not initialized when it has none. */
	public IntentWrapper GetApplicationIntent(String packageName) {
		return (IntentWrapper) AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(),
				pm().getLaunchIntentForPackage(packageName));
	}
}
