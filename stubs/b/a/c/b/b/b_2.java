// Stand-in for the AndEngine game engine, written for this project: the alpha initializer.
package b.a.c.b.b;

public class b_2 implements b.a.c.b.c.e<b.a.c.e.b_2> {
    private final float alpha;

    public b_2(float pAlpha) {
        alpha = pAlpha;
    }

    @Override
    public void a(b.a.c.b.a_2<b.a.c.e.b_2> pParticle) {
        pParticle.a().setAlpha(alpha);
    }

    @Override
    public void b(b.a.c.b.a_2<b.a.c.e.b_2> pParticle) {
    }
}
