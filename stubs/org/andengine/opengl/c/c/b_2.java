// Stand-in for the AndEngine game engine, written for this project: the texture region.
package org.andengine.opengl.c.c;

public interface b_2 {
    /** The height. */
    float m();

    /** The width. */
    float n();

    org.andengine.opengl.c.a_2 getTexture();
}
