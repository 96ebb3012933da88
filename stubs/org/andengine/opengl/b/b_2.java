// Stand-in for AndEngine's PositionColorTextureCoordinatesShaderProgram.
package org.andengine.opengl.b;

public class b_2
{
	static final b_2 INSTANCE = new b_2();

	public static b_2 a()
	{
		return INSTANCE;
	}
}
