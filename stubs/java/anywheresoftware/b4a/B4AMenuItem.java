/*
 * Stand-in for the BASIC-for-Android runtime library (stubs/): written from the
 * calls of democrat.smasher2.main, not from the maker's code.
 * A menu item: its title, icon, whether it shows on the action bar, and the event it raises.
 */
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

public class B4AMenuItem {
	public String title;
	public Drawable drawable;
	public boolean addToBar;
	public String eventName;
}
