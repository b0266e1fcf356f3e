// Stand-in for the AndEngine game engine, written for this project: the texture manager.
package app.core.engine.texture;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TextureManager {
    private final List<org.andengine.opengl.c.a_2> loaded = new CopyOnWriteArrayList<>();

    public void load(org.andengine.opengl.c.a_2 pTexture) {
        if (!loaded.contains(pTexture)) {
            loaded.add(pTexture);
        }
        // Marked loaded at once; AndEngine defers the upload to the GL thread.
        pTexture.setLoadedToHardware(true);
    }

    /** Unloads every loaded texture. */
    public void unload() {
        for (org.andengine.opengl.c.a_2 texture : loaded) {
            texture.setLoadedToHardware(false);
        }
        loaded.clear();
    }
}
