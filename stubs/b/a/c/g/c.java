// Stand-in for the AndEngine game engine, written for this project: the frame logger.
package b.a.c.g;

import android.util.Log;

public class c implements b.a.b.b.d {
    private float seconds;
    private int frames;

    @Override
    public void a(float pSecondsElapsed) {
        seconds += pSecondsElapsed;
        frames++;
        if (seconds >= 1) {
            Log.d("FPS", frames / seconds + " frames a second");
            seconds = 0;
            frames = 0;
        }
    }
}
