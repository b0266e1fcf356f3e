// Stand-in for the AndEngine game engine, written for this project: the lifetime initializer.
package b.a.c.b.c;

import app.math.util.MathUtils;

public class d implements e<b.a.c.e.b_2> {
    private final float minLifetime, maxLifetime;

    public d(float pMinLifetime, float pMaxLifetime) {
        minLifetime = pMinLifetime;
        maxLifetime = pMaxLifetime;
    }

    @Override
    public void a(b.a.c.b.a_2<b.a.c.e.b_2> pParticle) {
        pParticle.lifetime = MathUtils.random(minLifetime, maxLifetime);
    }

    @Override
    public void b(b.a.c.b.a_2<b.a.c.e.b_2> pParticle) {
    }
}
