/*
 * Tests main's game screens by taps and keys: the sound switch, a new game on a chosen grid,
 * points and strikes, levels, losing, pause and continue, going to the background, info, exit, the
 * volume keys and the link for more games. game starts the app and picks a level choice.
 * App.upFace then waits for a face of the wanted kind for the test to tap, and the test reads
 * main's static score, strike and level fields and the top-left colours of images. faces records
 * every cell's animation frame, so a test can show that the faces stand still while play is
 * halted.
 */
package democrat.smasher2;

import static democrat.smasher2.App.colour;
import static democrat.smasher2.App.idle;
import static democrat.smasher2.App.shown;
import static democrat.smasher2.App.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.KeyEvent;
import android.view.View;

import anywheresoftware.b4a.objects.ImageViewWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Playing, from the start, by taps and keys. */
@RunWith(RobolectricTestRunner.class)
public class PlayingTest {
	/** Which cells have a face up, at which frame. */
	private static String faces(main app) {
		StringBuilder faces = new StringBuilder();
		// "-" marks a cell with no face up, so two equal strings mean no face came, went or grew
		// between them.
		for (main._anmimageviewdata face : app._anmrelease)
			faces.append(face.active ? face.anmFrameIndex : "-").append(' ');
		return faces.toString();
	}

	/** Starts the app and a game on the level choice's grid size (1: 3x3 ... 4: 6x6). */
	private static main game(int choice) throws Exception {
		main app = App.start().get();
		tap(app._btnplay.getObject());
		// Choice 1 gives a 3x3 grid of 9 cells, as each choice's tag is its side, choice + 2.
		tap(app._imvlevelselect[choice].getObject());
		return app;
	}

	@Test
	public void soundSwitchesOffAndOn() throws Exception {
		main app = App.start().get();
		tap(app._imvsound.getObject());
		// Images are compared by top-left colour with the asset files.
		assertEquals(colour("play-off.gif"), colour(app._imvsound.getObject()));
		tap(app._btninfo.getObject());
		// The info button's click must not start the click player while the sound is off.
		assertFalse("no click while the sound is off", main._mdpclick.getObject().isPlaying());
		tap(app._btninfoback.getObject());
		tap(app._imvsound.getObject());
		assertEquals(colour("play-on.gif"), colour(app._imvsound.getObject()));
		assertTrue(main._mdpclick.getObject().isPlaying());
	}

	@Test
	public void newGameGrowsFacesInAGridOfTheChosenSize() throws Exception {
		main app = App.start().get();
		tap(app._btnplay.getObject());
		for (int choice = 0; choice <= 4; choice++)
			assertTrue(shown(app._imvlevelselect[choice].getObject()));
		// Choice 2 is 4x4, so the first 16 of the 36 cells show and the rest stay hidden.
		tap(app._imvlevelselect[2].getObject());
		assertFalse(shown(app._imvlevelselect[2].getObject()));
		for (int cell = 0; cell < 36; cell++)
			assertEquals("cell " + cell, cell < 16, shown(app._imvgrid[cell].getObject()));
		// The digit image at index 2 shows 0 for both score and level at the start.
		assertEquals(colour("number-0.gif"), colour(app._imvscore[2].getObject()));
		assertEquals(colour("number-0.gif"), colour(app._imvlevel[2].getObject()));
		// tmrSeedRelease brings a face up; tmrRelease grows it frame by frame, then takes it away
		View cell = App.upFace(app, true);
		// Each grid cell carries its index as an Integer tag, which leads to the same cell's
		// animation data.
		main._anmimageviewdata face = app._anmrelease[(Integer) cell.getTag()];
		int frame = face.anmFrameIndex;
		idle(100);
		// 100 ms of app time move the face on exactly one frame.
		assertEquals(frame + 1, face.anmFrameIndex);
		// _imvrelease is indexed by the face's release and frame, and that frame's image shows
		// over the cell.
		ImageViewWrapper grown = app._imvrelease[face.release][frame + 1];
		assertTrue(shown(grown.getObject()));
		ImageViewWrapper under = app._imvgrid[(Integer) cell.getTag()];
		// The centres agree within 1 pixel, so each frame stays centred on its cell whatever its
		// size.
		assertEquals("centred across", under.getLeft() + under.getWidth() / 2.0, grown.getLeft() + grown.getWidth() / 2.0, 1);
		assertEquals("centred down", under.getTop() + under.getHeight() / 2.0, grown.getTop() + grown.getHeight() / 2.0, 1);
		// Left alone, the face goes within 2 s of app time.
		assertTrue(App.waitFor(2000, () -> !face.active));
	}

	@Test
	public void smashingAFaceScoresAPointOrAStrikeAndBurstsIt() throws Exception {
		main app = game(1);
		tap(App.upFace(app, true));
		assertEquals(1, main._playerscore);
		assertEquals(0, main._playerstrikes);
		// One point shows as number-1 in the score's digit at index 2.
		assertEquals(colour("number-1.gif"), colour(app._imvscore[2].getObject()));
		assertTrue(main._mdphammer.getObject().isPlaying());
		assertTrue(shown(app._imvexplodeset1[0].getObject()));
		assertEquals(colour("brain1.gif"), colour(app._imvexplodeset1[0].getObject()));
		// The strike face comes after the point: the score stays 1 and the strikes go from 0 to 1.
		tap(App.upFace(app, false));
		assertEquals(1, main._playerscore);
		assertEquals(1, main._playerstrikes);
		assertTrue(shown(app._imvstrike[2].getObject()));
		assertTrue(main._mdphammerincorrect.getObject().isPlaying());
	}

	@Test
	public void theLevelRisesEveryEightPoints() throws Exception {
		main app = game(1);
		// On a 3x3 grid the level stays 0 before each of the first eight points and is 1 after the
		// eighth.
		for (int point = 1; point <= 8; point++) {
			assertEquals("level before point " + point, 0, main._playerlevel);
			tap(App.upFace(app, true));
		}
		assertEquals(1, main._playerlevel);
		assertEquals(colour("number-1.gif"), colour(app._imvlevel[2].getObject()));
		assertEquals("two faces at once on a 3x3 grid", 1, main._seedlevel);
	}

	@Test
	public void theFourthStrikeEndsTheGame() throws Exception {
		main app = game(1);
		// Three strikes still leave the game running with the grid shown.
		for (int strike = 1; strike <= 3; strike++)
			tap(App.upFace(app, false));
		assertTrue(main._gameactive);
		assertTrue(shown(app._imvgrid[0].getObject()));
		tap(App.upFace(app, false));
		assertFalse(main._gameactive);
		assertFalse(shown(app._imvgrid[0].getObject()));
		assertTrue(shown(app._pnlcontinue.getObject()));
		// The lost-game image is behind the continue label, and there is no Yes button, so nothing
		// can be continued.
		assertEquals(colour("loose.gif"), colour(app._lblcontinue.getObject().getBackground()));
		assertFalse(shown(app._btnyes.getObject()));
		String faces = faces(app);
		// 3 s of app time is longer than a face takes to grow and go (under 2 s in the test
		// above), so an unchanged snapshot shows the faces stopped.
		idle(3000);
		assertEquals("the faces stand still", faces, faces(app));
		tap(app._btnok.getObject());
		assertFalse(shown(app._pnlcontinue.getObject()));
		assertTrue(shown(app._imvlevelselect[1].getObject()));
	}

	@Test
	public void pauseThenContinueTheSameGridOrStartANewOne() throws Exception {
		main app = game(1);
		// The top-left colour of each of the 9 tiles is kept, to prove that continuing reuses the
		// same grid.
		int[] tiles = new int[9];
		for (int cell = 0; cell < 9; cell++)
			tiles[cell] = colour(app._imvgrid[cell].getObject());
		tap(App.upFace(app, true));
		tap(app._btnpause.getObject());
		assertFalse(shown(app._imvgrid[0].getObject()));
		assertTrue(shown(app._imvswing.getObject()));
		String faces = faces(app);
		idle(3000);
		assertEquals("the faces stand still", faces, faces(app));
		tap(app._btnplay.getObject());
		// After a pause Play shows the continue image, and Yes resumes the same grid and score.
		assertEquals(colour("continue.gif"), colour(app._lblcontinue.getObject().getBackground()));
		tap(app._btnyes.getObject());
		for (int cell = 0; cell < 9; cell++)
			assertEquals("the same tile", tiles[cell], colour(app._imvgrid[cell].getObject()));
		assertEquals(1, main._playerscore);
		// Waits for a strike face without tapping it, so the game is running again before the
		// second pause.
		App.upFace(app, false);
		tap(app._btnpause.getObject());
		tap(app._btnplay.getObject());
		// New drops the paused game and goes back to the level choice.
		tap(app._btnnew.getObject());
		assertTrue(shown(app._imvlevelselect[1].getObject()));
	}

	@Test
	public void goingToTheBackgroundPausesARunningGame() throws Exception {
		ActivityController<main> controller = App.start();
		main app = controller.get();
		tap(app._btnplay.getObject());
		tap(app._imvlevelselect[1].getObject());
		// Pausing and resuming the activity while a game runs leaves it paused, with Play shown
		// instead of the grid; the 10 ms idle runs the resume handling.
		controller.pause();
		controller.resume();
		idle(10);
		assertTrue(main._gamepaused);
		assertFalse(shown(app._imvgrid[0].getObject()));
		assertTrue(shown(app._btnplay.getObject()));
	}

	@Test
	public void infoPausesTheGameAndGoesOnThroughPlay() throws Exception {
		main app = game(1);
		// Info pauses the game, and coming back offers Yes to continue.
		tap(app._btninfo.getObject());
		assertTrue(shown(app._btninfoback.getObject()));
		assertTrue(main._gamepaused);
		tap(app._btninfoback.getObject());
		assertFalse(shown(app._btninfoback.getObject()));
		assertTrue(shown(app._btnyes.getObject()));
	}

	@Test
	public void exitAndTheBackKeyEndTheApp() throws Exception {
		main app = App.start().get();
		tap(app._btnexit.getObject());
		assertTrue(app.isFinishing());
		// The first activity is finishing, so a second start, with main's statics reset, gives a
		// fresh one for the key.
		app = App.start().get();
		App.key(app, KeyEvent.KEYCODE_BACK);
		assertTrue(app.isFinishing());
	}

	@Test
	public void volumeKeysChangeTheMusicVolume() throws Exception {
		main app = App.start().get();
		AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
		// The volume starts at 5 so both ways have room: one step per press, up gives 6 and two
		// downs give 4.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		App.key(app, KeyEvent.KEYCODE_VOLUME_UP);
		assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		App.key(app, KeyEvent.KEYCODE_VOLUME_DOWN);
		App.key(app, KeyEvent.KEYCODE_VOLUME_DOWN);
		assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void moreGamesOpensTheStoreSearchInTheBrowser() throws Exception {
		main app = App.start().get();
		tap(app._btnwazumbi.getObject());
		// getNextStartedActivity takes the intent off the queue that the shadow records.
		Intent opened = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals("http://play.google.com/store/search?q=wazumbi", opened.getDataString());
	}
}
