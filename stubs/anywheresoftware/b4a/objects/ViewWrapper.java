// Stand-in for the BASIC-to-Java runtime's view wrapper: position, size, visibility and colour of a
// view, and its click and checked-change events raised into the module's subs. Written for this
// project from its callers; not the runtime's own code.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	/** The last id given to a view made in code. */
	public static int lastId;

	public void Initialize(BA ba, String eventName) {
		T view = createView(ba.context);
		view.setId(++lastId);
		setObject(view);
		innerInitialize(ba, eventName);
	}

	@SuppressWarnings("unchecked")
	protected T createView(Context context) {
		return (T) new View(context);
	}

	/** Hands the view's events to the subs named after eventName, where the module has them. */
	public void innerInitialize(final BA ba, String eventName) {
		final String event = eventName.toLowerCase(BA.cul);
		final T view = getObject();
		if (event.length() == 0)
			return;
		if (ba.subExists(event + "_click")) {
			view.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEvent(view, event + "_click");
				}
			});
		}
		if (view instanceof CompoundButton && ba.subExists(event + "_checkedchange")) {
			((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				public void onCheckedChanged(CompoundButton b, boolean checked) {
					ba.raiseEvent(view, event + "_checkedchange", checked);
				}
			});
		}
	}

	private ViewGroup.MarginLayoutParams params() {
		return (ViewGroup.MarginLayoutParams) getObject().getLayoutParams();
	}

	public void setLeft(int left) {
		params().leftMargin = left;
		getObject().requestLayout();
	}

	public int getLeft() {
		return params().leftMargin;
	}

	public void setTop(int top) {
		params().topMargin = top;
		getObject().requestLayout();
	}

	public int getTop() {
		return params().topMargin;
	}

	public void setWidth(int width) {
		params().width = width;
		getObject().requestLayout();
	}

	public int getWidth() {
		return params().width;
	}

	public void setHeight(int height) {
		params().height = height;
		getObject().requestLayout();
	}

	public int getHeight() {
		return params().height;
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public boolean getVisible() {
		return getObject().getVisibility() == View.VISIBLE;
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public void setBackground(Drawable drawable) {
		getObject().setBackground(drawable);
	}
}
