/*
 * Button sprite carrying a text label as a child. The constructor and setText both recompute the
 * label's position from its current size, so it stays centred when the text changes.
 */
package com.veldania.gotrek.lwp.free;

import app.core.entity.sprite.ButtonSprite;
import app.core.entity.text.Text;
import app.core.entity.text.TextOptions;
import app.core.util.HorizontalAlign;

public class MenuButton extends ButtonSprite {

	public interface Listener {
	}
	
	private final Text label;
	/**
	 * Stored at construction so that setText can re-centre the label later.
	 */
	private float width;
	private float height;
	
	public MenuButton(float x, float y, org.andengine.opengl.c.c.b_2 textureRegion, ButtonSprite.OnClickListener listener, 
			org.andengine.opengl.d.e vboManager, org.andengine.opengl.a.a_2 mainFont, final String name) {
		super(x, y, textureRegion, vboManager, listener);
		label = new Text(x, x, mainFont, name, 20, new TextOptions(HorizontalAlign.CENTER), vboManager);
		float h = label.getHeight();
		float w = label.getWidth();
		
		this.height = textureRegion.m();
		this.width = textureRegion.n();

		// Centre offset example: with width 200 and a label 80 wide, x is 100 - 40 = 60. The same
		// arithmetic on height gives y.
		label.setX(width / 2 - w / 2);
		label.setY(height / 2 - h / 2);

		attachChild(label);
	}
	
	public void setText(String text) {
		label.setText(text);
		label.setHorizontalAlign(HorizontalAlign.CENTER);
		float h = label.getHeight();
		float w = label.getWidth();
		
		label.setX(width / 2 - w / 2);
		label.setY(height / 2 - h / 2);
	}
}
