// Stand-in for the reflection library: the activity that is shown.
package anywheresoftware.b4a.agraham.reflection;

import anywheresoftware.b4a.BA;

public class Reflection {
	public Object GetActivity(BA ba) {
		BA shown = ba.activityBA();
		return shown == null ? null : shown.activity;
	}
}
