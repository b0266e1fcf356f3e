package com.veldania.gotrek.lwp.free;

import android.os.AsyncTask;

/**
 * Runs when a portrait start turns to landscape: it loads MainMenuScene as the overlay.
 */
class LandscapeSwitchTask extends AsyncTask<Void, Void, Void> {
    final LiveWallpaperService service;

    LandscapeSwitchTask(LiveWallpaperService service) {
        this.service = service;
    }

    @Override
    protected Void doInBackground(Void... params) {

        // detach the current menu from the overlay
        ((WallpaperScene) service.resources.engine).setOverlayScene(null);


        service.b_3.a((b.a.c.c.e) null);

        service.sceneManager.loadMenuScene(MainMenuScene.class);


        if (service.sceneManager.getMenuScene() != null) {
            ((WallpaperScene) service.resources.engine).setOverlayScene(service.sceneManager.getMenuScene());
        }

        return null;
    }
}
