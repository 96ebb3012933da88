// Stand-in for AndEngine's TextureManager.
package org.andengine.opengl.c;

public class e
{
}
