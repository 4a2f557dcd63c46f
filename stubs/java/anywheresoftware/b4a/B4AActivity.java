/*
 * Stand-in for the BASIC-for-Android runtime library (stubs/): written from the
 * calls of democrat.smasher2.main, not from the maker's code.
 * An activity built by the compiler: it collects the menu items its code adds.
 */
package anywheresoftware.b4a;

public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
