package com.veldania.gotrek.lwp.free;

/**
 * Switches to the tilt scene after marking the wallpaper service as not ready.
 */
class OpenTiltSceneTask implements Runnable
{
	// inner classes need explicit reference to enclosing instance
	final OpenTiltButton button;
	
	 OpenTiltSceneTask (final OpenTiltButton parent) {
		 button = parent;
	 }
	@Override
    public void run() {
    	
    	// stop LiveWallpaperService from rendering
    	button.scene.resources.service.setReady(false);
		
    	button.scene.sceneManager.loadBackgroundScene(TiltScene.class);
    	// Textures are unloaded after the switch.
    	button.scene.resources.textureManager.unload();
    	
    }
}
