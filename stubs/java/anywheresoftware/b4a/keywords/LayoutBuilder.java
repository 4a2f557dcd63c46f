/*
 * Stand-in for the BASIC-for-Android runtime library (stubs/): written from the
 * calls of democrat.smasher2.main, not from the maker's code.
 * Loads a layout: inflates res/layout/<name>.xml into a panel, binds each view with an
 * id to the program's field "_<id in lower case>", hooks "<id>_click" where the program
 * has that sub, then runs the layout's designer script (designerscripts.LS_<name>).
 */
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;

public class LayoutBuilder {
	private static double scaleRate;
	/** How much larger the screen is than a 320 x 480 dip one, less 1. */
	private static double screenDelta;

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	public static void loadLayout(String name, BA ba, ViewGroup parent) throws Exception {
		Context context = ba.context;
		String layout = name.toLowerCase(BA.cul);
		int first = parent.getChildCount();
		// The layout is inflated from an Android XML layout resource here, unlike the library,
		// which reads the designer's .bal layout file from the assets.
		LayoutInflater.from(context).inflate(context.getResources().getIdentifier(layout, "layout", ba.packageName), parent, true);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		for (int i = first; i < parent.getChildCount(); i++)
			bind(parent.getChildAt(i), ba, views);
		float density = context.getResources().getDisplayMetrics().density;
		int width = parent.getWidth(), height = parent.getHeight();
		screenDelta = (width + height) / (density * (320 + 480)) - 1;
		Class.forName(ba.packageName + ".designerscripts.LS_" + layout)
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, width, height, density);
	}

	@SuppressWarnings("unchecked")
	private static void bind(View view, BA ba, LinkedHashMap<String, ViewWrapperAndAnchor> views) throws Exception {
		if (view.getId() != View.NO_ID) {
			String name = view.getResources().getResourceEntryName(view.getId()).toLowerCase(BA.cul);
			Field field = ba.activity.getClass().getField("_" + name);
			if (field.get(ba.activity) == null)
				field.set(ba.activity, field.getType().getDeclaredConstructor().newInstance());
			ViewWrapper<View> wrapper = (ViewWrapper<View>) field.get(ba.activity);
			wrapper.bind(ba, name, view);
			views.put(name, new ViewWrapperAndAnchor(wrapper));
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				bind(((ViewGroup) view).getChildAt(i), ba, views);
		}
	}

	/** How much the designer script scales the layout: 0 keeps its sizes, 1 follows the screen's size fully. */
	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** Scales each view's place, size and text by the rate set, against a 320 x 480 dip screen. */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		float autoScale = (float) (1 + scaleRate * screenDelta);
		for (ViewWrapperAndAnchor v : views.values()) {
			ViewWrapper<?> vw = v.vw;
			vw.setLeft(Math.round(vw.getLeft() * autoScale));
			vw.setTop(Math.round(vw.getTop() * autoScale));
			if (vw.getWidth() > 0)
				vw.setWidth(Math.round(vw.getWidth() * autoScale));
			if (vw.getHeight() > 0)
				vw.setHeight(Math.round(vw.getHeight() * autoScale));
			if (vw.getObject() instanceof TextView) {
				TextView text = (TextView) vw.getObject();
				text.setTextSize(TypedValue.COMPLEX_UNIT_PX, text.getTextSize() * autoScale);
			}
		}
	}
}
