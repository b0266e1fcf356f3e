// Stand-in for the AndEngine game engine, written for this project: the vertex buffer object manager (plain; nothing is rendered).
package org.andengine.opengl.d;

public class e {
}
