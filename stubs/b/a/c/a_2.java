// Stand-in for the AndEngine game engine, written for this project: the entity.
package b.a.c;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class a_2 implements b_2 {
    protected volatile float x, y, width, height;
    private volatile float rotation, alpha = 1, scaleX = 1, scaleY = 1;
    private final List<b_2> children = new CopyOnWriteArrayList<>();
    private final List<b.a.b.b.d> updateHandlers = new CopyOnWriteArrayList<>();

    public a_2(float pX, float pY) {
        x = pX;
        y = pY;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void g(float pX) {
        x = pX;
    }

    public void h(float pY) {
        y = pY;
    }

    public float h() {
        return rotation;
    }

    public void setRotation(float pRotation) {
        rotation = pRotation;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public void setAlpha(float pAlpha) {
        alpha = pAlpha;
    }

    public float getScaleX() {
        return scaleX;
    }

    public void setScaleX(float pScaleX) {
        scaleX = pScaleX;
    }

    public void setScaleY(float pScaleY) {
        scaleY = pScaleY;
    }

    public void setScale(float pScale) {
        scaleX = pScale;
        scaleY = pScale;
    }

    /** True when the point, in the parent's coordinates, lies on the entity. */
    public boolean contains(float pX, float pY) {
        // Rotation is ignored and scale grows from the top-left corner, unlike AndEngine's shapes,
        // which test against their rotated and scaled bounds.
        return pX >= x && pX < x + width * scaleX && pY >= y && pY < y + height * scaleY;
    }

    public void attachChild(b_2 pEntity) {
        // Sets no parent and allows attaching one entity twice; AndEngine throws when the entity
        // already has a parent.
        children.add(pEntity);
    }

    public void detachChild(b_2 pEntity) {
        children.remove(pEntity);
    }

    /** Detaches all children. */
    public void j() {
        children.clear();
    }

    public int getChildCount() {
        return children.size();
    }

    public b_2 getChildByIndex(int pIndex) {
        return children.get(pIndex);
    }

    public void registerUpdateHandler(b.a.b.b.d pHandler) {
        updateHandlers.add(pHandler);
    }

    public void unregisterUpdateHandler(b.a.b.b.d pHandler) {
        updateHandlers.remove(pHandler);
    }

    /** Updates the registered handlers, then the children. */
    @Override
    public void a(float pSecondsElapsed) {
        for (b.a.b.b.d handler : updateHandlers) {
            handler.a(pSecondsElapsed);
        }
        for (b_2 child : children) {
            child.a(pSecondsElapsed);
        }
    }

    public void a(org.andengine.opengl.util.d pGLState, b.a.b.a.a_2 pCamera) {
        for (b_2 child : children) {
            child.a(pGLState, pCamera);
        }
    }
}
