// Stand-in for the AndEngine game engine, written for this project: the texture.
package org.andengine.opengl.c;

public interface a_2 {
    /** Loads the texture into its texture manager. */
    void q();

    boolean isLoadedToHardware();

    void setLoadedToHardware(boolean pLoaded);
}
