// Stand-in for AndEngine's VertexBufferObjectAttributes.
package org.andengine.opengl.d;

public class b_2
{
}
