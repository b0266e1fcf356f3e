// Stand-in for the AndEngine game engine, written for this project: the music factory.
package app.core.audio.music;

import android.content.Context;

import java.io.IOException;

public final class MusicFactory {
    private static String assetBasePath = "";

    private MusicFactory() {
    }

    public static void setAssetBasePath(String pAssetBasePath) {
        assetBasePath = pAssetBasePath;
    }

    /** Throws an IOException when the asset is missing. */
    public static Music createMusicFromAsset(Context pContext, String pName) throws IOException {
        // Only checks that the asset opens; AndEngine also prepares a MediaPlayer for it.
        pContext.getAssets().openFd(assetBasePath + pName).close();
        return new Music(assetBasePath + pName);
    }
}
