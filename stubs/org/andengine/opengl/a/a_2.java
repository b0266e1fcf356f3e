// Stand-in for the AndEngine game engine, written for this project: the font; text is measured with the font file's own metrics.
package org.andengine.opengl.a;

import android.graphics.Typeface;

import java.awt.Font;
import java.awt.font.FontRenderContext;

public class a_2 {
    private final org.andengine.opengl.c.a_2 texture;
    public final Typeface typeface;
    public final int color;
    private final Font metrics;
    private final FontRenderContext context;

    a_2(org.andengine.opengl.c.a_2 pTexture, Typeface pTypeface, Font pMetrics, boolean pAntiAlias, int pColor) {
        texture = pTexture;
        typeface = pTypeface;
        metrics = pMetrics;
        color = pColor;
        context = new FontRenderContext(null, pAntiAlias, true);
    }

    /** Loads the font's texture. */
    public void f() {
        // Unlike AndEngine, only the texture loads, not the font.
        texture.q();
    }

    public float measureWidth(String pText) {
        return (float) metrics.getStringBounds(pText, context).getWidth();
    }

    public float getLineHeight() {
        return metrics.getLineMetrics("", context).getHeight();
    }
}
