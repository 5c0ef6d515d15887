/*
 * Resolves the package's launch intent, starts the splash from it, and waits for the splash to
 * finish on its own. It then checks that the splash started the joke screen. The wait polls the
 * real clock because nothing in the test triggers the finish.
 */
package fu.qi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app at the launcher that the manifest declares: the splash opens the joke screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void splashOpensJokesAndFinishes() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("fu.qi");
		// The launch intent must resolve to the splash screen.
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

		// jump() starts the joke screen before it finishes, so both show once it is finishing.
		long end = System.currentTimeMillis() + 5000;
		// Polls every 50 ms and stops as soon as the splash is finishing. After 5 seconds the loop
		// gives up and the assertions below fail.
		while (!main.isFinishing() && System.currentTimeMillis() < end) {
			Thread.sleep(50);
		}
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(InfoActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(main.isFinishing());
		// Building the joke screen from the captured intent fails the test if that screen cannot
		// start with what the splash sent.
		Robolectric.buildActivity(InfoActivity.class, next).setup();
	}
}
