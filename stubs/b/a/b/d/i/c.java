// Stand-in for AndEngine's RatioResolutionPolicy.
package b.a.b.d.i;

public class c
{
	/**
	 * This stub drops the ratios, while AndEngine's policy keeps them to size the view.
	 */
	public c(final float pWidthRatio, final float pHeightRatio)
	{
	}
}
