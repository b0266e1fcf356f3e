// Stand-in for the AndEngine game engine, written for this project: the touch event, in scene coordinates.
package b.a.e.b;

import android.view.MotionEvent;

public class b_2 {
    private final float x, y;
    private final int action;

    public b_2(float pX, float pY, int pAction) {
        x = pX;
        y = pY;
        action = pAction;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    /** True for a release. */
    public boolean f() {
        return action == MotionEvent.ACTION_UP;
    }
}
