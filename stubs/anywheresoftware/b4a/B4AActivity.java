// Stand-in for the BASIC-to-Java runtime's activity contract: an activity that takes menu items.
package anywheresoftware.b4a;

public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
