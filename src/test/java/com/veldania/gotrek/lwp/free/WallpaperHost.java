package com.veldania.gotrek.lwp.free;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.PixelFormat;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The host's part, as Android plays it: creates the wallpaper service for a display, gives it a
 * surface, shows it and passes touches on. Run alone, it starts the wallpaper and prints what a
 * user would see: {@code mvn -q test -Dtest=WallpaperHost [-Dsize=1200x1920]}.
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperHost {
	LiveWallpaperService service;
	WallpaperService.Engine wallpaper;
	SensorManager sensors;

	/** Starts the wallpaper on a display and surface of the given size, and shows it. */
	void start(int width, int height) {
		// At mdpi one dp is one pixel, so the display matches the surface. This is set before the
		// service is built so that its resources see it.
		RuntimeEnvironment.setQualifiers("w" + width + "dp-h" + height + "dp-" + (width > height ? "land" : "port") + "-mdpi");
		service = Robolectric.buildService(LiveWallpaperService.class).create().get();
		sensors = (SensorManager) service.getSystemService(Context.SENSOR_SERVICE);
		// Added before the engine is created and shown, since showing registers the service for
		// both sensors.
		shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_GRAVITY));
		shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
		wallpaper = service.onCreateEngine();
		// No real surface exists here, so only the size is passed on.
		wallpaper.onSurfaceChanged(null, PixelFormat.RGBA_8888, width, height);
		wallpaper.onVisibilityChanged(true);
	}

	void stop() {
		// Hidden before it is destroyed, as the system does.
		wallpaper.onVisibilityChanged(false);
		service.onDestroy();
	}

	/** A touch on the surface, in surface pixels. */
	void touch(int action, float x, float y) {
		// Down and event times are 0, with no meta state.
		wallpaper.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	/** A reading from the device's sensor of that type. */
	void sense(int type, float... values) {
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(sensors.getDefaultSensor(type)).setValues(values).setTimestamp(System.nanoTime()).build());
	}

	/** Waits until the engine's update loop has run everything queued before this call. */
	void sync() throws InterruptedException {
		CountDownLatch done = new CountDownLatch(1);
		// Queued on the engine's update loop. A hidden wallpaper does not run that loop, so the
		// wait fails after 5 s.
		service.getEngine().a(done::countDown);
		assertTrue(done.await(5, TimeUnit.SECONDS));
	}

	@Test
	public void run() throws InterruptedException {
		// The size comes from -Dsize as width x height. The 4 s sleep lets the particles and the
		// number columns load first.
		String[] size = System.getProperty("size", "1920x1200").split("x");
		start(Integer.parseInt(size[0]), Integer.parseInt(size[1]));
		Thread.sleep(4000);
		System.out.println("Wallpaper on a " + size[0] + "x" + size[1] + " surface, orientation mode " + service.orientationMode);
		System.out.println("Overlay menu: " + SceneManager.getInstance().getMenuScene().getClass().getSimpleName());
		print(SceneManager.getInstance().getMenuScene(), "  ");
		System.out.println("Background: " + service.getEngine().getScene().getClass().getSimpleName());
		print(service.getEngine().getScene(), "  ");
		stop();
	}

	private static void print(b.a.c.a_2 parent, String indent) {
		for (int i = 0; i < parent.getChildCount(); i++) {
			b.a.c.a_2 child = (b.a.c.a_2) parent.getChildByIndex(i);
			String what = child instanceof b.a.c.f.b_2 ? "text \"" + ((b.a.c.f.b_2) child).getText().toString().replace("\n", " ") + "\""
					: child instanceof b.a.c.b.b_2 ? "particles (" + child.getChildCount() + ")"
					: child instanceof b.a.c.e.a_2 ? "button" : "sprite";
			System.out.printf("%s%s at (%.0f, %.0f), %.0fx%.0f%n", indent, what, child.getX(), child.getY(), child.getWidth(), child.getHeight());
			// Particle systems are only counted, not walked.
			if (!(child instanceof b.a.c.b.b_2)) {
				print(child, indent + "  ");
			}
		}
	}
}
