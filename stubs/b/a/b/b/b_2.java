// Stand-in for AndEngine's SmoothCamera: keeps its centre, bounds and settings.
package b.a.b.b;

public class b_2
{
	public float centerX;

	public float centerY;

	public float maxVelocityX;

	public float[] bounds;

	public boolean boundsEnabled;

	public boolean resizeOnSurfaceSizeChanged;

	/**
	 * This stub ignores the Y velocity and zoom change limits, which AndEngine's SmoothCamera
	 * keeps.
	 */
	public b_2(final float pX, final float pY, final float pWidth, final float pHeight, final float pMaxVelocityX, final float pMaxVelocityY, final float pMaxZoomFactorChange)
	{
		a(pX + pWidth / 2, pY + pHeight / 2);
		b(pMaxVelocityX);
	}

	public void a(final float pCenterX, final float pCenterY)
	{
		centerX = pCenterX;
		centerY = pCenterY;
	}

	public float c()
	{
		return centerX;
	}

	public void b(final float pMaxVelocityX)
	{
		maxVelocityX = pMaxVelocityX;
	}

	public void b(final float pXMin, final float pYMin, final float pXMax, final float pYMax)
	{
		bounds = new float[] { pXMin, pYMin, pXMax, pYMax };
	}

	public void a(final boolean pBoundsEnabled)
	{
		boundsEnabled = pBoundsEnabled;
	}

	public void b(final boolean pResizeOnSurfaceSizeChanged)
	{
		resizeOnSurfaceSizeChanged = pResizeOnSurfaceSizeChanged;
	}

	public boolean o()
	{
		return resizeOnSurfaceSizeChanged;
	}
}
