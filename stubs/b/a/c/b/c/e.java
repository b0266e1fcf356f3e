// Stand-in for the AndEngine game engine, written for this project: the particle modifier.
package b.a.c.b.c;

public interface e<T> {
    /** On spawn. */
    void a(b.a.c.b.a_2<T> pParticle);

    /** On each update. */
    void b(b.a.c.b.a_2<T> pParticle);
}
