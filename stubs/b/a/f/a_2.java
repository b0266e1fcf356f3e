// Stand-in for the AndEngine game engine, written for this project: the game interface.
package b.a.f;

public interface a_2 {
    b.a.b.c.b_2 a();

    b.a.b.a_2 a(b.a.b.c.b_2 pEngineOptions);

    void a(a_3 pCallback);

    void a(b_2 pCallback);

    void a(b.a.c.c.e pScene, c pCallback);

    interface a_3 {
        void a();
    }

    interface b_2 {
        void a(b.a.c.c.e pScene);
    }

    interface c {
        void a();
    }
}
