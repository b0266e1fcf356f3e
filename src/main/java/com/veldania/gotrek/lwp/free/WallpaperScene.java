/*
 * An engine that draws two scenes each frame: the main scene over the full y by z viewport with
 * pCamera, then an optional overlay scene, set from outside through setOverlayScene, in a smaller
 * viewport with hudCamera. The overlay box is scaled from a 684x516 area inside the 1280x800
 * design, with the design axes swapped when y is less than z. Updates reach the overlay after the
 * base update, and touches reach it before the main scene.
 */
package com.veldania.gotrek.lwp.free;

import android.opengl.GLES20;

public class WallpaperScene extends b.a.b.a_2 {
    public LiveWallpaperService service;
    private b.a.b.a.a_2 hudCamera;

    private int designWidth = 1280;
    private int designHeight = 800;

    public WallpaperScene(b.a.b.c.b_2 pEngineOptions, b.a.b.a.a_2 pHudCamera, LiveWallpaperService pService) {
        super(pEngineOptions);


        this.hudCamera = pHudCamera;
        this.service = pService;

    }




    @Deprecated
    @Override
    public b.a.b.a.a_2 a() {
        return j;
    }


    @Override
    protected void a(float pSecondsElapsed) {
        super.a(pSecondsElapsed);


        // The overlay is advanced after the base update, once per frame.
        if(overlayScene != null)
        {
            overlayScene.a(pSecondsElapsed);
        }


    }

    public void showScene(b.a.c.c.e scene) {
        super.a(scene);

    }


    /**
     * Routing a through showScene means either call reaches super.a.
     */
    @Override
    public void a(b.a.c.c.e scene) {
        showScene(scene);

    }

    private b.a.c.c.e overlayScene;

    public void setOverlayScene(b.a.c.c.e overlayScene) {
        this.overlayScene = overlayScene;
    }


    private Boolean landscape;


    private float overlayHeight,overlayX,overlayY;
    public float overlayWidth;



    @Override
    protected void a(org.andengine.opengl.util.d pGLState,b.a.b.a.a_2 pCamera) {

        // While r is null this method draws nothing.
        if(r !=null) {
            // scale the overlay viewport from the 1280x800 design size to the surface
            if (y > z) {

                landscape = false;
                // With y 1920 and z 1080 the factors are 1.5 and 1.35, giving width 1026, height
                // 697, left 726 and bottom 49.
                overlayHeight = Math.round(((float) z / designHeight) * 516);
                overlayWidth = Math.round(((float) y / designWidth) * 684);

                overlayY = Math.round(((float) z / designHeight) * 36);
                overlayX = Math.round(((float) y / designWidth) * 484);

                pGLState.i();

            }
            // With y 1080 and z 1920 the factors are 1.35 and 1.5, giving width 923, height 774,
            // left 5 and bottom 774. When y equals z neither branch runs and the last box is kept,
            // 0x0 before any.
            if (y < z) {
                landscape = true;

                overlayHeight = Math.round(((float) z / designWidth) * 516);
                overlayWidth= Math.round(((float) y / designHeight) * 684);

                overlayY = Math.round(((float) z / designWidth) * 516);
                overlayX = Math.round(((float) y / designHeight) * 4);



                pGLState.i();

            }

            // Reset to the full area so the overlay box left from the previous frame does not clip
            // the main scene.
            GLES20.glScissor(0, 0, y, z);
            GLES20.glViewport(0, 0, y, z);

            // then we render the "normal" scene


            r.a(pGLState,pCamera);



            pCamera.c(pGLState);

            if (overlayScene != null) {


                // The values were already rounded, so these casts drop no fraction.
                int width = (int) overlayWidth;
                int height = (int) overlayHeight;
                int overlaybottom = (int) overlayY;
                int overlayleft = (int) overlayX;


                // render the overlay scene into its own viewport
                GLES20.glScissor(overlayleft, overlaybottom, width, height);
                GLES20.glViewport(overlayleft, overlaybottom, width, height);


                // Drawn with hudCamera, not pCamera, inside the overlay box.
                overlayScene.a(pGLState, hudCamera);


                hudCamera.c(pGLState);

            }

            pGLState.e();

        }
    }

    @Override
    protected void b(float pSecondsElapsed) {
        super.b(pSecondsElapsed);
        getHudCamera().a(pSecondsElapsed);

    }

    // The menus are laid out in the main camera's design coordinates, so the overlay gets each
    // touch first and the main scene only what the overlay did not take.
    @Override
    protected boolean onSceneTouchEvent(b.a.e.b.b_2 pEvent) {
        if (overlayScene != null && overlayScene.onSceneTouchEvent(pEvent)) {
            return true;
        }
        return super.onSceneTouchEvent(pEvent);
    }

    public b.a.b.a.a_2 getHudCamera() {
        return hudCamera;
    }


}
