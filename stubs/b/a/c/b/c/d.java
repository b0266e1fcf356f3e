// Stand-in for the AndEngine game engine, written for this project: the lifetime initializer.
package b.a.c.b.c;

import java.util.Random;

public class d implements e<b.a.c.e.b_2> {
    private static final Random RANDOM = new Random();
    private final float minLifetime, maxLifetime;

    public d(float pMinLifetime, float pMaxLifetime) {
        minLifetime = pMinLifetime;
        maxLifetime = pMaxLifetime;
    }

    @Override
    public void a(b.a.c.b.a_2<b.a.c.e.b_2> pParticle) {
        pParticle.lifetime = minLifetime + RANDOM.nextFloat() * (maxLifetime - minLifetime);
    }

    @Override
    public void b(b.a.c.b.a_2<b.a.c.e.b_2> pParticle) {
    }
}
