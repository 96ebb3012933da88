// Stand-in for AndEngine's EngineOptions: keeps its camera.
package b.a.b.d;

public class b_2
{
	public final b.a.b.b.b_2 camera;

	final d mRenderOptions = new d();

	public b_2(final boolean pFullscreen, final e pScreenOrientation, final b.a.b.d.i.c pResolutionPolicy, final b.a.b.b.b_2 pCamera)
	{
		camera = pCamera;
	}

	public d d()
	{
		return mRenderOptions;
	}
}
