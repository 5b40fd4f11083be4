// Stand-in for the BASIC-to-Java runtime's layout size: the width and height in pixels and the scale
// that a designer script is run for.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
	public int Width, Height;
	public float Scale;
}
