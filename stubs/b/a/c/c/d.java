// Stand-in for the AndEngine game engine, written for this project: the touch area.
package b.a.c.c;

public interface d {
    boolean a(b.a.e.b.b_2 pEvent, float pLocalX, float pLocalY);

    boolean contains(float pX, float pY);
}
