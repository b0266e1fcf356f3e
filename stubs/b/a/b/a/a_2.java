// Stand-in for the AndEngine game engine, written for this project: the camera.
package b.a.b.a;

public class a_2 {
    private final float x, y, width, height;

    public a_2(float pX, float pY, float pWidth, float pHeight) {
        x = pX;
        y = pY;
        width = pWidth;
        height = pHeight;
    }

    /** Applies the camera to the GL state; nothing is rendered here. */
    public void c(org.andengine.opengl.util.d pGLState) {
    }

    public void a(float pSecondsElapsed) {
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
