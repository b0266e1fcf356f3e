/*
 * Builds a menu with a background, a welcome label, eight columns of number labels and fourteen
 * choice buttons. A background thread then keeps rewriting the number labels with random values,
 * refreshing button texts from shared preferences and re-placing the welcome label. loadScene must
 * run first, because it sets preferences, creates everything the thread and refreshButtonLabels
 * touch, and raises running. unloadScene clears running and unregisters the preference listener,
 * so the thread ends at its next check.
 */
package com.veldania.gotrek.lwp.free;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Random;

public class SecondaryMenuScene extends BaseScene implements SharedPreferences.OnSharedPreferenceChangeListener {
	
	// reference to singletons
    protected GameResources resources = GameResources.getInstance();
    protected SceneManager sceneManager = SceneManager.getInstance();
    protected SharedPreferences preferences;
	
	
	// buttons to open scenes
	private MenuButton[] buttons = new MenuButton[14];

	
	// reusables
	private int[] spareNumbers =  new int[8];
	/**
	 * Stays false until loadScene starts the thread. It is volatile so the update thread sees
	 * unloadScene clearing it.
	 */
	private volatile Boolean running = false;
	/**
	 * Seven values per label, matching the seven lines joined below.
	 */
	private int[] randomNumbers = new int[7];
	private b.a.c.f.b_2[] numberLabels = new b.a.c.f.b_2[8];
	private org.andengine.opengl.c.a_2[] unusedSprites = new org.andengine.opengl.c.a_2[8];
	private b.a.c.f.b_2 welcomeLabel;
	
	private int buttonIndex = 0;
	/**
	 * One bound per number label, indexed by label rather than by line. Each bound must be
	 * positive for nextInt.
	 */
	private int[] maxValues = {
			999999, 999, 9999999, 999999, 9999, 99999, 789, 99999 };
	
	
	/********************************************************************
	 * 
	 * 
	 *					SecondaryMenu EVENT LISTENER 
	 *
	 *
	 ********************************************************************/
	
	
	
    @Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

		// Rebuilds every button text on any key change, so the buttons must already exist.
		refreshButtonLabels();
		
	}
    
    /**
     * Returns a value from 0 to maxValue-1.
     */
    public static int randomInt(int maxValue) {
        return new Random().nextInt(maxValue);
    }
    
    public class SecondaryMenuTextUpdater implements Runnable {

    	@Override
    	public void run(){

    		refreshButtonLabels();
    		
    		while (running) {
            	
        		// Each pass rewrites the eight labels 150 ms apart, about 1.2 s in all, then
        		// sleeps 2 s.
        		for (int i = 0; i < numberLabels.length; i++) {

    				
                	for (int ii = 0; ii < randomNumbers.length; ii++) {
                    	
                    	randomNumbers[ii] = randomInt(maxValues[i]);

                    }
                	
        			// change a label
    		
                	numberLabels[i].a(Integer.toString(randomNumbers[0]) + " •\n" 
					+ 	Integer.toString(randomNumbers[1]) + " •\n"		              			
					+ 	Integer.toString(randomNumbers[2]) + " •\n"		              			
					+ 	Integer.toString(randomNumbers[3]) + " •\n"		              			
					+ 	Integer.toString(randomNumbers[4]) + " •\n"		              			
					+ 	Integer.toString(randomNumbers[5]) + " •\n"		              			
					+ 	Integer.toString(randomNumbers[6]) + " •");
					
					
					
					try {Thread.sleep(150);} 
					catch (Exception e) {e.printStackTrace();}
            	
				}
                
                // refresh button labels from preferences
                            
                refreshButtonLabels();
                
                
                // update main label
                String userName = preferences.getString("userName", "set username");
                welcomeLabel.a("WELCOME " + userName);
                
                // The label's right edge ends at 785. For example, a width of 300 puts it at x
                // 485.
                int labelWidth = Math.round(welcomeLabel.q());
                
                // place label in top right corner of screen
                welcomeLabel.a(785-labelWidth, -5);
        		
                try {Thread.sleep(2000);} 
                catch (Exception e) {e.printStackTrace();}
            }
                
        }
    	
    }
    
    
	
	
	/********************************************************************
	 * 
	 * 
	 *					SecondaryMenu 
	 *
	 *
	 ********************************************************************/
	

	@Override
	public void loadScene() {
		
		preferences = PreferenceManager.getDefaultSharedPreferences(resources.service);
		preferences.registerOnSharedPreferenceChangeListener(this);
		
		// black background
		q().a(0, 0, 0);

		// background image
		final b.a.c.e.b_2 background = 
				new b.a.c.e.b_2(0, 0, resources.portUiRegion, resources.vertexBufferObjectManager);
		
		resources.music.a(0.1f);
		
		// add background
		b(background);
	
		// welcome label
		welcomeLabel = new b.a.c.f.b_2
				(400, -5, resources.largeOrangeFont, "", 50,
						new b.a.c.f.c(b.a.g.a_2.RIGHT), 
						resources.vertexBufferObjectManager);
		b(welcomeLabel);		
		
		// labels
		// standard vertical column placements
    	int positionX = 150;
    	// Columns start at x 150 and step 83, so the eighth sits at x 731.
    	int positionY =  48;
    	
		// create a column label for each slot
		for (int i = 0; i < numberLabels.length; i++) {
			
				// create and add text labels
				numberLabels[i] = new b.a.c.f.b_2
						(positionX, positionY, resources.colorFonts[i], "Loading", 200,
								new b.a.c.f.c(b.a.g.a_2.RIGHT), 
								resources.vertexBufferObjectManager);
				
				
				positionX += 83;
				
				
				// add label to layer
				b(numberLabels[i]);
				
		
		}
	
		
		// button labels
		
		SharedPreferences preferences = resources.service.preferences;

		
		
		// initial position of first button
		positionX = 88;
		buttonIndex = 0;
    	// Two columns of seven, at x 88 and 264, each running from y 844 to 1084 in steps of 40.
    	// Initial texts come from the service's preferences with "default choice" as the fallback,
    	// but the update thread's first refresh replaces them.
    	positionY = 844;
    
    	while (buttonIndex < buttons.length) {
    		
    		// start the second column after seven buttons
    		if (buttonIndex == 7) {
    			positionX = 88 + 176;
    			// reset button placement
    			positionY = 844;
    		}
    		
    		
    		
    		// create sprite button
			buttons[buttonIndex] = 
					new ChoiceButton
					(this, positionX, positionY, resources.appButtonRegion, 
							resources.service, resources.vertexBufferObjectManager,
							resources.titleFont, 
							preferences.getString("appBtn" + buttonIndex + "Txt", 
									"default choice"));
			
			
			// increase button placement for next button
			positionY += 40;
			

			// register buttons with master touch area
			a((b.a.c.c.d) buttons[buttonIndex]);
			// add buttons to layer
			b(buttons[buttonIndex]);
			// increase button id for next button
			buttonIndex++;
    	}

    	
   
		// tilt button
		OpenTiltButton tiltButton = new OpenTiltButton
				(this, 692, 392, resources.mainButtonRegion, resources.vertexBufferObjectManager);
		a((b.a.c.c.d) tiltButton);
		b(tiltButton);
		
		
		a(true);
		
		// start the label update thread
		running = true;
		// running is raised before the start so the loop runs. No reference to the thread is kept,
		// so unloadScene can stop it only through running.
		new Thread(new SecondaryMenuTextUpdater()).start();
		
	}
	
	@Override
	public void unloadScene() {
		// The updater may still finish its current pass, including a 2 s sleep, before it sees
		// this.
		running = false;
		preferences.unregisterOnSharedPreferenceChangeListener(this);
	
		j();
		
	}

	@Override
	public void onPauseScene() {
	}

	@Override
	public void onResumeScene() {
	}
	
	
	public void refreshButtonLabels() {
		
		String[] names = new String[buttons.length];
		
		for (int i = 0; i < names.length; i++) {
			
			// A missing key falls back to a fresh random number below 8585, so such a button's
			// text changes on each refresh.
			names[i] = preferences.getString("appBtn" + i + "Txt", 
					Integer.toString(randomInt(8585)));
			
			buttons[i].setText(names[i]);
		}
		
		
	}

}
