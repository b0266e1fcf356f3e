// Stand-in for the AndEngine game engine, written for this project: the sound manager, holding the SoundPool.
package app.core.audio.sound;

import android.media.SoundPool;

public class SoundManager {
    final SoundPool soundPool = new SoundPool.Builder().setMaxStreams(5).build();
}
