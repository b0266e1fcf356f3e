/*
 * Holds the wallpaper's shared graphics, fonts, sounds and music in one eagerly created singleton
 * that other classes reach through getInstance. initialize must run first: it stores the service
 * and takes the engine and its managers from it, and both load methods read service, so without it
 * they throw NullPointerException. loadResources creates each texture atlas, stores the result of
 * b_2.a for one image file as the matching region field, and calls q() on the atlas; it then
 * builds the fonts, the color table and the color fonts, and the sounds. loadStarResources follows
 * the same pattern for the star images and is called separately.
 */
package com.veldania.gotrek.lwp.free;

import android.graphics.Color;

import app.core.audio.music.Music;
import app.core.audio.music.MusicFactory;
import app.core.audio.sound.Sound;
import app.core.audio.sound.SoundFactory;
import app.core.engine.Engine;
import app.core.engine.texture.TextureManager;

import java.io.IOException;

public class GameResources {
	/**
	 * Created at class load, so getInstance never returns null, but every field below stays null
	 * until initialize and the load methods have run.
	 */
	private static final GameResources INSTANCE = new GameResources();
	/**
	 * initialize sets these four fields. The load methods read service, and other classes such as
	 * SceneManager read engine and service through the singleton.
	 */
	public Engine engine;
	public LiveWallpaperService service;
	public TextureManager textureManager;
	public org.andengine.opengl.d.e vertexBufferObjectManager;
	
	/**
	 * Eight fixed-size fonts in two colors, each built from its own 256 by 256 atlas in
	 * loadResources. They are null until that method runs.
	 */
	public org.andengine.opengl.a.a_2 smallOrangeFont;
	public org.andengine.opengl.a.a_2 mediumOrangeFont;
	public org.andengine.opengl.a.a_2 largeOrangeFont;
	public org.andengine.opengl.a.a_2 hugeOrangeFont;
	public org.andengine.opengl.a.a_2 smallLightFont;
	public org.andengine.opengl.a.a_2 mediumLightFont;
	public org.andengine.opengl.a.a_2 largeLightFont;
	public org.andengine.opengl.a.a_2 hugeLightFont;
	
	/**
	 * Null until loadResources runs. If any asset throws IOException, that field and every one
	 * loaded after it in the same try block stay null.
	 */
	public Sound beep2Sound;
	public Sound buttonPressSound;
	public Sound buttonPress2Sound;
	public Sound commBadgeSound;
	public Sound errorSound;
	public Sound startupSound;
	public Sound beep1Sound;
	public Sound beep3Sound;
	public Sound beepWarningSound;
	public Music music;
	
	/**
	 * Filled by loadResources, one png per region. Each region has a private atlas field with a
	 * matching name.
	 */
	public org.andengine.opengl.c.c.d uiRegion;
	public org.andengine.opengl.c.c.d portUiRegion;
	public org.andengine.opengl.c.c.d cpuButtonRegion;
	public org.andengine.opengl.c.c.d statsButtonRegion;
	public org.andengine.opengl.c.c.d configRegion;
	public org.andengine.opengl.c.c.d portLogoRegion;
	public org.andengine.opengl.c.c.d portConfigRegion;
	public org.andengine.opengl.c.c.d logoRegion;
	public org.andengine.opengl.c.c.d mainButtonRegion;
	public org.andengine.opengl.c.c.d clockButtonRegion;
	public org.andengine.opengl.c.c.d seisButtonRegion;
	public org.andengine.opengl.c.c.d navButtonRegion;
	public org.andengine.opengl.c.c.d appButtonRegion;
	
	/**
	 * Filled only by loadStarResources, so they stay null if only loadResources has run.
	 */
	public org.andengine.opengl.c.c.d stars3Region;
	public org.andengine.opengl.c.c.d starsRegion;
	public org.andengine.opengl.c.c.d scrollStarsRegion;
	public org.andengine.opengl.c.c.b_2 starLogoRegion;
	public org.andengine.opengl.c.c.b_2 particleRegion;
	public org.andengine.opengl.c.c.b_2 starLogoStarRegion;
	
	/**
	 * Indexed 0 to 7 and filled in loadResources. colorFonts[i] is built from colors[i], so
	 * colors, fontAtlases and colorFonts must all keep the same length.
	 */
	public int[] colors = new int[8];
	
	private org.andengine.opengl.c.a.a.a_2 uiAtlas;
	private org.andengine.opengl.c.a.a.a_2 portUiAtlas;
	private org.andengine.opengl.c.a.a.a_2 cpuButtonAtlas;
	private org.andengine.opengl.c.a.a.a_2 statsButtonAtlas;
	private org.andengine.opengl.c.a.a.a_2 configAtlas;
	private org.andengine.opengl.c.a.a.a_2 portLogoAtlas;
	private org.andengine.opengl.c.a.a.a_2 portConfigAtlas;
	private org.andengine.opengl.c.a.a.a_2 logoAtlas;
	private org.andengine.opengl.c.a.a.a_2 mainButtonAtlas;
	private org.andengine.opengl.c.a.a.a_2 clockButtonAtlas;
	private org.andengine.opengl.c.a.a.a_2 seisButtonAtlas;
	private org.andengine.opengl.c.a.a.a_2 navButtonAtlas;
	private org.andengine.opengl.c.a.a.a_2 appButtonAtlas;
	
	private org.andengine.opengl.c.a.a.a_2 stars3Atlas;
	private org.andengine.opengl.c.a.a.a_2 starsAtlas;
	private org.andengine.opengl.c.a.a.a_2 scrollStarsAtlas;
	private org.andengine.opengl.c.a.a.a_2 starLogoAtlas;
	private org.andengine.opengl.c.a.a.a_2 particleAtlas;
	private org.andengine.opengl.c.a.a.a_2 starLogoStarAtlas;
	
	/**
	 * One 512 by 512 atlas per color font. Index i pairs fontAtlases[i], colors[i] and
	 * colorFonts[i].
	 */
	private org.andengine.opengl.c.a_2[] fontAtlases = new org.andengine.opengl.c.a_2[8];
	public org.andengine.opengl.a.a_2[] colorFonts = new org.andengine.opengl.a.a_2[8];
	public org.andengine.opengl.a.a_2 titleFont;
	
	
	/**
	 * Package-private, so classes outside this package can only use the shared INSTANCE.
	 */
	GameResources() {}
	
	public static GameResources getInstance() {
		return INSTANCE;
	}
	
	/**
	 * Must run before either load method. It copies references from the service and its engine and
	 * creates nothing itself.
	 */
	public void initialize(LiveWallpaperService service) {
		this.service = service;
		// The engine has to be read first, because the texture manager and the buffer manager are
		// both taken from it.
		engine = service.getEngine();
		textureManager = engine.getTextureManager();
		vertexBufferObjectManager = engine.getVboManager();
	}
	
	/**
	 * Synchronized on the singleton, so two threads calling it cannot interleave. Each call
	 * creates new atlases and fonts and overwrites every field.
	 */
	public synchronized void loadResources() {
		// The gfx/ and font/ calls come before every image and font call below, and those calls
		// pass only bare file names such as ui_1.png.
		org.andengine.opengl.c.a.a.b_2.a("gfx/");
		org.andengine.opengl.a.b_2.a("font/");
		// Set before the try block, whose calls pass only bare file names such as beep2.wav.
		SoundFactory.setAssetBasePath("sound/");
		MusicFactory.setAssetBasePath("sound/");	
		
		// The two ui atlases are 2048 square, the largest in this class. Each one holds a single
		// image.
		uiAtlas = new org.andengine.opengl.c.a.a.a_2(service.getTextureAtlasManager(), 2048, 2048, org.andengine.opengl.c.f.f);
		uiRegion = org.andengine.opengl.c.a.a.b_2.a(uiAtlas, service, "ui_1.png", 0, 0);
		// q() follows the b_2.a call for the same atlas. Every atlas in this method repeats this
		// order: create the atlas, call b_2.a, then call q().
		uiAtlas.q(); 
		
		portUiAtlas = new org.andengine.opengl.c.a.a.a_2(service.getTextureAtlasManager(), 2048, 2048, org.andengine.opengl.c.f.f);
		portUiRegion = org.andengine.opengl.c.a.a.b_2.a(portUiAtlas, service, "ui_port1.png", 0, 0);
		portUiAtlas.q(); 
		
		// Eight 256 by 256 atlases, one per fixed-size font, handed to the font calls below by
		// name.
		org.andengine.opengl.c.a.a.a_2 smallOrangeAtlas = new org.andengine.opengl.c.a.a.a_2(service.getTextureAtlasManager(), 256, 256, org.andengine.opengl.c.f.f);	
		org.andengine.opengl.c.a.a.a_2 smallLightAtlas = new org.andengine.opengl.c.a.a.a_2(service.getTextureAtlasManager(), 256, 256, org.andengine.opengl.c.f.b);
		// sml text	
		org.andengine.opengl.c.a.a.a_2 mediumOrangeAtlas = new org.andengine.opengl.c.a.a.a_2(service.getTextureAtlasManager(), 256, 256, org.andengine.opengl.c.f.b);	
		org.andengine.opengl.c.a.a.a_2 mediumLightAtlas = new org.andengine.opengl.c.a.a.a_2(service.getTextureAtlasManager(), 256, 256, org.andengine.opengl.c.f.b);
		// med text
		org.andengine.opengl.c.a.a.a_2 largeOrangeAtlas = new org.andengine.opengl.c.a.a.a_2(service.getTextureAtlasManager(), 256, 256, org.andengine.opengl.c.f.b);	
		org.andengine.opengl.c.a.a.a_2 largeLightAtlas = new org.andengine.opengl.c.a.a.a_2(service.getTextureAtlasManager(), 256, 256, org.andengine.opengl.c.f.b);
		// large text
		org.andengine.opengl.c.a.a.a_2 hugeOrangeAtlas = new org.andengine.opengl.c.a.a.a_2(service.getTextureAtlasManager(), 256, 256, org.andengine.opengl.c.f.b);	
		org.andengine.opengl.c.a.a.a_2 hugeLightAtlas = new org.andengine.opengl.c.a.a.a_2(service.getTextureAtlasManager(), 256, 256, org.andengine.opengl.c.f.b);
		// huge text
		  
		smallOrangeFont = org.andengine.opengl.a.b_2.a(service.getFontManager(), smallOrangeAtlas, service.getAssets(), "impact.TTF", 14.0F, true, Color.rgb(255, 153, 1));
		// Each size is built twice, once per color. The float passed is 14, 18, 48 or 72 for
		// small, medium, large and huge.
		smallLightFont = org.andengine.opengl.a.b_2.a(service.getFontManager(), smallLightAtlas, service.getAssets(), "impact.TTF", 14.0F, true, Color.rgb(255, 204, 102));
		mediumOrangeFont = org.andengine.opengl.a.b_2.a(service.getFontManager(), mediumOrangeAtlas, service.getAssets(), "impact.TTF", 18.0F, true, Color.rgb(255, 153, 1));
		mediumLightFont = org.andengine.opengl.a.b_2.a(service.getFontManager(), mediumLightAtlas, service.getAssets(), "impact.TTF", 18.0F, true, Color.rgb(255, 204, 102));
		largeOrangeFont = org.andengine.opengl.a.b_2.a(service.getFontManager(), largeOrangeAtlas, service.getAssets(), "impact.TTF", 48.0F, true, Color.rgb(255, 153, 1));
		largeLightFont = org.andengine.opengl.a.b_2.a(service.getFontManager(), largeLightAtlas, service.getAssets(), "impact.TTF", 48.0F, true, Color.rgb(255, 204, 102));
		hugeOrangeFont = org.andengine.opengl.a.b_2.a(service.getFontManager(), hugeOrangeAtlas, service.getAssets(), "impact.TTF", 72.0F, true, Color.rgb(255, 153, 1));
		hugeLightFont = org.andengine.opengl.a.b_2.a(service.getFontManager(), hugeLightAtlas, service.getAssets(), "impact.TTF", 72.0F, true, Color.rgb(255, 204, 102));
			
		// f() is called only after all eight fixed-size fonts have been created, unlike the color
		// fonts, which call f() one at a time.
		smallOrangeFont.f();
		mediumOrangeFont.f();
		largeOrangeFont.f();
		hugeOrangeFont.f();
		smallLightFont.f();
		mediumLightFont.f();
		largeLightFont.f();
		hugeLightFont.f();
		// "Purple", "Tan" (Copper), "Yellow", "Orange", "Peach", "Blue", "Lavender", "Red"
		colors[0] = Color.rgb(153, 153, 204);
		colors[1] = Color.rgb(204, 153, 102);
		colors[2] = Color.rgb(255, 204, 102);
		colors[3] = Color.rgb(255, 153, 0);
		colors[4] = Color.rgb(255, 204, 153);
		colors[5] = Color.rgb(153, 153, 255);
		colors[6] = Color.rgb(204, 102, 153);
		colors[7] = Color.rgb(204, 102, 102);
		
		// Every atlas is created in its own loop first, so fontAtlases[i] already exists when
		// colorFonts[i] is built. Both loops run 8 times, matching the array lengths.
		for (int i = 0; i < fontAtlases.length; i++) {
			fontAtlases[i] = new org.andengine.opengl.c.a.a.a_2(service.getTextureAtlasManager(), 512, 512, org.andengine.opengl.c.f.b);
		}			
		
		for (int i = 0; i < colorFonts.length; i++) {
			// For i = 3 this uses the fourth atlas and Color.rgb(255, 153, 0). f() follows at once
			// for each font.
			colorFonts[i] = org.andengine.opengl.a.b_2.a(service.getFontManager(), fontAtlases[i], service.getAssets(), "impact.TTF", 15.0F, true, colors[i]);
			colorFonts[i].f();
		}
		
		org.andengine.opengl.c.a.a.a_2 titleFontAtlas = new org.andengine.opengl.c.a.a.a_2(service.getTextureAtlasManager(), 256, 256, org.andengine.opengl.c.f.b);
		// Built last among the fonts, from its own local atlas, with Color.rgb(0, 0, 0), which is
		// black.
		titleFont = org.andengine.opengl.a.b_2.a(service.getFontManager(), titleFontAtlas, service.getAssets(), "impact.TTF", 30.0F, true, Color.rgb(0, 0, 0));
		titleFont.f();
			
		// One try covers every sound and the music. An IOException on any file skips all later
		// loads in the block, and the method then goes on to the button atlases.
		try {			
			beep2Sound = SoundFactory.createSoundFromAsset(service.getSoundManager(), service, "beep2.wav");
			// Each sound is set to volume 0.6 right after it is created. The music gets no volume
			// call here.
			beep2Sound.setVolume(0.6f);
			beepWarningSound = SoundFactory.createSoundFromAsset(service.getSoundManager(), service, "beep_warning2x.wav");
			beepWarningSound.setVolume(0.6f);
			beep1Sound = SoundFactory.createSoundFromAsset(service.getSoundManager(), service, "beep1.wav");
			beep1Sound.setVolume(0.6f);
			beep3Sound = SoundFactory.createSoundFromAsset(service.getSoundManager(), service, "beep3.wav");
			beep3Sound.setVolume(0.6f);
			buttonPressSound = SoundFactory.createSoundFromAsset(service.getSoundManager(), service, "button_press.wav");
			buttonPressSound.setVolume(0.6f);
			buttonPress2Sound = SoundFactory.createSoundFromAsset(service.getSoundManager(), service, "button_press2.wav");
			buttonPress2Sound.setVolume(0.6f);
			commBadgeSound = SoundFactory.createSoundFromAsset(service.getSoundManager(), service, "commbadge.wav");
			commBadgeSound.setVolume(0.6f);
			errorSound = SoundFactory.createSoundFromAsset(service.getSoundManager(), service, "error1.wav");
			errorSound.setVolume(0.6f);
			startupSound = SoundFactory.createSoundFromAsset(service.getSoundManager(), service, "startup1.wav");
			startupSound.setVolume(0.6f);
			music = MusicFactory.createMusicFromAsset(service, "music.wav");
		} catch (IOException e) {
			// The failure is only printed. Callers get no signal, so any sound field may be null.
			e.printStackTrace();
		}
		
		// The eleven remaining images each get a 512 by 512 atlas and the same create, b_2.a, q()
		// order.
		cpuButtonAtlas = new org.andengine.opengl.c.a.a.a_2(service.getTextureAtlasManager(), 512, 512, org.andengine.opengl.c.f.f);
		cpuButtonRegion = org.andengine.opengl.c.a.a.b_2.a(cpuButtonAtlas, service, "btn_cpu.png", 0, 0);
		cpuButtonAtlas.q();
		
		statsButtonAtlas = new org.andengine.opengl.c.a.a.a_2(service.getTextureAtlasManager(), 512, 512, org.andengine.opengl.c.f.f);
		statsButtonRegion = org.andengine.opengl.c.a.a.b_2.a(statsButtonAtlas, service, "btn_stats.png", 0, 0);
		statsButtonAtlas.q();
		
		configAtlas = new org.andengine.opengl.c.a.a.a_2(service.getTextureAtlasManager(), 512, 512, org.andengine.opengl.c.f.f);
		configRegion = org.andengine.opengl.c.a.a.b_2.a(configAtlas, service, "config1.png", 0, 0);
		configAtlas.q();
		
		portLogoAtlas = new org.andengine.opengl.c.a.a.a_2(service.getTextureAtlasManager(), 512, 512, org.andengine.opengl.c.f.f);
		portLogoRegion = org.andengine.opengl.c.a.a.b_2.a(portLogoAtlas, service, "logo_port.png", 0, 0);
		portLogoAtlas.q();
		
		portConfigAtlas = new org.andengine.opengl.c.a.a.a_2(service.getTextureAtlasManager(), 512, 512, org.andengine.opengl.c.f.f);
		portConfigRegion = org.andengine.opengl.c.a.a.b_2.a(portConfigAtlas, service, "config_port.png", 0, 0);
		portConfigAtlas.q();
		
		logoAtlas = new org.andengine.opengl.c.a.a.a_2(service.getTextureAtlasManager(), 512, 512, org.andengine.opengl.c.f.f);
		logoRegion = org.andengine.opengl.c.a.a.b_2.a(logoAtlas, service, "logo.png", 0, 0);
		logoAtlas.q();
		
		mainButtonAtlas = new org.andengine.opengl.c.a.a.a_2(service.getTextureAtlasManager(), 512, 512, org.andengine.opengl.c.f.f);
		mainButtonRegion = org.andengine.opengl.c.a.a.b_2.a(mainButtonAtlas, service, "btn_main.png", 0, 0);
		mainButtonAtlas.q();
		
		clockButtonAtlas = new org.andengine.opengl.c.a.a.a_2(service.getTextureAtlasManager(), 512, 512, org.andengine.opengl.c.f.f);
		clockButtonRegion = org.andengine.opengl.c.a.a.b_2.a(clockButtonAtlas, service, "btn_clock.png", 0, 0);
		clockButtonAtlas.q();
		
		seisButtonAtlas = new org.andengine.opengl.c.a.a.a_2(service.getTextureAtlasManager(), 512, 512, org.andengine.opengl.c.f.f);
		seisButtonRegion = org.andengine.opengl.c.a.a.b_2.a(seisButtonAtlas, service, "btn_seis.png", 0, 0);
		seisButtonAtlas.q();
		
		navButtonAtlas = new org.andengine.opengl.c.a.a.a_2(service.getTextureAtlasManager(), 512, 512, org.andengine.opengl.c.f.f);
		navButtonRegion = org.andengine.opengl.c.a.a.b_2.a(navButtonAtlas, service, "btn_nav.png", 0, 0);
		navButtonAtlas.q();
		
		appButtonAtlas = new org.andengine.opengl.c.a.a.a_2(service.getTextureAtlasManager(), 512, 512, org.andengine.opengl.c.f.f);
		appButtonRegion = org.andengine.opengl.c.a.a.b_2.a(appButtonAtlas, service, "appbtn1.png", 0, 0);
		appButtonAtlas.q();
	}
	
	/**
	 * Not synchronized, unlike loadResources. It repeats the gfx/ and font/ calls, so it does not
	 * depend on loadResources having run, but it still needs initialize for service.
	 */
	public void loadStarResources() {
		org.andengine.opengl.c.a.a.b_2.a("gfx/");
		org.andengine.opengl.a.b_2.a("font/");
		
		// Three 1024 by 1024 star atlases, each with one region and a q() call right after it.
		stars3Atlas = new org.andengine.opengl.c.a.a.a_2(service.getTextureAtlasManager(), 1024, 1024, org.andengine.opengl.c.f.f);
		stars3Region = org.andengine.opengl.c.a.a.b_2.a(stars3Atlas, service, "stars3.png", 0, 0);
		stars3Atlas.q();
		
		starsAtlas = new org.andengine.opengl.c.a.a.a_2(service.getTextureAtlasManager(), 1024, 1024, org.andengine.opengl.c.f.f);
		starsRegion = org.andengine.opengl.c.a.a.b_2.a(starsAtlas, service, "stars.png", 0, 0);
		starsAtlas.q();

		scrollStarsAtlas = new org.andengine.opengl.c.a.a.a_2(service.getTextureAtlasManager(), 1024, 1024, org.andengine.opengl.c.f.f);
		scrollStarsRegion = org.andengine.opengl.c.a.a.b_2.a(scrollStarsAtlas, service, "starsscroll-1.png", 0, 0);
		scrollStarsAtlas.q();
		
		// These three atlases are all created and given their regions first, and q() is called on
		// all three afterwards. This order differs from the atlases above.
		starLogoAtlas = new org.andengine.opengl.c.a.a.a_2(service.getTextureAtlasManager(), 512, 512, org.andengine.opengl.c.f.f);
		starLogoRegion = org.andengine.opengl.c.a.a.b_2.a(starLogoAtlas, service, "st_logo.png", 0, 0);
		// The smallest atlas in the class, 32 by 32, for the single particle_point.png region.
		particleAtlas = new org.andengine.opengl.c.a.a.a_2(service.getTextureAtlasManager(), 32, 32, org.andengine.opengl.c.f.f);
		particleRegion = org.andengine.opengl.c.a.a.b_2.a(particleAtlas, service, "particle_point.png", 0, 0);
		starLogoStarAtlas = new org.andengine.opengl.c.a.a.a_2(service.getTextureAtlasManager(), 128, 128, org.andengine.opengl.c.f.f);
		starLogoStarRegion = org.andengine.opengl.c.a.a.b_2.a(starLogoStarAtlas, service, "st_logo_star.png", 0, 0);
						
		starLogoAtlas.q();
		particleAtlas.q();
		starLogoStarAtlas.q();
	}
}
