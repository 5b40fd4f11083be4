// Stand-in for the BASIC-to-Java runtime's menu item: what the activity's options menu shows.
package anywheresoftware.b4a;

public class B4AMenuItem {
	public String title;
	public android.graphics.drawable.Drawable drawable;
	public boolean addToBar;
	public String eventName;
}
