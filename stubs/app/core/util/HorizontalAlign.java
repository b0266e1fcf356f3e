// Stand-in for the AndEngine game engine, written for this project: the horizontal alignment under its readable name.
package app.core.util;

public enum HorizontalAlign {
    LEFT, CENTER, RIGHT
}
