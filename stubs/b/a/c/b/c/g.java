// Stand-in for the AndEngine game engine, written for this project: the scale modifier.
package b.a.c.b.c;

public class g extends c {
    public g(float pFromTime, float pToTime, float pFrom, float pTo) {
        super(pFromTime, pToTime, pFrom, pTo);
    }

    @Override
    protected void set(b.a.c.e.b_2 pEntity, float pValue) {
        pEntity.setScale(pValue);
    }
}
