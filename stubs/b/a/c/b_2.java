// Stand-in for AndEngine's Entity: keeps its position, visibility, children, modifiers and update handlers, and
// updates them each frame. It draws nothing.
package b.a.c;

import java.util.ArrayList;

public class b_2
{
	public float x;

	public float y;

	public boolean visible = true;

	public final ArrayList<b_2> children = new ArrayList<b_2>();

	public final ArrayList<b.a.f.l.e> modifiers = new ArrayList<b.a.f.l.e>();

	public final ArrayList<b.a.c.h.b_2> updateHandlers = new ArrayList<b.a.c.h.b_2>();

	public void c(final float pX, final float pY)
	{
		x = pX;
		y = pY;
	}

	public void f(final float pX)
	{
		x = pX;
	}

	public float i()
	{
		return x;
	}

	public float j()
	{
		return y;
	}

	public void a(final boolean pVisible)
	{
		visible = pVisible;
	}

	public void b(final b_2 pChild)
	{
		children.add(pChild);
	}

	public void a(final b.a.f.l.e pModifier)
	{
		modifiers.add(pModifier);
	}

	public void d()
	{
		modifiers.clear();
	}

	public void a(final b.a.c.h.b_2 pUpdateHandler)
	{
		updateHandlers.add(pUpdateHandler);
	}

	public void b(final b.a.c.h.b_2 pUpdateHandler)
	{
		updateHandlers.remove(pUpdateHandler);
	}

	public void e()
	{
		updateHandlers.clear();
	}

	// Copies are iterated: a handler or a modifier's listener may replace itself while it runs
	public void onUpdate(final float pSecondsElapsed)
	{
		for (final b.a.c.h.b_2 lUpdateHandler : new ArrayList<b.a.c.h.b_2>(updateHandlers))
		{
			lUpdateHandler.a(pSecondsElapsed);
		}
		for (final b.a.f.l.e lModifier : new ArrayList<b.a.f.l.e>(modifiers))
		{
			if (lModifier.onUpdate(pSecondsElapsed, this))
			{
				modifiers.remove(lModifier);
			}
		}
		for (final b_2 lChild : new ArrayList<b_2>(children))
		{
			lChild.onUpdate(pSecondsElapsed);
		}
	}
}
