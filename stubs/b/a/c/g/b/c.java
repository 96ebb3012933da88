// Stand-in for AndEngine's LowMemorySpriteVertexBufferObject.
package b.a.c.g.b;

public class c
{
	/**
	 * Empty here; AndEngine's buffer object allocates memory for pCapacity.
	 */
	public c(final org.andengine.opengl.d.e pVertexBufferObjectManager, final int pCapacity, final org.andengine.opengl.d.a_2 pDrawType, final boolean pAutoDispose, final org.andengine.opengl.d.b_2 pAttributes)
	{
	}
}
