// Stand-in for the AndEngine game engine, written for this project: the sprite particle system.
package b.a.c.b;

public class d extends b_2 {
    private final org.andengine.opengl.c.c.b_2 region;
    private final org.andengine.opengl.d.e vboManager;

    public d(b.a.c.b.a.c pEmitter, float pMinRate, float pMaxRate, int pMaxParticles,
            org.andengine.opengl.c.c.b_2 pRegion, org.andengine.opengl.d.e pVboManager) {
        super(pEmitter, pMinRate, pMaxRate, pMaxParticles);
        region = pRegion;
        vboManager = pVboManager;
    }

    @Override
    protected b.a.c.e.b_2 createEntity(float pX, float pY) {
        return new b.a.c.e.b_2(pX, pY, region, vboManager);
    }
}
