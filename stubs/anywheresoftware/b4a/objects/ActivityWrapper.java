// Stand-in for the BASIC-to-Java runtime's activity object: the activity's root panel, layouts loaded
// into it, its starting intent and finishing. Written for this project; not the runtime's own code.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class ActivityWrapper extends PanelWrapper {
	private BA ba;

	public ActivityWrapper(BA ba, String eventName) {
		reinitializeForShell(ba, eventName);
	}

	public void reinitializeForShell(BA ba, String eventName) {
		this.ba = ba;
		setObject(ba.vg);
		innerInitialize(ba, eventName);
	}

	/** Loads res/layout/name.xml into the activity and runs its designer script. */
	public void LoadLayout(String name, BA ba) throws Exception {
		// Nothing is returned here, while the runtime's LoadLayout returns the LayoutValues of the
		// layout variant it chose.
		LayoutBuilder.loadLayout(name, ba, getObject());
	}

	public void Finish() {
		ba.activity.finish();
	}

	public IntentWrapper GetStartingIntent() {
		return (IntentWrapper) AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), ba.activity.getIntent());
	}
}
