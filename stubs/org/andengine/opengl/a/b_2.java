// Stand-in for the AndEngine game engine, written for this project: the font factory; a font comes from its font asset.
package org.andengine.opengl.a;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.awt.Font;
import java.awt.FontFormatException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Builds a font from an asset under the base path and ignores the font manager, which AndEngine
 * passes to the new font.
 */
public final class b_2 {
    private static String basePath = "";

    private b_2() {
    }

    public static void a(String pBasePath) {
        basePath = pBasePath;
    }

    public static a_2 a(c pFontManager, org.andengine.opengl.c.a_2 pTexture, AssetManager pAssets, String pName,
            float pSize, boolean pAntiAlias, int pColor) {
        Typeface typeface = Typeface.createFromAsset(pAssets, basePath + pName);
        try (InputStream in = pAssets.open(basePath + pName)) {
            Font metrics = Font.createFont(Font.TRUETYPE_FONT, in).deriveFont(pSize);
            return new a_2(pTexture, typeface, metrics, pAntiAlias, pColor);
        } catch (IOException | FontFormatException e) {
            throw new IllegalArgumentException("No font asset " + basePath + pName, e);
        }
    }
}
