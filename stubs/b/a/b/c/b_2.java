// Stand-in for the AndEngine game engine, written for this project: the engine options.
package b.a.b.c;

public class b_2 {
    public final boolean fullscreen;
    public final e orientation;
    public final b.a.b.c.a.c resolutionPolicy;
    public final b.a.b.a.a_2 camera;
    private final a_3 part = new a_3();

    public b_2(boolean pFullscreen, e pOrientation, b.a.b.c.a.c pPolicy, b.a.b.a.a_2 pCamera) {
        fullscreen = pFullscreen;
        orientation = pOrientation;
        resolutionPolicy = pPolicy;
        camera = pCamera;
    }

    public a_3 a() {
        return part;
    }

    public static class a_3 {
        public boolean enabled;

        public void a(boolean pEnabled) {
            enabled = pEnabled;
        }
    }
}
