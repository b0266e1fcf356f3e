/*
 * An update callback registered by LiveWallpaperService; its a(tpf) body is empty, so each call
 * does nothing.
 */
package com.veldania.gotrek.lwp.free;

class ServiceUpdateListener implements b.a.b.b.d {
    final LiveWallpaperService service;

    ServiceUpdateListener(LiveWallpaperService service) {
        this.service = service;
    }

    @Override
    public void a(float tpf) {
    }
}
