// Stand-in for the AndEngine game engine, written for this project: the button sprite, a touch area.
package b.a.c.e;

public class a_2 extends b_2 implements b.a.c.c.d {
    public a_2(float pX, float pY, org.andengine.opengl.c.c.b_2 pRegion, org.andengine.opengl.d.e pVboManager) {
        super(pX, pY, pRegion, pVboManager);
    }

    @Override
    public boolean a(b.a.e.b.b_2 pEvent, float pLocalX, float pLocalY) {
        // Always false; AndEngine's button handles the touch and calls its listener.
        return false;
    }

    /** The click listener. */
    public interface a_3 extends app.core.entity.sprite.ButtonSprite.OnClickListener {
    }
}
