// Stand-in for the AndEngine game engine, written for this project: the text options under their readable name.
package app.core.entity.text;

import app.core.util.HorizontalAlign;

public class TextOptions extends b.a.c.f.c {
    public TextOptions(HorizontalAlign pHorizontalAlign) {
        super(b.a.g.a_2.valueOf(pHorizontalAlign.name()));
    }
}
