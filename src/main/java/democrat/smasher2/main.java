/*
 * Runs a single-screen tap game and an online comment board on the B4A runtime. The Android
 * lifecycle methods build a BA event bridge and then raise lower-case event names such as globals,
 * activity_create, timer ticks and button clicks, which land in the static underscore methods
 * below. _activity_create loads the layout and calls _initstaticdata, which measures the screen in
 * _scale units and lays out every view before any game timer runs. During play, _tmrseedrelease
 * spawns figures on random free grid cells, _tmrrelease grows and retires them, _imvgrid_click
 * scores or strikes a tapped cell, and _explode with _tmrexplode runs the debris effect. Comment
 * fetching and posting go through the shared HTTP client _ac, whose replies return to
 * _ac_responsesuccess or _ac_responseerror keyed by request id. Game state lives in static fields
 * and every view hangs off mostCurrent, so each handler assumes an activity is current.
 */
package democrat.smasher2;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * Hosts every screen as an overlapping panel inside one activity; a screen is hidden by making it
 * invisible and moving it to 1300 dip, outside the visible area, rather than by starting another
 * activity.
 */
public class main extends android.app.Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause, so static handlers reach views only
	 * while this instance is in front; afterFirstLayout and ResumeMessage compare against it to
	 * drop callbacks for an instance that has been replaced.
	 */
	public static main mostCurrent;
	/**
	 * Stops WaitForLayout from polling once the layout has a real size; onCreate resets it for
	 * each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has been raised, so processBA and
	 * the device scale are set up once per process and the create handler sees true exactly once.
	 */
	static boolean isFirst = true;
    /**
     * Guards _process_globals so the timers, media players and HTTP client are created once per
     * process even when the activity is recreated.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event bridge; timers, media players and the HTTP client are bound to it, so
	 * they keep working across activity instances.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * The instance that paused without finishing; the next onCreate finishes it so only one copy
     * of this activity stays alive.
     */
    public static WeakReference<Activity> previousOne;
public static anywheresoftware.b4a.http.HttpClientWrapper _ac = null;
/**
 * post_reply_id of the last comment shown, set by _processappcomments; the more button requests
 * from six below this id.
 */
public static int _commentnextoffset = 0;
/**
 * post_reply_id of the first comment shown; the previous button sends it unchanged.
 * _initstaticdata starts it at -1.
 */
public static int _commentpreviousoffset = 0;
/**
 * Array parsed from the latest comment page; _processappcomments reads one map per entry.
 */
public static anywheresoftware.b4a.objects.collections.List _acdata = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mdphammer = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mdphammerincorrect = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mdprelease = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mdpmood = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mdpclick = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mdpplay = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mdpgameover = null;
public static anywheresoftware.b4a.phone.Phone _phonedata = null;
public static anywheresoftware.b4a.objects.Timer _tmrexplode = null;
public static anywheresoftware.b4a.objects.Timer _tmrclearexplode = null;
public static anywheresoftware.b4a.objects.Timer _tmrrelease = null;
public static anywheresoftware.b4a.objects.Timer _tmrseedrelease = null;
public static anywheresoftware.b4a.objects.Timer _tmrswing = null;
public static anywheresoftware.b4a.objects.Timer _tmrprogresscircle = null;
/**
 * Two asset name prefixes, one per debris set; _explode appends the piece number 1 to 5 and the
 * .gif extension.
 */
public static String[] _explodesetstring = null;
/**
 * One busy flag per explosion slot; slot n owns debris indices n*8 to n*8+4 in both debris arrays,
 * so the six slots reach at most index 44 of 50.
 */
public static boolean[] _explodeflag = null;
public static int[] _explodetmrcount = null;
/**
 * Last frame index a figure grows to, set by _initgrid as 13 minus the grid width: 10 for a 3-wide
 * grid, 7 for a 6-wide grid.
 */
public static int _releaseframes = 0;
/**
 * 0 while the account form is in create mode and 1 in login mode; it picks the dialog fields and
 * the credential form _ac_saveappcomment sends.
 */
public static int _usernamepassword_entrymode = 0;
public static String _username = "";
public static String _userpassword = "";
public static boolean _viewingloginscreen = false;
/**
 * Top positions of the three stacked digit slots, filled in by _initstaticdata and shared by the
 * score, level and strike displays.
 */
public static float[] _scorey = null;
public static boolean _playsound = false;
public static boolean _gamepaused = false;
public static boolean _gameactive = false;
/**
 * When true the fourth strike does not end the game; _initstaticdata sets it false.
 */
public static boolean _godmode = false;
public static boolean _viewinginfo = false;
public static boolean _viewingcomments = false;
public static boolean _viewingcontinue = false;
public static float _screenx = 0f;
public static float _screeny = 0f;
/**
 * One thirty-second of the screen width in pixels; almost every size and position is a multiple of
 * it, so a 720-pixel-wide screen gives 22.5.
 */
public static float _scale = 0f;
/**
 * Side of one grid cell in pixels: 30 scale units divided by the grid width.
 */
public static float _blocksize = 0f;
public static float _xoffset = 0f;
/**
 * Height of the top bar, 8 scale units; the grid panel and the cells start below it.
 */
public static float _yoffset = 0f;
public static String[] _releasestring = null;
public static String[] _releasename = null;
public static String[] _gridstring = null;
/**
 * Figures whose index in _releasestring is above this value score when tapped; figures at or below
 * it add a strike.
 */
public static int _releasecutoff = 0;
/**
 * Highest figure index that receives frame views in _initimages and is hidden by _displaygrid.
 */
public static int _releasemax = 0;
public static int[] _releasetype = null;
public static int[] _gridsizearray = null;
/**
 * Index of the last grid cell, not the count: a 3 by 3 grid gives 8 and a 6 by 6 grid gives 35,
 * the values _updatelevel switches on.
 */
public static int _gridsize = 0;
public static int _playerlevel = 0;
/**
 * One less than the number of figures _tmrseedrelease spawns per tick; _updatelevel raises it up
 * to a cap that depends on the grid size.
 */
public static int _seedlevel = 0;
public static int _playerscore = 0;
public static int _playerstrikes = 0;
/**
 * Extra ticks a fully grown figure stays up before _endrelease removes it; _startgame sets it to
 * 3.
 */
public static int _playerdelayreleasecount = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview1 = null;
/**
 * Mutable animation record shared by figures, debris pieces and looped sprites: active marks it
 * running, anmFrameIndex and anmFrames drive the frame step, release holds the figure index for a
 * grid cell, delayCount counts hold ticks, currentRotate counts the debris idle ticks, x and y
 * hold a debris direction of 1 or -1, and imvNames lists the frame assets for
 * _animatecustomsprite.
 */
public static class _anmimageviewdata{
public boolean IsInitialized;
public boolean active;
public float x;
public float y;
public float w;
public float h;
public float[] xOffset;
public float[] yOffset;
public int[] tempData;
public String[] imvNames;
public int delayCount;
public int release;
public anywheresoftware.b4a.objects.MediaPlayerWrapper mdpSound;
public int currentRotate;
public int anmFrameIndex;
public int anmFrames;
/**
 * Resets every field to its default and gives the arrays zero length; IsInitialized records that
 * this ran.
 */
public void Initialize() {
IsInitialized = true;
active = false;
x = 0f;
y = 0f;
w = 0f;
h = 0f;
xOffset = new float[(int) (0)];

yOffset = new float[(int) (0)];

tempData = new int[(int) (0)];

imvNames = new String[(int) (0)];
java.util.Arrays.fill(imvNames,"");
delayCount = 0;
release = 0;
mdpSound = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
currentRotate = 0;
anmFrameIndex = 0;
anmFrames = 0;
}
@Override
public String toString() {
    return BA.TypeToString(this, false);}}
/**
 * One record per grid cell, indexed by cell number, recording whether a figure is up on that cell
 * and which one.
 */
public _anmimageviewdata[] _anmrelease = null;
/**
 * Debris records for set 1, parallel by index to _imvexplodeset1; set 2 below mirrors this for
 * _imvexplodeset2.
 */
public _anmimageviewdata[] _anmexplodeset1 = null;
public _anmimageviewdata[] _anmexplodeset2 = null;
/**
 * Frame views indexed by figure and then frame; frame k is k scale units square, so stepping
 * through the frames makes the same picture grow. Only rows up to _releasemax get views.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper[][] _imvrelease = null;
/**
 * Grid cell views; each carries its own index as its tag so _imvgrid_click can find the matching
 * record.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper[] _imvgrid = null;
public anywheresoftware.b4a.objects.ImageViewWrapper[] _imvexplodeset1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper[] _imvexplodeset2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper[] _imvstrike = null;
/**
 * Index 0 is the heading image, and 1 to 4 are the difficulty buttons tagged 3 to 6.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper[] _imvlevelselect = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imvswing = null;
public _anmimageviewdata _anmswing = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imvprogreescircle = null;
public _anmimageviewdata _anmprogresscircle = null;
/**
 * Three digit views for hundreds, tens and units, stacked top to bottom by _updatescore; _imvlevel
 * below works the same way.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper[] _imvscore = null;
public anywheresoftware.b4a.objects.ImageViewWrapper[] _imvlevel = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmain = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgrid = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnplay = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imvsound = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnpause = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btninfo = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnexit = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnwazumbi = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imvscoretitle = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imvstrikestitle = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imvleveltitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcontinue = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnyes = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnnew = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcontinue = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlinfo = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btninfoback = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnok = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scvappcomments = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlappcomments = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtappcomment = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnappcommentssave = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnappcommentsback = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imvappcomments = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnappcommentsmore = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _lblappcomment = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnappcommentsprevious = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scvcomments = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblprogresscircle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlprogressbar = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imvprogresscircle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlprogresscircle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlusernamepassword = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnamepasswordlimits = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblusernamepasswordtitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblusername = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpassword1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpassword2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtusername = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtpassword1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtpassword2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnusernamepasswordsave = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnusernamepasswordnew = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnusernamepasswordcancel = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlfade = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnappcommentlogin = null;

/**
 * Runs _process_globals at most once per process and rethrows its checked exception unchecked, so
 * a failure there aborts activity creation.
 */
public static void initializeProcessGlobals() {
        if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        		main._process_globals();
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
		}
	}

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "democrat.smasher2", "democrat.smasher2.main");
            processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Android requires window features to be requested before setContentView, which runs
        // below.
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN, android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mostCurrent = this;
        // Drops the shared reference to an earlier activity bridge until afterFirstLayout creates
        // the one for this instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout has no size yet, so WaitForLayout polls for it.
        BA.handler.postDelayed(new WaitForLayout(), 5);

}
/**
 * Re-posts itself every 5 ms until the layout reports a nonzero width, then copies the measured
 * size into the layout params and continues with afterFirstLayout; it stops early if that already
 * happened or if no activity is current.
 */
private static class WaitForLayout implements Runnable {
	public void run() {
		if (afterFirstLayout)
			return;
        if (mostCurrent == null)
            return;
		
        if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
/**
 * Creates this instance's bridge and wrapper, then raises globals, activity_create and
 * activity_resume in that order; globals must come first because it allocates the view wrappers
 * that _activity_create and _initstaticdata fill in.
 */
private void afterFirstLayout() {
    // Ignores a layout callback for an instance that is no longer current.
    if (this != mostCurrent)
		return;
    activityBA = new BA(this, layout, processBA, "democrat.smasher2", "democrat.smasher2.main");
    
    processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    // Resets the shared view id counter before this instance creates any views.
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "democrat.smasher2.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create has received it, so the handler sees true once per
		// process.
		isFirst = false;
		// activity_create may have led to this instance being replaced, in which case resume is
		// skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is looked up by reflection so the class still loads on API levels
        // below Honeycomb, where the method does not exist.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Collects items before onCreateOptionsMenu turns them into platform menu entries.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   

@Override public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raises the focus event only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
/**
 * Routes a platform menu click to the B4A event stored at creation, passing the item title as
 * sender.
 */
private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
	private final String eventName;
	public B4AMenuItemsClickListener(String eventName) {
		this.eventName = eventName;
	}
	public boolean onMenuItemClick(android.view.MenuItem item) {
		processBA.raiseEvent(item.getTitle(), eventName + "_click");
		return true;
	}
}
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Cached results of subExists, looked up on the first key event and reused afterwards.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
            if (onKeySubExist == null)
                onKeySubExist = processBA.subExists("activity_keypress");
	    if (onKeySubExist) {
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
                    android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
                BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key; false leaves it to the
		 * platform, except Back, which finishes the activity. _activity_keypress returns false for
		 * volume keys at their limits.
		 */
		public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
			
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
            if (onKeyUpSubExist == null)
                onKeyUpSubExist = processBA.subExists("activity_keyup");
	    if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
		// Stores the new intent so later getIntent calls see it; the activity is not recreated.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null when pausing before afterFirstLayout has run, so no pause event
        // is raised for an instance that never created its views.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // Raised while mostCurrent still points here, because _activity_pause calls
        // _btnpause_click, which reaches views through mostCurrent; only afterwards is mostCurrent
        // cleared.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Remembered only when the pause is not a finish, so the next onCreate can finish this
        // instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
    }
	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance must not be finished again by a later onCreate.
		previousOne = null;
	}
	@Override 
	public void onResume() {
		super.onResume();
        // Made current before any event is posted so handlers reach this instance's views.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    /**
     * Raises activity_resume later on the handler, and skips it if another instance became current
     * in between.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Forwards results of activities started through the B4A runtime to the process bridge,
		// which delivers them to the waiting event.
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	private static void initializeGlobals() {
		// Raises the globals event, which lands in _globals and reallocates every per-activity
		// wrapper.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * True while main is current; main is the only activity this checks.
     */
    public static boolean isAnyActivityVisible() {
        boolean vis = false;
vis = vis | (main.mostCurrent != null);
return vis;}

/**
 * Posts a comment-page request and shows the busy overlay until _ac_responsesuccess or
 * _ac_responseerror hides it. Load type 0 sends 99999999 as the offset, type 1 sends six below
 * _commentnextoffset clamped at 0, and any other value, such as -1 from the previous button,
 * resends _commentpreviousoffset. Example: a last shown id of 20 makes type 1 send 14, and a last
 * id of 4 sends 0.
 */
public static String _ac_getappcomments(int _loadtype,int _requestid) throws Exception{
anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper _hr = null;
String _getstring = "";
int _offset = 0;
_hr = new anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper();
_displayprogresscircle(anywheresoftware.b4a.keywords.Common.True);
// load type 0 asks for the newest comments
if (_loadtype==0) { 
_getstring = "1001251???"+BA.NumberToString(99999999);
 }else if(_loadtype==1) { 
_offset = (int) (_commentnextoffset-6);
if (_offset<0) { 
_offset = (int) (0);};
_getstring = "1001251???"+BA.NumberToString(_offset);
 }else {
_getstring = "1001251???"+BA.NumberToString(_commentpreviousoffset);
 };
anywheresoftware.b4a.keywords.Common.Log(_getstring);
_hr.InitializePost2("http://www.game-server.example/app-process.php",_getstring.getBytes("UTF8"));
// The request id returns in the response callbacks, where 1 selects comment-page parsing and 0
// selects the post and account replies.
_ac.Execute(processBA,_hr,_requestid);
return "";
}
/**
 * Shows the server's body when a response object exists, otherwise the failure reason, and
 * releases the response; the busy overlay is hidden before the dialog opens.
 */
public static String _ac_responseerror(anywheresoftware.b4a.http.HttpClientWrapper.HttpResponeWrapper _response,String _reason,int _statuscode,int _requestid) throws Exception{
String _message = "";
_message = _reason;
anywheresoftware.b4a.keywords.Common.Log("Error: "+_reason+", StatusCode: "+BA.NumberToString(_statuscode));
if (_response!= null) { 
_message = _response.GetString("UTF8");
anywheresoftware.b4a.keywords.Common.Log(_message);
_response.Release();
 };
_displayprogresscircle(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Msgbox(_message,"Error!",main.mostCurrent.activityBA);
return "";
}
/**
 * Hides the busy overlay, then branches on the request id the caller chose. Id 0 answers a comment
 * post and is matched by substring in the order LOGIN ERROR, TAKEN, CREATED, OK, so the first
 * marker found wins and an unmatched reply does nothing; id 1 is a comment page parsed as a JSON
 * array.
 */
public static String _ac_responsesuccess(anywheresoftware.b4a.http.HttpClientWrapper.HttpResponeWrapper _response,int _requestid) throws Exception{
String _result = "";
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_result = _response.GetString("UTF8");
anywheresoftware.b4a.keywords.Common.Log("Response from server: "+_result);
_json.Initialize(_result);
_displayprogresscircle(anywheresoftware.b4a.keywords.Common.False);
switch (_requestid) {
case 0: {
if (_result.indexOf("LOGIN ERROR")!=-1) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Your user name and/or passwords are incorrect!","Login error!",main.mostCurrent.activityBA);
// Clearing the name makes the next save ask again between posting as guest and using an account.
_username = "";
 }else if(_result.indexOf("TAKEN")!=-1) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Please choose another one","The user name you chose has already been taken!",main.mostCurrent.activityBA);
_username = "";
 }else if(_result.indexOf("CREATED")!=-1) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Your account has been created","Welcome to WAZUMBi!",main.mostCurrent.activityBA);
// Switches to login mode so later posts send name and password in the login form instead of the
// new-account form.
_usernamepassword_entrymode = (int) (1);
// Reloads the newest page with request id 1 so the new comment shows, then empties the input box.
_ac_getappcomments((int) (0),(int) (1));
mostCurrent._edtappcomment.setText("");
 }else if(_result.indexOf("OK")!=-1) { 
_ac_getappcomments((int) (0),(int) (1));
mostCurrent._edtappcomment.setText("");
 };
 break; }
case 1: {
// NextArray parses the whole body; an empty array means no entries for that offset, and the paging
// offsets stay unchanged because _processappcomments is not called.
_acdata = _json.NextArray();
if ((_result).equals("[]")) { 
anywheresoftware.b4a.keywords.Common.Msgbox("No more messages to show","",main.mostCurrent.activityBA);
 }else {
_processappcomments();
 };
 break; }
}
;
// Released on every path through this method, including request ids that match no case.
_response.Release();
return "";
}
/**
 * Posts the comment text in one of three credential forms: an empty _username sends fixed guest
 * fields, entry mode 0 sends the name with the password behind the new-account prefix, and any
 * other mode sends name and password plainly. Fields are joined by the same delimiter literal the
 * page request uses, and the reply arrives as request id 0 in _ac_responsesuccess.
 */
public static String _ac_saveappcomment(int _requestid) throws Exception{
anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper _hr = null;
String _getstring = "";
_hr = new anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper();
_displayprogresscircle(anywheresoftware.b4a.keywords.Common.True);
if (_username.equals("")) { 
_getstring = "1000Democrat Smasher???Democrat Smasher App User???!!!GUEST!!!???251???"+mostCurrent._edtappcomment.getText();
 }else if(_usernamepassword_entrymode==0) { 
_getstring = "1000Democrat Smasher???"+_username+"???!!!NEW!!!"+_userpassword+"???251???"+mostCurrent._edtappcomment.getText();
 }else {
_getstring = "1000Democrat Smasher???"+_username+"???"+_userpassword+"???251???"+mostCurrent._edtappcomment.getText();
 };
anywheresoftware.b4a.keywords.Common.Log("kjhkjh"+_username);
_hr.InitializePost2("http://www.game-server.example/app-process.php",_getstring.getBytes("UTF8"));
_ac.Execute(processBA,_hr,_requestid);
return "";
}
public static String _activity_create(boolean _firsttime) throws Exception{
// The main layout must load before _initstaticdata, which resizes views declared in it such as
// pnlmain, pnlgrid and pnlcontinue.
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
_initstaticdata();
return "";
}
/**
 * Back exits the whole application. Volume keys step the music stream by one with the system
 * volume bar shown; at 0 or at the maximum the key is not consumed and the method falls through to
 * false, leaving it to the platform.
 */
public static boolean _activity_keypress(int _keycode) throws Exception{
float _num = 0f;
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_keycode));
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
anywheresoftware.b4a.keywords.Common.ExitApplication();
return anywheresoftware.b4a.keywords.Common.True;
 }else 
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_DOWN) { 
_num = _phonedata.GetVolume(android.media.AudioManager.STREAM_MUSIC);
if ((_num>0)) { 
_phonedata.SetVolume(android.media.AudioManager.STREAM_MUSIC,(int) (_num-1),anywheresoftware.b4a.keywords.Common.True);
return anywheresoftware.b4a.keywords.Common.True;
 };
 }else 
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_UP) { 
_num = _phonedata.GetVolume(android.media.AudioManager.STREAM_MUSIC);
if ((_num<_phonedata.GetMaxVolume(android.media.AudioManager.STREAM_MUSIC))) { 
_phonedata.SetVolume(android.media.AudioManager.STREAM_MUSIC,(int) (_num+1),anywheresoftware.b4a.keywords.Common.True);
return anywheresoftware.b4a.keywords.Common.True;
 };
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String _activity_pause(boolean _userclosed) throws Exception{
// Pausing here stops the spawn and growth timers while the activity is in the background; pressing
// play on return then opens the continue screen.
if (_gameactive==anywheresoftware.b4a.keywords.Common.True) { 
_btnpause_click();
 };
return "";
}
public static String _activity_resume() throws Exception{
return "";
}
/**
 * Advances a looped sprite one frame per timer tick. Frames 0 to anmFrames-1 are shown in order;
 * when the index reaches anmFrames, repeat shows frame 0 again and sets the index to 1, keeping
 * each cycle anmFrames ticks long. Without repeat the index resets and, with _cleartime, the timer
 * stops and the view hides. Example: the swing's 8 frames on its 200 ms timer loop every 1.6 s.
 */
public static String _animatecustomsprite(anywheresoftware.b4a.objects.ImageViewWrapper _imv,_anmimageviewdata _anm,boolean _hitable,boolean _repeat,boolean _usesound,anywheresoftware.b4a.objects.MediaPlayerWrapper _m,anywheresoftware.b4a.objects.Timer _tmr,boolean _cleartime) throws Exception{
if (_anm.anmFrameIndex<_anm.anmFrames) { 
_imv.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_anm.imvNames[_anm.anmFrameIndex]).getObject()));
_anm.anmFrameIndex = (int) (_anm.anmFrameIndex+1);
 }else 
if (_repeat==anywheresoftware.b4a.keywords.Common.True) { 
_imv.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_anm.imvNames[(int) (0)]).getObject()));
_anm.anmFrameIndex = (int) (1);
 }else {
_anm.anmFrameIndex = (int) (0);
if (_cleartime==anywheresoftware.b4a.keywords.Common.True) { 
_tmr.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_imv.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_anm.active = anywheresoftware.b4a.keywords.Common.False;
 };
// The sound plays on the tick that leaves the index at 1, which is once per cycle, and only while
// global sound is on.
if (_usesound==anywheresoftware.b4a.keywords.Common.True && _playsound==anywheresoftware.b4a.keywords.Common.True) { 
if (_anm.anmFrameIndex==1) { 
_m.Play();
 };
 };
return "";
}
/**
 * Moves one debris piece by a random 0 to 9 pixels per axis each tick, in the direction stored in
 * x and y, for anmFrames ticks. After that currentRotate counts idle ticks; at 150, about 1.5 s on
 * the 10 ms explode timer, the record resets and the bitmap is cleared. anmFrames is never reset,
 * so a piece drifts the same number of ticks each time it is used.
 */
public static String _animateexplode(anywheresoftware.b4a.objects.ImageViewWrapper _imv,_anmimageviewdata _anm) throws Exception{
if (_anm.anmFrameIndex<_anm.anmFrames) { 
_imv.setLeft((int) (_imv.getLeft()+(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (10))*_anm.x)));
_imv.setTop((int) (_imv.getTop()+(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (10))*_anm.y)));
_anm.anmFrameIndex = (int) (_anm.anmFrameIndex+1);
 }else {
_anm.currentRotate = (int) (_anm.currentRotate+1);
if (_anm.currentRotate==150) { 
_anm.anmFrameIndex = (int) (0);
_anm.currentRotate = (int) (0);
_anm.delayCount = (int) (0);
_anm.active = anywheresoftware.b4a.keywords.Common.False;
_imv.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
 };
return "";
}
/**
 * Steps a cell's figure to the next larger frame by hiding the current frame view and showing the
 * next, so one frame of that figure is visible at a time. Once the index reaches _releaseframes,
 * each tick goes to _endrelease instead. Example on a 3-wide grid: frames 0 to 10 take ten 100 ms
 * ticks, then four more ticks with delay 3 before removal.
 */
public static String _animaterelease(int _index) throws Exception{
if (mostCurrent._anmrelease[_index].anmFrameIndex<_releaseframes) { 
mostCurrent._imvrelease[mostCurrent._anmrelease[_index].release][mostCurrent._anmrelease[_index].anmFrameIndex].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._anmrelease[_index].anmFrameIndex = (int) (mostCurrent._anmrelease[_index].anmFrameIndex+1);
mostCurrent._imvrelease[mostCurrent._anmrelease[_index].release][mostCurrent._anmrelease[_index].anmFrameIndex].setVisible(anywheresoftware.b4a.keywords.Common.True);
// Raised so the growing frame stays above the grid cell it sits on.
mostCurrent._imvrelease[mostCurrent._anmrelease[_index].release][mostCurrent._anmrelease[_index].anmFrameIndex].BringToFront();
 }else {
_endrelease(_index);
 };
return "";
}
public static String _btnappcommentlogin_click() throws Exception{
if (_playsound) { 
_mdpclick.Play();};
// Opens the account form in login mode.
_displaylogindialog((int) (1));
return "";
}
/**
 * When a game was running it was paused as the board opened, so _btnplay_click here lands on the
 * continue screen rather than restarting play directly.
 */
public static String _btnappcommentsback_click() throws Exception{
_displayappcomments(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edtappcomment.setText("");
if (_gameactive==anywheresoftware.b4a.keywords.Common.True) { 
_btnplay_click();
 }else {
if (_playsound) { 
_mdpclick.Play();};
 };
return "";
}
public static String _btnappcommentsmore_click() throws Exception{
if (_playsound) { 
_mdpclick.Play();};
// Type 1 pages on from the last shown comment; request id 1 routes the reply to comment parsing.
_ac_getappcomments((int) (1),(int) (1));
return "";
}
public static String _btnappcommentsprevious_click() throws Exception{
if (_playsound) { 
_mdpclick.Play();};
// Any load type other than 0 or 1 resends the offset of the first shown comment.
_ac_getappcomments((int) (-1),(int) (1));
return "";
}
/**
 * With no stored name, a three-button dialog asks how to post: the positive answer posts as guest
 * with cleared credentials, the negative answer opens the login form, and cancel does nothing. A
 * stored name posts at once with the saved credentials.
 */
public static String _btnappcommentssave_click() throws Exception{
int _response = 0;
if (_playsound) { 
_mdpclick.Play();};
if (_username.equals("") || _username== null) { 
_response = 0;
_response = anywheresoftware.b4a.keywords.Common.Msgbox2("Submit as guest or user your WAZUMBi! account name?","Not logged in","As guest","CANCEL!","WAZUMBi! account",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_response!=anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
if (_response==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
_displaylogindialog((int) (1));
 }else {
_username = "";
_userpassword = "";
_ac_saveappcomment((int) (0));
 };
 };
 }else {
_ac_saveappcomment((int) (0));
 };
return "";
}
public static String _btnexit_click() throws Exception{
if (_playsound) { 
_mdpclick.Play();};
// Ends the whole application, not just this screen.
anywheresoftware.b4a.keywords.Common.ExitApplication();
return "";
}
public static String _btninfo_click() throws Exception{
// Pauses an active game before opening the info panel; otherwise only the click sound plays.
if (_gameactive==anywheresoftware.b4a.keywords.Common.True) { 
_btnpause_click();
 }else {
if (_playsound) { 
_mdpclick.Play();};
 };
_displayinfo(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String _btninfoback_click() throws Exception{
_displayinfo(anywheresoftware.b4a.keywords.Common.False);
// Returning from info calls _btnplay_click, which lands on the continue screen because opening
// info paused the game.
if (_gameactive==anywheresoftware.b4a.keywords.Common.True) { 
_btnplay_click();
 }else {
if (_playsound) { 
_mdpclick.Play();};
 };
return "";
}
public static String _btnnew_click() throws Exception{
if (_playsound) { 
_mdpclick.Play();};
// Clearing _gamepaused makes the next _startgame build a fresh grid instead of re-showing the
// paused one.
_gamepaused = anywheresoftware.b4a.keywords.Common.False;
_displaycontinue(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
_displaylevelselect(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String _btnok_click() throws Exception{
if (_playsound) { 
_mdpclick.Play();};
// Dismisses the lost screen the same way the new-game button does, leading to the level chooser.
_gamepaused = anywheresoftware.b4a.keywords.Common.False;
_displaycontinue(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
_displaylevelselect(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String _btnpause_click() throws Exception{
if (_playsound) { 
_mdpclick.Play();};
// Ignored while the continue screen is up or no game is running. Otherwise stops the spawn and
// growth timers, swaps pause for play, hides the grid and every figure frame and restarts the idle
// swing. Figure records stay active, so they continue growing when the timers restart.
if (_viewingcontinue==anywheresoftware.b4a.keywords.Common.False && _gameactive==anywheresoftware.b4a.keywords.Common.True) { 
_gamepaused = anywheresoftware.b4a.keywords.Common.True;
_tmrseedrelease.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tmrrelease.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnpause.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnpause.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnplay.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnplay.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnplay.BringToFront();
// _displaygrid takes its flag as text; the boolean is turned into a string here and back into a
// boolean there.
_displaygrid(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
_displayswing(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String _btnplay_click() throws Exception{
if (_playsound) { 
_mdpplay.Play();};
// Does nothing beyond the sound while the continue screen is up. A paused game opens the continue
// screen with its yes and new buttons; otherwise the level chooser appears. In both cases play is
// swapped for pause.
if (_viewingcontinue==anywheresoftware.b4a.keywords.Common.False) { 
if (_gamepaused==anywheresoftware.b4a.keywords.Common.True) { 
_displaycontinue(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
 }else {
_displaylevelselect(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._btnplay.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnplay.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnpause.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnpause.BringToFront();
mostCurrent._btnpause.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String _btnusernamepasswordcancel_click() throws Exception{
if (_playsound) { 
_mdpclick.Play();};
// Hides the account form and the fade behind it; moving it to 1300 dip keeps it out of view as
// well as invisible.
mostCurrent._pnlusernamepassword.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlusernamepassword.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlusernamepassword.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1300)));
mostCurrent._pnlusernamepassword.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1300)));
mostCurrent._pnlfade.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String _btnusernamepasswordnew_click() throws Exception{
if (_playsound) { 
_mdpclick.Play();};
_displaylogindialog((int) (0));
return "";
}
/**
 * Validates the account form: the passwords must match and both be non-empty, and the name must be
 * non-empty. On success the credentials are stored and the pending comment is posted with them
 * right away, so the server's reply to that post is what tells the user whether login or account
 * creation worked.
 */
public static String _btnusernamepasswordsave_click() throws Exception{
boolean _passworderror = false;
boolean _usernameerror = false;
_passworderror = anywheresoftware.b4a.keywords.Common.False;
if ((mostCurrent._edtpassword1.getText()).equals(mostCurrent._edtpassword2.getText())==anywheresoftware.b4a.keywords.Common.False) { 
_passworderror = anywheresoftware.b4a.keywords.Common.True;};
if (mostCurrent._edtpassword1.getText().equals("") || mostCurrent._edtpassword2.getText().equals("")) { 
_passworderror = anywheresoftware.b4a.keywords.Common.True;};
if (mostCurrent._edtusername.getText().equals("")) { 
_usernameerror = anywheresoftware.b4a.keywords.Common.True;};
if (_playsound) { 
_mdpclick.Play();};
// login mode shows a single password field
if (_usernamepassword_entrymode==1) { 
// Copying the first password into the hidden second field and clearing the error leaves only the
// name check in login mode, even when the password is empty.
mostCurrent._edtpassword2.setText(mostCurrent._edtpassword1.getText());
_passworderror = anywheresoftware.b4a.keywords.Common.False;
 };
if (_usernameerror==anywheresoftware.b4a.keywords.Common.False) { 
if (_passworderror==anywheresoftware.b4a.keywords.Common.False) { 
_username = mostCurrent._edtusername.getText();
_userpassword = mostCurrent._edtpassword1.getText();
_ac_saveappcomment((int) (0));
mostCurrent._pnlusernamepassword.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlusernamepassword.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlusernamepassword.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1300)));
mostCurrent._pnlusernamepassword.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1300)));
mostCurrent._pnlfade.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox("Passwords do not match!","Please check and verify your password.",mostCurrent.activityBA);
 };
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox("Please enter a valid screen name","Invalid screen name!",mostCurrent.activityBA);
 };
return "";
}
public static String _btnwazumbi_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _i = null;
if (_playsound) { 
_mdpclick.Play();};
_i = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
// Opens a browser on a fixed store search address through an intent; the game state is left as it
// is.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_i.OpenBrowser("http://play.google.com/store/search?q=wazumbi")));
return "";
}
/**
 * Resumes a paused game: with _gamepaused still true, _startgame ignores its 0, 0 arguments and
 * only re-shows the grid before restarting the timers.
 */
public static String _btnyes_click() throws Exception{
if (_playsound) { 
_mdpplay.Play();};
_displaycontinue(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
_startgame((int) (0),(int) (0));
return "";
}
/**
 * Shows the board at the origin or parks it at 1300 dip; the ad view is raised above the board
 * when it opens.
 */
public static String _displayappcomments(boolean _show) throws Exception{
mostCurrent._pnlappcomments.setVisible(_show);
mostCurrent._pnlappcomments.setEnabled(_show);
_viewingcomments = _show;
if (_show) { 
mostCurrent._pnlappcomments.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
mostCurrent._pnlappcomments.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
mostCurrent._pnlappcomments.BringToFront();
mostCurrent._adview1.BringToFront();
 }else {
mostCurrent._pnlappcomments.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1300)));
mostCurrent._pnlappcomments.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1300)));
 };
return "";
}
/**
 * _lost picks between the lost art with only the OK button and the continue art with the yes and
 * new buttons; hiding only turns the panel off and clears the flag.
 */
public static String _displaycontinue(boolean _lost,boolean _show) throws Exception{
mostCurrent._pnlcontinue.setVisible(_show);
mostCurrent._pnlcontinue.setEnabled(_show);
_viewingcontinue = _show;
if (_show) { 
mostCurrent._pnlcontinue.BringToFront();
if (_lost==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lblcontinue.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"loose.gif").getObject()));
mostCurrent._btnok.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnok.BringToFront();
mostCurrent._btnok.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnyes.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnyes.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnnew.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnnew.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._lblcontinue.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"continue.gif").getObject()));
mostCurrent._btnok.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnok.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnyes.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnyes.BringToFront();
mostCurrent._btnyes.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnnew.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnnew.BringToFront();
mostCurrent._btnnew.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
/**
 * Shows or hides cells 0 to _gridsize and, in both cases, hides every frame of every figure. Loops
 * in this file run up to their limit inclusive, so _gridsize as the last index covers the whole
 * grid.
 */
public static String _displaygrid(String _show) throws Exception{
int _cnt1 = 0;
int _cnt2 = 0;
{
final int step1 = 1;
final int limit1 = _gridsize;
_cnt1 = (int) (0) ;
for (;(step1 > 0 && _cnt1 <= limit1) || (step1 < 0 && _cnt1 >= limit1) ;_cnt1 = ((int)(0 + _cnt1 + step1))  ) {
mostCurrent._imvgrid[_cnt1].setVisible(BA.ObjectToBoolean(_show));
 }
};
if (BA.ObjectToBoolean(_show)) { 
{
final int step4 = 1;
final int limit4 = _gridsize;
_cnt1 = (int) (0) ;
for (;(step4 > 0 && _cnt1 <= limit4) || (step4 < 0 && _cnt1 >= limit4) ;_cnt1 = ((int)(0 + _cnt1 + step4))  ) {
mostCurrent._imvgrid[_cnt1].BringToFront();
 }
};
 };
{
final int step9 = 1;
final int limit9 = _releasemax;
_cnt1 = (int) (0) ;
for (;(step9 > 0 && _cnt1 <= limit9) || (step9 < 0 && _cnt1 >= limit9) ;_cnt1 = ((int)(0 + _cnt1 + step9))  ) {
{
final int step10 = 1;
final int limit10 = (int) (10);
_cnt2 = (int) (0) ;
// Frames 0 to 10 of each figure up to _releasemax, whether or not that figure is on the board.
for (;(step10 > 0 && _cnt2 <= limit10) || (step10 < 0 && _cnt2 >= limit10) ;_cnt2 = ((int)(0 + _cnt2 + step10))  ) {
mostCurrent._imvrelease[_cnt1][_cnt2].setVisible(anywheresoftware.b4a.keywords.Common.False);
 }
};
 }
};
return "";
}
public static String _displayinfo(boolean _show) throws Exception{
mostCurrent._pnlinfo.setVisible(_show);
mostCurrent._pnlinfo.setEnabled(_show);
// _btninfo_click and _btninfoback_click drive this flag together with the panel position.
_viewinginfo = _show;
if (_show) { 
mostCurrent._pnlinfo.BringToFront();
mostCurrent._pnlinfo.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
mostCurrent._pnlinfo.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
 }else {
mostCurrent._pnlinfo.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1300)));
mostCurrent._pnlinfo.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1300)));
 };
return "";
}
/**
 * Toggles the heading and four difficulty buttons; the idle swing runs whenever the chooser is
 * hidden, so a caller starting a game must hide the swing after hiding the chooser, as _startgame
 * does.
 */
public static String _displaylevelselect(boolean _show) throws Exception{
int _cnt = 0;
{
final int step2 = 1;
final int limit2 = (int) (4);
_cnt = (int) (0) ;
for (;(step2 > 0 && _cnt <= limit2) || (step2 < 0 && _cnt >= limit2) ;_cnt = ((int)(0 + _cnt + step2))  ) {
mostCurrent._imvlevelselect[_cnt].setVisible(_show);
mostCurrent._imvlevelselect[_cnt].setEnabled(_show);
 }
};
if (_show) { 
{
final int step4 = 1;
final int limit4 = (int) (4);
_cnt = (int) (0) ;
for (;(step4 > 0 && _cnt <= limit4) || (step4 < 0 && _cnt >= limit4) ;_cnt = ((int)(0 + _cnt + step4))  ) {
mostCurrent._imvlevelselect[_cnt].BringToFront();
 }
};
_displayswing(anywheresoftware.b4a.keywords.Common.False);
 }else {
_displayswing(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Mode 0 shows the second password row and cancel for account creation; mode 1 hides them and
 * shows the new-account button instead. The fade panel comes to the front first so the form sits
 * above it, and the exit button is raised above the fade.
 */
public static String _displaylogindialog(int _mode) throws Exception{
_usernamepassword_entrymode = _mode;
mostCurrent._pnlfade.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlfade.BringToFront();
mostCurrent._pnlusernamepassword.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlusernamepassword.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlusernamepassword.BringToFront();
mostCurrent._btnexit.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnexit.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnexit.BringToFront();
_viewingloginscreen = anywheresoftware.b4a.keywords.Common.True;
// Placed one scale unit from the top-left corner, back from its 1300 dip parking spot.
mostCurrent._pnlusernamepassword.setLeft((int) (_scale));
mostCurrent._pnlusernamepassword.setTop((int) (_scale));
if (_usernamepassword_entrymode==0) { 
mostCurrent._lblusernamepasswordtitle.setText("Create a new account");
mostCurrent._lblpassword2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblpassword2.BringToFront();
mostCurrent._edtpassword2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edtpassword2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edtpassword2.BringToFront();
mostCurrent._btnusernamepasswordnew.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnusernamepasswordnew.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnusernamepasswordcancel.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnusernamepasswordcancel.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnusernamepasswordcancel.BringToFront();
 }else 
if (_usernamepassword_entrymode==1) { 
mostCurrent._lblusernamepasswordtitle.setText("Please login");
mostCurrent._lblpassword2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edtpassword2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edtpassword2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnusernamepasswordnew.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnusernamepasswordnew.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnusernamepasswordnew.BringToFront();
mostCurrent._btnusernamepasswordcancel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnusernamepasswordcancel.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Overlay for network requests; its timer runs only while shown, so the spinner stops whenever
 * either response callback hides it.
 */
public static String _displayprogresscircle(boolean _show) throws Exception{
mostCurrent._pnlprogresscircle.setVisible(_show);
mostCurrent._lblprogresscircle.setVisible(_show);
mostCurrent._imvprogresscircle.setVisible(_show);
_tmrprogresscircle.setEnabled(_show);
if (_show) { 
mostCurrent._pnlprogresscircle.BringToFront();
mostCurrent._imvprogresscircle.BringToFront();
mostCurrent._lblprogresscircle.BringToFront();
 };
return "";
}
public static String _displayswing(boolean _show) throws Exception{
// The swing timer runs only while the swing is visible.
_tmrswing.setEnabled(_show);
mostCurrent._imvswing.setVisible(_show);
if (_show) { 
mostCurrent._imvswing.BringToFront();};
return "";
}
/**
 * Counts hold ticks for a fully grown figure; when delayCount equals _playerdelayreleasecount, the
 * current frame is hidden and the record reset so the cell can spawn again. _imvgrid_click forces
 * the count to the threshold to remove a tapped figure on the spot.
 */
public static String _endrelease(int _index) throws Exception{
if (mostCurrent._anmrelease[_index].delayCount==_playerdelayreleasecount) { 
mostCurrent._imvrelease[mostCurrent._anmrelease[_index].release][mostCurrent._anmrelease[_index].anmFrameIndex].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imvrelease[mostCurrent._anmrelease[_index].release][mostCurrent._anmrelease[_index].anmFrameIndex].setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._anmrelease[_index].active = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._anmrelease[_index].anmFrameIndex = (int) (0);
mostCurrent._anmrelease[_index].delayCount = (int) (0);
 }else {
mostCurrent._anmrelease[_index].delayCount = (int) (mostCurrent._anmrelease[_index].delayCount+1);
 };
return "";
}
/**
 * Claims the first free of six explosion slots and launches five pieces from each debris set,
 * centered on the given cell, each with a random direction of 1 or -1 per axis. If all six slots
 * are busy, no debris appears.
 */
public static String _explode(int _gridindex) throws Exception{
int _xcnt1 = 0;
int _explosetimerindex = 0;
int _cnt1 = 0;
{
final int step1 = 1;
final int limit1 = (int) (5);
_xcnt1 = (int) (0) ;
for (;(step1 > 0 && _xcnt1 <= limit1) || (step1 < 0 && _xcnt1 >= limit1) ;_xcnt1 = ((int)(0 + _xcnt1 + step1))  ) {
if (_explodeflag[_xcnt1]==anywheresoftware.b4a.keywords.Common.False) { 
// Slot n owns indices n*8 to n*8+4; slot 2, for example, uses 16 to 20.
_explosetimerindex = (int) (_xcnt1*8);
_explodeflag[_xcnt1] = anywheresoftware.b4a.keywords.Common.True;
// Started here; _tmrexplode_tick stops it once a tick finds no busy slot.
_tmrexplode.setEnabled(anywheresoftware.b4a.keywords.Common.True);
{
final int step11 = 1;
final int limit11 = (int) (4);
_cnt1 = (int) (0) ;
for (;(step11 > 0 && _cnt1 <= limit11) || (step11 < 0 && _cnt1 >= limit11) ;_cnt1 = ((int)(0 + _cnt1 + step11))  ) {
mostCurrent._anmexplodeset1[_cnt1+_explosetimerindex].active = anywheresoftware.b4a.keywords.Common.True;
// Rnd(0, 100) below 50 gives even odds for each sign.
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (100))<50) { 
mostCurrent._anmexplodeset1[_cnt1+_explosetimerindex].x = (float) (1);
 }else {
mostCurrent._anmexplodeset1[_cnt1+_explosetimerindex].x = (float) (-1);
 };
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (100))<50) { 
mostCurrent._anmexplodeset1[_cnt1+_explosetimerindex].y = (float) (1);
 }else {
mostCurrent._anmexplodeset1[_cnt1+_explosetimerindex].y = (float) (-1);
 };
// Centers the piece as cell position plus half the size difference: a 3.5-unit piece in a 10-unit
// cell sits 3.25 units in.
mostCurrent._imvexplodeset1[_cnt1+_explosetimerindex].setLeft((int) (mostCurrent._imvgrid[_gridindex].getLeft()+(_blocksize-mostCurrent._imvexplodeset1[_cnt1+_explosetimerindex].getWidth())/(double)2));
mostCurrent._imvexplodeset1[_cnt1+_explosetimerindex].setTop((int) (mostCurrent._imvgrid[_gridindex].getTop()+(_blocksize-mostCurrent._imvexplodeset1[_cnt1+_explosetimerindex].getHeight())/(double)2));
// The asset name is the set prefix, the piece number 1 to 5 and .gif.
mostCurrent._imvexplodeset1[_cnt1+_explosetimerindex].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_explodesetstring[(int) (0)]+BA.NumberToString((_cnt1+1))+".gif").getObject()));
mostCurrent._imvexplodeset1[_cnt1+_explosetimerindex].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imvexplodeset1[_cnt1+_explosetimerindex].BringToFront();
mostCurrent._anmexplodeset2[_cnt1+_explosetimerindex].active = anywheresoftware.b4a.keywords.Common.True;
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (100))<50) { 
mostCurrent._anmexplodeset2[_cnt1+_explosetimerindex].x = (float) (1);
 }else {
mostCurrent._anmexplodeset2[_cnt1+_explosetimerindex].x = (float) (-1);
 };
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (100))<50) { 
mostCurrent._anmexplodeset2[_cnt1+_explosetimerindex].y = (float) (1);
 }else {
mostCurrent._anmexplodeset2[_cnt1+_explosetimerindex].y = (float) (-1);
 };
mostCurrent._imvexplodeset2[_cnt1+_explosetimerindex].setLeft((int) (mostCurrent._imvgrid[_gridindex].getLeft()+(_blocksize-mostCurrent._imvexplodeset2[_cnt1+_explosetimerindex].getWidth())/(double)2));
mostCurrent._imvexplodeset2[_cnt1+_explosetimerindex].setTop((int) (mostCurrent._imvgrid[_gridindex].getTop()+(_blocksize-mostCurrent._imvexplodeset2[_cnt1+_explosetimerindex].getHeight())/(double)2));
mostCurrent._imvexplodeset2[_cnt1+_explosetimerindex].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_explodesetstring[(int) (1)]+BA.NumberToString((_cnt1+1))+".gif").getObject()));
mostCurrent._imvexplodeset2[_cnt1+_explosetimerindex].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imvexplodeset2[_cnt1+_explosetimerindex].BringToFront();
 }
};
// only the first free explosion slot is used
_xcnt1 = (int) (6);
 };
 }
};
return "";
}
/**
 * Hides all debris, stops the spawn and growth timers, swaps to the play button, hides the grid
 * and figure frames, restarts the swing and opens the continue panel in lost mode, where only OK
 * leads on to the level chooser.
 */
public static String _gameover() throws Exception{
int _cnt = 0;
if (_playsound) { 
_mdpgameover.Play();};
{
final int step2 = 1;
final int limit2 = (int) (49);
_cnt = (int) (0) ;
for (;(step2 > 0 && _cnt <= limit2) || (step2 < 0 && _cnt >= limit2) ;_cnt = ((int)(0 + _cnt + step2))  ) {
mostCurrent._imvexplodeset1[_cnt].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imvexplodeset2[_cnt].setVisible(anywheresoftware.b4a.keywords.Common.False);
 }
};
_gameactive = anywheresoftware.b4a.keywords.Common.False;
_tmrseedrelease.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tmrrelease.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnpause.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnpause.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnplay.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnplay.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnplay.BringToFront();
_displaygrid(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
_displayswing(anywheresoftware.b4a.keywords.Common.True);
_displaycontinue(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Allocates every per-activity view wrapper and array and resets static game state on each
 * activity creation. It runs before _activity_create, so the layout and the init methods find
 * allocated wrappers. Grid views and figure records get 36 slots, enough for a 6 by 6 grid, and
 * each debris set gets 50.
 */
public static String _globals() throws Exception{
mostCurrent._adview1 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._anmrelease = new _anmimageviewdata[(int) (36)];
{
int d0 = mostCurrent._anmrelease.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._anmrelease[i0] = new _anmimageviewdata();
}
}
;
mostCurrent._anmexplodeset1 = new _anmimageviewdata[(int) (50)];
{
int d0 = mostCurrent._anmexplodeset1.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._anmexplodeset1[i0] = new _anmimageviewdata();
}
}
;
mostCurrent._anmexplodeset2 = new _anmimageviewdata[(int) (50)];
{
int d0 = mostCurrent._anmexplodeset2.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._anmexplodeset2[i0] = new _anmimageviewdata();
}
}
;
mostCurrent._explodesetstring = new String[(int) (2)];
java.util.Arrays.fill(mostCurrent._explodesetstring,"");
// 36 figure rows of 11 frames each, for frame indices 0 to 10; _initimages fills only rows up to
// _releasemax with real views.
mostCurrent._imvrelease = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (36)][];
{
int d0 = mostCurrent._imvrelease.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imvrelease[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (11)];
{
int d1 = mostCurrent._imvrelease[i0].length;
for (int i1 = 0;i1 < d1;i1++) {
mostCurrent._imvrelease[i0][i1] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
}
};
mostCurrent._imvgrid = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (36)];
{
int d0 = mostCurrent._imvgrid.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imvgrid[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
mostCurrent._imvexplodeset1 = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (50)];
{
int d0 = mostCurrent._imvexplodeset1.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imvexplodeset1[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
mostCurrent._imvexplodeset2 = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (50)];
{
int d0 = mostCurrent._imvexplodeset2.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imvexplodeset2[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
mostCurrent._imvstrike = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (3)];
{
int d0 = mostCurrent._imvstrike.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imvstrike[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
mostCurrent._imvlevelselect = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (5)];
{
int d0 = mostCurrent._imvlevelselect.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imvlevelselect[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
// Six explosion slots, matching the 0 to 5 loops in _explode and _tmrexplode_tick.
_explodeflag = new boolean[(int) (6)];
;
_explodetmrcount = new int[(int) (6)];
;
_releaseframes = 0;
mostCurrent._imvswing = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._anmswing = new _anmimageviewdata();
mostCurrent._imvprogreescircle = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._anmprogresscircle = new _anmimageviewdata();
_usernamepassword_entrymode = (int) (0);
_username = "";
_userpassword = "";
_viewingloginscreen = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._imvscore = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (3)];
{
int d0 = mostCurrent._imvscore.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imvscore[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
mostCurrent._imvlevel = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (3)];
{
int d0 = mostCurrent._imvlevel.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imvlevel[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
_scorey = new float[(int) (3)];
;
_playsound = anywheresoftware.b4a.keywords.Common.False;
_gamepaused = anywheresoftware.b4a.keywords.Common.False;
_gameactive = anywheresoftware.b4a.keywords.Common.False;
_godmode = anywheresoftware.b4a.keywords.Common.False;
_viewinginfo = anywheresoftware.b4a.keywords.Common.False;
_viewingcomments = anywheresoftware.b4a.keywords.Common.False;
_viewingcontinue = anywheresoftware.b4a.keywords.Common.False;
_screenx = 0f;
_screeny = 0f;
_scale = 0f;
_blocksize = 0f;
_xoffset = 0f;
_yoffset = 0f;
mostCurrent._releasestring = new String[(int) (0)];
java.util.Arrays.fill(mostCurrent._releasestring,"");
mostCurrent._releasename = new String[(int) (0)];
java.util.Arrays.fill(mostCurrent._releasename,"");
mostCurrent._gridstring = new String[(int) (0)];
java.util.Arrays.fill(mostCurrent._gridstring,"");
_releasecutoff = (int) (0);
_releasemax = (int) (0);
_releasetype = new int[(int) (36)];
;
_gridsizearray = new int[(int) (0)];
;
_gridsize = (int) (0);
_playerlevel = (int) (0);
_seedlevel = (int) (0);
_playerscore = (int) (0);
_playerstrikes = (int) (0);
_playerdelayreleasecount = (int) (0);
mostCurrent._pnlmain = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlgrid = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnplay = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._imvsound = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btnpause = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btninfo = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnexit = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnwazumbi = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._imvscoretitle = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imvstrikestitle = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imvleveltitle = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblcontinue = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnyes = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnnew = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnlcontinue = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlinfo = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btninfoback = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._scvappcomments = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._pnlappcomments = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._edtappcomment = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btnappcommentssave = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnappcommentsback = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._imvappcomments = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btnappcommentsmore = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblappcomment = new anywheresoftware.b4a.objects.LabelWrapper[(int) (5)];
{
int d0 = mostCurrent._lblappcomment.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._lblappcomment[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._btnappcommentsprevious = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._scvcomments = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._lblprogresscircle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlprogressbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imvprogresscircle = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pnlprogresscircle = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlusernamepassword = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblnamepasswordlimits = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblusernamepasswordtitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblusername = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblpassword1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblpassword2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edtusername = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtpassword1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtpassword2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btnusernamepasswordsave = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnusernamepasswordnew = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnusernamepasswordcancel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnlfade = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnappcommentlogin = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Opening the board pauses a running game, then fetches the newest page with request id 1.
 */
public static String _imvappcomments_click() throws Exception{
if (_gameactive==anywheresoftware.b4a.keywords.Common.True) { 
_btnpause_click();
 }else {
if (_playsound) { 
_mdpclick.Play();};
 };
_displayappcomments(anywheresoftware.b4a.keywords.Common.True);
_ac_getappcomments((int) (0),(int) (1));
return "";
}
/**
 * Handles a tap on a grid cell whose tag is its index. Only a cell with an active figure counts:
 * the figure is removed at once, then it scores or adds a strike, and debris bursts from the cell
 * in both cases. Taps on empty cells do nothing.
 */
public static String _imvgrid_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _imv = null;
_imv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imv.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if (mostCurrent._anmrelease[(int) (BA.ObjectToNumber(_imv.getTag()))].active==anywheresoftware.b4a.keywords.Common.True) { 
// Forcing the hold count to its limit makes _endrelease remove the figure on this call.
mostCurrent._anmrelease[(int) (BA.ObjectToNumber(_imv.getTag()))].delayCount = _playerdelayreleasecount;
_endrelease((int) (BA.ObjectToNumber(_imv.getTag())));
// With the cutoff at 6, figure indices 7 to 13 score and 0 to 6 add a strike.
if (mostCurrent._anmrelease[(int) (BA.ObjectToNumber(_imv.getTag()))].release>_releasecutoff) { 
if (_playsound) { 
_mdphammer.Play();};
_playerscore = (int) (_playerscore+1);
_updatescore(_playerscore,mostCurrent._imvscore);
// Every eighth point raises the level: scores 8, 16, 24 and so on call _updatelevel.
if ((_playerscore!=0) && ((_playerscore%8)==0)) { 
_updatelevel();
 };
 }else {
if (_playsound) { 
_mdphammerincorrect.Play();};
_playerstrikes = (int) (_playerstrikes+1);
_updatestrikes();
 };
_explode((int) (BA.ObjectToNumber(_imv.getTag())));
 };
return "";
}
/**
 * Tags 3 to 6 become both width and rows, so the four buttons start 3 by 3, 4 by 4, 5 by 5 and 6
 * by 6 games.
 */
public static String _imvlevelselect_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _imv = null;
_imv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imv.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if (_playsound) { 
_mdpplay.Play();};
mostCurrent._btnplay.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnplay.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnpause.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnpause.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnpause.BringToFront();
// Hiding the chooser starts the swing, and _startgame stops it again, so this order leaves the
// swing off during play.
_displaylevelselect(anywheresoftware.b4a.keywords.Common.False);
_startgame((int) (BA.ObjectToNumber(_imv.getTag())),(int) (BA.ObjectToNumber(_imv.getTag())));
return "";
}
/**
 * The click plays before sound is switched on, so it sounds even though _playsound was still
 * false; switching sound off plays nothing.
 */
public static String _imvsound_click() throws Exception{
if (_playsound==anywheresoftware.b4a.keywords.Common.True) { 
_playsound = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._imvsound.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"play-off.gif").getObject()));
 }else {
_mdpclick.Play();
_playsound = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._imvsound.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"play-on.gif").getObject()));
 };
return "";
}
/**
 * Sizes the board to the screen and parks it out of view, lays the input box and four buttons in a
 * row beneath it, and fills the scroll view with five black labels 20 units tall placed 20.5 units
 * apart, so label n starts at 1 + 20.5n units. The scroll content is twice the screen height, and
 * the view ends about 50 dip above the bottom, clear of the ad strip.
 */
public static String _initappcommentdisplay() throws Exception{
int _cnt = 0;
mostCurrent._pnlappcomments.setWidth((int) (_screenx));
mostCurrent._pnlappcomments.setHeight((int) (_screeny));
mostCurrent._pnlappcomments.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1300)));
mostCurrent._pnlappcomments.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1300)));
mostCurrent._pnlappcomments.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edtappcomment.setWidth((int) (_screenx-(_scale*2)));
mostCurrent._edtappcomment.setHeight((int) (_scale*8));
mostCurrent._edtappcomment.setTop((int) (_scale));
mostCurrent._edtappcomment.setLeft((int) (_scale));
mostCurrent._btnappcommentsback.setWidth((int) (_scale*6));
mostCurrent._btnappcommentsback.setHeight((int) (_scale*3));
mostCurrent._btnappcommentsback.setLeft((int) (_scale*2.5));
mostCurrent._btnappcommentsback.setTop((int) (mostCurrent._edtappcomment.getTop()+(_scale*9.5)));
mostCurrent._btnappcommentssave.setWidth((int) (_scale*6));
mostCurrent._btnappcommentssave.setHeight((int) (_scale*3));
mostCurrent._btnappcommentssave.setLeft((int) (_scale*9.2));
mostCurrent._btnappcommentssave.setTop((int) (mostCurrent._edtappcomment.getTop()+(_scale*9.5)));
mostCurrent._btnappcommentsprevious.setWidth((int) (_scale*6));
mostCurrent._btnappcommentsprevious.setHeight((int) (_scale*3));
mostCurrent._btnappcommentsprevious.setLeft((int) (_scale*16.5));
mostCurrent._btnappcommentsprevious.setTop((int) (mostCurrent._edtappcomment.getTop()+(_scale*9.5)));
mostCurrent._btnappcommentsmore.setWidth((int) (_scale*6));
mostCurrent._btnappcommentsmore.setHeight((int) (_scale*3));
mostCurrent._btnappcommentsmore.setLeft((int) (_scale*23.5));
mostCurrent._btnappcommentsmore.setTop((int) (mostCurrent._edtappcomment.getTop()+(_scale*9.5)));
mostCurrent._scvcomments.setLeft((int) (_scale));
mostCurrent._scvcomments.setTop((int) (mostCurrent._edtappcomment.getTop()+(_scale*13)));
mostCurrent._scvcomments.setWidth((int) (_screenx-(_scale*2)));
mostCurrent._scvcomments.setHeight((int) (_screeny-(_scale*14.5)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
mostCurrent._scvcomments.getPanel().setHeight((int) (_screeny*2));
mostCurrent._scvcomments.getPanel().setWidth(mostCurrent._scvcomments.getWidth());
{
final int step9 = 1;
final int limit9 = (int) (4);
_cnt = (int) (0) ;
for (;(step9 > 0 && _cnt <= limit9) || (step9 < 0 && _cnt >= limit9) ;_cnt = ((int)(0 + _cnt + step9))  ) {
// Every label uses the lblAppComment event name, so any click event for them arrives in one
// handler.
mostCurrent._lblappcomment[_cnt].Initialize(mostCurrent.activityBA,"lblAppComment");
mostCurrent._lblappcomment[_cnt].setTextSize(_scale);
mostCurrent._lblappcomment[_cnt].setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblappcomment[_cnt].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._scvcomments.getPanel().AddView((android.view.View)(mostCurrent._lblappcomment[_cnt].getObject()),(int) (_scale),(int) (_scale+(_cnt*20.5*_scale)),(int) (mostCurrent._scvcomments.getPanel().getWidth()-(_scale*2)),(int) (((float) (20)*_scale)));
 }
};
return "";
}
/**
 * Positions bar and dialog buttons in scale units. Play and pause share the right end of the bar
 * and are never visible together. btnnew is placed from pnlcontinue's height, so _initstaticdata
 * must size that panel first: 20 units tall gives a top of 13 units.
 */
public static String _initbuttons() throws Exception{
mostCurrent._btnplay.setHeight((int) (_yoffset-_scale));
mostCurrent._btnplay.setWidth((int) (_scale*3));
mostCurrent._btnplay.setLeft((int) (_screenx-(_scale*0.5)-mostCurrent._btnplay.getWidth()));
mostCurrent._btnplay.setTop((int) (_scale*0.5));
mostCurrent._btnpause.setHeight((int) (_scale*3));
mostCurrent._btnpause.setWidth((int) (_scale*3));
mostCurrent._btnpause.setLeft((int) (_screenx-(_scale*1.5)-mostCurrent._btnplay.getWidth()));
mostCurrent._btnpause.setTop((int) ((_yoffset-(_scale*3))/(double)2));
mostCurrent._btnexit.setLeft((int) (_scale));
mostCurrent._btnexit.setTop((int) (_scale));
mostCurrent._btnexit.setWidth((int) (_scale*3));
mostCurrent._btnexit.setHeight((int) (_scale*3));
mostCurrent._imvsound.setLeft((int) (_scale));
mostCurrent._imvsound.setTop((int) (_scale*4.5));
mostCurrent._imvsound.setWidth((int) (_scale*3));
mostCurrent._imvsound.setHeight((int) (_scale*3));
mostCurrent._btninfo.setLeft((int) (mostCurrent._btnexit.getLeft()+mostCurrent._btnexit.getWidth()+_scale));
mostCurrent._btninfo.setTop((int) (_scale));
mostCurrent._btninfo.setWidth((int) (_scale*3));
mostCurrent._btninfo.setHeight((int) (_scale*3));
mostCurrent._btnwazumbi.setLeft((int) (mostCurrent._btnexit.getLeft()+mostCurrent._btnexit.getWidth()+_scale));
mostCurrent._btnwazumbi.setTop((int) (_scale*4.5));
mostCurrent._btnwazumbi.setWidth((int) (_scale*3));
mostCurrent._btnwazumbi.setHeight((int) (_scale*3));
mostCurrent._btnyes.setLeft((int) (_scale*2));
mostCurrent._btnyes.setTop((int) (_scale*2));
mostCurrent._btnyes.setWidth((int) (_scale*5));
mostCurrent._btnyes.setHeight((int) (_scale*5));
mostCurrent._btnnew.setLeft((int) (_scale*2));
mostCurrent._btnnew.setTop((int) (mostCurrent._pnlcontinue.getHeight()-(7*_scale)));
mostCurrent._btnnew.setWidth((int) (_scale*5));
mostCurrent._btnnew.setHeight((int) (_scale*5));
mostCurrent._btnok.setLeft((int) (_scale*2));
mostCurrent._btnok.setTop((int) (_scale*7.5));
mostCurrent._btnok.setWidth((int) (_scale*5));
mostCurrent._btnok.setHeight((int) (_scale*5));
mostCurrent._btninfoback.setWidth((int) (_scale*6));
mostCurrent._btninfoback.setHeight((int) (_scale*3));
mostCurrent._btninfoback.setLeft((int) (_scale*13));
mostCurrent._btninfoback.setTop((int) (_screeny-(_scale*4.5)));
return "";
}
/**
 * Lays out a width by rows grid of square cells row by row, starting one unit right of the left
 * edge and below the top bar, each with a random tile image, and marks every cell free. Example
 * width 4, rows 4: _gridsize 15, cell side 7.5 units, _releaseframes 9, and the fifth cell wraps
 * back to x of 1 unit one cell lower. With _yn false the cells are only hidden.
 */
public static String _initgrid(int _width,int _rows,boolean _yn) throws Exception{
int _iterator = 0;
float _startx = 0f;
float _starty = 0f;
int _rndnum = 0;
int _cnt = 0;
_gridsize = (int) ((_width*_rows)-1);
// 30 units of width shared among the cells: 10 units each at width 3, 5 units at width 6.
_blocksize = (float) (30/(double)_width*_scale);
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_blocksize));
_startx = (float) (_xoffset+_scale);
_starty = (float) (_yoffset+_scale);
_releaseframes = (int) (13-_width);
{
final int step13 = 1;
final int limit13 = _gridsize;
_cnt = (int) (0) ;
for (;(step13 > 0 && _cnt <= limit13) || (step13 < 0 && _cnt >= limit13) ;_cnt = ((int)(0 + _cnt + step13))  ) {
mostCurrent._imvgrid[_cnt].setVisible(_yn);
if (_yn==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._imvgrid[_cnt].setWidth((int) (_blocksize));
mostCurrent._imvgrid[_cnt].setHeight((int) (_blocksize));
mostCurrent._imvgrid[_cnt].setLeft((int) (_startx));
mostCurrent._imvgrid[_cnt].setTop((int) (_starty));
// Rnd excludes its upper bound, so this picks one of the four tile names.
_rndnum = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._gridstring.length);
mostCurrent._imvgrid[_cnt].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._gridstring[_rndnum]).getObject()));
mostCurrent._imvgrid[_cnt].BringToFront();
_iterator = (int) (_iterator+1);
// After width cells the next cell wraps to the start of the following row.
if (_iterator==_width) { 
_startx = (float) (_xoffset+_scale);
_starty = (float) (_starty+_blocksize);
_iterator = (int) (0);
 }else {
_startx = (float) (_startx+_blocksize);
 };
// Clearing each cell's record means no figure from an earlier game carries into this one.
mostCurrent._anmrelease[_cnt].active = anywheresoftware.b4a.keywords.Common.False;
 };
 }
};
// A new grid removes the strike marks from the previous game.
if (_yn==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._imvstrike[(int) (0)].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imvstrike[(int) (1)].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imvstrike[(int) (2)].setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Creates every game view once per activity: 36 grid cells, 14 figures of 11 growing frames, the
 * swing sprite, 50 pieces in each debris set, the digit slots for score and level, the strike
 * marks and the level chooser. Views start at 1000 dip, out of view, until the game positions
 * them. A figure's index in _releasestring decides scoring through _releasecutoff, so reordering
 * that array changes which figures score.
 */
public static String _initimages() throws Exception{
int _cnt = 0;
int _cnt2 = 0;
int _xcnt1 = 0;
float _posx = 0f;
float _posy = 0f;
_cnt = 0;
_cnt2 = 0;
_xcnt1 = 0;
mostCurrent._releasestring = new String[]{"newt.gif","mccaine.gif","palin.gif","romney.gif","santorum.gif","bush-1.gif","bush-2.gif","biden.gif","bill-clinton.gif","franken.gif","hillary-clinton.gif","obama.gif","pelosi.gif","ried.gif"};
mostCurrent._releasename = new String[]{"Newt Gingrich","John McCain","Sarah Palin","Mitt Romney","Rick Santorum","Joe Biden","Bill Clinton","Al Franken","Hillay Clinton","Barack Obama","Nacy Pelosi","Harry Reid"};
_releasecutoff = (int) (6);
_releasemax = (int) (13);
mostCurrent._gridstring = new String[]{"el-1.gif","el-2.gif","el-3.gif","el-4.gif"};
mostCurrent._explodesetstring[(int) (0)] = "brain";
mostCurrent._explodesetstring[(int) (1)] = "marble";
{
final int step27 = 1;
final int limit27 = (int) (35);
_cnt = (int) (0) ;
for (;(step27 > 0 && _cnt <= limit27) || (step27 < 0 && _cnt >= limit27) ;_cnt = ((int)(0 + _cnt + step27))  ) {
mostCurrent._imvgrid[_cnt].Initialize(mostCurrent.activityBA,"imvGrid");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imvgrid[_cnt].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)),(int) (((float) (10))*_scale),(int) (((float) (10))*_scale));
mostCurrent._imvgrid[_cnt].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The tag is the cell index that _imvgrid_click uses to find the cell's record.
mostCurrent._imvgrid[_cnt].setTag((Object)(_cnt));
mostCurrent._anmrelease[_cnt].anmFrames = (int) (9);
mostCurrent._anmrelease[_cnt].anmFrameIndex = (int) (0);
 }
};
{
final int step34 = 1;
final int limit34 = _releasemax;
_cnt = (int) (0) ;
for (;(step34 > 0 && _cnt <= limit34) || (step34 < 0 && _cnt >= limit34) ;_cnt = ((int)(0 + _cnt + step34))  ) {
{
final int step35 = 1;
final int limit35 = (int) (10);
_cnt2 = (int) (0) ;
for (;(step35 > 0 && _cnt2 <= limit35) || (step35 < 0 && _cnt2 >= limit35) ;_cnt2 = ((int)(0 + _cnt2 + step35))  ) {
mostCurrent._imvrelease[_cnt][_cnt2].Initialize(mostCurrent.activityBA,"imvRelease");
// Frame k is k units square, from 0 up to 10, and every frame of a figure shows the same picture
// stretched by FILL gravity, so stepping through frames makes it grow.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imvrelease[_cnt][_cnt2].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)),(int) (_cnt2*_scale),(int) (_cnt2*_scale));
mostCurrent._imvrelease[_cnt][_cnt2].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._imvrelease[_cnt][_cnt2].setTag((Object)(_cnt));
mostCurrent._imvrelease[_cnt][_cnt2].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._releasestring[_cnt]).getObject()));
mostCurrent._imvrelease[_cnt][_cnt2].setVisible(anywheresoftware.b4a.keywords.Common.False);
 }
};
 }
};
mostCurrent._imvswing.Initialize(mostCurrent.activityBA,"imvSwing");
// The swing sprite sits 3 units inside the grid panel and is 26 units square, filling the middle
// of the board while no game runs.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imvswing.getObject()),(int) (mostCurrent._pnlgrid.getLeft()+(3*_scale)),(int) (mostCurrent._pnlgrid.getTop()+(3*_scale)),(int) (((float) (26))*_scale),(int) (((float) (26))*_scale));
mostCurrent._imvswing.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._anmswing.imvNames = new String[]{"swing-1.gif","swing-2.gif","swing-3.gif","swing-4.gif","swing-5.gif","swing-4.gif","swing-3.gif","swing-2.gif"};
mostCurrent._anmswing.anmFrames = (int) (8);
mostCurrent._anmswing.anmFrameIndex = (int) (0);
_xcnt1 = (int) (1);
{
final int step47 = 1;
final int limit47 = (int) (49);
_cnt = (int) (0) ;
for (;(step47 > 0 && _cnt <= limit47) || (step47 < 0 && _cnt >= limit47) ;_cnt = ((int)(0 + _cnt + step47))  ) {
mostCurrent._imvexplodeset1[_cnt].Initialize(mostCurrent.activityBA,"imvExplodeSet1");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imvexplodeset1[_cnt].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)),(int) ((3.5)*_scale),(int) ((3.5)*_scale));
mostCurrent._imvexplodeset1[_cnt].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._imvexplodeset1[_cnt].setTag((Object)(_xcnt1));
mostCurrent._anmexplodeset1[_cnt].active = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._anmexplodeset1[_cnt].anmFrameIndex = (int) (0);
// Each piece gets a fixed drift length of 1 to 11 ticks, since Rnd excludes 12.
mostCurrent._anmexplodeset1[_cnt].anmFrames = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (12));
mostCurrent._anmexplodeset1[_cnt].currentRotate = (int) (0);
mostCurrent._imvexplodeset2[_cnt].Initialize(mostCurrent.activityBA,"imvExplodeSet2");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imvexplodeset2[_cnt].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)),(int) ((2)*_scale),(int) ((2)*_scale));
mostCurrent._imvexplodeset2[_cnt].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._imvexplodeset2[_cnt].setTag((Object)(_xcnt1));
mostCurrent._anmexplodeset2[_cnt].active = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._anmexplodeset2[_cnt].anmFrameIndex = (int) (0);
mostCurrent._anmexplodeset2[_cnt].anmFrames = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (12));
mostCurrent._anmexplodeset2[_cnt].currentRotate = (int) (0);
_xcnt1 = (int) (_xcnt1+1);
if (_xcnt1==9) { 
_xcnt1 = (int) (1);};
 }
};
mostCurrent._imvscoretitle.setLeft((int) (_screenx-(7*_scale)));
mostCurrent._imvscoretitle.setTop((int) (0.5*_scale));
mostCurrent._imvscoretitle.setWidth((int) (_scale*2));
mostCurrent._imvscoretitle.setHeight((int) (_yoffset-_scale));
// All three digit views share this x; _updatescore stacks them by setting only their top.
_posx = (float) (_screenx-(9.75*_scale));
{
final int step60 = 1;
final int limit60 = (int) (2);
_cnt = (int) (0) ;
for (;(step60 > 0 && _cnt <= limit60) || (step60 < 0 && _cnt >= limit60) ;_cnt = ((int)(0 + _cnt + step60))  ) {
mostCurrent._imvscore[_cnt].Initialize(mostCurrent.activityBA,"imvScore");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imvscore[_cnt].getObject()),(int) (_posx),(int) (_scale),(int) ((2)*_scale),(int) ((2)*_scale));
mostCurrent._imvscore[_cnt].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
if (_cnt==3) { 
_posx = (float) ((21.5)*_scale);};
 }
};
mostCurrent._imvstrikestitle.setLeft((int) (_screenx-(13.25*_scale)));
mostCurrent._imvstrikestitle.setTop((int) (0.5*_scale));
mostCurrent._imvstrikestitle.setWidth((int) (_scale*2));
mostCurrent._imvstrikestitle.setHeight((int) (_yoffset-_scale));
{
final int step71 = 1;
final int limit71 = (int) (2);
_cnt = (int) (0) ;
for (;(step71 > 0 && _cnt <= limit71) || (step71 < 0 && _cnt >= limit71) ;_cnt = ((int)(0 + _cnt + step71))  ) {
mostCurrent._imvstrike[_cnt].Initialize(mostCurrent.activityBA,"imvStrike");
// All three strike marks start at the same spot; _updatestrikes moves them into the stacked slots
// as strikes accumulate.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imvstrike[_cnt].getObject()),(int) (_screenx-(15.25*_scale)),(int) (_yoffset-_scale),(int) ((2)*_scale),(int) ((2)*_scale));
mostCurrent._imvstrike[_cnt].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._imvstrike[_cnt].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"strike.gif").getObject()));
mostCurrent._imvstrike[_cnt].setVisible(anywheresoftware.b4a.keywords.Common.False);
 }
};
mostCurrent._imvleveltitle.setLeft((int) (_screenx-(18*_scale)));
mostCurrent._imvleveltitle.setTop((int) (0.5*_scale));
mostCurrent._imvleveltitle.setWidth((int) (_scale*2));
mostCurrent._imvleveltitle.setHeight((int) (_yoffset-_scale));
_posx = (float) (_screenx-(20.25*_scale));
{
final int step84 = 1;
final int limit84 = (int) (2);
_cnt = (int) (0) ;
for (;(step84 > 0 && _cnt <= limit84) || (step84 < 0 && _cnt >= limit84) ;_cnt = ((int)(0 + _cnt + step84))  ) {
mostCurrent._imvlevel[_cnt].Initialize(mostCurrent.activityBA,"imvLevel");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imvlevel[_cnt].getObject()),(int) (_posx),(int) (_scale),(int) ((2)*_scale),(int) ((2)*_scale));
mostCurrent._imvlevel[_cnt].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
if (_cnt==3) { 
_posx = (float) ((21.5)*_scale);};
 }
};
mostCurrent._imvappcomments.setLeft((int) (_screenx-(22.5*_scale)));
mostCurrent._imvappcomments.setTop((int) (0.5*_scale));
mostCurrent._imvappcomments.setWidth((int) (_scale*2));
mostCurrent._imvappcomments.setHeight((int) (_yoffset-_scale));
mostCurrent._imvlevelselect[(int) (0)].Initialize(mostCurrent.activityBA,"imvLevelSelect");
// The heading fills a 6-unit-wide strip along the right side of the grid panel, 2 units inside its
// top and bottom.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imvlevelselect[(int) (0)].getObject()),(int) (_screenx-(8*_scale)),(int) (mostCurrent._pnlgrid.getTop()+(2*_scale)),(int) ((6)*_scale),(int) (mostCurrent._pnlgrid.getHeight()-(4*_scale)));
mostCurrent._imvlevelselect[(int) (0)].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._imvlevelselect[(int) (0)].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"selectDifficulty.gif").getObject()));
mostCurrent._imvlevelselect[(int) (0)].setVisible(anywheresoftware.b4a.keywords.Common.False);
_posx = _screenx-(19*_scale);
_posy = mostCurrent._pnlgrid.getTop()+(6*_scale);
{
final int step110 = 1;
final int limit110 = (int) (4);
_xcnt1 = (int) (1) ;
for (;(step110 > 0 && _xcnt1 <= limit110) || (step110 < 0 && _xcnt1 >= limit110) ;_xcnt1 = ((int)(0 + _xcnt1 + step110))  ) {
mostCurrent._imvlevelselect[_xcnt1].Initialize(mostCurrent.activityBA,"imvLevelSelect");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imvlevelselect[_xcnt1].getObject()),(int) (_posx),(int) (_posy),(int) ((9)*_scale),(int) ((9)*_scale));
mostCurrent._imvlevelselect[_xcnt1].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._imvlevelselect[_xcnt1].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level-"+BA.NumberToString(_xcnt1)+".gif").getObject()));
mostCurrent._imvlevelselect[_xcnt1].setVisible(anywheresoftware.b4a.keywords.Common.False);
// Tags 3 to 6 are the grid width and rows handed to _startgame.
mostCurrent._imvlevelselect[_xcnt1].setTag((Object)(_xcnt1+2));
// two columns of two level buttons
if (_xcnt1==2) { 
_posy = mostCurrent._pnlgrid.getTop()+(6*_scale);
// After button 2 the y returns to the first row and x moves 11 units further left, so buttons 1
// and 2 stack on the right and 3 and 4 on the left.
_posx = _screenx-(30*_scale);
 }else {
// Otherwise the next button goes 11 units lower, leaving 2 units below each 9-unit button.
_posy = (11*_scale)+_posy;
 };
 }
};
return "";
}
/**
 * Lays out the 30 by 30 unit account form top to bottom, placing each row from the previous row's
 * top and height, so the rows must be set in this order. The three buttons share a bottom row 4
 * units above the panel's lower edge.
 */
public static String _initlogindisplay() throws Exception{
mostCurrent._pnlusernamepassword.setHeight((int) (30*_scale));
mostCurrent._pnlusernamepassword.setWidth((int) (30*_scale));
mostCurrent._pnlusernamepassword.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1300)));
mostCurrent._pnlusernamepassword.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1300)));
mostCurrent._pnlusernamepassword.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlusernamepassword.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblusernamepasswordtitle.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
mostCurrent._lblusernamepasswordtitle.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
mostCurrent._lblusernamepasswordtitle.setWidth(mostCurrent._pnlusernamepassword.getWidth());
mostCurrent._lblusernamepasswordtitle.setHeight((int) (3*_scale));
mostCurrent._lblusernamepasswordtitle.setTextSize((float) (1*_scale));
mostCurrent._lblnamepasswordlimits.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
mostCurrent._lblnamepasswordlimits.setTop((int) (mostCurrent._lblusernamepasswordtitle.getTop()+mostCurrent._lblusernamepasswordtitle.getHeight()));
mostCurrent._lblnamepasswordlimits.setWidth(mostCurrent._pnlusernamepassword.getWidth());
mostCurrent._lblnamepasswordlimits.setHeight((int) (5*_scale));
mostCurrent._lblnamepasswordlimits.setTextSize((float) (0.75*_scale));
mostCurrent._lblnamepasswordlimits.setText("Letters, numbers, or the underscore('_') ONLY. NO special characters. Spaces in your screen name are OK.");
mostCurrent._lblusername.setLeft((int) (_scale));
mostCurrent._lblusername.setTop((int) (mostCurrent._lblnamepasswordlimits.getTop()+mostCurrent._lblnamepasswordlimits.getHeight()+_scale));
mostCurrent._lblusername.setWidth((int) (10*_scale));
mostCurrent._lblusername.setHeight((int) (3*_scale));
mostCurrent._lblusername.setTextSize((float) (0.75*_scale));
mostCurrent._edtusername.setLeft((int) (mostCurrent._lblusername.getLeft()+mostCurrent._lblusername.getWidth()+_scale));
mostCurrent._edtusername.setTop(mostCurrent._lblusername.getTop());
mostCurrent._edtusername.setWidth((int) (15*_scale));
mostCurrent._edtusername.setHeight(mostCurrent._lblusername.getHeight());
mostCurrent._edtusername.setTextSize((float) (0.75*_scale));
mostCurrent._lblpassword1.setLeft(mostCurrent._lblusername.getLeft());
mostCurrent._lblpassword1.setTop((int) (mostCurrent._lblusername.getTop()+mostCurrent._lblusername.getHeight()+_scale));
mostCurrent._lblpassword1.setWidth(mostCurrent._lblusername.getWidth());
mostCurrent._lblpassword1.setHeight(mostCurrent._lblusername.getHeight());
mostCurrent._lblpassword1.setTextSize(mostCurrent._lblusername.getTextSize());
mostCurrent._edtpassword1.setLeft(mostCurrent._edtusername.getLeft());
mostCurrent._edtpassword1.setTop((int) (mostCurrent._edtusername.getTop()+mostCurrent._edtusername.getHeight()+_scale));
mostCurrent._edtpassword1.setWidth(mostCurrent._edtusername.getWidth());
mostCurrent._edtpassword1.setHeight(mostCurrent._edtusername.getHeight());
mostCurrent._edtpassword1.setTextSize(mostCurrent._edtusername.getTextSize());
mostCurrent._lblpassword2.setLeft(mostCurrent._lblpassword1.getLeft());
mostCurrent._lblpassword2.setTop((int) (mostCurrent._lblpassword1.getTop()+mostCurrent._lblpassword1.getHeight()+_scale));
mostCurrent._lblpassword2.setWidth(mostCurrent._lblpassword1.getWidth());
mostCurrent._lblpassword2.setHeight(mostCurrent._lblpassword1.getHeight());
mostCurrent._lblpassword2.setTextSize(mostCurrent._lblpassword1.getTextSize());
mostCurrent._edtpassword2.setLeft(mostCurrent._edtusername.getLeft());
mostCurrent._edtpassword2.setTop(mostCurrent._lblpassword2.getTop());
mostCurrent._edtpassword2.setWidth(mostCurrent._edtusername.getWidth());
mostCurrent._edtpassword2.setHeight(mostCurrent._edtusername.getHeight());
mostCurrent._edtpassword2.setTextSize(mostCurrent._edtusername.getTextSize());
mostCurrent._btnusernamepasswordsave.setWidth((int) (6*_scale));
mostCurrent._btnusernamepasswordsave.setHeight((int) (_scale*3.5));
mostCurrent._btnusernamepasswordsave.setLeft((int) (_scale*4));
mostCurrent._btnusernamepasswordsave.setTop((int) (mostCurrent._pnlusernamepassword.getHeight()-(_scale*4)));
mostCurrent._btnusernamepasswordsave.setTextSize((float) (_scale*0.5));
mostCurrent._btnusernamepasswordnew.setWidth((int) (8*_scale));
mostCurrent._btnusernamepasswordnew.setHeight((int) (_scale*3.5));
mostCurrent._btnusernamepasswordnew.setLeft((int) (mostCurrent._btnusernamepasswordsave.getLeft()+(11*_scale)));
mostCurrent._btnusernamepasswordnew.setTop((int) (mostCurrent._pnlusernamepassword.getHeight()-(_scale*4)));
mostCurrent._btnusernamepasswordnew.setTextSize((float) (_scale*0.5));
mostCurrent._btnusernamepasswordcancel.setWidth((int) (6*_scale));
mostCurrent._btnusernamepasswordcancel.setHeight((int) (_scale*3.5));
mostCurrent._btnusernamepasswordcancel.setLeft((int) (mostCurrent._btnusernamepasswordnew.getLeft()+(7*_scale)));
mostCurrent._btnusernamepasswordcancel.setTop((int) (mostCurrent._pnlusernamepassword.getHeight()-(_scale*4)));
mostCurrent._btnusernamepasswordcancel.setTextSize((float) (_scale*0.5));
return "";
}
/**
 * Twelve frames on a 100 ms timer loop the spinner every 1.2 s; the image and label are centered
 * by subtracting half their size from the screen middle.
 */
public static String _initprogresscircle() throws Exception{
_tmrprogresscircle.Initialize(processBA,"tmrProgressCircle",(long) (100));
mostCurrent._pnlprogresscircle.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
mostCurrent._pnlprogresscircle.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
mostCurrent._pnlprogresscircle.setWidth((int) (_screenx));
mostCurrent._pnlprogresscircle.setHeight((int) (_screeny));
mostCurrent._imvprogresscircle.setWidth((int) (_scale*15));
mostCurrent._imvprogresscircle.setHeight((int) (_scale*15));
mostCurrent._imvprogresscircle.setLeft((int) ((_screenx/(double)2)-(_scale*7.5)));
mostCurrent._imvprogresscircle.setTop((int) ((_screeny/(double)2)-(_scale*7.5)));
mostCurrent._anmprogresscircle.anmFrames = (int) (12);
mostCurrent._anmprogresscircle.anmFrameIndex = (int) (0);
mostCurrent._anmprogresscircle.imvNames = new String[]{"a2601.gif","a2602.gif","a2603.gif","a2604.gif","a2605.gif","a2606.gif","a2607.gif","a2608.gif","a2609.gif","a2610.gif","a2611.gif","a2612.gif"};
mostCurrent._lblprogresscircle.setWidth((int) (_scale*15));
mostCurrent._lblprogresscircle.setHeight((int) (_scale*5));
mostCurrent._lblprogresscircle.setLeft((int) ((_screenx/(double)2)-(_scale*7.5)));
mostCurrent._lblprogresscircle.setTop((int) ((_screeny/(double)2)-(2.5*_scale)));
mostCurrent._lblprogresscircle.setTextSize((float) (2*_scale));
return "";
}
/**
 * Loads each clip from the assets into the shared players; playback elsewhere checks _playsound,
 * except the click played while switching sound on.
 */
public static String _initsounds() throws Exception{
_mdpclick.Initialize2(processBA,"mdpClick");
_mdpclick.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"click02.wav");
_mdphammer.Initialize2(processBA,"mdpHammer");
_mdphammer.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fart-222.wav");
_mdphammerincorrect.Initialize2(processBA,"mdpHammerIncorrect");
_mdphammerincorrect.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"owwww.wav");
_mdprelease.Initialize2(processBA,"mdpRelease");
_mdprelease.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fart-55.wav");
_mdpplay.Initialize2(processBA,"mdpPlay");
_mdpplay.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"elephant.wav");
_mdpgameover.Initialize2(processBA,"mdpGameOver");
_mdpgameover.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"elephant2.wav");
return "";
}
/**
 * Resets game state, measures the screen and lays out the fixed panels, then runs the init methods
 * in order: sounds, images, timers, buttons, comment board, progress circle and login form.
 * _scale, _screenx, _screeny and _yoffset must be set first because every later step reads them,
 * and pnlgrid must be placed before _initimages reads its top and height. Finally it starts the
 * swing and adds a 320 by 50 dip ad centered at the bottom.
 */
public static String _initstaticdata() throws Exception{
_ac.Initialize("ac");
_acdata.Initialize();
_commentnextoffset = (int) (0);
_commentpreviousoffset = (int) (-1);
_viewingcontinue = anywheresoftware.b4a.keywords.Common.False;
_godmode = anywheresoftware.b4a.keywords.Common.False;
_playsound = anywheresoftware.b4a.keywords.Common.True;
_playerlevel = (int) (0);
_playerscore = (int) (0);
_seedlevel = (int) (0);
_gamepaused = anywheresoftware.b4a.keywords.Common.False;
_gameactive = anywheresoftware.b4a.keywords.Common.False;
_username = "";
_userpassword = "";
// Divides the layout width into 32 units; a width of 1080 pixels gives 33.75 per unit.
_scale = (float) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width/(double)32);
_screenx = (float) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width);
_screeny = (float) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height);
_xoffset = (float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
_yoffset = (float) (_scale*8);
mostCurrent._pnlmain.setWidth((int) (_screenx));
mostCurrent._pnlmain.setHeight((int) (_screeny));
mostCurrent._pnlmain.BringToFront();
// The grid panel is a full-width square of 32 units directly under the 8-unit top bar.
mostCurrent._pnlgrid.setWidth((int) (_scale*32));
mostCurrent._pnlgrid.setHeight((int) (_scale*32));
mostCurrent._pnlgrid.setLeft((int) (_xoffset));
mostCurrent._pnlgrid.setTop((int) (_yoffset));
mostCurrent._pnlgrid.BringToFront();
mostCurrent._pnlcontinue.setWidth((int) (_scale*20));
mostCurrent._pnlcontinue.setHeight((int) (_scale*20));
// Centered horizontally: (32 - 20) / 2 leaves 6 units on each side.
mostCurrent._pnlcontinue.setLeft((int) ((_screenx-(_scale*20))/(double)2));
mostCurrent._pnlcontinue.setTop((int) (mostCurrent._pnlgrid.getTop()+(6*_scale)));
mostCurrent._pnlinfo.setWidth((int) (_screenx));
mostCurrent._pnlinfo.setHeight((int) (_screeny));
mostCurrent._pnlinfo.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1300)));
mostCurrent._pnlinfo.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1300)));
mostCurrent._pnlfade.setWidth((int) (_screenx));
mostCurrent._pnlfade.setHeight((int) (_screeny));
mostCurrent._pnlfade.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
mostCurrent._pnlfade.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
mostCurrent._lblcontinue.setTop((int) (_scale*3));
mostCurrent._lblcontinue.setLeft((int) (mostCurrent._pnlcontinue.getWidth()-(8*_scale)));
mostCurrent._lblcontinue.setWidth((int) (_scale*6));
mostCurrent._lblcontinue.setHeight((int) (_scale*14));
_gridsizearray = new int[]{(int) (3),(int) (3),(int) (3),(int) (3),(int) (4),(int) (5),(int) (6)};
// Starts at 8, the last cell index of a 3 by 3 grid, until a level button chooses a size.
_gridsize = (int) (8);
// Digit slot tops measured from the middle of the bar: with the 8-unit bar, slots 0, 1 and 2 start
// at 0.5, 1.75 and 3 units.
_scorey[(int) (2)] = (float) ((_yoffset/(double)2)-_scale);
_scorey[(int) (1)] = (float) ((_yoffset/(double)2)-(2.25*_scale));
_scorey[(int) (0)] = (float) ((_yoffset/(double)2)-(3.5*_scale));
_initsounds();
_initimages();
_inittimers();
_initbuttons();
_initappcommentdisplay();
_initprogresscircle();
_initlogindisplay();
_displayswing(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._adview1.Initialize(mostCurrent.activityBA,"Ad","ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adview1.getObject()),(int) ((_screenx/(double)2)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (160))),(int) (_screeny-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._adview1.LoadAd();
mostCurrent._adview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._adview1.BringToFront();
return "";
}
public static String _inittimers() throws Exception{
// Intervals: debris 10 ms, figure growth 100 ms, spawning 1000 ms and swing 200 ms; each tick
// raises the timer's lower-case name plus _tick.
_tmrexplode.Initialize(processBA,"tmrExplode",(long) (10));
_tmrrelease.Initialize(processBA,"tmrRelease",(long) (100));
_tmrseedrelease.Initialize(processBA,"tmrSeedRelease",(long) (1000));
_tmrswing.Initialize(processBA,"tmrSwing",(long) (200));
return "";
}
/**
 * Creates the process-wide players, timers, phone helper and HTTP client once per process;
 * _initstaticdata later binds them to their events and resets the comment offsets.
 */
public static String _process_globals() throws Exception{
_ac = new anywheresoftware.b4a.http.HttpClientWrapper();
_commentnextoffset = (int) (0);
_commentpreviousoffset = (int) (0);
_acdata = new anywheresoftware.b4a.objects.collections.List();
_mdphammer = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_mdphammerincorrect = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_mdprelease = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_mdpmood = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_mdpclick = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_mdpplay = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_mdpgameover = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_phonedata = new anywheresoftware.b4a.phone.Phone();
_tmrexplode = new anywheresoftware.b4a.objects.Timer();
_tmrclearexplode = new anywheresoftware.b4a.objects.Timer();
_tmrrelease = new anywheresoftware.b4a.objects.Timer();
_tmrseedrelease = new anywheresoftware.b4a.objects.Timer();
_tmrswing = new anywheresoftware.b4a.objects.Timer();
_tmrprogresscircle = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Writes each entry of _acdata into the label with the same index as name and time, a rule line
 * and the reply text, each ending in a newline. The first entry's post_reply_id becomes
 * _commentpreviousoffset and the last entry's becomes _commentnextoffset, which the paging buttons
 * send next.
 */
public static String _processappcomments() throws Exception{
anywheresoftware.b4a.objects.collections.Map _mapdata = null;
int _xcnt1 = 0;
_mapdata = new anywheresoftware.b4a.objects.collections.Map();
{
final int step2 = 1;
final int limit2 = (int) (_acdata.getSize()-1);
_xcnt1 = (int) (0) ;
for (;(step2 > 0 && _xcnt1 <= limit2) || (step2 < 0 && _xcnt1 >= limit2) ;_xcnt1 = ((int)(0 + _xcnt1 + step2))  ) {
mostCurrent._lblappcomment[_xcnt1].setText("");
_mapdata.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_acdata.Get(_xcnt1)));
// Only the first entry sets the previous offset.
if (_xcnt1==0) { 
_commentpreviousoffset = (int) (BA.ObjectToNumber(_mapdata.Get((Object)("post_reply_id"))));};
mostCurrent._lblappcomment[_xcnt1].setText(mostCurrent._lblappcomment[_xcnt1].getText()+BA.ObjectToString(_mapdata.Get((Object)("name")))+" on "+BA.ObjectToString(_mapdata.Get((Object)("time")))+":"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(10)));
mostCurrent._lblappcomment[_xcnt1].setText(mostCurrent._lblappcomment[_xcnt1].getText()+"--------------------------------------------"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(10)));
mostCurrent._lblappcomment[_xcnt1].setText(mostCurrent._lblappcomment[_xcnt1].getText()+BA.ObjectToString(_mapdata.Get((Object)("reply_text")))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(10)));
// Only the last entry sets the next offset, so a one-entry page sets both offsets to the same id.
if (_xcnt1==_acdata.getSize()-1) { 
_commentnextoffset = (int) (BA.ObjectToNumber(_mapdata.Get((Object)("post_reply_id"))));};
 }
};
anywheresoftware.b4a.keywords.Common.Log("P: "+BA.NumberToString(_commentpreviousoffset));
anywheresoftware.b4a.keywords.Common.Log("N: "+BA.NumberToString(_commentnextoffset));
return "";
}
/**
 * A paused game only re-shows its grid; otherwise the grid is rebuilt and score, strikes, level
 * and spawn level are reset, with the two upper digit slots cleared because one-digit numbers
 * write only the lowest slot. Both branches then stop the swing and start the spawn and growth
 * timers.
 */
public static String _startgame(int _width,int _rows) throws Exception{
if (_gamepaused==anywheresoftware.b4a.keywords.Common.True) { 
_displaygrid(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True));
 }else {
_initgrid(_width,_rows,anywheresoftware.b4a.keywords.Common.True);
_gameactive = anywheresoftware.b4a.keywords.Common.True;
_playerscore = (int) (0);
_playerstrikes = (int) (0);
_playerlevel = (int) (0);
_seedlevel = (int) (0);
_playerdelayreleasecount = (int) (3);
mostCurrent._imvscore[(int) (0)].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._imvscore[(int) (1)].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
// Score and level share _updatescore, each with its own digit views.
_updatescore(_playerscore,mostCurrent._imvscore);
mostCurrent._imvlevel[(int) (0)].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._imvlevel[(int) (1)].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
_updatescore(_playerlevel,mostCurrent._imvlevel);
 };
_displayswing(anywheresoftware.b4a.keywords.Common.False);
_tmrseedrelease.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_tmrrelease.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * For each busy slot, animates its active pieces and keeps the slot busy only while at least one
 * piece was still active this tick. _c counts slots that were busy when the tick began, so the
 * timer stops one tick after the last slot frees, on a tick that finds none busy.
 */
public static String _tmrexplode_tick() throws Exception{
int _c = 0;
boolean _flagdone = false;
int _xcnt1 = 0;
int _xcnt2 = 0;
int _etick = 0;
_c = (int) (0);
_flagdone = anywheresoftware.b4a.keywords.Common.False;
{
final int step3 = 1;
final int limit3 = (int) (5);
_xcnt1 = (int) (0) ;
for (;(step3 > 0 && _xcnt1 <= limit3) || (step3 < 0 && _xcnt1 >= limit3) ;_xcnt1 = ((int)(0 + _xcnt1 + step3))  ) {
if (_explodeflag[_xcnt1]==anywheresoftware.b4a.keywords.Common.True) { 
_flagdone = anywheresoftware.b4a.keywords.Common.False;
{
final int step8 = 1;
final int limit8 = (int) (4);
_xcnt2 = (int) (0) ;
for (;(step8 > 0 && _xcnt2 <= limit8) || (step8 < 0 && _xcnt2 >= limit8) ;_xcnt2 = ((int)(0 + _xcnt2 + step8))  ) {
// Pieces 0 to 4 of slot n sit at n*8 onwards, the same layout _explode uses.
_etick = (int) ((_xcnt1*8)+_xcnt2);
if (mostCurrent._anmexplodeset1[_etick].active==anywheresoftware.b4a.keywords.Common.True) { 
_animateexplode(mostCurrent._imvexplodeset1[_etick],mostCurrent._anmexplodeset1[_etick]);
_flagdone = anywheresoftware.b4a.keywords.Common.True;
 };
if (mostCurrent._anmexplodeset2[_etick].active==anywheresoftware.b4a.keywords.Common.True) { 
_animateexplode(mostCurrent._imvexplodeset2[_etick],mostCurrent._anmexplodeset2[_etick]);
_flagdone = anywheresoftware.b4a.keywords.Common.True;
 };
 }
};
_explodeflag[_xcnt1] = _flagdone;
_c = (int) (_c+1);
 };
 }
};
if (_c==0) { 
_tmrexplode.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
return "";
}
public static String _tmrprogresscircle_tick() throws Exception{
// Repeats the 12-frame spinner without sound and never stops its own timer; _displayprogresscircle
// does that.
_animatecustomsprite(mostCurrent._imvprogresscircle,mostCurrent._anmprogresscircle,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,(anywheresoftware.b4a.objects.MediaPlayerWrapper)(anywheresoftware.b4a.keywords.Common.Null),_tmrprogresscircle,anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Advances every active figure on cells 0 to _gridsize once per 100 ms.
 */
public static String _tmrrelease_tick() throws Exception{
int _flip = 0;
_flip = 0;
{
final int step2 = 1;
final int limit2 = _gridsize;
_flip = (int) (0) ;
for (;(step2 > 0 && _flip <= limit2) || (step2 < 0 && _flip >= limit2) ;_flip = ((int)(0 + _flip + step2))  ) {
if (mostCurrent._anmrelease[_flip].active==anywheresoftware.b4a.keywords.Common.True) { 
_animaterelease(_flip);
 };
 }
};
return "";
}
/**
 * Every second picks _seedlevel + 1 free cells and starts a random figure on each. _seeds has
 * _playerlevel + 1 entries, which is enough because _updatelevel raises _playerlevel on every call
 * but _seedlevel at most once, and both are reset together.
 */
public static String _tmrseedrelease_tick() throws Exception{
int[] _seeds = null;
int _cnt = 0;
int _cnt2 = 0;
int _reset = 0;
int _nndx = 0;
int _offset = 0;
_seeds = new int[(int) (_playerlevel+1)];
;
// pick a free grid cell for every seed
{
final int step3 = 1;
final int limit3 = _seedlevel;
_cnt = (int) (0) ;
for (;(step3 > 0 && _cnt <= limit3) || (step3 < 0 && _cnt >= limit3) ;_cnt = ((int)(0 + _cnt + step3))  ) {
_reset = (int) (1);
while (_reset!=0) {
// Rnd excludes its upper bound, so _gridsize + 1 covers every cell including the last; drawing
// repeats until a cell without an active figure comes up.
_seeds[_cnt] = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_gridsize+1);
if (mostCurrent._anmrelease[_seeds[_cnt]].active==anywheresoftware.b4a.keywords.Common.False) { 
_reset = (int) (0);
 };
 }
;
 }
};
{
final int step17 = 1;
final int limit17 = _seedlevel;
_cnt = (int) (0) ;
for (;(step17 > 0 && _cnt <= limit17) || (step17 < 0 && _cnt >= limit17) ;_cnt = ((int)(0 + _cnt + step17))  ) {
// Re-checked because two seeds may have drawn the same cell; the later one then starts nothing on
// it.
if (mostCurrent._anmrelease[_seeds[_cnt]].active==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._anmrelease[_seeds[_cnt]].active = anywheresoftware.b4a.keywords.Common.True;
_nndx = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._releasestring.length);
mostCurrent._anmrelease[_seeds[_cnt]].release = _nndx;
// center every animation frame on its grid cell
{
final int step25 = 1;
final int limit25 = (int) (10);
_cnt2 = (int) (0) ;
for (;(step25 > 0 && _cnt2 <= limit25) || (step25 < 0 && _cnt2 >= limit25) ;_cnt2 = ((int)(0 + _cnt2 + step25))  ) {
// On a 3-wide grid the 10-unit cell puts frame 4 at (10 - 4) / 2 = 3 units in; frames larger than
// the cell get a negative offset and overhang its edges.
_offset = (int) ((mostCurrent._imvgrid[_seeds[_cnt]].getWidth()-(_cnt2*_scale))/(double)2);
mostCurrent._imvrelease[_nndx][_cnt2].setLeft(mostCurrent._imvgrid[_seeds[_cnt]].getLeft()+_offset);
mostCurrent._imvrelease[_nndx][_cnt2].setTop(_offset+mostCurrent._imvgrid[_seeds[_cnt]].getTop());
 }
};
 };
// Frame 0 is shown first; _animaterelease hides it and moves on to frame 1 on its next tick.
mostCurrent._imvrelease[_nndx][(int) (0)].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imvrelease[_nndx][(int) (0)].BringToFront();
mostCurrent._imvrelease[_nndx][(int) (0)].setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (_playsound) { 
_mdprelease.Play();};
 }
};
return "";
}
public static String _tmrswing_tick() throws Exception{
// Repeats the 8-frame swing without sound; _displayswing starts and stops its timer.
_animatecustomsprite(mostCurrent._imvswing,mostCurrent._anmswing,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,(anywheresoftware.b4a.objects.MediaPlayerWrapper)(anywheresoftware.b4a.keywords.Common.Null),_tmrswing,anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Raises the level and lets the spawn count grow to a cap set by the grid size: 3 by 3 up to two
 * figures per tick, 4 by 4 up to three, 5 by 5 and 6 by 6 up to four. Any other _gridsize only
 * raises the level.
 */
public static String _updatelevel() throws Exception{
_playerlevel = (int) (_playerlevel+1);
switch (_gridsize) {
case 8: {
if (_seedlevel<1) { 
_seedlevel = (int) (_seedlevel+1);};
 break; }
case 15: {
if (_seedlevel<2) { 
_seedlevel = (int) (_seedlevel+1);};
 break; }
case 24: 
case 35: {
if (_seedlevel<3) { 
_seedlevel = (int) (_seedlevel+1);};
 break; }
}
;
_updatescore(_playerlevel,mostCurrent._imvlevel);
return "";
}
/**
 * Draws a number as digit images in three stacked slots, using assets named number- plus the digit
 * plus .gif. One digit uses slot 2 at _scorey[2]; two digits start at _scorey[1] and three at
 * _scorey[0], each further digit 2.5 units lower. Example 42: 4 goes to slot 1 and 2 to slot 2.
 * Numbers of 1000 or more leave the display unchanged, and slots not written keep their old image.
 */
public static String _updatescore(int _sc,anywheresoftware.b4a.objects.ImageViewWrapper[] _imv) throws Exception{
String _stringsc = "";
_stringsc = BA.NumberToString(_sc);
if (_sc<10) { 
_imv[(int) (2)].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"number-"+_stringsc+".gif").getObject()));
_imv[(int) (2)].setTop((int) (_scorey[(int) (2)]));
 }else 
if (_sc<100) { 
_imv[(int) (1)].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"number-"+_stringsc.substring((int) (0),(int) (1))+".gif").getObject()));
_imv[(int) (1)].setTop((int) (_scorey[(int) (1)]));
_imv[(int) (2)].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"number-"+_stringsc.substring((int) (1))+".gif").getObject()));
// Placed from slot 1's new top, so with the 8-unit bar the digits sit at 1.75 and 4.25 units.
_imv[(int) (2)].setTop((int) (_imv[(int) (1)].getTop()+(2.5*_scale)));
 }else 
if (_sc<1000) { 
_imv[(int) (0)].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"number-"+_stringsc.substring((int) (0),(int) (1))+".gif").getObject()));
_imv[(int) (0)].setTop((int) (_scorey[(int) (0)]));
_imv[(int) (1)].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"number-"+_stringsc.substring((int) (1),(int) (2))+".gif").getObject()));
_imv[(int) (1)].setTop((int) (_imv[(int) (0)].getTop()+(2.5*_scale)));
_imv[(int) (2)].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"number-"+_stringsc.substring((int) (2))+".gif").getObject()));
_imv[(int) (2)].setTop((int) (_imv[(int) (1)].getTop()+(2.5*_scale)));
 };
return "";
}
/**
 * Reveals strike marks in the same stacked slots as the digits: the first strike shows slot 2, the
 * second adds slot 1 and moves slot 2 below it, and the third adds slot 0 and restacks the others.
 * The fourth strike ends the game unless _godmode is set; further strikes change nothing on
 * screen.
 */
public static String _updatestrikes() throws Exception{
if (_playerstrikes==1) { 
mostCurrent._imvstrike[(int) (2)].setTop((int) (_scorey[(int) (2)]));
mostCurrent._imvstrike[(int) (2)].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imvstrike[(int) (2)].BringToFront();
 }else 
if (_playerstrikes==2) { 
mostCurrent._imvstrike[(int) (1)].setTop((int) (_scorey[(int) (1)]));
mostCurrent._imvstrike[(int) (1)].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imvstrike[(int) (1)].BringToFront();
mostCurrent._imvstrike[(int) (2)].setTop((int) (mostCurrent._imvstrike[(int) (1)].getTop()+(_scale*2.5)));
 }else 
if (_playerstrikes==3) { 
mostCurrent._imvstrike[(int) (0)].setTop((int) (_scorey[(int) (0)]));
mostCurrent._imvstrike[(int) (0)].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imvstrike[(int) (0)].BringToFront();
mostCurrent._imvstrike[(int) (1)].setTop((int) (mostCurrent._imvstrike[(int) (0)].getTop()+(_scale*2.5)));
mostCurrent._imvstrike[(int) (2)].setTop((int) (mostCurrent._imvstrike[(int) (1)].getTop()+(_scale*2.5)));
 }else 
if (_playerstrikes==4) { 
// With _godmode set, the fourth strike is counted but the game goes on.
if (_godmode==anywheresoftware.b4a.keywords.Common.False) { 
_gameover();};
 };
return "";
}
}
