// Stand-in for the AndEngine game engine, written for this project: the point emitter.
package b.a.c.b.a;

public class c {
    private volatile float x, y;

    public c(float pX, float pY) {
        x = pX;
        y = pY;
    }

    public float a() {
        return x;
    }

    public float b() {
        return y;
    }

    public void a(float pX, float pY) {
        x = pX;
        y = pY;
    }
}
