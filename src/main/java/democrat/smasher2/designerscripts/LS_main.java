/*
 * Scales every view in the passed layout map at a fixed rate of 0.3.
 */
package democrat.smasher2.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_main {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// Set the rate before scaleAll so the scaling uses it.
LayoutBuilder.setScaleRate(0.3d);
		LayoutBuilder.scaleAll(views);
	}


}
