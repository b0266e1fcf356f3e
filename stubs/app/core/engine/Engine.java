// Stand-in for the AndEngine game engine, written for this project: the engine and its update loop.
package app.core.engine;

import android.view.MotionEvent;

import app.core.engine.texture.TextureManager;

import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

public class Engine {
    /** The camera. */
    protected b.a.b.a.a_2 j;
    /** The scene. */
    protected volatile b.a.c.c.e r;
    /** Surface width and height, 0 until the host gives a surface. */
    protected volatile int y, z;

    private final Queue<Runnable> runnables = new ConcurrentLinkedQueue<>();
    private final List<b.a.b.b.d> handlers = new CopyOnWriteArrayList<>();
    private final TextureManager textureManager = new TextureManager();
    private final org.andengine.opengl.d.e vboManager = new org.andengine.opengl.d.e();
    private final org.andengine.opengl.util.d glState = new org.andengine.opengl.util.d();
    private volatile Thread thread;

    public Engine(b.a.b.c.b_2 pEngineOptions) {
        j = pEngineOptions.camera;
    }

    /** Runs the runnable on the update thread at the next update. */
    public void a(Runnable pRunnable) {
        runnables.add(pRunnable);
    }

    public void a(b.a.b.b.d pUpdateHandler) {
        handlers.add(pUpdateHandler);
    }

    public void a(b.a.c.c.e pScene) {
        r = pScene;
    }

    public void setScene(b.a.c.c.e pScene) {
        a(pScene);
    }

    public b.a.b.a.a_2 a() {
        return j;
    }

    public b.a.c.c.e getScene() {
        return r;
    }

    public TextureManager getTextureManager() {
        return textureManager;
    }

    public org.andengine.opengl.d.e getVboManager() {
        return vboManager;
    }

    protected void a(float pSecondsElapsed) {
        // only those queued before this update; the rest wait for the next one
        for (int queued = runnables.size(); queued > 0; queued--) {
            runnables.poll().run();
        }
        for (b.a.b.b.d handler : handlers) {
            handler.a(pSecondsElapsed);
        }
        // Unlike AndEngine, the camera is not updated on each pass.
        b(pSecondsElapsed);
    }

    protected void b(float pSecondsElapsed) {
        if (r != null) {
            r.a(pSecondsElapsed);
        }
    }

    protected void a(org.andengine.opengl.util.d pGLState, b.a.b.a.a_2 pCamera) {
        if (r != null) {
            r.a(pGLState, pCamera);
        }
    }

    /** Hands a touch, in scene coordinates, to the scene; true when it was handled. */
    protected boolean onSceneTouchEvent(b.a.e.b.b_2 pEvent) {
        return r != null && r.onSceneTouchEvent(pEvent);
    }

    /** A touch on the surface, in surface pixels, scaled to the camera's size. */
    public boolean onTouchEvent(MotionEvent pEvent) {
        // Scales only to the camera's size; AndEngine's camera also adds its own position.
        return onSceneTouchEvent(new b.a.e.b.b_2(pEvent.getX() * j.getWidth() / y,
                pEvent.getY() * j.getHeight() / z, pEvent.getActionMasked()));
    }

    public void setSurfaceSize(int pWidth, int pHeight) {
        y = pWidth;
        z = pHeight;
    }

    public synchronized void start() {
        if (thread == null) {
            thread = new Thread(this::loop, "update");
            thread.start();
        }
    }

    public synchronized void stop() {
        thread = null;
    }

    private void loop() {
        long last = System.nanoTime();
        while (thread == Thread.currentThread()) {
            long now = System.nanoTime();
            a((now - last) / 1e9f);
            last = now;
            if (y > 0 && z > 0) {
                // Drawing runs on the update thread here; AndEngine draws on the GL thread.
                a(glState, j);
            }
            try {
                Thread.sleep(16);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
