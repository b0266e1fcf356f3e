// Stand-in for the AndEngine game engine, written for this project: the blend-function initializer (blending is the renderer's; nothing is rendered).
package b.a.c.b.b;

public class e implements b.a.c.b.c.e<b.a.c.e.b_2> {
    public final int sourceBlend, destinationBlend;

    public e(int pSourceBlend, int pDestinationBlend) {
        sourceBlend = pSourceBlend;
        destinationBlend = pDestinationBlend;
    }

    /**
     * Does nothing; AndEngine sets the sprite's blend function here.
     */
    @Override
    public void a(b.a.c.b.a_2<b.a.c.e.b_2> pParticle) {
    }

    @Override
    public void b(b.a.c.b.a_2<b.a.c.e.b_2> pParticle) {
    }
}
