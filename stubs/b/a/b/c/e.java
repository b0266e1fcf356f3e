// Stand-in for the AndEngine game engine, written for this project: the screen orientation.
package b.a.b.c;

public enum e {
    PORTRAIT_SENSOR, LANDSCAPE_SENSOR
}
