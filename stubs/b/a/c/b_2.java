// Stand-in for the AndEngine game engine, written for this project: the entity interface.
package b.a.c;

public interface b_2 extends b.a.b.b.d {
    float getX();

    float getY();

    /** Sets x. */
    void g(float pX);

    /** Sets y. */
    void h(float pY);

    /** The rotation. */
    float h();

    void setScaleX(float pScaleX);

    void setScaleY(float pScaleY);

    void attachChild(b_2 pEntity);

    /** Draws the entity; nothing is rendered. */
    void a(org.andengine.opengl.util.d pGLState, b.a.b.a.a_2 pCamera);
}
