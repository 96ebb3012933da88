// Stand-in for AndEngine's SequenceEntityModifier.
package b.a.c.d;

public class i extends b.a.f.l.e
{
	public final b.a.f.l.e[] modifiers;

	public i(final b.a.f.l.e... pModifiers)
	{
		modifiers = pModifiers;
	}
}
