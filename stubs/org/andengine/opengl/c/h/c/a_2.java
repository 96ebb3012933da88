// Stand-in for AndEngine's BitmapTextureAtlas: keeps the asset loaded into it; f() clears it.
package org.andengine.opengl.c.h.c;

public class a_2
{
	public String asset;

	public a_2(final org.andengine.opengl.c.e pTextureManager, final int pWidth, final int pHeight, final org.andengine.opengl.c.f pTextureOptions)
	{
	}

	public void a(final int pX, final int pY, final int pWidth, final int pHeight)
	{
	}

	public void e()
	{
	}

	public void f()
	{
		asset = null;
	}
}
