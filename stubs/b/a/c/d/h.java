// Stand-in for AndEngine's two-value entity modifier (from and to over a duration).
package b.a.c.d;

public class h extends b.a.f.l.e
{
	public final float duration;

	public final float from;

	public final float to;

	public h(final float pDuration, final float pFrom, final float pTo)
	{
		duration = pDuration;
		from = pFrom;
		to = pTo;
	}
}
