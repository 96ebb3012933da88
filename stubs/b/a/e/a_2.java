// Stand-in for AndEngine's IGameInterface: its creation callbacks.
package b.a.e;

public interface a_2
{
	// OnCreateResourcesCallback
	interface a_3
	{
		void a();
	}

	// OnCreateSceneCallback
	interface b_2
	{
		void a(b.a.c.e.c pScene);
	}

	// OnPopulateSceneCallback
	interface c
	{
		void a();
	}
}
