// Stand-in for AndEngine's IModifier: a modifier keeps what it is given; one that ends returns true from onUpdate
// and is dropped by its entity.
package b.a.f.l;

public abstract class e
{
	public boolean onUpdate(final float pSecondsElapsed, final b.a.c.b_2 pItem)
	{
		return false;
	}
}
