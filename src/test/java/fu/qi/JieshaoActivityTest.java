/*
 * Checks that releasing the intro screen's image button starts the text-size screen.
 */
package fu.qi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JieshaoActivityTest {

	@Test
	public void buttonOpensTextSize() {
		JieshaoActivity intro = Robolectric.buildActivity(JieshaoActivity.class).setup().get();
		// The test sends only ACTION_UP, using the touch helper from InfoActivityTest.
		InfoActivityTest.press(intro, R.id.imageView1, MotionEvent.ACTION_UP);
		assertEquals(ZitiActivity.class.getName(),
				shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
	}
}
