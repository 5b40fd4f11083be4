// Stand-in for the BASIC-to-Java runtime's intent wrapper: an Android Intent and its extras.
package anywheresoftware.b4a.objects;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
	public static final String ACTION_VIEW = Intent.ACTION_VIEW;

	/** An empty action or uri leaves that part unset. */
	public void Initialize(String action, String uri) {
		Intent in = new Intent();
		if (action.length() > 0)
			in.setAction(action);
		if (uri.length() > 0)
			in.setData(Uri.parse(uri));
		setObject(in);
	}

	/** A flattened component name such as "package/.Class". */
	public void SetComponent(String component) {
		getObject().setComponent(ComponentName.unflattenFromString(component));
	}

	public void setAction(String action) {
		getObject().setAction(action);
	}

	public void PutExtra(String name, Object value) {
		if (value instanceof String)
			getObject().putExtra(name, (String) value);
		else if (value instanceof Parcelable)
			getObject().putExtra(name, (Parcelable) value);
		else
			getObject().putExtra(name, (Serializable) value);
	}

	public boolean HasExtra(String name) {
		return getObject().hasExtra(name);
	}

	public Object GetExtra(String name) {
		return getObject().getExtras().get(name);
	}

	public String ExtrasToString() {
		Bundle extras = getObject().getExtras();
		if (extras == null)
			return "no extras";
		extras.size();
		return extras.toString();
	}
}
