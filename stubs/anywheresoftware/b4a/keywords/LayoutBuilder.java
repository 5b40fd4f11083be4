// Stand-in for the BASIC-to-Java runtime's layout loader: inflates res/layout/<name>.xml, wraps each
// view with an id under its id's entry name, hands its events to the module's subs, sets the module's
// field _<name> and runs the designer script LS_<name>. Written for this project; not the runtime's own
// code.
package anywheresoftware.b4a.keywords;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
	/**
	 * This rate is stored but never read here, so no view is rescaled by it, while the runtime's
	 * loader uses the rate to scale designer sizes to the device.
	 */
	private static double scaleRate;

	/** A view of a loaded layout, as the designer script positions it. */
	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	public static void loadLayout(String name, BA ba, ViewGroup parent) throws Exception {
		// This reads an Android layout resource, while the runtime's loader reads the designer's
		// own layout file from the assets.
		int id = ba.context.getResources().getIdentifier(name, "layout", BA.packageName);
		int before = parent.getChildCount();
		LayoutInflater.from(ba.context).inflate(id, parent, true);
		Map<String, ViewWrapperAndAnchor> views = new HashMap<String, ViewWrapperAndAnchor>();
		for (int i = before; i < parent.getChildCount(); i++)
			wrap(parent.getChildAt(i), ba, views);
		LayoutValues size = new LayoutValues();
		size.Width = parent.getWidth();
		size.Height = parent.getHeight();
		size.Scale = BALayout.getDeviceScale();
		Class.forName(BA.packageName + ".designerscripts.LS_" + name)
				.getMethod("LS_general", BA.class, View.class, LayoutValues.class, Map.class, Map.class, int.class,
						int.class, float.class)
				.invoke(null, ba, parent, size, new HashMap<String, LabelWrapper>(), views, size.Width, size.Height,
						size.Scale);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static void wrap(View view, BA ba, Map<String, ViewWrapperAndAnchor> views) throws Exception {
		if (view.getId() != View.NO_ID) {
			String name = ba.context.getResources().getResourceEntryName(view.getId()).toLowerCase(BA.cul);
			Field field = null;
			try {
				field = ba.activity.getClass().getField("_" + name);
			} catch (NoSuchFieldException e) {
				// a view that the module keeps no field for
			}
			ViewWrapper vw = field != null && ViewWrapper.class.isAssignableFrom(field.getType())
					? (ViewWrapper) field.getType().getDeclaredConstructor().newInstance() : new ViewWrapper();
			vw.setObject(view);
			vw.innerInitialize(ba, name);
			if (field != null)
				field.set(ba.activity, vw);
			views.put(name, new ViewWrapperAndAnchor(vw));
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++)
				wrap(group.getChildAt(i), ba, views);
		}
	}
}
