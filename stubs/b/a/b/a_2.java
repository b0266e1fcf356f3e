// Stand-in for the AndEngine game engine, written for this project: the engine under its obfuscated name.
package b.a.b;

public class a_2 extends app.core.engine.Engine {
    public a_2(b.a.b.c.b_2 pEngineOptions) {
        super(pEngineOptions);
    }
}
