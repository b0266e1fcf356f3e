// Stand-in for the AndEngine game engine, written for this project: the sound under its readable name.
package app.core.audio.sound;

import android.media.SoundPool;

public class Sound extends b.a.a.b.a_2 {
    Sound(SoundPool pSoundPool, int pSoundId) {
        super(pSoundPool, pSoundId);
    }
}
