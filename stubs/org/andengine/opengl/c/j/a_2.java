// Stand-in for AndEngine's TextureRegion: keeps its size.
package org.andengine.opengl.c.j;

public class a_2
{
	final float mWidth;

	final float mHeight;

	public a_2(final float pWidth, final float pHeight)
	{
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float g()
	{
		return mWidth;
	}

	public float a()
	{
		return mHeight;
	}
}
