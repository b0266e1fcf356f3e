// Stand-in for the AndEngine game engine, written for this project: the velocity initializer.
package b.a.c.b.b;

import app.math.util.MathUtils;

public class a_2 implements b.a.c.b.c.e<b.a.c.e.b_2> {
    private final float minVelocityX, maxVelocityX, minVelocityY, maxVelocityY;

    public a_2(float pMinVelocityX, float pMaxVelocityX, float pMinVelocityY, float pMaxVelocityY) {
        minVelocityX = pMinVelocityX;
        maxVelocityX = pMaxVelocityX;
        minVelocityY = pMinVelocityY;
        maxVelocityY = pMaxVelocityY;
    }

    @Override
    public void a(b.a.c.b.a_2<b.a.c.e.b_2> pParticle) {
        pParticle.velocityX = MathUtils.random(minVelocityX, maxVelocityX);
        pParticle.velocityY = MathUtils.random(minVelocityY, maxVelocityY);
    }

    @Override
    public void b(b.a.c.b.a_2<b.a.c.e.b_2> pParticle) {
    }
}
