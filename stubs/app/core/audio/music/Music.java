// Stand-in for the AndEngine game engine, written for this project: the music, with its asset and volume (no audio device here).
package app.core.audio.music;

public class Music {
    public final String assetPath;
    private volatile float volume = 1;

    Music(String pAssetPath) {
        assetPath = pAssetPath;
    }

    /** Sets the volume. */
    public void a(float pVolume) {
        // Only stores the volume here, unlike AndEngine's Music, which also passes it on to its
        // MediaPlayer.
        volume = pVolume;
    }

    public float getVolume() {
        return volume;
    }
}
