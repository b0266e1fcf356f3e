/*
 * For each ball on each update, moves it by TiltScene's yawDelta and -pitchDelta, scaled by the
 * ball's h() value, and clamps it to a box. Only while the tilt change is large does it keep that
 * move and also shift the shared emitter origin. Otherwise it eases the ball back toward -200,
 * -150.
 */
package com.veldania.gotrek.lwp.free;

class FastBallUpdater implements b.a.c.b.c.e<b.a.c.e.b_2> 
{
	final TiltScene scene;
	final b.a.c.b.a.c origin;

	
	 FastBallUpdater (final TiltScene parent, b.a.c.b.a.c origin) {
		 scene = parent;
		 this.origin = origin;
	 }
	 
	
	@Override
    public void a(final b.a.c.b.a_2<b.a.c.e.b_2> pBall) {
        // Do nothing
    }

	@Override
    public void b(final b.a.c.b.a_2<b.a.c.e.b_2> pBall) {
        // This is fired once for every active ball, one after the other.
        
    	final b.a.c.b_2 ball = pBall.a();
    	
    	float positionX = origin.a();
    	float positionY = origin.b();
    	
    	float ballX = ball.getX();
    	float ballY = ball.getY();
    	
    	float ballRotation = ball.h();
    	
        // The scale is 10*h()+1. For example, an h() of 0.05 and a yawDelta of 2 add 2*1.5 = 3 to
        // ballX.
        ballX += scene.yawDelta*(10*ballRotation+1.0);
    	ballY += -scene.pitchDelta*(10*ballRotation+1.0);
        
        positionX += scene.yawDelta*6.0;
        positionY += -scene.pitchDelta*6.0;
        
        
        // Keeps the ball inside x -300..-100 and y -250..-50, a 200-unit box centred on the rest
        // point -200, -150.
        if (ballX < -300) {
        	ballX = -300;
        }
        if (ballX > -100) {
        	ballX = -100;
        }
        
        if (ballY < -250) {
        	ballY = -250;
        }
        if (ballY > -50) {
        	ballY = -50;
        }

        
        
        // move freely while the tilt change exceeds 0.8 either way
        if (Math.abs(scene.yawDelta) > .8 || Math.abs(scene.pitchDelta) > .8) {

        	ball.g(ballX);
        	ball.h(ballY);
        	
        	origin.a(positionX, positionY);

        } else {
        	
        	// drift back towards the rest position

        	if (ball.getX() < -200) {
            	// Below the rest point the ball steps up by 0.1. The value written still carries
            	// the clamped tilt offset computed above.
            	ballX += 0.1f;
            	ball.g(ballX);
            }
            if (ball.getY() < -150) {
            	ballY += 0.1f;
            	ball.h(ballY);
            }
        	
            if (ball.getX() > -200) {
            	ball.g(ballX - 0.1f);
            }
            if (ball.getY() > -150) {
            	ball.h(ballY - 0.1f);
            }
	        
        }
    }
}
