/*
 * Stand-in for the ad banner of the BASIC-for-Android runtime library (stubs/): an ad
 * service is not rebuilt here, so the banner is a blank view of the size it is given,
 * and LoadAd loads nothing.
 */
package anywheresoftware.b4a.admobwrapper;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
	/**
	 * adUnitId is ignored here, unlike the library's banner.
	 */
	public void Initialize(BA ba, String eventName, String adUnitId) {
		initialize(ba, eventName, new View(ba.context));
	}

	public void LoadAd() {
	}
}
