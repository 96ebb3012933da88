// Stand-in for AndEngine's LoopEntityModifier.
package b.a.c.d;

public class e extends b.a.f.l.e
{
	public final b.a.f.l.e modifier;

	public e(final b.a.f.l.e pModifier)
	{
		modifier = pModifier;
	}
}
