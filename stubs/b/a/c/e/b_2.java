// Stand-in for the AndEngine game engine, written for this project: the sprite, as large as its region.
package b.a.c.e;

public class b_2 extends b.a.c.a_2 {
    public final org.andengine.opengl.c.c.b_2 region;

    public b_2(float pX, float pY, org.andengine.opengl.c.c.b_2 pRegion, org.andengine.opengl.d.e pVboManager) {
        super(pX, pY);
        region = pRegion;
        width = pRegion.n();
        height = pRegion.m();
    }
}
