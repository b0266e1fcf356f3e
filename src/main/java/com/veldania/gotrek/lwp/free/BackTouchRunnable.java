/*
 * The work that BackTouchArea hands to the engine: it clears the service's ready flag, asks the
 * scene manager for TiltScene as background, then calls e() on buttonPress2Sound.
 */
package com.veldania.gotrek.lwp.free;

class BackTouchRunnable implements Runnable {
    final BackTouchArea area;

    BackTouchRunnable(BackTouchArea area) {
        this.area = area;
    }

    @Override
    public void run() {

        area.owner.resources.service.setReady(false);
        area.owner.sceneManager.loadBackgroundScene(TiltScene.class);
        area.owner.resources.buttonPress2Sound.e();

    }
}
