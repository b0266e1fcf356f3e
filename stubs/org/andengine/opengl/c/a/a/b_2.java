// Stand-in for the AndEngine game engine, written for this project: the texture region factory; a region is as large as its image.
package org.andengine.opengl.c.a.a;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public final class b_2 {
    private static String basePath = "";

    private b_2() {
    }

    public static void a(String pBasePath) {
        basePath = pBasePath;
    }

    public static org.andengine.opengl.c.c.d a(a_2 pAtlas, Context pContext, String pName, int pX, int pY) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = pContext.getAssets().open(basePath + pName)) {
            BitmapFactory.decodeStream(in, null, bounds);
        } catch (IOException e) {
            throw new IllegalArgumentException("No image asset " + basePath + pName, e);
        }
        // Unlike AndEngine, nothing is loaded into the atlas.
        return new org.andengine.opengl.c.c.d(pAtlas, pX, pY, bounds.outWidth, bounds.outHeight);
    }
}
