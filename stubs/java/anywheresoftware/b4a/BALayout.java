/*
 * Stand-in for the BASIC-for-Android runtime library (stubs/): written from the
 * calls of democrat.smasher2.main, not from the maker's code.
 * The activity's root and every panel: children sit at absolute left/top with a fixed
 * width/height (layout files give them as android:layout_x / layout_y).
 */
package anywheresoftware.b4a;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.keywords.Common;

@SuppressWarnings("deprecation")
public class BALayout extends AbsoluteLayout {
	public BALayout(Context context) {
		super(context);
	}

	public BALayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** The screen density that DipToCurrent scales by. */
	public static void setDeviceScale(float scale) {
		Common.Density = scale;
	}
}
