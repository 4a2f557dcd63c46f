/*
 * Tests main's comments screen against a CommentServer on a free loopback port, which is set as
 * the JVM's HTTP proxy so that the app's requests reach it. The server starts before each test and
 * stops after it. post hands the server a comment through answer. Each test then taps views and
 * waits for the first comment label or a message box, and reads the labels and box texts. closeBox
 * and tapUntilFirst turn the app's asynchronous replies into waits of up to 5 s of app time.
 */
package democrat.smasher2;

import static democrat.smasher2.App.box;
import static democrat.smasher2.App.colour;
import static democrat.smasher2.App.idle;
import static democrat.smasher2.App.shown;
import static democrat.smasher2.App.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;

import commentserver.CommentServer;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Comments, against the comment server replacement on a free loopback port. */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {
	/**
	 * The tests pass this string to answer and read the reply: they check how it starts and search
	 * it for posted text.
	 */
	private static final String NEWEST = "1001251???99999999";
	private CommentServer server;
	private main app;

	@Before
	public void startServer() throws Exception {
		// Port 0 lets the system pick a free port, and port() gives the one it picked.
		server = CommentServer.start(0);
		proxy(server.port());
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/**
	 * These JVM-wide properties stay set after the test, so every test sets them again; the
	 * slow-server test points them at its own socket instead.
	 */
	private static void proxy(int port) {
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
	}

	private void post(String name, String text) {
		// The string goes to answer as it stands; openComments shows a comment given this way
		// appearing in the app's list with name and text.
		server.answer("1000Democrat Smasher???" + name + "???!!!GUEST!!!???251???" + text);
	}

	private String label(int index) {
		// The five labels of one page, with index 0 holding the newest comment on it.
		return app._lblappcomment[index].getText();
	}

	/** Waits for a message box, then closes it with its OK button. */
	private String closeBox() throws Exception {
		// Boxes open once a reply has come back, so this waits up to 5 s of app time for one.
		assertTrue("a message box shows", App.waitFor(5000, () -> box() != null));
		AlertDialog box = box();
		// Title and message are joined by " / "; a box with an empty title gives " / message", as
		// the first test expects.
		String said = shadowOf(box).getTitle() + " / " + shadowOf(box).getMessage();
		// OK is tapped through tap's shown and enabled checks, and the idle lets the box finish
		// closing.
		tap(box.getButton(AlertDialog.BUTTON_POSITIVE));
		idle(1);
		return said;
	}

	/** Taps the view and waits until the first comment shown says this. */
	private void tapUntilFirst(View view, String text) throws Exception {
		tap(view);
		// The check is contains, not equals, because the label also holds the author, a date and a
		// dashed rule.
		assertTrue("first comment: " + text, App.waitFor(5000, () -> label(0).contains(text)));
	}

	/** Starts the app with one comment on the server, and opens the comments. */
	private void openComments() throws Exception {
		post("someone", "hello");
		app = App.start().get();
		// The first tap opens the comments and loads them; seeing hello proves the reply has
		// arrived.
		tapUntilFirst(app._imvappcomments.getObject(), "hello");
	}

	@Test
	public void newestCommentsShowAndPageWithMoreAndPrevious() throws Exception {
		// With no comments a box says so. Then twelve are posted and the pages of five are walked,
		// More toward older ones and Previous toward newer ones.
		app = App.start().get();
		tap(app._imvappcomments.getObject());
		assertEquals(" / No more messages to show", closeBox());
		tap(app._btnappcommentsback.getObject());
		assertFalse(shown(app._pnlappcomments.getObject()));
		for (int i = 1; i <= 12; i++)
			post("user" + i, "comment " + i);
		tapUntilFirst(app._imvappcomments.getObject(), "comment 12");
		assertTrue(label(0).startsWith("user12 on "));
		// A label is the author, " on ", a date, a colon and newline, a dashed rule, then the text
		// and a newline.
		assertTrue(label(0).endsWith(":\n--------------------------------------------\ncomment 12\n"));
		assertTrue(label(4).contains("comment 8\n"));
		// The second page starts at comment 7, which is 12 less the 5 shown on the first page.
		tapUntilFirst(app._btnappcommentsmore.getObject(), "comment 7");
		assertTrue(label(4).contains("comment 3\n"));
		// The third page starts at 5, not 2, and ends at 1, so the last page holds the oldest five
		// rather than the two left over.
		tapUntilFirst(app._btnappcommentsmore.getObject(), "comment 5");
		assertTrue(label(4).contains("comment 1\n"));
		// Previous from that page goes to 10 to 6, five newer than 5, not back to 7 to 3.
		tapUntilFirst(app._btnappcommentsprevious.getObject(), "comment 10");
		assertTrue(label(4).contains("comment 6\n"));
		// One more Previous reaches the newest page again, 12 to 8.
		tapUntilFirst(app._btnappcommentsprevious.getObject(), "comment 12");
		assertTrue(label(4).contains("comment 8\n"));
	}

	@Test
	public void theCircleTurnsWhileWaitingAndAFailedRequestShowsWhy() throws Exception {
		// This socket accepts the app's request but sends nothing until the test writes, so the
		// app stays waiting while the progress circle is checked.
		try (ServerSocket slow = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			proxy(slow.getLocalPort());
			app = App.start().get();
			tap(app._imvappcomments.getObject());
			assertTrue(shown(app._pnlprogresscircle.getObject()));
			// Blocks the test until the app's request connects.
			try (Socket request = slow.accept()) {
				idle(100);
				// Two readings 100 ms of app time apart must differ, so the circle's image changes
				// while the app waits.
				int frame = colour(app._imvprogresscircle.getObject());
				idle(100);
				assertNotEquals(frame, colour(app._imvprogresscircle.getObject()));
				// an error status with a body: the box shows the body
				request.getOutputStream().write("HTTP/1.1 503 Busy\r\nContent-Length: 4\r\n\r\nbusy".getBytes());
				// Shutting the output ends the reply, so the app reads the 4-byte body and shows
				// it.
				request.shutdownOutput();
				assertEquals("Error! / busy", closeBox());
			}
			assertFalse(shown(app._pnlprogresscircle.getObject()));
		}
		// the server is down now
		tap(app._btnappcommentsmore.getObject());
		// Only the start is checked, because the rest of the message comes from the failed
		// connection.
		assertTrue(closeBox().startsWith("Error! / "));
	}

	@Test
	public void saveAsksHowToPost() throws Exception {
		openComments();
		app._edtappcomment.getObject().setText("my comment");
		// Choosing CANCEL! in the box that Save opens must post nothing and leave the text in the
		// field.
		tap(app._btnappcommentssave.getObject(), "CANCEL!");
		idle(500);
		// The 500 ms give any post that was sent time to reach the server before its comments are
		// searched.
		assertFalse("nothing posted", server.answer(NEWEST).contains("my comment"));
		assertEquals("my comment", app._edtappcomment.getText());
		tap(app._btnappcommentssave.getObject(), "As guest");
		assertTrue(App.waitFor(5000, () -> label(0).contains("my comment")));
		// A guest post shows under the guest author name, and the field is emptied once the post
		// is made.
		assertTrue(label(0).startsWith("Democrat Smasher App User on "));
		assertEquals("", app._edtappcomment.getText());
		app._edtappcomment.getObject().setText("with my account");
		// The third choice opens the login panel instead of posting.
		tap(app._btnappcommentssave.getObject(), "WAZUMBi! account");
		assertTrue(shown(app._pnlusernamepassword.getObject()));
		assertEquals("Please login", app._lblusernamepasswordtitle.getText());
	}

	@Test
	public void theLoginDialogChecksItsFields() throws Exception {
		openComments();
		tap(app._btnappcommentlogin.getObject());
		// In login mode only one password field shows.
		assertFalse(shown(app._edtpassword2.getObject()));
		tap(app._btnusernamepasswordsave.getObject());
		assertEquals("Invalid screen name! / Please enter a valid screen name", closeBox());
		tap(app._btnusernamepasswordnew.getObject());
		assertEquals("Create a new account", app._lblusernamepasswordtitle.getText());
		app._edtusername.getObject().setText("ann");
		tap(app._btnusernamepasswordsave.getObject());
		// With a name given, two empty passwords count as not matching, and so do two different
		// ones.
		assertEquals("Please check and verify your password. / Passwords do not match!", closeBox());
		app._edtpassword1.getObject().setText("one");
		app._edtpassword2.getObject().setText("two");
		tap(app._btnusernamepasswordsave.getObject());
		assertEquals("Please check and verify your password. / Passwords do not match!", closeBox());
		tap(app._btnusernamepasswordcancel.getObject());
		assertFalse(shown(app._pnlusernamepassword.getObject()));
		// The server still lists comments, since its reply starts with [{, but none by ann, so the
		// failed checks sent nothing.
		assertEquals("[{", server.answer(NEWEST).substring(0, 2));
		assertFalse("nothing posted", server.answer(NEWEST).contains("ann"));
	}

	@Test
	public void accountsAreCreatedTakenAndLoggedInto() throws Exception {
		openComments();
		tap(app._btnappcommentlogin.getObject());
		tap(app._btnusernamepasswordnew.getObject());
		app._edtusername.getObject().setText("ann");
		app._edtpassword1.getObject().setText("secret");
		app._edtpassword2.getObject().setText("secret");
		// Text typed before the account exists is posted as its first comment once it is created.
		app._edtappcomment.getObject().setText("first");
		tap(app._btnusernamepasswordsave.getObject());
		assertFalse(shown(app._pnlusernamepassword.getObject()));
		assertEquals("Welcome to WAZUMBi! / Your account has been created", closeBox());
		assertTrue(App.waitFor(5000, () -> label(0).startsWith("ann on ") && label(0).contains("first")));
		assertEquals("", app._edtappcomment.getText());
		app._edtappcomment.getObject().setText("again");
		// Once logged in, Save posts under ann straight away, with no box to answer.
		tap(app._btnappcommentssave.getObject());
		assertTrue(App.waitFor(5000, () -> label(0).startsWith("ann on ") && label(0).contains("again")));

		tap(app._btnappcommentlogin.getObject());
		tap(app._btnusernamepasswordnew.getObject());
		// The fields still hold ann and her passwords, so New then Save tries to create ann again.
		tap(app._btnusernamepasswordsave.getObject());
		assertEquals("The user name you chose has already been taken! / Please choose another one", closeBox());

		tap(app._btnappcommentlogin.getObject());
		// Only the first password field is changed, since it is the one login uses.
		app._edtpassword1.getObject().setText("wrong");
		app._edtappcomment.getObject().setText("second");
		tap(app._btnusernamepasswordsave.getObject());
		assertEquals("Login error! / Your user name and/or passwords are incorrect!", closeBox());
		// A failed login keeps the comment text for the next try.
		assertEquals("second", app._edtappcomment.getText());

		tap(app._btnappcommentlogin.getObject());
		app._edtpassword1.getObject().setText("secret");
		tap(app._btnusernamepasswordsave.getObject());
		assertTrue(App.waitFor(5000, () -> label(0).startsWith("ann on ") && label(0).contains("second")));
		// A right login posts the comment that waited and leaves no box open.
		assertNull(box());
	}
}
