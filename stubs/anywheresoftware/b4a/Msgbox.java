// Stand-in for the BASIC-to-Java runtime's modal dialogs. This app opens none, so there is never one
// to dismiss when the activity pauses.
package anywheresoftware.b4a;

public class Msgbox {
	public static boolean isDismissing;

	public static void dismiss(boolean includeAsync) {
	}
}
