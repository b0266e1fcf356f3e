/*
 * On each engine update, reads the service's gravity vector and turns it into yaw and pitch angles
 * in degrees on TiltScene. It stores their change since the last call as yawDelta and pitchDelta,
 * which the ball updaters consume. previousAngles carries the last angles from one call to the
 * next.
 */
package com.veldania.gotrek.lwp.free;

class TiltSensorListener implements b.a.b.b.d {
	
	final TiltScene scene;
	
	TiltSensorListener (final TiltScene parent) {
		scene = parent;
		ownerName = "jordan";
	}
	
	private String ownerName;

	@Override
	public void a(final float elapsed) {

		// grab raw gravity from LiveWallpaperService
		final float[] gravity = scene.resources.service.gravity;
		
         float gx = gravity[0];
         float gy = gravity[1];
         float gz = gravity[2];
         
        float norm_Of_g =
            (float) Math.sqrt(gx * gx + gy * gy + gz * gz);

        // Normalize the accelerometer vector
        if (norm_Of_g !=0) {
        gx = gx / norm_Of_g;
        gy = gy / norm_Of_g;
        gz = gz / norm_Of_g;
        }

        if (gz != 0) {
        scene.yawAngle = (float) (Math.atan2(gx, gz) * 180.0 / Math.PI);
        }
        scene.pitchAngle =
            (float) Math.sqrt(gx * gx + gz * gz);
        if (scene.pitchAngle != 0) {
        scene.pitchAngle =
            (float) (Math.atan2(gy, scene.pitchAngle)
                * 180.0 / Math.PI);
        }
        
        // When the service's flipped flag is set, the yaw change feeds pitchDelta and the pitch
        // change feeds yawDelta.
        if (scene.resources.service.flipped) {
	         scene.pitchDelta = scene.yawAngle - scene.previousAngles[0];
	         
	         scene.yawDelta = scene.pitchAngle - scene.previousAngles[1];
        } else {
	         scene.yawDelta = scene.yawAngle - scene.previousAngles[0];
	         
	         scene.pitchDelta = scene.pitchAngle - scene.previousAngles[1];
        }
       
     
        // nullify on opposite directions of instant swing
        
        // ignore yaw when the device is held upright
        
        if (gy > .95) {
        	scene.yawDelta = 0;
        } 
        
        // Drops jumps over 170 degrees, such as atan2 wrapping from 179 to -179, which would
        // otherwise read as a -358 swing.
        if (scene.yawDelta > 170) {
        	scene.yawDelta = 0;	
        }
        if ( scene.yawDelta < -170) {
        	scene.yawDelta = 0;
        }
        
        if (scene.pitchDelta > 170) {
        	scene.pitchDelta = 0;	
        }
        if ( scene.pitchDelta < -170) {
        	scene.pitchDelta = 0;
        }

        scene.previousAngles[0] = scene.yawAngle;
        scene.previousAngles[1] = scene.pitchAngle;
	}
	
}
