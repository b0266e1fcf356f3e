// Stand-in for the AndEngine game engine, written for this project: the sound, played through Android's SoundPool.
package b.a.a.b;

import android.media.SoundPool;

public class a_2 {
    private final SoundPool soundPool;
    private final int soundId;
    private volatile float volume = 1;
    private volatile int playCount;

    public a_2(SoundPool pSoundPool, int pSoundId) {
        soundPool = pSoundPool;
        soundId = pSoundId;
    }

    public void setVolume(float pVolume) {
        volume = pVolume;
    }

    /** Plays the sound. */
    public void e() {
        // Ignores the manager's master volume, which AndEngine multiplies in.
        soundPool.play(soundId, volume, volume, 1, 0, 1);
        playCount++;
    }

    public int getPlayCount() {
        return playCount;
    }
}
