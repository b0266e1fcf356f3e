// Stand-in for the AndEngine game engine, written for this project: the font manager (plain).
package org.andengine.opengl.a;

public class c {
}
