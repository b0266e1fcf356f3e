/*
 * The work that ReleaseTouchArea hands to the engine; it only calls e() on the owner's
 * buttonPressSound.
 */
package com.veldania.gotrek.lwp.free;

class ReleaseRunnable implements Runnable {
    final ReleaseTouchArea area;

    ReleaseRunnable(ReleaseTouchArea area) {
        this.area = area;
    }

    @Override
    public void run() {
        area.owner.resources.buttonPressSound.e();
    }
}
