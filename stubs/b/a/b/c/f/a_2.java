// Stand-in for AndEngine's ITimerCallback.
package b.a.b.c.f;

public interface a_2
{
	void a(b_2 pTimerHandler);
}
