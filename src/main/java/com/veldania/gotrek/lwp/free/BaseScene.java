package com.veldania.gotrek.lwp.free;

/**
 * A scene that SceneManager loads, unloads, pauses and resumes.
 */
public abstract class BaseScene extends b.a.c.c.e {

	public abstract void loadScene();

	/**
	 * An unloaded menu is expected to have no children left and to stop running.
	 */
	public abstract void unloadScene();

	public abstract void onPauseScene();

	public abstract void onResumeScene();
}
