/*
 * Stand-in for the BASIC-for-Android runtime library (stubs/): written from the
 * calls of democrat.smasher2.main, not from the maker's code.
 * The message boxes that are open, and the wait of a modal one.
 */
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class Msgbox {
	public static boolean isDismissing;
	static final ArrayList<AlertDialog> open = new ArrayList<AlertDialog>();

	/** Closes the open boxes: all of them, or only the newest. */
	public static void dismiss(boolean all) {
		isDismissing = true;
		for (int i = open.size() - 1; i >= 0 && (all || i == open.size() - 1); i--)
			open.get(i).dismiss();
	}

	/** Shows a box and keeps it among the open ones until it closes. */
	public static void show(AlertDialog.Builder builder, boolean[] closed) {
		AlertDialog dialog = builder.create();
		dialog.setOnDismissListener(d -> {
			open.remove(d);
			closed[0] = true;
		});
		open.add(dialog);
		dialog.show();
	}

	/**
	 * Handles the thread's messages, as its looper would, until the box closes: the
	 * caller waits for the answer as a modal box makes it, while the screen goes on.
	 */
	public static void waitForClose(boolean[] closed) {
		try {
			MessageQueue queue = Looper.myQueue();
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			while (!closed[0]) {
				Message message = (Message) next.invoke(queue);
				if (message == null)
					return;
				message.getTarget().dispatchMessage(message);
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
