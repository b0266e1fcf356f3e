// Stand-in for the AndEngine game engine, written for this project: the resolution policy.
package b.a.b.c.a;

public class c {
    public final float width, height;

    public c(float pWidth, float pHeight) {
        width = pWidth;
        height = pHeight;
    }
}
