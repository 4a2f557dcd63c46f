/*
 * Stand-in for the BASIC-for-Android runtime library (stubs/): written from the
 * calls of democrat.smasher2.main, not from the maker's code.
 * A view: its place and size in its panel, its state, and its click event.
 */
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.BA;

@SuppressWarnings("deprecation")
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	/** The last id given to a view that the code made. */
	public static int lastId;

	/** Takes the view, and raises "<eventName>_click" when it is clicked where the program has that sub. */
	public void bind(BA ba, String eventName, T view) {
		setObject(view);
		final String event = eventName.toLowerCase(BA.cul) + "_click";
		if (ba.subExists(event))
			view.setOnClickListener(v -> ba.raiseEvent(v, event));
	}

	/** Takes a view that the code made. */
	protected void initialize(BA ba, String eventName, T view) {
		view.setId(++lastId);
		bind(ba, eventName, view);
	}

	private AbsoluteLayout.LayoutParams place() {
		return (AbsoluteLayout.LayoutParams) getObject().getLayoutParams();
	}

	private void resize(boolean width, int size) {
		ViewGroup.LayoutParams params = getObject().getLayoutParams();
		if (width)
			params.width = size;
		else
			params.height = size;
		getObject().requestLayout();
	}

	public int getLeft() {
		return place().x;
	}

	public void setLeft(int left) {
		place().x = left;
		getObject().requestLayout();
	}

	public int getTop() {
		return place().y;
	}

	public void setTop(int top) {
		place().y = top;
		getObject().requestLayout();
	}

	public int getWidth() {
		return getObject().getLayoutParams().width;
	}

	public void setWidth(int width) {
		resize(true, width);
	}

	public int getHeight() {
		return getObject().getLayoutParams().height;
	}

	public void setHeight(int height) {
		resize(false, height);
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
	}

	public void setEnabled(boolean enabled) {
		getObject().setEnabled(enabled);
	}

	public void BringToFront() {
		getObject().bringToFront();
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public void SetBackgroundImage(Bitmap bitmap) {
		getObject().setBackground(new BitmapDrawable(getObject().getResources(), bitmap));
	}
}
