// Stand-in for the AndEngine game engine, written for this project: the text under its readable name.
package app.core.entity.text;

import app.core.util.HorizontalAlign;

public class Text extends b.a.c.f.b_2 {
    public Text(float pX, float pY, org.andengine.opengl.a.a_2 pFont, CharSequence pText, int pMaxChars,
            TextOptions pOptions, org.andengine.opengl.d.e pVboManager) {
        super(pX, pY, pFont, pText, pMaxChars, pOptions, pVboManager);
    }

    public void setText(CharSequence pText) {
        a(pText);
    }

    public void setHorizontalAlign(HorizontalAlign pHorizontalAlign) {
        options.horizontalAlign = b.a.g.a_2.valueOf(pHorizontalAlign.name());
    }

    public void setX(float pX) {
        g(pX);
    }

    public void setY(float pY) {
        h(pY);
    }
}
