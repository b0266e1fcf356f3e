// Stand-in for the AndEngine game engine, written for this project: the button sprite under its readable name.
package app.core.entity.sprite;

public class ButtonSprite extends b.a.c.e.a_2 {
    protected final OnClickListener listener;

    public ButtonSprite(float pX, float pY, org.andengine.opengl.c.c.b_2 pRegion, org.andengine.opengl.d.e pVboManager,
            OnClickListener pListener) {
        super(pX, pY, pRegion, pVboManager);
        listener = pListener;
    }

    /**
     * Empty here; AndEngine's listener declares onClick.
     */
    public interface OnClickListener {
    }
}
