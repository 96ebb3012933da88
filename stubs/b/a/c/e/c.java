// Stand-in for AndEngine's Scene: an entity that keeps its scale.
package b.a.c.e;

public class c extends b.a.c.b_2
{
	public float scaleX = 1f;

	public float scaleY = 1f;

	public void c(final float pScale)
	{
		scaleX = pScale;
		scaleY = pScale;
	}

	public void d(final float pScaleX)
	{
		scaleX = pScaleX;
	}

	public void e(final float pScaleY)
	{
		scaleY = pScaleY;
	}
}
