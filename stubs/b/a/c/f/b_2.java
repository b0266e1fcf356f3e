// Stand-in for the AndEngine game engine, written for this project: the text, measured from its font.
package b.a.c.f;

public class b_2 extends b.a.c.a_2 {
    private final org.andengine.opengl.a.a_2 font;
    protected final c options;
    private volatile CharSequence text;

    public b_2(float pX, float pY, org.andengine.opengl.a.a_2 pFont, CharSequence pText, int pMaxChars, c pOptions,
            org.andengine.opengl.d.e pVboManager) {
        super(pX, pY);
        font = pFont;
        options = pOptions;
        a(pText);
    }

    /** Sets the text; width and height follow it. */
    public void a(CharSequence pText) {
        // The maximum length is ignored; AndEngine throws when it is exceeded.
        String[] lines = pText.toString().split("\n", -1);
        float widest = 0;
        for (String line : lines) {
            widest = Math.max(widest, font.measureWidth(line));
        }
        width = widest;
        height = lines.length * font.getLineHeight();
        text = pText;
    }

    public CharSequence getText() {
        return text;
    }

    /** The width. */
    public float q() {
        return width;
    }

    public void a(float pX, float pY) {
        g(pX);
        h(pY);
    }
}
