package com.veldania.gotrek.lwp.free;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Random;

/**
 * Main menu scene that shows columns of changing numbers, a welcome label and fourteen buttons
 * whose captions follow shared preferences.
 */
public class MainMenuScene extends BaseScene implements SharedPreferences.OnSharedPreferenceChangeListener {
	
	// reference to singletons
    protected GameResources resources = GameResources.getInstance();
    protected SceneManager sceneManager = SceneManager.getInstance();
    protected SharedPreferences preferences;

	
	// buttons to open scenes
	private MenuButton[] buttons = new MenuButton[14];
	

	
	// reusables
	private int[] spareNumbers =  new int[8];
	/**
	 * Cleared only by unloadScene; the updater loop checks it once per full pass, so it may run up
	 * to about 3.2 seconds after unload.
	 */
	private volatile Boolean running = true;
	private int[] randomNumbers = new int[8];
	private b.a.c.f.b_2[] numberLabels = new b.a.c.f.b_2[8];
	private org.andengine.opengl.c.a_2[] unusedSprites = new org.andengine.opengl.c.a_2[8];
	private b.a.c.f.b_2 welcomeLabel;
	
	private int buttonIndex = 0;
	/**
	 * One bound per number column; randomInt uses it as an exclusive upper limit, so every entry
	 * must stay above zero.
	 */
	private int[] maxValues = {
			999999, 999, 9999999, 954321, 9542, 95678, 99, 99945 };
	
    @Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

		// Any preference change rewrites all button captions, not just the one whose key changed.
		refreshButtonLabels();
		
	}
    
  
    
    /**
     * Background loop that refreshes each number column every 150 ms, then the button captions and
     * the welcome label, then waits 2 seconds.
     */
    public class MainMenuTextUpdater implements Runnable {

    	@Override
    	public void run(){

    		refreshButtonLabels();
    		
        	while (running) {
        		
        		for (int i = 0; i < numberLabels.length; i++) {

    				
                	for (int ii = 0; ii < randomNumbers.length; ii++) {
                    	
                    	// All eight numbers in a column share the bound of column i, so maxValues
                    	// needs at least as many entries as numberLabels.
                    	randomNumbers[ii] = randomInt(maxValues[i]);

                    }
                	
        			// change a label
    		
                	numberLabels[i].a(Integer.toString(randomNumbers[0]) + " •\n" 
					+ 	Integer.toString(randomNumbers[1]) + " •\n"		              			
					+ 	Integer.toString(randomNumbers[2]) + " •\n"		              			
					+ 	Integer.toString(randomNumbers[3]) + " •\n"		              			
					+ 	Integer.toString(randomNumbers[4]) + " •\n"		              			
					+ 	Integer.toString(randomNumbers[5]) + " •\n"		              			
					+ 	Integer.toString(randomNumbers[6]) + " •\n"		              			
					+ 	Integer.toString(randomNumbers[7]) + " •");
					
					
					
					// With eight columns at 150 ms each, one pass of the columns takes about 1.2
					// seconds before the 2 second pause.
					try {Thread.sleep(150);} 
					catch (Exception e) {e.printStackTrace();}
            	
				}
                
                // refresh button labels from preferences
                            
                refreshButtonLabels();
                
                
                // update main label
                String userName = preferences.getString("userName", "set username");
                // The username defaults to "set username" when no value has been stored.
                welcomeLabel.a("WELCOME " + userName);
                
                // The width is read after the new text is set, so the right-edge placement below
                // matches the current name.
                int labelWidth = Math.round(welcomeLabel.q());
                
                // place label in top right corner of screen
                welcomeLabel.a(1280-5-labelWidth, -5);
        		
                try {Thread.sleep(2000);} 
                catch (Exception e) {e.printStackTrace();}
            }
                
        }
    	
    }
    
    /**
     * Returns a value from 0 up to maxValue minus one; maxValue must be positive or nextInt
     * throws.
     */
    public static int randomInt(int maxValue) {
        return new Random().nextInt(maxValue);
    }
    
	@Override
	public void loadScene() {
		// The preferences must be assigned before the updater thread starts, because its first
		// step reads them through refreshButtonLabels.
		preferences = PreferenceManager.getDefaultSharedPreferences(resources.service);
		preferences.registerOnSharedPreferenceChangeListener(this);
		// black background
		q().a(0, 0, 0);

		// background image
		b(new b.a.c.e.b_2(0, 0, resources.uiRegion, resources.vertexBufferObjectManager));
		
	
		// welcome label
		welcomeLabel = new b.a.c.f.b_2
				(1280, -5, resources.largeOrangeFont, "", 50,
						new b.a.c.f.c(b.a.g.a_2.RIGHT), 
						resources.vertexBufferObjectManager);
		// The label starts at x 1280 with empty text; the updater later moves it so its right edge
		// sits 5 pixels inside 1280.
		b(welcomeLabel);		
		
		// labels
		// standard vertical column placements
    	int positionX = 150;
    	int positionY =  50;
    	
		// create a column label for each slot
		for (int i = 0; i < numberLabels.length; i++) {
			
				// create and add text labels
				numberLabels[i] = new b.a.c.f.b_2
						(positionX, positionY, resources.colorFonts[i], "Loading", 200,
								new b.a.c.f.c(b.a.g.a_2.RIGHT), 
								resources.vertexBufferObjectManager);
				
				
				// Columns sit 100 pixels apart, so eight columns span x 150 to 850.
				positionX += 100;
				
				
				// add label to layer
				b(numberLabels[i]);
				
		
		}
		
		// button labels
		
		SharedPreferences preferences = resources.service.preferences;

		
		
		// initial position of first button
		positionX = 88;
		// Buttons 0 to 6 go in the first column and 7 to 13 in the second, each starting at y 324
		// and stepping 40 pixels.
		buttonIndex = 0;
    	positionY = 324;
    
    	while (buttonIndex < buttons.length) {
    		
    		// start the second column after seven buttons
    		if (buttonIndex == 7) {
    			positionX = 88 + 176;
    			// reset button placement
    			positionY = 324;
    		}
    		
    		
    		
    		// create sprite button
			buttons[buttonIndex] = 
					new ReleaseTouchArea
					(this, positionX, positionY, resources.appButtonRegion, 
							resources.service, resources.vertexBufferObjectManager,
							resources.titleFont, 
							preferences.getString("appBtn" + buttonIndex + "Txt", 
									Integer.toString(randomInt(8585))));
			
			
			// increase button placement for next button
			positionY += 40;
			

			// register buttons with master touch area
			a((b.a.c.c.d) buttons[buttonIndex]);
			// add buttons to layer
			b(buttons[buttonIndex]);
			// increase button id for next button
			buttonIndex++;
    	}

    	
		// The back button is registered for touch and also added to the layer so that it is drawn.
		BackTouchArea backButton = new BackTouchArea(this, 1172, 392, resources.mainButtonRegion, resources.vertexBufferObjectManager);
		b(backButton);
		a((b.a.c.c.d) backButton);
		
		
		
		// start the label update thread
		textUpdateThread = new Thread(new MainMenuTextUpdater());
		// The thread is started last because its first call sets text on every button, and all of
		// them must exist by then.
		textUpdateThread.start();
		
	}

	private Thread textUpdateThread; 
	
	@Override
	public void unloadScene() {
		// Stops the loop and unregisters the preference listener registered in loadScene.
		running = false;
		preferences.unregisterOnSharedPreferenceChangeListener(this);
		// child entities seem to be taken care of
		j();
		System.gc();
	}

	@Override
	public void onPauseScene() {
		// Nothing to do Atm
		
	}

	@Override
	public void onResumeScene() {
		// Nothing to do Atm
		
	}
	
	/**
	 * A caption missing from preferences gets a fresh random number from 0 to 8584 each time this
	 * runs, so it changes on every refresh.
	 */
	public void refreshButtonLabels() {
		
		String[] names = new String[buttons.length];
		
		for (int i = 0; i < names.length; i++) {
			
			names[i] = preferences.getString("appBtn" + i + "Txt", 
					Integer.toString(randomInt(8585)));
			
			buttons[i].setText(names[i]);
		}
		
	}

}
