// Stand-in for AndEngine's RenderOptions.
package b.a.b.d;

public class d
{
	public void a(final boolean pEnabled)
	{
	}
}
