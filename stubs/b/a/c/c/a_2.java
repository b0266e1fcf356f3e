// Stand-in for the AndEngine game engine, written for this project: the scene's background colour.
package b.a.c.c;

public class a_2 {
    public float red, green, blue;

    public void a(float pRed, float pGreen, float pBlue) {
        red = pRed;
        green = pGreen;
        blue = pBlue;
    }
}
