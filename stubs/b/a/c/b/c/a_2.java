// Stand-in for the AndEngine game engine, written for this project: the alpha modifier.
package b.a.c.b.c;

public class a_2 extends c {
    public a_2(float pFromTime, float pToTime, float pFrom, float pTo) {
        super(pFromTime, pToTime, pFrom, pTo);
    }

    @Override
    protected void set(b.a.c.e.b_2 pEntity, float pValue) {
        pEntity.setAlpha(pValue);
    }
}
