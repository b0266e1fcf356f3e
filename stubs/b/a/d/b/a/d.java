// Stand-in for the AndEngine game engine, written for this project: the live-wallpaper service base.
package b.a.d.b.a;

import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import app.core.audio.sound.SoundManager;
import app.core.engine.texture.TextureManager;

public abstract class d extends WallpaperService implements b.a.f.a_2 {
    public b.a.b.a_2 b_3;
    private final SoundManager soundManager = new SoundManager();
    private final org.andengine.opengl.a.c fontManager = new org.andengine.opengl.a.c();
    private final org.andengine.opengl.util.d glState = new org.andengine.opengl.util.d();

    /** Runs the game start: options, engine, resources, scene, populate. */
    @Override
    public void onCreate() {
        super.onCreate();
        b_3 = a(a());
        a(() -> a(pScene -> {
            b_3.setScene(pScene);
            // The populate callback here does nothing, whereas in AndEngine's BaseGameActivity it
            // goes on to onGameCreated.
            a(pScene, () -> { });
        }));
    }

    @Override
    public Engine onCreateEngine() {
        // A plain wallpaper engine that never draws on the surface; AndEngine's wallpaper engine
        // renders the scene through OpenGL.
        return new Engine() {
            {
                setTouchEventsEnabled(true);
            }

            @Override
            public void onSurfaceChanged(SurfaceHolder pHolder, int pFormat, int pWidth, int pHeight) {
                super.onSurfaceChanged(pHolder, pFormat, pWidth, pHeight);
                b_3.setSurfaceSize(pWidth, pHeight);
                d.this.a(glState, pWidth, pHeight);
            }

            @Override
            public void onVisibilityChanged(boolean pVisible) {
                super.onVisibilityChanged(pVisible);
                if (pVisible) {
                    d.this.n();
                } else {
                    d.this.k();
                }
            }

            @Override
            public void onTouchEvent(MotionEvent pEvent) {
                b_3.onTouchEvent(pEvent);
            }
        };
    }

    @Override
    public void onDestroy() {
        b_3.stop();
        super.onDestroy();
    }

    /** The surface changed. */
    public void a(org.andengine.opengl.util.d pGLState, int pWidth, int pHeight) {
    }

    /** Pause: stops the engine's update loop. */
    protected void k() {
        b_3.stop();
    }

    /** Resume: starts the engine's update loop. */
    protected void n() {
        b_3.start();
    }

    public b.a.b.a_2 getEngine() {
        return b_3;
    }

    public TextureManager getTextureAtlasManager() {
        return b_3.getTextureManager();
    }

    public org.andengine.opengl.a.c getFontManager() {
        return fontManager;
    }

    public SoundManager getSoundManager() {
        return soundManager;
    }
}
