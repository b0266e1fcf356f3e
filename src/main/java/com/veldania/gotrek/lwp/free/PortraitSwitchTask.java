package com.veldania.gotrek.lwp.free;

import android.os.AsyncTask;

/**
 * Runs when a portrait start returns to portrait: it loads SecondaryMenuScene as the overlay.
 */
class PortraitSwitchTask extends AsyncTask<Void, Void, Void> {
    final LiveWallpaperService service;

    PortraitSwitchTask(LiveWallpaperService service) {
        this.service = service;
    }

    @Override
    protected Void doInBackground(Void... params) {

        // detach the current menu from the overlay
        ((WallpaperScene) service.resources.engine).setOverlayScene(null);


        service.b_3.a((b.a.c.c.e) null);

        service.sceneManager.loadMenuScene(SecondaryMenuScene.class);


        // The overlay is only reattached if loading produced a menu scene; otherwise it stays
        // empty.
        if (service.sceneManager.getMenuScene() != null) {
            ((WallpaperScene) service.resources.engine).setOverlayScene(service.sceneManager.getMenuScene());
        }


        return null;
    }
}
