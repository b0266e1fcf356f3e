/*
 * Menu button that reacts to touches by handing the engine a SceneSwitchTask whenever the event's
 * f() check is true. That task calls the scene manager's reload, reached through the stored
 * SecondaryMenuScene.
 */
package com.veldania.gotrek.lwp.free;

class ChoiceButton extends MenuButton {
	
	// inner classes need explicit reference to enclosing instance
	final SecondaryMenuScene scene;
	
	 ChoiceButton (final SecondaryMenuScene parent, float x, float y, org.andengine.opengl.c.c.b_2 region,
				b.a.c.e.a_2.a_3 clickListener, org.andengine.opengl.d.e vbo, org.andengine.opengl.a.a_2 font, String text ) {
		 super (x, y, region, clickListener, vbo, font, text);
		 scene = parent;
	 }


		@Override
		public boolean a(final b.a.e.b.b_2 pSceneTouchEvent,
				final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

			if (pSceneTouchEvent.f()) {

				scene.resources.engine.a(new SceneSwitchTask(this));
			
			}
			
			// Every event is reported as handled, whether or not a switch was queued.
			return true;
		}
	
	
	
}
