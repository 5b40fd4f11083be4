// Stand-in for the analytics service's wrapper: no analytics service can be had here, so it keeps
// nothing and sends nothing; Initialize only ties it to the application.
package anywheresoftware.b4a.objects;

import android.content.Context;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class FirebaseAnalyticsWrapper extends AbsObjectWrapper<Context> {
	public void Initialize() {
		setObject(BA.applicationContext);
	}
}
