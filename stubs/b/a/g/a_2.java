// Stand-in for the AndEngine game engine, written for this project: the horizontal alignment.
package b.a.g;

public enum a_2 {
    LEFT, CENTER, RIGHT
}
