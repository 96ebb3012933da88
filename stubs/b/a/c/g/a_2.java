// Stand-in for AndEngine's Sprite: an entity of the given size.
package b.a.c.g;

public class a_2 extends b.a.c.b_2
{
	public static final org.andengine.opengl.d.b_2 S = new org.andengine.opengl.d.b_2();

	public final float width;

	public final float height;

	/**
	 * Ignores texture, buffer and shader, which AndEngine's Sprite draws with.
	 */
	public a_2(final float pX, final float pY, final float pWidth, final float pHeight, final org.andengine.opengl.c.j.a_2 pTextureRegion, final b.a.c.g.b.c pVertexBufferObject, final org.andengine.opengl.b.b_2 pShaderProgram)
	{
		c(pX, pY);
		width = pWidth;
		height = pHeight;
	}

	public float l()
	{
		return width;
	}
}
