/*
 * Sprite that, when the touch event's f() check holds, gives the engine an OpenTiltSceneTask. That
 * task stops service rendering, loads TiltScene as a background scene and unloads textures.
 */
package com.veldania.gotrek.lwp.free;

class OpenTiltButton extends b.a.c.e.a_2
{
	// inner classes need explicit reference to enclosing instance
	final SecondaryMenuScene scene;
	
	 OpenTiltButton (final SecondaryMenuScene parent, final float x, final float y,
			final org.andengine.opengl.c.c.b_2 textureRegion, final org.andengine.opengl.d.e vbo) {
		 super (x, y, textureRegion, vbo);
		 scene = parent;
		 
	 }


		@Override
		public boolean a(final b.a.e.b.b_2 pSceneTouchEvent,
				final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

			if (pSceneTouchEvent.f()) {

				scene.resources.engine.a(new OpenTiltSceneTask(this));
			
			}
			
			return true;
		}
	
	
	
}
