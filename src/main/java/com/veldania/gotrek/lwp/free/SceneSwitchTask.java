package com.veldania.gotrek.lwp.free;

/**
 * Reloads scenes through the scene manager; it is queued on the engine instead of running inside
 * the touch handler.
 */
class SceneSwitchTask implements Runnable
{
	// inner classes need explicit reference to enclosing instance
	final ChoiceButton button;
	
	 SceneSwitchTask (final ChoiceButton parent ) {
		 button = parent;
	 }
	@Override
    public void run() {
    	
    	// The path to the manager goes through the button's scene, so the button must keep its
    	// scene reference.
    	button.scene.sceneManager.reload();
    	
    }
}
