/*
 * Checks the first screen after start: _scale derived from the screen width, where the layout's
 * views are placed, the grid cells and level choices added hidden, the ad banner at the bottom,
 * and the swinging hammer's image changing as app time passes.
 */
package democrat.smasher2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void startShowsTheMainScreenWithItsSwingingHammer() throws Exception {
		main app = App.start().get();
		float scale = main._scale;
		// _scale divides the screen width into 32 units: a screen 1080 pixels wide gives 33.75.
		assertEquals(app.getResources().getDisplayMetrics().widthPixels / 32f, scale, 0.001);
		// the layout's views are bound and placed by _initstaticdata
		Button play = app._btnplay.getObject();
		assertEquals("btnPlay", app.getResources().getResourceEntryName(play.getId()));
		// btnPlay sits 3.5 units in from _screenx: with _screenx 1080 and _scale 33.75 that is
		// (int) (1080 - 16.875 - 101.25) = 961.
		assertEquals((int) (main._screenx - scale * 0.5 - scale * 3), app._btnplay.getLeft());
		// The grid panel is 32 units wide, the screen's full width, and starts 8 units down.
		assertEquals((int) (scale * 32), app._pnlgrid.getWidth());
		assertEquals((int) (scale * 8), app._pnlgrid.getTop());
		assertTrue(play.isShown());
		// the designer script scales the layout's places by 1 + 0.3 x (screen / 320 x 480 dip - 1)
		float density = app.getResources().getDisplayMetrics().density;
		// At 320 x 480 dip the factor is 1; a layout of 360 x 640 dip gives 1 + 0.3 x (1000 / 800
		// - 1) = 1.075.
		double factor = 1 + 0.3 * ((app.layout.getWidth() + app.layout.getHeight()) / (density * 800) - 1);
		// The login button's designer place is 230 dip from the left, scaled by density and the
		// factor.
		assertEquals(Math.round(230 * density * factor), app._btnappcommentlogin.getLeft());
		assertFalse(app._btnpause.getObject().isShown());
		// the grid cells and level choices are added, hidden until a game starts
		for (int cell = 0; cell < 36; cell++)
			assertSame(app.layout, app._imvgrid[cell].getObject().getParent());
		for (int choice = 1; choice <= 4; choice++) {
			ImageView level = app._imvlevelselect[choice].getObject();
			// Each level choice's tag is its grid side: choice 1 is 3 and choice 4 is 6.
			assertEquals(choice + 2, level.getTag());
			assertFalse(level.isShown());
		}
		// the ad banner sits at the bottom
		assertEquals((int) main._screeny - 50 * (int) app.getResources().getDisplayMetrics().density, app._adview1.getTop());
		// the hammer swings frame by frame as tmrSwing ticks
		assertTrue(app._imvswing.getObject().isShown());
		// The swing image's top-left colour must change over 200 ms of app time, so at least one
		// frame passes in that time.
		App.idle(200);
		int before = App.colour(app._imvswing.getObject());
		App.idle(200);
		assertNotEquals(before, App.colour(app._imvswing.getObject()));
	}
}
