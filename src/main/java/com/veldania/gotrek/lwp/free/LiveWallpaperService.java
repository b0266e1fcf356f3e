/*
 * Runs the wallpaper engine and picks its scenes by screen shape. a() builds engine options for
 * 1280x800 landscape or 800x1280 portrait and records orientationMode, and the resource step loads
 * GameResources before the first menu (MainMenuScene or SecondaryMenuScene) and TiltScene are
 * loaded through SceneManager. On each real turn onConfigurationChanged sets scaleX, scaleY and
 * flipped, then starts one of four AsyncTasks, chosen by start mode and new orientation, to swap
 * the menus. Sensor events feed a shared low-pass filter, and gravity events are also copied raw
 * into gravity. The running flag is shared with TextureRefreshLoop, which k() stops.
 */
package com.veldania.gotrek.lwp.free;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class LiveWallpaperService extends b.a.d.b.a.d implements SensorEventListener, b.a.c.e.a_2.a_3, MenuButton.Listener, SharedPreferences.OnSharedPreferenceChangeListener {

    private int designWidth;
    private int designHeight;
    /**
     * Set in a(): 800x1280 when the display is taller than wide, otherwise 1280x800. Both are
     * still zero when the first two cameras are built, so those cameras are replaced later in a().
     */
    private int sceneWidth;
    private int sceneHeight;
    private b.a.b.a.a_2 camera;
    /**
     * After a() this is 684x516 in both modes, the same design box that WallpaperScene scales to
     * place the overlay viewport.
     */
    public b.a.b.a.a_2 hudCamera;

    private b.a.c.c.e scene;
    public SharedPreferences preferences;
    /**
     * Set only in a() in this class: 1 when the display was taller than wide at start, 0
     * otherwise, including a square display.
     */
    public int orientationMode;
    /**
     * The last Configuration orientation seen, seeded in a(), so onConfigurationChanged can drop
     * changes that keep the orientation.
     */
    private int lastOrientation;

    private WindowManager windowManager;


    private DisplayMetrics displayMetrics;
    private SensorManager sensorManager;

    private String label ="test";
    public Boolean flipped = false;
    private Bitmap bitmap;
    private Canvas canvas = new Canvas();


    public float[] gravity = new float[3];
    /**
     * One filter state shared by both registered sensors, so magnetic field and gravity events
     * blend into the same three slots.
     */
    private float[] filteredValues = new float[3];

    private float baseSize;
    private float currentSize;
    private float[] offsets = new float[2];

    private boolean ready = false;

    /**
     * Stores the flag and returns the stored value; BackTouchRunnable passes false here.
     */
    public Boolean setReady(Boolean pReady) {
        ready = pReady;
        return ready;
    }


    //Store device scale factors for easy access
    public float scaleX = 1f;
    /**
     * Set only by turns: 1 and 1 on a return to the start orientation, 0.625 and 1.6 when a
     * portrait start turns landscape, 1.6 and 0.625 when a landscape start turns portrait; 0.625
     * is 800/1280 and 1.6 is 1280/800.
     */
    public float scaleY = 1f;

    // data for resource Loading and scene management
    protected GameResources resources = GameResources.getInstance();
    protected SceneManager sceneManager = SceneManager.getInstance();


    /**
     * Read by TextureRefreshLoop before each pass; k() clears it to end that thread.
     */
    public boolean running = true;

    @Override
    public b.a.b.a_2 a(b.a.b.c.b_2 pEngineOptions) {
        // WallpaperScene keeps this hudCamera reference, so a later reassignment of the field does
        // not reach the engine.
        return new WallpaperScene(pEngineOptions,hudCamera,this);
    }

    @Override
    public b.a.b.c.b_2 a() {
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The listener body below is empty, so preference changes have no effect in this class.
        preferences.registerOnSharedPreferenceChangeListener(this);
        scene = new b.a.c.c.e();

        bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        canvas.setBitmap(bitmap);



        displayMetrics = new DisplayMetrics();
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        windowManager.getDefaultDisplay().getRotation();
        // Seeds the orientation that later configuration changes are compared against.
        lastOrientation = getResources().getConfiguration().orientation;


        designWidth=1280;
        designHeight=800;
        // sceneWidth and sceneHeight are still zero here; both cameras are rebuilt in the branch
        // below.
        camera = new b.a.b.a.a_2(0, 0, sceneWidth, sceneHeight);
        hudCamera = new b.a.b.a.a_2(0, 0, sceneWidth, sceneHeight);

        sensorManager =(SensorManager)this.getSystemService(SENSOR_SERVICE);
        offsets[0] = -12.89941f;
        offsets[1] = -3.3733335f;

        baseSize=610f;
        currentSize=baseSize;


        //check current display size and set appropriate config
        b.a.b.c.b_2 engineOptions;
        // For example, 1080 wide by 1920 tall takes this branch: scene 800x1280, PORTRAIT_SENSOR,
        // orientationMode 1; equal sides fall to the landscape branch.
        if (displayMetrics.heightPixels > displayMetrics.widthPixels) {
            sceneWidth = designHeight;
            sceneHeight = designWidth;
            camera = new b.a.b.a.a_2(0, 0, sceneWidth, sceneHeight);
            hudCamera = new b.a.b.a.a_2(0, 0, 684, 516);
            orientationMode = 1;
            engineOptions = new b.a.b.c.b_2(true, b.a.b.c.e.PORTRAIT_SENSOR, new b.a.b.c.a.c(sceneWidth, sceneHeight), camera);
        } else {
            sceneWidth = designWidth;
            sceneHeight = designHeight;
            camera = new b.a.b.a.a_2(0, 0, sceneWidth, sceneHeight);
            hudCamera = new b.a.b.a.a_2(0, 0, 684, 516);
            orientationMode = 0;

            engineOptions = new b.a.b.c.b_2(true, b.a.b.c.e.LANDSCAPE_SENSOR, new b.a.b.c.a.c(sceneWidth, sceneHeight), camera);
        }
        engineOptions.a().a(true);

        return engineOptions;
    }

    @Override
    public void a(b.a.c.c.e pScene, b.a.f.a_2.c pCallback) {
        // Signals completion at once without changing pScene.
        pCallback.a();
    }

    @Override
    public void a(b.a.f.a_2.a_3 pPopulateResourcesCallback) {
        // The singleton is initialized with this service before either load call uses it.
        GameResources.getInstance().initialize(this);

        resources.loadResources();
        resources.loadStarResources();


        // Reported only after both loads have returned.
        pPopulateResourcesCallback.a();
    }

    @Override
    public void a(b.a.f.a_2.b_2 pPopulateSceneCallback) {

        // The scene populated here is just an empty scene, the menus are drawn by the WallpaperScene

        b_3.a(new b.a.c.g.c());

        b_3.a(new ServiceUpdateListener(this));
        // Each call starts a new loop thread; it runs until running is false.
        new Thread(new TextureRefreshLoop()).start();


        // orientationMode is 0 or 1 after a(), so exactly one of the two blocks runs, and each
        // hands the empty scene to the callback before loading the menu and background.
        if (orientationMode==0){

            pPopulateSceneCallback.a(scene);
            sceneManager.loadMenuScene(MainMenuScene.class);
            sceneManager.loadBackgroundScene(TiltScene.class);

        }

        if (orientationMode==1){

            pPopulateSceneCallback.a(scene);
            sceneManager.loadMenuScene(SecondaryMenuScene.class);
            sceneManager.loadBackgroundScene(TiltScene.class);


        }

    }

    // this runnable wakes every five seconds while the wallpaper is running
    // and collects the resource sounds

    public class TextureRefreshLoop implements Runnable {
        /**
         * running is checked only before each pass, so after k() clears it the thread may sleep up
         * to five more seconds before it ends.
         */
        @Override
        public void run() {
            while (running == true) {
                b.a.a.b.a_2[] sounds = new b.a.a.b.a_2[5];

                sounds[0] = resources.commBadgeSound;
                sounds[1] = resources.buttonPressSound;
                sounds[2] = resources.beep1Sound;
                sounds[3] = resources.startupSound;
                sounds[4] = resources.beep3Sound;

                try {
                    Thread.sleep(5000);
                } catch (InterruptedException e) {
                    // An interrupt only prints the trace; the loop keeps going while running is
                    // true.
                    e.printStackTrace();
                }


            }
        }
    }


    @Override
    public void a(org.andengine.opengl.util.d pGLState, int w, int h) {

    }

    @Override

    protected void k() {
        super.k();

        // stops the refresh loop
        running = false;

        try {
            // Any exception here is swallowed, including a null sensorManager, so k() always
            // finishes.
            sensorManager.unregisterListener(this);
        } catch (Exception e) {

        }

    }



    @Override

    protected void n()  {

        super.n();

        running=true;

        // Both sensors report to this one listener at the fastest rate; onSensorChanged tells them
        // apart by sensor type.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_FASTEST);
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY), SensorManager.SENSOR_DELAY_FASTEST);

    }



    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }


    @Override
    public void onSharedPreferenceChanged(SharedPreferences pPreferences,
                                          String pKey) {

    }



    //we have to recreate the menu objects on orientationChange!
    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        // Only a turn swaps the menu: a change that keeps the orientation, such as a locale or
        // keyboard change, is ignored.
        if (newConfig.orientation == lastOrientation) {
            return;
        }
        // Updated before the branches, so a turn with no matching case below still counts as seen.
        lastOrientation = newConfig.orientation;

        // Mode 1 turned portrait starts PortraitSwitchTask and turned landscape starts
        // LandscapeSwitchTask; mode 0 turned portrait starts PortraitResetTask and turned
        // landscape starts LandscapeResetTask. The scales are set before each task starts so the
        // reloaded TiltScene can use them.
        if (orientationMode==1) {
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                scaleX = 1f;
                scaleY = 1f;
                // Each turn toggles flipped instead of setting it, so the invert-axis setting
                // stays in force.
                flipped = !flipped;
                // swap the menu on the engine's update thread
                new PortraitSwitchTask(this).execute();

            }

            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {

                scaleX = 0.625f;
                scaleY = 1.6f;
                flipped = !flipped;

                new LandscapeSwitchTask(this).execute();

            }
        } else if (orientationMode == 0) {

            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {

                scaleX = 1.6f;
                scaleY = 0.625f;
                flipped = !flipped;
                new PortraitResetTask(this).execute();
            }

            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {

                scaleY = 1f;
                scaleX = 1f;
                flipped = !flipped;
                new LandscapeResetTask(this).execute();

            }


        }

    }

    @Override
    public void onDestroy(){

        super.onDestroy();

        // Sensors are unregistered again here because onDestroy may follow without k() having run;
        // failures are ignored.
        try {sensorManager.unregisterListener(this);} catch (Exception e){}
        System.gc();

    }

    /**
     * Each event closes 10% of the gap to the new reading: starting from 0 with a steady 9.8, the
     * value goes 0.98, then 1.862, and so on. Gravity events also replace gravity with the
     * unfiltered values.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {

        // low-pass filter over the values of every registered sensor
        filteredValues[0] = filteredValues[0] * 0.9f + event.values[0] * (1f - 0.9f);
        filteredValues[1] = filteredValues[1] * 0.9f + event.values[1] * (1f - 0.9f);
        filteredValues[2] = filteredValues[2] * 0.9f + event.values[2] * (1f - 0.9f);

        // for gravity sensor
        if(event.sensor.getType()==Sensor. TYPE_GRAVITY){
            for (int i=0;i<3;i++) {
                gravity[i]=event.values[i];
            }

        }


    }


}
