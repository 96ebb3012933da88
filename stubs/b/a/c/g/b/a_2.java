// Stand-in for AndEngine's HighPerformanceSpriteVertexBufferObject.
package b.a.c.g.b;

public class a_2 extends c
{
	public a_2(final org.andengine.opengl.d.e pVertexBufferObjectManager, final int pCapacity, final org.andengine.opengl.d.a_2 pDrawType, final boolean pAutoDispose, final org.andengine.opengl.d.b_2 pAttributes)
	{
		super(pVertexBufferObjectManager, pCapacity, pDrawType, pAutoDispose, pAttributes);
	}
}
