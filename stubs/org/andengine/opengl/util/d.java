// Stand-in for the AndEngine game engine, written for this project: the GL state (plain flags; nothing is rendered).
package org.andengine.opengl.util;

public class d {
    private boolean scissorTest;

    public void i() {
        // Only a flag, unlike AndEngine's GL call.
        scissorTest = true;
    }

    public void e() {
        scissorTest = false;
    }
}
