// Stand-in for the AndEngine game engine, written for this project: the update handler under its readable name.
package app.core.engine.handler;

public interface UpdateHandler {
    void update(float pSecondsElapsed);

    void reset();
}
