/*
 * A MenuButton owned by a MainMenuScene that, on a touch passing e.f(), hands a new
 * ReleaseRunnable to the owner's engine.
 */
package com.veldania.gotrek.lwp.free;

class ReleaseTouchArea extends MenuButton {
    final MainMenuScene owner;

    ReleaseTouchArea(MainMenuScene owner, float pX, float pY, org.andengine.opengl.c.c.b_2 pTextureRegion, b.a.c.e.a_2.a_3 pButtonClickListener, org.andengine.opengl.d.e pVertexBufferObjectManager,
                     org.andengine.opengl.a.a_2 pFont, String pText) {
        super(pX, pY, pTextureRegion, pButtonClickListener, pVertexBufferObjectManager, pFont, pText);
        this.owner = owner;
    }

    /**
     * super.a is not called, so touch handling in MenuButton's own a is skipped; true is returned
     * for every touch, whether or not e.f() passed.
     */
    @Override
    public boolean a(b.a.e.b.b_2 e, float touchAreaLocalX, float touchAreaLocalY) {
        if (e.f()) {
            owner.resources.engine.a(new ReleaseRunnable(this));

        }
        return true;
    }
}
