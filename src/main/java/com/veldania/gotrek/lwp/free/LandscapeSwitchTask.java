package com.veldania.gotrek.lwp.free;

import android.os.AsyncTask;

/**
 * Runs when a portrait start turns to landscape: it loads MainMenuScene as the overlay and
 * TiltScene as the background.
 */
class LandscapeSwitchTask extends AsyncTask<Void, Void, Void> {
    final LiveWallpaperService service;

    LandscapeSwitchTask(LiveWallpaperService service) {
        this.service = service;
    }

    @Override
    protected Void doInBackground(Void... params) {

        // the swap runs on the engine's update thread, between two frames, as the menus' own
        // scene switches do
        service.b_3.a(new Runnable() {
            @Override
            public void run() {
                // detach the current menu from the overlay
                ((WallpaperScene) service.resources.engine).setOverlayScene(null);


                service.b_3.a((b.a.c.c.e) null);

                service.sceneManager.loadMenuScene(MainMenuScene.class);


                if (service.sceneManager.getMenuScene() != null) {
                    ((WallpaperScene) service.resources.engine).setOverlayScene(service.sceneManager.getMenuScene());
                }

                // the background is loaded again, at the scale that the turn set
                service.sceneManager.loadBackgroundScene(TiltScene.class);
            }
        });

        return null;
    }
}
