// Stand-in for the AndEngine game engine, written for this project: the particle.
package b.a.c.b;

public class a_2<T> {
    private final T entity;
    /** Seconds since spawn, the lifetime (0: no end) and the velocity. */
    public float age, lifetime, velocityX, velocityY;

    public a_2(T pEntity) {
        entity = pEntity;
    }

    public T a() {
        return entity;
    }
}
