// Stand-in for the AndEngine game engine, written for this project: the bitmap texture atlas.
package org.andengine.opengl.c.a.a;

import app.core.engine.texture.TextureManager;

/**
 * Keeps only the atlas size and drops the texture options, which AndEngine's atlas stores.
 */
public class a_2 implements org.andengine.opengl.c.a_2 {
    private final TextureManager textureManager;
    public final int width, height;
    private volatile boolean loaded;

    public a_2(TextureManager pTextureManager, int pWidth, int pHeight, org.andengine.opengl.c.f pOptions) {
        textureManager = pTextureManager;
        width = pWidth;
        height = pHeight;
    }

    @Override
    public void q() {
        textureManager.load(this);
    }

    @Override
    public boolean isLoadedToHardware() {
        return loaded;
    }

    @Override
    public void setLoadedToHardware(boolean pLoaded) {
        loaded = pLoaded;
    }
}
