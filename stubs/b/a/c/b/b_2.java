// Stand-in for the AndEngine game engine, written for this project: the particle system, an entity whose children are its particles' sprites.
package b.a.c.b;

import app.math.util.MathUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class b_2 extends b.a.c.a_2 {
    private final b.a.c.b.a.c emitter;
    private final float minRate, maxRate;
    private final int maxParticles;
    private final List<b.a.c.b.c.e<b.a.c.e.b_2>> initializersAndModifiers = new CopyOnWriteArrayList<>();
    private final List<a_2<b.a.c.e.b_2>> particles = new CopyOnWriteArrayList<>();
    private float toSpawn;

    protected b_2(b.a.c.b.a.c pEmitter, float pMinRate, float pMaxRate, int pMaxParticles) {
        super(0, 0);
        emitter = pEmitter;
        minRate = pMinRate;
        maxRate = pMaxRate;
        maxParticles = pMaxParticles;
    }

    /** Adds an initializer or a modifier. */
    public void a(b.a.c.b.c.e<b.a.c.e.b_2> pInitializerOrModifier) {
        initializersAndModifiers.add(pInitializerOrModifier);
    }

    protected abstract b.a.c.e.b_2 createEntity(float pX, float pY);

    @Override
    public void a(float pSecondsElapsed) {
        toSpawn += pSecondsElapsed * MathUtils.random(minRate, maxRate);
        for (; toSpawn >= 1 && particles.size() < maxParticles; toSpawn--) {
            // Each spawn makes a new sprite; AndEngine instead reuses the entity of an expired
            // particle where one is free.
            a_2<b.a.c.e.b_2> particle = new a_2<>(createEntity(emitter.a(), emitter.b()));
            for (b.a.c.b.c.e<b.a.c.e.b_2> each : initializersAndModifiers) {
                each.a(particle);
            }
            particles.add(particle);
            // AndEngine draws its particles itself instead of attaching them as children.
            attachChild(particle.a());
        }
        if (particles.size() >= maxParticles) {
            toSpawn = 0;
        }
        for (a_2<b.a.c.e.b_2> particle : particles) {
            b.a.c.e.b_2 sprite = particle.a();
            particle.age += pSecondsElapsed;
            if (particle.lifetime > 0 && particle.age >= particle.lifetime) {
                particles.remove(particle);
                detachChild(sprite);
                continue;
            }
            sprite.g(sprite.getX() + particle.velocityX * pSecondsElapsed);
            sprite.h(sprite.getY() + particle.velocityY * pSecondsElapsed);
            for (b.a.c.b.c.e<b.a.c.e.b_2> each : initializersAndModifiers) {
                each.b(particle);
            }
        }
        super.a(pSecondsElapsed);
    }
}
