/*
 * Stand-in for the BASIC-for-Android runtime library (stubs/): written from the
 * calls of democrat.smasher2.main, not from the maker's code.
 * The language's keywords: constants, dialogs, bitmaps, random numbers and the like.
 */
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.AbsObjectWrapper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static float Density = 1;
	public static final anywheresoftware.b4a.keywords.constants.KeyCodes KeyCodes = new anywheresoftware.b4a.keywords.constants.KeyCodes();
	private static final Random random = new Random();

	public static class Colors {
		public static final int Black = Color.BLACK;
		public static final int White = Color.WHITE;
	}

	public static class Gravity {
		public static final int FILL = android.view.Gravity.FILL;
	}

	/** The button that closed a Msgbox2, as Android numbers dialog buttons. */
	public static class DialogResponse {
		public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
		public static final int CANCEL = DialogInterface.BUTTON_NEUTRAL;
		public static final int NEGATIVE = DialogInterface.BUTTON_NEGATIVE;
	}

	public static class File {
		/** The folder name that stands for the app's assets. */
		public static String getDirAssets() {
			return "AssetsDir";
		}
	}

	/** The screen's size in pixels and its density. */
	public static class LayoutValues {
		public int Width;
		public int Height;
		public float Scale;
	}

	public static int DipToCurrent(int length) {
		return (int) (Density * length);
	}

	/** A random number from min to max - 1. */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static char Chr(int code) {
		return (char) code;
	}

	public static void Log(String message) {
		BA.LogInfo(message);
	}

	public static AbsObjectWrapper<Bitmap> LoadBitmap(String dir, String fileName) throws IOException {
		AbsObjectWrapper<Bitmap> bitmap = new AbsObjectWrapper<Bitmap>();
		if (dir.equals(File.getDirAssets())) {
			try (InputStream in = BA.applicationContext.getAssets().open(fileName)) {
				bitmap.setObject(BitmapFactory.decodeStream(in));
			}
		} else {
			bitmap.setObject(BitmapFactory.decodeFile(new java.io.File(dir, fileName).getPath()));
		}
		return bitmap;
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		DisplayMetrics metrics = ba.context.getResources().getDisplayMetrics();
		LayoutValues values = new LayoutValues();
		values.Width = metrics.widthPixels;
		values.Height = metrics.heightPixels;
		values.Scale = metrics.density;
		return values;
	}

	/** The view or object whose event is running. */
	public static Object Sender(BA ba) {
		return ba.sharedProcessBA.sender;
	}

	public static void StartActivity(BA ba, Object intent) {
		ba.context.startActivity((Intent) intent);
	}

	/** Ends the app the Android way: its activity finishes and its process ends. */
	public static void ExitApplication() {
		Activity activity = BA.currentActivity.get();
		if (activity != null)
			activity.finish();
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	/** Shows a message box with an OK button; the code goes on at once. */
	public static void Msgbox(String message, String title, BA ba) {
		// Unlike the library's Msgbox, which is modal and returns only once the box has closed,
		// this one returns while the box is still showing.
		Msgbox.show(new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message).setPositiveButton("OK", null), new boolean[1]);
	}

	/**
	 * Shows a message box with up to three buttons (an empty text leaves one out) and waits,
	 * as a modal box does, until it closes: gives back the DialogResponse of the button
	 * pressed, CANCEL when it closed otherwise.
	 */
	public static int Msgbox2(String message, String title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
		final int[] response = {DialogResponse.CANCEL};
		DialogInterface.OnClickListener pressed = (dialog, which) -> response[0] = which;
		AlertDialog.Builder builder = new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message).setCancelable(false);
		if (!positive.isEmpty())
			builder.setPositiveButton(positive, pressed);
		if (!cancel.isEmpty())
			builder.setNeutralButton(cancel, pressed);
		if (!negative.isEmpty())
			builder.setNegativeButton(negative, pressed);
		if (icon != null)
			builder.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
		boolean[] closed = new boolean[1];
		Msgbox.show(builder, closed);
		Msgbox.waitForClose(closed);
		return response[0];
	}
}
