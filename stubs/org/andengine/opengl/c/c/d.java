// Stand-in for the AndEngine game engine, written for this project: the texture region of an atlas.
package org.andengine.opengl.c.c;

public class d implements b_2 {
    private final org.andengine.opengl.c.a_2 texture;
    public final float x, y;
    private final float width, height;

    public d(org.andengine.opengl.c.a_2 pTexture, float pX, float pY, float pWidth, float pHeight) {
        texture = pTexture;
        x = pX;
        y = pY;
        width = pWidth;
        height = pHeight;
    }

    @Override
    public float m() {
        return height;
    }

    @Override
    public float n() {
        return width;
    }

    @Override
    public org.andengine.opengl.c.a_2 getTexture() {
        return texture;
    }
}
