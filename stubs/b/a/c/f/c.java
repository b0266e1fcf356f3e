// Stand-in for the AndEngine game engine, written for this project: the text options.
package b.a.c.f;

public class c {
    public b.a.g.a_2 horizontalAlign;

    public c(b.a.g.a_2 pHorizontalAlign) {
        horizontalAlign = pHorizontalAlign;
    }
}
