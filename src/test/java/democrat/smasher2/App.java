/*
 * Helpers that the tests and Play use to run main under Robolectric and work it as a user would.
 * start puts main's statics back to their launch values and registers the sound assets with the
 * shadow media player before it builds the activity, so each call begins like a new process. The
 * other helpers move the main looper's clock forward (idle, waitFor), find faces, views and their
 * colours, and tap or press keys. Every tap first checks that the view is shown and enabled. tap
 * with an answer posts the button press to the main looper before the click and starts a time-out
 * thread beside it.
 */
package democrat.smasher2;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.res.AssetFileDescriptor;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import anywheresoftware.b4a.Msgbox;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Starts main under Robolectric as the host does, and works its screen as a user would. */
final class App {
	/**
	 * These are the assets that start registers with the shadow media player; each must exist in
	 * the assets, or openFd throws and start fails.
	 */
	private static final String[] SOUNDS = {"click02.wav", "elephant.wav", "elephant2.wav", "fart-222.wav", "fart-55.wav", "owwww.wav"};

	private App() {
	}

	/** A new process: main's statics as they are when the app starts, then the activity created, shown and laid out. */
	static ActivityController<main> start() throws Exception {
		// Statics outlive the activity in one JVM, so each is reset; without this, a second start
		// in one test, as in exitAndTheBackKeyEndTheApp, would see the last activity's state.
		main.isFirst = true;
		main.afterFirstLayout = false;
		main.mostCurrent = null;
		main.previousOne = null;
		// processGlobalsRun is private in main, so it is reached by reflection and set back to
		// false.
		Field processGlobalsRun = main.class.getDeclaredField("processGlobalsRun");
		processGlobalsRun.setAccessible(true);
		processGlobalsRun.set(null, false);
		for (String sound : SOUNDS) {
			// the host's part: Robolectric's media player plays what it is told of
			try (AssetFileDescriptor file = RuntimeEnvironment.getApplication().getAssets().openFd(sound)) {
				// Each sound gets a duration of 50 ms and no preparation delay.
				ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file), new ShadowMediaPlayer.MediaInfo(50, 0));
			}
		}
		// setup creates, starts, resumes and shows the activity; the 20 ms idle then runs the
		// first layout and whatever it posts.
		ActivityController<main> controller = Robolectric.buildActivity(main.class).setup();
		idle(20);
		return controller;
	}

	/** Lets the app's timers and messages run for this long. */
	static void idle(long millis) {
		// Moves the main looper's clock on by millis and runs every task that falls due by then,
		// including tasks those tasks post.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/**
	 * Lets the app run in steps of 10 ms of its time, with a little real time for answers
	 * from other threads, until the condition holds or maxMillis of its time have passed.
	 */
	static boolean waitFor(long maxMillis, BooleanSupplier condition) throws InterruptedException {
		// The condition is checked before each step, so one that already holds costs no time; with
		// maxMillis 100 and a condition that never holds, as Play uses for pauses, the loop makes
		// 10 steps: 100 ms of app time and about 10 ms of real time.
		for (long waited = 0; waited < maxMillis && !condition.getAsBoolean(); waited += 10) {
			idle(10);
			// The 1 ms real sleep lets threads other than the main one deliver results, such as a
			// reply read from a socket, before the next step.
			Thread.sleep(1);
		}
		// The condition is checked once more, so the result is also true when it came true on the
		// last step.
		return condition.getAsBoolean();
	}

	/** The grid cell where a face of the asked kind is up, as soon as the app's timers bring one up. */
	static View upFace(main app, boolean point) throws InterruptedException {
		// The lambda can't assign a captured local, so the found index goes into a one-element
		// array.
		int[] cell = {-1};
		assertTrue("a face comes up", waitFor(20000, () -> {
			// Cells run from 0 to _gridsize inclusive, so _gridsize is the last index, 8 on a 3x3
			// grid. A release above _releasecutoff marks a point face and any other a strike face;
			// the loop stops at the first match of the wanted kind.
			for (int i = 0; i <= main._gridsize && cell[0] < 0; i++)
				// one still growing, so that it stays up for the tap
				if (app._anmrelease[i].active && app._anmrelease[i].anmFrameIndex < main._releaseframes - 1
						&& app._anmrelease[i].release > main._releasecutoff == point)
					cell[0] = i;
			return cell[0] >= 0;
		}));
		// _imvgrid holds wrappers, and getObject gives the Android view to tap.
		return app._imvgrid[cell[0]].getObject();
	}

	/** The colour of an asset's placeholder image. */
	static int colour(String asset) throws IOException {
		try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(asset)) {
			// Only the top-left pixel is read, so images are told apart by that one colour.
			return BitmapFactory.decodeStream(in).getPixel(0, 0);
		}
	}

	/** The colour that an image view shows, 0 for none. */
	static int colour(ImageView view) {
		return colour(view.getDrawable());
	}

	/** The colour of a bitmap that a view shows or has behind it, 0 for none. */
	static int colour(Drawable shown) {
		// Any drawable that isn't null is cast to BitmapDrawable; any other kind throws
		// ClassCastException.
		return shown == null ? 0 : ((BitmapDrawable) shown).getBitmap().getPixel(0, 0);
	}

	/** Presses and lets go of a key. */
	static void key(main app, int code) {
		// The down and up pair goes straight to the activity; the 1 ms idle runs what its handlers
		// post.
		app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
		app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
		idle(1);
	}

	/** Whether the user sees the view on the screen now. */
	static boolean visible(View view) {
		// isShown needs this view and every ancestor to be visible and attached;
		// getGlobalVisibleRect is false when no part of the view lies on the screen.
		return view != null && view.isShown() && view.getGlobalVisibleRect(new Rect());
	}

	/** Whether the user sees the view once the screen is laid out. */
	static boolean shown(View view) {
		// The 1 ms idle runs layout and visibility changes posted by the last action before the
		// view is judged.
		idle(1);
		return visible(view);
	}

	/** Taps a view: only one the user can see on the screen and that is enabled. */
	static void tap(View view) {
		tap(view, null);
	}

	/**
	 * Taps a view; when it opens a message box that waits for its answer (Msgbox2), the
	 * button with the answer's text is pressed as soon as the box shows.
	 */
	static void tap(View view, String answer) {
		assertTrue(view + " is shown", shown(view));
		assertTrue(view + " is enabled", view.isEnabled());
		// Without an answer a plain click is enough; any box it opens is left for the caller.
		if (answer == null) {
			view.performClick();
			return;
		}
		// The press is posted to the main looper before the click, so that it runs while the box
		// waits for its answer; it clicks each button whose text equals answer.
		Handler mainThread = new Handler(Looper.getMainLooper());
		boolean[] pressed = new boolean[1];
		mainThread.post(() -> {
			AlertDialog box = ShadowAlertDialog.getLatestAlertDialog();
			// pressed records that a button matched; when none matches nothing is clicked, and
			// only the time-out ends the wait.
			for (int which : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_NEGATIVE}) {
				if (box.getButton(which).getText().toString().equals(answer)) {
					pressed[0] = true;
					box.getButton(which).performClick();
				}
			}
		});
		// a short time-out: a box that still waits after 5 s is closed, and the tap fails
		Thread timeOut = new Thread(() -> {
			try {
				Thread.sleep(5000);
				mainThread.post(() -> Msgbox.dismiss(true));
			} catch (InterruptedException e) {
				// the box answered in time
			}
		});
		timeOut.start();
		view.performClick();
		// The interrupt wakes the time-out thread from its sleep once the click returns, so it
		// posts no dismiss into a later step.
		timeOut.interrupt();
		assertTrue("the box waited for the answer " + answer, pressed[0]);
	}

	/** The message box on the screen, or null. */
	static AlertDialog box() {
		AlertDialog box = ShadowAlertDialog.getLatestAlertDialog();
		// getLatestAlertDialog still returns a box after it closes, so isShowing decides whether
		// one is on the screen.
		return box != null && box.isShowing() ? box : null;
	}
}
