// Stand-in for AndEngine's ScreenOrientation.
package b.a.b.d;

public enum e
{
	LANDSCAPE_FIXED, PORTRAIT_FIXED
}
