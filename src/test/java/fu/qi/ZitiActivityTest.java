/*
 * Robolectric tests for ZitiActivity, the text-size screen. imageView1 grows the sample text in
 * textView2 by one step and imageView2 shrinks it, with a lower limit of 11. button3 saves the
 * shown size under "FONT" and starts the joke screen, which must then show that size. These tests
 * reuse the touch and preference helpers from InfoActivityTest.
 */
package fu.qi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZitiActivityTest {

	/**
	 * getTextSize is in pixels, and the tests compare it directly with the saved integer.
	 */
	private static float size(Activity activity) {
		return ((TextView) activity.findViewById(R.id.textView2)).getTextSize();
	}

	private static ZitiActivity start() {
		return Robolectric.buildActivity(ZitiActivity.class).setup().get();
	}

	@Test
	public void enlargeAndShrinkStartAt21And19() {
		ZitiActivity bigger = start();
		InfoActivityTest.press(bigger, R.id.imageView1, MotionEvent.ACTION_UP);
		assertEquals(21f, size(bigger), 0.01);

		ZitiActivity smaller = start();
		InfoActivityTest.press(smaller, R.id.imageView2, MotionEvent.ACTION_UP);
		assertEquals(19f, size(smaller), 0.01);
	}

	@Test
	public void shrinkingStopsAt11AndSavesTheShownSize() {
		// Saving 11 first makes the screen open at the lower limit.
		InfoActivityTest.prefs("FONT", 11);
		ZitiActivity ziti = start();
		assertEquals(11f, size(ziti), 0.01);
		// Twelve shrink presses at 11 leave the size at 11, so shrinking never goes below it.
		for (int i = 0; i < 12; i++) {
			InfoActivityTest.press(ziti, R.id.imageView2, MotionEvent.ACTION_UP);
		}
		assertEquals(11f, size(ziti), 0.01);
		// The saved value is the size on screen, not a count of presses.
		InfoActivityTest.press(ziti, R.id.button3, MotionEvent.ACTION_UP);
		assertEquals(11, InfoActivityTest.saved("FONT"));
	}

	@Test
	public void buttonSavesSizeAndJokesShowIt() {
		ZitiActivity ziti = start();
		InfoActivityTest.press(ziti, R.id.imageView1, MotionEvent.ACTION_UP);
		InfoActivityTest.press(ziti, R.id.button3, MotionEvent.ACTION_UP);
		assertEquals(21, InfoActivityTest.saved("FONT"));

		// button3 also starts the joke screen, which is built from that intent to confirm it reads
		// the saved 21.
		Intent next = shadowOf(ziti).getNextStartedActivity();
		assertEquals(InfoActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(21f, size(Robolectric.buildActivity(InfoActivity.class, next).setup().get()), 0.01);
	}
}
