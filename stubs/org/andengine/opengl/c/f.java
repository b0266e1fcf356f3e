// Stand-in for the AndEngine game engine, written for this project: the texture options.
package org.andengine.opengl.c;

public class f {
    /**
     * Empty, unlike AndEngine's options.
     */
    public static final f b = new f();
    public static final f f = new f();
}
