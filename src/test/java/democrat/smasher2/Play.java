/*
 * Starts main and prints what the user would see after each step of the steps system property, for
 * exploring the app by hand; it asserts nothing itself. Steps are split on semicolons, and each is
 * cut into at most three words and sent to App's helpers. The app then gets 100 ms of time, and
 * print reports the visible views, the game state, the comments, any message box, the music volume
 * and any activity that was opened. answer carries over from one step to the next tap, which uses
 * it and then clears it.
 */
package democrat.smasher2;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.media.AudioManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Array;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The start: runs main under Robolectric, the Android host here, and prints its screen.
 * -Dsteps="step; step; ..." works the screen as a user would, printing it after each step:
 *   tap NAME [INDEX]   taps the view that main binds as _name (btnPlay, imvSound, imvLevelSelect 1 ...)
 *   smash point|strike taps a grid cell whose face is up (waits for one)
 *   type NAME TEXT     types into a text field
 *   answer TEXT        presses that button of the next message box (give it before the tap that opens it)
 *   ok                 closes the message box on the screen
 *   key BACK|VOLUME_UP|VOLUME_DOWN,  wait MS,  pause,  resume
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
	private main app;
	/**
	 * Set by an answer step and reset to null by the next tap, so it applies to one tap only.
	 */
	private String answer;

	@Test
	public void play() throws Exception {
		ActivityController<main> controller = App.start();
		app = controller.get();
		print("start");
		// Without the property the only step is empty and is skipped, so just the start screen is
		// printed.
		for (String step : System.getProperty("steps", "").split(";")) {
			// The limit of 3 keeps the rest of a step, spaces included, as its third word: "type
			// edtComment hello there" types "hello there".
			String[] word = step.trim().split(" ", 3);
			switch (word[0]) {
				case "" : continue;
				// An index of -1 means a single view rather than an element of an array.
				case "tap" : App.tap(view(word[1], word.length > 2 ? Integer.parseInt(word[2]) : -1), answer); answer = null; break;
				case "smash" : App.tap(App.upFace(app, word[1].equals("point"))); break;
				case "type" : ((TextView) view(word[1], -1)).setText(word.length > 2 ? word[2] : ""); break;
				// substring(7) drops "answer " (6 letters and a space), so spaces inside the
				// button text survive.
				case "answer" : answer = step.trim().substring(7); break;
				case "ok" : App.tap(App.box().getButton(AlertDialog.BUTTON_POSITIVE)); break;
				// The key name is turned into KeyEvent's KEYCODE_ constant by reflection; an
				// unknown name throws NoSuchFieldException.
				case "key" : App.key(app, KeyEvent.class.getField("KEYCODE_" + word[1]).getInt(null)); break;
				// A condition that never holds makes waitFor run its full time.
				case "wait" : App.waitFor(Long.parseLong(word[1]), () -> false); break;
				// Pause then stop, as leaving the app does; resume undoes it with start then
				// resume.
				case "pause" : controller.pause().stop(); break;
				case "resume" : controller.start().resume(); break;
				default : throw new IllegalArgumentException("unknown step: " + step);
			}
			App.waitFor(100, () -> false);
			print(step.trim());
		}
	}

	private View view(String name, int index) throws Exception {
		// main's field is the name in lower case after an underscore: "tap imvLevelSelect 1" reads
		// _imvlevelselect and takes element 1.
		Object wrapper = main.class.getField("_" + name.toLowerCase()).get(app);
		return ((ViewWrapper<?>) (index < 0 ? wrapper : Array.get(wrapper, index))).getObject();
	}

	private void print(String step) throws Exception {
		App.idle(1);
		StringBuilder screen = new StringBuilder("== after ").append(step).append(":\n   on screen:");
		for (Field field : main.class.getFields()) {
			Object wrapper = field.get(app);
			// Only views whose id is above 0x7f000000 are named, since getResourceEntryName needs
			// a resource id; views without one, such as those added in code, are left out here.
			if (wrapper instanceof ViewWrapper && App.visible(((ViewWrapper<?>) wrapper).getObject()) && ((ViewWrapper<?>) wrapper).getObject().getId() > 0x7f000000)
				screen.append(' ').append(app.getResources().getResourceEntryName(((ViewWrapper<?>) wrapper).getObject().getId()));
		}
		// The level choices aren't in the list above, so whether choice 1 is visible is reported
		// here instead.
		if (App.visible(app._imvlevelselect[1].getObject()))
			screen.append("\n   level choice: 3x3 4x4 5x5 6x6");
		screen.append("\n   game: ").append(main._gameactive ? "on" : "off")
				.append(App.visible(app._imvgrid[0].getObject()) ? ", grid of " + (main._gridsize + 1) + " cells shown" : "")
				.append(", sound ").append(main._playsound ? "on" : "off").append(", score ").append(main._playerscore)
				.append(", strikes ").append(main._playerstrikes).append(", level ").append(main._playerlevel).append(", faces up at");
		// The loop condition stops at once while the grid is hidden, so faces are listed only
		// while it shows.
		for (int cell = 0; cell <= main._gridsize && App.visible(app._imvgrid[0].getObject()); cell++)
			if (app._anmrelease[cell].active)
				screen.append(' ').append(cell).append(app._anmrelease[cell].release > main._releasecutoff ? "(point)" : "(strike)");
		// The five labels are read only while _viewingcomments holds; newlines become | to keep
		// each comment on one line.
		for (int label = 0; label < 5 && app._viewingcomments; label++)
			screen.append("\n   comment ").append(label + 1).append(": ").append(app._lblappcomment[label].getText().replace('\n', '|'));
		AlertDialog box = App.box();
		if (box != null)
			screen.append("\n   message box: ").append(shadowOf(box).getTitle()).append(" / ").append(shadowOf(box).getMessage());
		AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
		screen.append("\n   music volume ").append(audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		// peek leaves the intent queued, so every later print keeps reporting it.
		if (shadowOf(app).peekNextStartedActivity() != null)
			screen.append(", opened ").append(shadowOf(app).peekNextStartedActivity().getData());
		System.out.println(screen.append(app.isFinishing() ? ", app ended" : ""));
	}
}
