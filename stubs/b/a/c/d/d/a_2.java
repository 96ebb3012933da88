// Stand-in for AndEngine's IEntityModifierListener: a is called when the modifier ends, b when it starts.
package b.a.c.d.d;

public interface a_2
{
	void a(b.a.f.l.e pModifier, Object pItem);

	void b(b.a.f.l.e pModifier, Object pItem);
}
