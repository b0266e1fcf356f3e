// Stand-in for the AndEngine game engine, written for this project: the update handler.
package b.a.b.b;

public interface d {
    void a(float pSecondsElapsed);
}
