// Stand-in for AndEngine's IUpdateHandler: called each frame with the seconds elapsed.
package b.a.c.h;

public interface b_2
{
	void a(float pSecondsElapsed);
}
