/*
 * Robolectric tests for InfoActivity, the joke screen. They drive it with raw touch and key events
 * and read its title and joke text. They also read the "fuqi" preferences, where "A" holds the
 * shown index and "FONT" the text size. Within one test, each start() builds a new screen over
 * preferences that earlier screens wrote, which is how the resume tests work. The static helpers
 * press, prefs and saved are reused by the other screen tests.
 */
package fu.qi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InfoActivityTest {
	/**
	 * These are the expected joke texts, and jokes.length sets the list ends that the paging tests
	 * run into.
	 */
	private final String[] jokes = RuntimeEnvironment.getApplication().getResources()
			.getStringArray(R.array.fuqi);

	/** Touches a view as a finger does: ACTION_DOWN (0) or ACTION_UP (1). */
	static void press(Activity activity, int id, int action) {
		View view = activity.findViewById(id);
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
	}

	static InfoActivity start() {
		// setup runs create, start and resume, so the screen has read its preferences before the
		// test looks at it.
		return Robolectric.buildActivity(InfoActivity.class).setup().get();
	}

	static void prefs(String key, int value) {
		// commit writes at once, so a screen started next in the same test reads the new value.
		RuntimeEnvironment.getApplication().getSharedPreferences("fuqi", Context.MODE_PRIVATE).edit()
				.putInt(key, value).commit();
	}

	static int saved(String key) {
		// Returns -1 for an unwritten key, which keeps it apart from a saved index of 0.
		return RuntimeEnvironment.getApplication().getSharedPreferences("fuqi", Context.MODE_PRIVATE).getInt(key, -1);
	}

	/** Checks the title and the joke for the shown index. */
	private void assertShows(InfoActivity info, int index) {
		TextView text2 = (TextView) info.findViewById(R.id.textView2);
		// For example, index 2 in a list of 10 jokes expects the title "夫妻笑话 ( 3/10 )".
		assertEquals("夫妻笑话 ( " + (index + 1) + "/" + jokes.length + " )",
				((TextView) info.findViewById(R.id.textView1)).getText().toString());
		assertEquals(jokes[index], text2.getText().toString());
	}

	/**
	 * Each page is a down followed by an up, so a button that acts on either action moves exactly
	 * once.
	 */
	private void page(InfoActivity info, int id, int times) {
		for (int i = 0; i < times; i++) {
			press(info, id, MotionEvent.ACTION_DOWN);
			press(info, id, MotionEvent.ACTION_UP);
		}
	}

	@Test
	public void readsSavedJokeAtSavedSize() {
		InfoActivity first = start();
		assertShows(first, 0);
		assertEquals(22f, ((TextView) first.findViewById(R.id.textView2)).getTextSize(), 0.01);

		// These values are written after the first screen exists, so only the new screen started
		// below can show them.
		prefs("A", 2);
		prefs("FONT", 30);
		InfoActivity again = start();
		assertShows(again, 2);
		assertEquals(30f, ((TextView) again.findViewById(R.id.textView2)).getTextSize(), 0.01);
	}

	@Test
	public void nextShowsAndSavesNextJoke() {
		InfoActivity info = start();
		page(info, R.id.downpage, 1);
		assertShows(info, 1);
		assertEquals(1, saved("A"));
	}

	@Test
	public void previousShowsAndSavesPreviousJoke() {
		InfoActivity info = start();
		// Two pages forward and one back leaves index 1, and the saved index follows every move.
		page(info, R.id.downpage, 2);
		page(info, R.id.uppage, 1);
		assertShows(info, 1);
		assertEquals(1, saved("A"));
		page(info, R.id.downpage, 1);
		assertShows(info, 2);
	}

	@Test
	public void endsOfTheListToastOnceAndKeepTheEndJoke() {
		InfoActivity info = start();
		// Both presses land at index 0, yet only one toast is expected, so repeated presses at an
		// end add no toast.
		page(info, R.id.uppage, 2);
		assertShows(info, 0);
		assertEquals(1, ShadowToast.shownToastCount());
		assertEquals("这是第1则笑话", ShadowToast.getTextOfLatestToast());

		// From 0, length - 1 pages reach the last joke, and the two extra pages add only the
		// second toast.
		page(info, R.id.downpage, jokes.length + 1);
		assertShows(info, jokes.length - 1);
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals("这是最后一则笑话", ShadowToast.getTextOfLatestToast());

		// From the last joke, length - 1 pages reach 0, and the last press gives the third toast.
		page(info, R.id.uppage, jokes.length);
		assertShows(info, 0);
		assertEquals(3, ShadowToast.shownToastCount());
		assertEquals("这是第1则笑话", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void resumesAtTheLastShownJoke() {
		// This screen saves index 2, and the next start() reads it back. The later screen `back`
		// then resumes at 3, saved by `resumed`.
		page(start(), R.id.downpage, 2);
		InfoActivity resumed = start();
		assertShows(resumed, 2);
		page(resumed, R.id.downpage, 1);
		assertShows(resumed, 3);

		InfoActivity back = start();
		page(back, R.id.uppage, 1);
		assertShows(back, 2);
	}

	@Test
	public void shareSendsTheShownJoke() {
		InfoActivity info = start();
		// A single ACTION_DOWN is enough for share, and the send intent arrives wrapped in a
		// chooser.
		press(info, R.id.fenxiang, MotionEvent.ACTION_DOWN);
		Intent chooser = shadowOf(info).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(jokes[0], send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void moreOpensIntro() {
		InfoActivity info = start();
		// Only ACTION_UP is sent, so this button acts on release.
		press(info, R.id.mores, MotionEvent.ACTION_UP);
		assertEquals(JieshaoActivity.class.getName(),
				shadowOf(info).getNextStartedActivity().getComponent().getClassName());
	}

	private AlertDialog pressBack(Activity activity) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		// Idling the main looper lets the dialog show before it is fetched and checked.
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("您确定要退出夫妻笑话吗？", shadowOf(dialog).getMessage().toString());
		return dialog;
	}

	@Test
	public void backAsksAndNoGoesOn() {
		InfoActivity info = start();
		AlertDialog dialog = pressBack(info);
		// Opening the dialog must not finish the screen. The negative button then only closes the
		// dialog.
		assertFalse(info.isFinishing());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(info.isFinishing());
	}

	@Test
	public void yesFinishesEveryScreen() {
		InfoActivity info = start();
		press(info, R.id.mores, MotionEvent.ACTION_UP);
		// Each screen is built from the intent its predecessor started, giving three live screens.
		Activity intro = Robolectric.buildActivity(JieshaoActivity.class,
				shadowOf(info).getNextStartedActivity()).setup().get();
		press(intro, R.id.imageView1, MotionEvent.ACTION_UP);
		Activity size = Robolectric.buildActivity(ZitiActivity.class,
				shadowOf(intro).getNextStartedActivity()).setup().get();

		// The positive button must finish all three screens, not only the one showing the dialog.
		pressBack(info).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(info.isFinishing());
		assertTrue(intro.isFinishing());
		assertTrue(size.isFinishing());
	}
}
