/*
 * Singleton that swaps the background scene and the overlay menu scene, creating each new scene by
 * reflection from its class. Each load records the new scene, pauses and unloads the old one, then
 * resumes and loads the new one. GameResources must be initialized first.
 */
package com.veldania.gotrek.lwp.free;

public class SceneManager {	
	private static final SceneManager INSTANCE = new SceneManager();	
	private BaseScene currentScene;
	private BaseScene menuScene;
	private GameResources resources = GameResources.getInstance();
	private String defaultUser = "casey";
	
	private SceneManager() {}
	
	public static SceneManager getInstance() {
		return INSTANCE;
	}
	
	public BaseScene getMenuScene() {
		return menuScene;
	}

	public void setMenuScene(BaseScene menuScene) {
		this.menuScene = menuScene;
	}

	public void loadBackgroundScene(Class<? extends BaseScene> scene) {
		try {
			// newInstance needs an accessible no-argument constructor. If it fails, the exception
			// is only printed and currentScene is left unchanged.
			BaseScene newScene = scene.newInstance();
			BaseScene previousScene = getCurrentScene();
			// The new scene is recorded before the old one is paused, so getCurrentScene already
			// returns it while onPauseScene and unloadScene run.
			setCurrentScene(newScene);
			
			if(previousScene != null) {
				previousScene.onPauseScene();
				previousScene.unloadScene();
			}
			
			newScene.onResumeScene();
			newScene.loadScene();
			newScene.setScaleX(resources.service.scaleX);
			newScene.setScaleY(resources.service.scaleY);
			resources.engine.setScene(newScene);
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
	}

	public BaseScene getCurrentScene() {
		return currentScene;
	}

	public void setCurrentScene(BaseScene currentScene) {
		this.currentScene = currentScene;
	}
	
	/**
	 * Same sequence as loadBackgroundScene, but the scene is tracked in menuScene and handed to
	 * setOverlayScene instead of replacing the engine's scene.
	 */
	public void loadMenuScene(Class<? extends BaseScene> scene) {
		try {
			BaseScene newScene = scene.newInstance();
			BaseScene previousScene = getMenuScene();
			setMenuScene(newScene);
			
			if(previousScene != null) {
				previousScene.onPauseScene();
				previousScene.unloadScene();
			}
			
			newScene.onResumeScene();
			newScene.loadScene();
			
			((WallpaperScene)resources.engine).setOverlayScene(newScene);
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Loads fresh instances of the current background scene and menu scene, each where one is
	 * loaded.
	 */
	public void reload() {
		if (currentScene != null) {
			// Passing the old instance's class makes that instance the previousScene inside the
			// load method, so it is paused and unloaded there.
			loadBackgroundScene(currentScene.getClass());
		}
		if (menuScene != null) {
			loadMenuScene(menuScene.getClass());
		}
	}
}
