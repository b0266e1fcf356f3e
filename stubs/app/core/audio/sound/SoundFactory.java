// Stand-in for the AndEngine game engine, written for this project: the sound factory.
package app.core.audio.sound;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import java.io.IOException;

public final class SoundFactory {
    private static String assetBasePath = "";

    private SoundFactory() {
    }

    public static void setAssetBasePath(String pAssetBasePath) {
        assetBasePath = pAssetBasePath;
    }

    /** Throws an IOException when the asset is missing. */
    public static Sound createSoundFromAsset(SoundManager pSoundManager, Context pContext, String pName)
            throws IOException {
        try (AssetFileDescriptor asset = pContext.getAssets().openFd(assetBasePath + pName)) {
            // Unlike AndEngine, the new sound is not added to the manager.
            return new Sound(pSoundManager.soundPool, pSoundManager.soundPool.load(asset, 1));
        }
    }
}
