// Stand-in for the AndEngine game engine, written for this project: a modifier that sets a value linearly over the particle's age.
package b.a.c.b.c;

public abstract class c implements e<b.a.c.e.b_2> {
    private final float fromTime, toTime, from, to;

    protected c(float pFromTime, float pToTime, float pFrom, float pTo) {
        fromTime = pFromTime;
        toTime = pToTime;
        from = pFrom;
        to = pTo;
    }

    protected abstract void set(b.a.c.e.b_2 pEntity, float pValue);

    /**
     * Sets nothing on spawn; AndEngine's modifier sets the start value.
     */
    @Override
    public void a(b.a.c.b.a_2<b.a.c.e.b_2> pParticle) {
    }

    @Override
    public void b(b.a.c.b.a_2<b.a.c.e.b_2> pParticle) {
        float age = pParticle.age;
        if (age >= fromTime) {
            float progress = Math.min(1, (age - fromTime) / (toTime - fromTime));
            set(pParticle.a(), from + (to - from) * progress);
        }
    }
}
