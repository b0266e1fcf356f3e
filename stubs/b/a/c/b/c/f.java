// Stand-in for the AndEngine game engine, written for this project: the rotation modifier.
package b.a.c.b.c;

public class f extends c {
    public f(float pFromTime, float pToTime, float pFrom, float pTo) {
        super(pFromTime, pToTime, pFrom, pTo);
    }

    @Override
    protected void set(b.a.c.e.b_2 pEntity, float pValue) {
        pEntity.setRotation(pValue);
    }
}
