/*
 * A touch area owned by a MainMenuScene: when a touch event passes its f() check, it hands a new
 * BackTouchRunnable to the owner's engine, and it reports every touch as handled.
 */
package com.veldania.gotrek.lwp.free;

class BackTouchArea extends b.a.c.e.a_2 {
    final MainMenuScene owner;

    BackTouchArea(MainMenuScene owner, float pX, float pY, org.andengine.opengl.c.c.b_2 pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        this.owner = owner;
    }

    @Override
    public boolean a(b.a.e.b.b_2 e, float touchAreaLocalX, float touchAreaLocalY) {
        if (e.f()) {
            owner.resources.engine.a(new BackTouchRunnable(this));

        }
        return true;
    }
}
