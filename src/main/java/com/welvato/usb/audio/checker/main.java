/*
 * Runs a one-screen Android activity that shows device details and reports whether music playback
 * is routed to a USB audio output. It also places banner, native and app-open ads, a notification
 * and a one-time launcher shortcut around that screen. On the first launch, the lifecycle
 * callbacks in the upper half create a process-wide BA. They then wait until the root layout is
 * measured and raise named events (globals, activity_create, activity_resume, activity_pause, key
 * and menu events), which processBA resolves against the static underscore methods below. Static
 * state is shared by every instance, including mostCurrent, processBA, the localized strings and
 * the ad helper, so most handlers work through mostCurrent and expect it to be set. Ad setup runs
 * as two resumable state machines that return at each WaitFor and continue when the awaited
 * callback arrives.
 */
package com.welvato.usb.audio.checker;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4j.object.JavaObject;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import de.amberhome.locale.AHLocale;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	/**
	 * The instance that owns the screen. onCreate and onResume set it, onPause clears it unless
	 * dontPause is set, and the static handlers and isAnyActivityVisible read it.
	 */
	public static main mostCurrent;
	/**
	 * Set once WaitForLayout sees a non-zero width. It is reset in every onCreate, so each new
	 * instance waits for its own layout before setup runs.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has been raised, so only that
	 * event reports FirstTime as true.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals, so the process-level globals of this and the other modules
     * are set only on the first call.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA built by the first onCreate and reused by every later instance. All events
	 * and hooks go through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to the layout. It is created only in afterFirstLayout, so it stays
	 * null between onCreate and the first measured layout.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and turned into real menu entries in onCreateOptionsMenu. It stays
     * null when nothing was added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Together with includeTitle, this constant drives the window setup in onCreate: no title bar
	 * and the fullscreen flag.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it,
     * so at most one paused main lingers.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and the BA not
     * paused.
     */
    public static boolean dontPause;
    	/**
    	 * Key table for decodeXorString. Its first three entries are built once per process, and
    	 * the fourth is rewritten on every call.
    	 */
    	private static byte[][] xorKeys;
    
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// On the first launch in the process, this branch builds processBA and loads the subs of
		// this class by name. Later launches instead end any earlier instance still held in
		// previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.welvato.usb.audio.checker", "com.welvato.usb.audio.checker.main");
			processBA.loadHtSubs(this.getClass());
	        // The density is handed to BALayout once, because processBA and its scale outlive
	        // individual instances.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The check against this keeps a re-created instance from finishing itself.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // The BA stays marked paused until afterFirstLayout or ResumeMessage clears it.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires window features to be requested before setContentView, which is why
		// these steps come ahead of it.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Drops the link to the previous activity BA until afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that WaitForLayout performs the setup again for this instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The starter helper is given wl. This method posts the first poll itself only when the
        // helper returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	// Polls until the layout has a size, then finishes the activity setup.
	static class WaitForLayout implements Runnable {
		/**
		 * Returns early when setup already ran or no instance is current, so stray queued polls do
		 * nothing.
		 */
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the view has not been measured yet. The poll re-posts itself
			// every 5 ms until a size appears.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured pixel size before any views are created.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// The flag is set before the call, so any other poll still in the queue returns at the
			// first check.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited, and only the current one
        // builds its BA.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.welvato.usb.audio.checker", "com.welvato.usb.audio.checker.main");
        
        // Stored weakly, so the shared process BA does not keep this activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views of this new instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, the SHELL and CREATE events are raised first and the activity wrapper is
        // rebuilt for that mode.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.welvato.usb.audio.checker.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must exist before _globals and activity_create. _activity_create reads
        // _mainactivityobject and _notification, and it uses the view wrappers that _globals
        // creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        // isFirst is passed as FirstTime and cleared right after, so every later instance receives
        // false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Rechecked because activity_create runs handler code that can finish this instance or let
		// another become current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection, so the menu is rebuilt with any items
        // added during create.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * The list is created on first use, and items are kept in the order they are added, which is
	 * the order they appear in the menu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when a handler for its click exists. Any
            // reflection failure is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		
		// A hook that returns true takes over the menu completely, and the stored items are not
		// added.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// Returning false with no stored items means no options menu is shown.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // Only items flagged addToBar are asked to show in the action bar, and only
                    // when there is room.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul, so a click raises "<name>_click" with the
			// item title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises activity_actionbarhomeclick and consumes the selection. Other items
    // fall through to the platform.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    
    // The hook result is ignored, and true is always returned so the menu is displayed.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raised only when a handler exists, which saves a dispatch on every focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class object. It is the target for CallSubDelayed and the notification, and
     * _getprocessba reads it as text.
     */
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * A null value means the check has not run yet, so subExists runs at most once per instance
     * for each key event.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// A hook that returns true consumes the key before any event is raised.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, the back key is handled by a posted runnable and reported as
			// consumed at once. HandleKeyDelayed then finishes the activity itself if the handler
			// declines.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys run the handler synchronously. Only a declined key (a false result)
				// that is not the back key reaches the platform.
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
		public boolean runDirectly(int keyCode) {
			// A null or true result consumes the key. False on back finishes the activity and
			// still counts as handled, while false on any other key returns false. With
			// _activity_keypress, menu and back return true, and every other key returns false.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res != null && !res) {
				if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
					finish();
					return true;
				}
				return false;
			}
			return true;
		}
	}
	@Override
    public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {	
			// A null or true result from activity_keyup consumes the key, and only false passes it
			// on to the platform.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
            }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replacing the stored intent lets later reads of the starting intent, such as
		// _handlestartingintent on resume, see this intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
	@Override 
	public void onPause() {
		super.onPause();
        // An instance whose layout never completed, or that is no longer current, skips all event
        // work, including the onpause hook.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	public void onDestroy() {
        super.onDestroy();
	previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
	@Override 
	public void onResume() {
		super.onResume();
        // Becomes current before the posted resume runs, so ResumeMessage matches this instance.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // A null activityBA means the first layout has not happened yet. In that case
        // afterFirstLayout raises activity_resume itself.
        if (activityBA != null) {
        	// Posted so that resume runs after this callback returns. The message holds a weak
        	// reference and does nothing if another instance became current in the meantime.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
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
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results go to the BA first so waiting code receives them. The hook gets only the two
		// codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises globals, which runs _globals and creates fresh view wrappers for this instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event is raised per permission, carrying the permission
        // name and whether its matching grantResults entry equals PERMISSION_GRANTED.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
                
    }

public Common __c = null;
/**
 * _globals recreates these per-instance view and ad wrappers each time an instance is set up.
 */
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4j.object.JavaObject _analyticsclass = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _interstitialad = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _bannerad = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _nativeadicon = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel3 = null;
public static boolean _marketopened = false;
/**
 * These strings are filled by _applylocalizedtext in one of two languages, and the exit panel
 * buttons copy them when they are built.
 */
public static String _ratebuttontext = "";
public static String _yesbuttontext = "";
public static String _nothankstext = "";
public static String _canceltext = "";
public static String _warningtitle = "";
public static String _wifiunsupportedmessage = "";
public static String _exitbuttontext = "";
public static String _exitconfirmmessage = "";
public static String _moreapptext = "";
public static String _errortitle = "";
public static String _wifiopenfailedmessage = "";
public anywheresoftware.b4a.objects.PanelWrapper _exitpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _nativeadpanel = null;
public static String _chromecastmissingmessage = "";
public com.welvato.usb.audio.checker.starter _starter = null;
public com.welvato.usb.audio.checker.firebasemessaging _firebasemessaging = null;
public static boolean _pendingflag = false;
public static int _retrycount = 0;
public static boolean _intenthandled = false;
/**
 * The last starting intent that _handlestartingintent processed. Each resume compares against it.
 */
public static anywheresoftware.b4a.objects.IntentWrapper _laststartintent = null;
/**
 * Context-initialized JavaObject that _createshortcut uses to call shortcutIcon. Being static, it
 * is initialized only once per process.
 */
public static anywheresoftware.b4j.object.JavaObject _mainactivityobject = null;
/**
 * Holds the posted notification. It is posted and cancelled with the same id, 4.
 */
public static anywheresoftware.b4a.objects.NotificationWrapper _notification = null;
public static com.welvato.usb.audio.checker.adshelper _adshelper = null;

/**
 * True whenever a main instance is current, which is from onResume until a pause that is not a
 * dontPause.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (com.welvato.usb.audio.checker.main.mostCurrent != null);
return vis;}
/**
 * Runs once for each new instance, after _globals.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.phone.PackageManagerWrapper _pmw = null;
String _appname = "";
// The layout is loaded first because the steps below set button text and read checkbox1.
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
if (anywheresoftware.b4a.keywords.Common.Not(_mainactivityobject.IsInitialized())) { 
_mainactivityobject.InitializeContext(processBA);
 };
// _initad returns as soon as its state machine reaches the first WaitFor, so the rest of create
// runs before any ad is ready.
_initad();
// The strings must be set here, because _loadnativead runs later in the ad chain and builds the
// exit buttons from _ratebuttontext and _exitbuttontext.
_applylocalizedtext();
// Binds the analytics class statically. A failure is logged and create continues, and each later
// RunMethod on it has its own catch.
try {
mostCurrent._analyticsclass.InitializeStatic("com.umeng.analytics.MobclickAgent");
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
anywheresoftware.b4a.keywords.Common.LogImpl("","",0);
 };
_pmw = new anywheresoftware.b4a.phone.PackageManagerWrapper();
try {
_appname = _pmw.GetApplicationLabel("com.welvato.usb.audio.checker");
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);
_appname = "";
// Finish only requests closing, so this sub keeps running. The blank name then also fails the
// label check below.
mostCurrent._activity.Finish();
 };
// closes the activity when the installed app label does not match
if ((_appname.equals("USB Audio Checker")==anywheresoftware.b4a.keywords.Common.False)) { 
mostCurrent._activity.Finish();
 };
// The checkbox decides whether the notification is shown or cancelled, and _activity_pause makes
// the same choice again.
if (mostCurrent._checkbox1.getChecked()) { 
_show_notification();
 }else {
_hide_notification();
 };
// Asks for the launcher shortcut on every create, but the method returns early after the first
// success.
_createshortcut();
return "";
}
/**
 * The menu key logs an analytics event and is consumed. The back key logs one and queues showExit,
 * so back toggles the exit panel instead of closing. Every other key returns false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_MENU) { 
try {
mostCurrent._analyticsclass.RunMethod("onEvent",new Object[]{(Object)(_getcontextobject().getObject()),(Object)("menu_click")});
 } 
       catch (Exception e2) {
			processBA.setLastException(e2);
anywheresoftware.b4a.keywords.Common.LogImpl("",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return anywheresoftware.b4a.keywords.Common.True;
 }else if(_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
try {
mostCurrent._analyticsclass.RunMethod("onEvent",new Object[]{(Object)(_getcontextobject().getObject()),(Object)("back_click")});
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
anywheresoftware.b4a.keywords.Common.LogImpl("","",0);
// Queued with CallSubDelayed, so the panel toggles after the key event has returned.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,main.getObject(),"showExit");
return anywheresoftware.b4a.keywords.Common.True;
 };
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Besides analytics, the pause updates the notification from the checkbox and hides both ad
 * panels, so the exit panel is closed when the user returns.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
try {
mostCurrent._analyticsclass.RunMethod("onPause",new Object[]{(Object)(_getcontextobject().getObject())});
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
if (mostCurrent._checkbox1.getChecked()) { 
_show_notification();
 }else {
_hide_notification();
 };
_hideadpanels();
return "";
}
public static String  _activity_resume() throws Exception{
com.rootsoft.oslibrary.OSLibrary _osl = null;
String _info = "";
// The starting intent is checked on every resume, and the remembered intent stops the same one
// from being opened twice.
_handlestartingintent();
_osl = new com.rootsoft.oslibrary.OSLibrary();
_osl.Initialize(processBA,"");
// Builds a report with one field per line, each ending in CR LF (Chr 13, Chr 10), for example
// "Brand Name: x\r\nModel Name: y\r\n" and so on through API.
_info = "Brand Name: "+_osl.getBrand()+anywheresoftware.b4a.keywords.Common.Chr((int) (13))+anywheresoftware.b4a.keywords.Common.Chr((int) (10));
_info = _info+"Model Name: "+_osl.getModel()+anywheresoftware.b4a.keywords.Common.Chr((int) (13))+anywheresoftware.b4a.keywords.Common.Chr((int) (10));
_info = _info+"Manufacturer: "+_osl.getManufacturer()+anywheresoftware.b4a.keywords.Common.Chr((int) (13))+anywheresoftware.b4a.keywords.Common.Chr((int) (10));
_info = _info+"Product: "+_osl.getProduct()+anywheresoftware.b4a.keywords.Common.Chr((int) (13))+anywheresoftware.b4a.keywords.Common.Chr((int) (10));
_info = _info+"Device: "+_osl.getDevice()+anywheresoftware.b4a.keywords.Common.Chr((int) (13))+anywheresoftware.b4a.keywords.Common.Chr((int) (10));
_info = _info+"API: "+BA.NumberToString(_osl.getSDK())+anywheresoftware.b4a.keywords.Common.Chr((int) (13))+anywheresoftware.b4a.keywords.Common.Chr((int) (10));
mostCurrent._label1.setText(BA.ObjectToCharSequence(_info));
try {
mostCurrent._analyticsclass.RunMethod("onResume",new Object[]{(Object)(_getcontextobject().getObject())});
 } 
       catch (Exception e16) {
			processBA.setLastException(e16);
anywheresoftware.b4a.keywords.Common.LogImpl("",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
// Banner visibility follows _shouldhideads(1) on every resume. A banner that is not yet
// initialized is left alone.
if (_adshelper._shouldhideads((int) (1))) { 
if (mostCurrent._bannerad.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._bannerad.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
if (mostCurrent._bannerad.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._bannerad.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
public static String  _ad_adclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","Closed",0);
return "";
}
public static String  _ad_adopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","Opened",0);
return "";
}
public static String  _ad_failedtoreceivead(String _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","Failed: "+_errorcode,0);
return "";
}
public static String  _ad_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","Adview received",0);
return "";
}
/**
 * Rate button on the exit panel. It opens this package's store page through a market URI, and if
 * no activity can take the intent, the error is logged.
 */
public static String  _btn3_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_marketopened = anywheresoftware.b4a.keywords.Common.True;
try {
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_VIEW,"market://details?id="+anywheresoftware.b4a.keywords.Common.Application.getPackageName());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
/**
 * Exit button on the exit panel. It finishes the activity directly, since the back key only
 * toggles the panel.
 */
public static String  _btn4_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _button1_click() throws Exception{
String _result = "";
// A single bit, 1 << 26, that is tested alongside AudioSystem.DEVICE_OUT_USB_DEVICE.
final int _device_out_usb_headset = 67108864;
anywheresoftware.b4j.object.JavaObject _amgr = null;
int _devs = 0;
anywheresoftware.b4j.object.JavaObject _audiosystem = null;
try {
mostCurrent._analyticsclass.RunMethod("onEvent",new Object[]{(Object)(_getcontextobject().getObject()),(Object)("btn1_click")});
 } 
       catch (Exception e2) {
			processBA.setLastException(e2);
anywheresoftware.b4a.keywords.Common.LogImpl("",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
try {
// AudioManager is fetched and queried by reflection. getDevicesForStream on STREAM_MUSIC returns
// an int that the checks below treat as a bit mask of outputs.
_amgr = _getcontextobject().RunMethodJO("getSystemService",new Object[]{(Object)("audio")});
_devs = (int)(BA.ObjectToNumber(_amgr.RunMethod("getDevicesForStream",new Object[]{(Object)(_amgr.GetField("STREAM_MUSIC"))})));
anywheresoftware.b4a.keywords.Common.LogImpl("",BA.NumberToString(_devs),0);
_audiosystem = new anywheresoftware.b4j.object.JavaObject();
_audiosystem.InitializeStatic("android.media.AudioSystem");
// The result starts as the positive message and is downgraded only when neither USB bit is set.
// For example, if devs has only an unrelated bit set, both AND tests fail and the text becomes
// "isn't using". If devs includes 1 << 26, the positive text stays.
_result = "The phone is using USB digital audio!";
// either the USB device or the USB headset output bit counts as USB audio
if (anywheresoftware.b4a.keywords.Common.Bit.And(_devs,(int)(BA.ObjectToNumber(_audiosystem.GetField("DEVICE_OUT_USB_DEVICE"))))!=BA.ObjectToNumber(_audiosystem.GetField("DEVICE_OUT_USB_DEVICE"))) { 
if (anywheresoftware.b4a.keywords.Common.Bit.And(_devs,_device_out_usb_headset)!=_device_out_usb_headset) { 
_result = "The phone isn't using USB digital audio.";
 };
 };
 } 
       catch (Exception e24) {
			processBA.setLastException(e24);
anywheresoftware.b4a.keywords.Common.LogImpl("",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
_result = "The phone doesn't support USB audio.";
 };
mostCurrent._label1.setText(BA.ObjectToCharSequence(_result));
return "";
}
/**
 * Logs an analytics event, then opens the developer's store page in the browser.
 */
public static String  _button2_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _pi = null;
try {
mostCurrent._analyticsclass.RunMethod("onEvent",new Object[]{(Object)(_getcontextobject().getObject()),(Object)("btn2_click")});
 } 
       catch (Exception e2) {
			processBA.setLastException(e2);
anywheresoftware.b4a.keywords.Common.LogImpl("",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
_pi = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_pi.OpenBrowser("https://play.google.com/store/apps/developer?id=ExampleDeveloper")));
return "";
}
/**
 * Tries to launch the other app. Any exception from the label lookup or the launch intent falls
 * through to opening that app's store page.
 */
public static String  _button4_click() throws Exception{
anywheresoftware.b4a.phone.PackageManagerWrapper _pm = null;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_pm = new anywheresoftware.b4a.phone.PackageManagerWrapper();
try {
anywheresoftware.b4a.keywords.Common.LogImpl("",""+_pm.GetApplicationLabel("com.welvato.wifidisplayhelper"),0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_pm.GetApplicationIntent("com.welvato.wifidisplayhelper").getObject()));
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_VIEW,"market://details?id=com.welvato.wifidisplayhelper");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
 };
return "";
}
public static String  _checkbox1_checkedchange(boolean _checked) throws Exception{
return "";
}
/**
 * Returns the current activity as found through the Reflection library.
 */
public static Object  _getcurrentactivity() throws Exception{
return new anywheresoftware.b4a.agraham.reflection.Reflection().GetActivity(processBA);
}
/**
 * Reads the context field from the processBA that _getprocessba fetches by reflection. The
 * analytics calls and getSystemService use this context.
 */
public static anywheresoftware.b4j.object.JavaObject  _getcontextobject() throws Exception{
return (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _getprocessba().GetField("context"));
}
/**
 * The static processBA field of this class is read by reflection, then wrapped in a JavaObject.
 */
public static anywheresoftware.b4j.object.JavaObject  _getprocessba() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
// getObject() prints as "class <name>", so skipping 6 characters leaves the class name
_jo.InitializeStatic(BA.ObjectToString(com.welvato.usb.audio.checker.main.getObject()).substring((int) (6)));
return (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _jo.GetField("processBA"));
}
/**
 * Every wrapper is replaced for each new instance, so handlers never touch the views of a previous
 * instance.
 */
public static String  _globals() throws Exception{
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._analyticsclass = new anywheresoftware.b4j.object.JavaObject();
mostCurrent._interstitialad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
mostCurrent._bannerad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._checkbox1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._nativeadicon = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._exitpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._nativeadpanel = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Cancels id 4 only when the wrapper is initialized, as it is after _show_notification has built
 * it.
 */
public static String  _hide_notification() throws Exception{
if (_notification.IsInitialized()) { 
_notification.Cancel((int) (4));
 };
return "";
}
/**
 * Both panels are created only by _loadnativead. Until it runs, neither is initialized and nothing
 * changes.
 */
public static String  _hideadpanels() throws Exception{
if (mostCurrent._exitpanel.IsInitialized()) { 
mostCurrent._exitpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._nativeadpanel.IsInitialized()) { 
mostCurrent._nativeadpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _iad_adclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","Closed",0);
return "";
}
public static String  _iad_adopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","Opened",0);
return "";
}
public static String  _iad_failedtoreceivead(String _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","Failed: "+_errorcode,0);
return "";
}
public static String  _iad_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","IAd received. Now wait for the right moment to show the ad.",0);
return "";
}
/**
 * Starts ResumableSub_InitAD, which runs on this thread until its first WaitFor and then returns.
 */
public static void  _initad() throws Exception{
ResumableSub_InitAD rsub = new ResumableSub_InitAD(null);
rsub.resume(processBA, null);
}
/**
 * Drives ad setup through the state field. Each WaitFor stores a resume point (8, 9 or 10) and
 * returns, and the next resume call delivers the awaited event's arguments in result. The path
 * runs from 0, waiting for mobileads_ready, to 1. If consent is UNKNOWN or REQUIRED, it goes
 * through 3 and waits for complete, then on to 4. If consent is REQUIRED and a form is available,
 * it goes through 6 and waits again, then on to 7, which loads the ads and ends at -1.
 */
public static class ResumableSub_InitAD extends BA.ResumableSub {
public ResumableSub_InitAD(com.welvato.usb.audio.checker.main parent) {
this.parent = parent;
}
com.welvato.usb.audio.checker.main parent;
anywheresoftware.b4a.admobwrapper.AdViewWrapper.MobileAdsWrapper _m = null;
boolean _success = false;
anywheresoftware.b4a.objects.collections.Map _adaptivesize = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("","InitAD",0);
_adshelper._initialize(processBA);
_m = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.MobileAdsWrapper();
anywheresoftware.b4a.keywords.Common.WaitFor("mobileads_ready", processBA, this, (Object)(_m.Initialize(processBA)));
this.state = 8;
return;
case 8:
this.state = 1;
break;

case 1:
this.state = 4;
// Consent info is refreshed only while its state is UNKNOWN or REQUIRED. Any other state skips
// straight to the form check.
if (_adshelper._getconsentstate().equals("UNKNOWN") || _adshelper._getconsentstate().equals("REQUIRED")) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_adshelper._requestconsentinfoupdate(anywheresoftware.b4a.keywords.Common.False)));
this.state = 9;
return;
case 9:
this.state = 4;
// The first result item is the success flag of complete. It is stored, but the chain continues
// whether it is true or false.
_success = (Boolean) result[0];
break;

case 4:
this.state = 7;
// The form is shown only if consent is still REQUIRED after the update and the helper reports that
// a form is available.
if (_adshelper._getconsentstate().equals("REQUIRED") && _adshelper._isconsentformavailable()) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_adshelper._showconsentform()));
this.state = 10;
return;
case 10:
this.state = 7;
_success = (Boolean) result[0];
break;

case 7:
this.state = -1;
anywheresoftware.b4a.keywords.Common.LogImpl("","Consent: "+_adshelper._getconsentstate(),0);
// Asks adshelper for an app-open ad, passing this class and the OpenAd prefix, which match the
// OpenAd_ handlers below.
_adshelper._loadopenad("",main.getObject(),"OpenAd");
_adaptivesize = new anywheresoftware.b4a.objects.collections.Map();
// The map supplies the native size object plus the pixel width and height. The banner is placed at
// the top-left corner with that size.
_adaptivesize = _adshelper._getadaptivesize();
mostCurrent._bannerad.Initialize2(mostCurrent.activityBA,"","",_adaptivesize.Get((Object)("native")));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._bannerad.getObject()),(int) (0),(int) (0),(int) (BA.ObjectToNumber(_adaptivesize.Get((Object)("width")))),(int) (BA.ObjectToNumber(_adaptivesize.Get((Object)("height")))));
// Visibility is set before LoadAd, using the same _shouldhideads(1) test as resume and showExit.
mostCurrent._bannerad.setVisible(anywheresoftware.b4a.keywords.Common.Not(_adshelper._shouldhideads((int) (1))));
mostCurrent._bannerad.LoadAd();
// The native ad chain starts only after consent handling has finished.
_loadnativead();
break;

            default:
                break;
        }
    }
}
}
public static String  _loadinterstitialad() throws Exception{
if (mostCurrent._interstitialad.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._interstitialad.LoadAd(mostCurrent.activityBA);
 };
return "";
}
public static String  _applylocalizedtext() throws Exception{
AHLocale _iso = null;
_iso = new AHLocale();
_iso.Initialize();
if (_iso.getISO3Language().equals("")) { 
mostCurrent._button1.setText(BA.ObjectToCharSequence("检查USB Audio"));
mostCurrent._button2.setText(BA.ObjectToCharSequence(""));
_ratebuttontext = "";
_yesbuttontext = "";
_nothankstext = "";
_canceltext = "";
_warningtitle = "";
_wifiunsupportedmessage = "安卓版本低于4.1,无法支持无线显示!";
_exitbuttontext = "";
_exitconfirmmessage = "退出USB Audio检查助手?";
_moreapptext = "";
_errortitle = "";
_wifiopenfailedmessage = "不能打开无线显示!";
_chromecastmissingmessage = "不能找到谷歌投影应用! 立刻去谷歌市场下载?";
 }else {
mostCurrent._button1.setText(BA.ObjectToCharSequence("Check USB Audio"));
mostCurrent._button2.setText(BA.ObjectToCharSequence("More"));
_ratebuttontext = "Rate";
_yesbuttontext = "Yes";
_nothankstext = "No,Thanks";
_canceltext = "Cancel";
_warningtitle = "Warning!";
_wifiunsupportedmessage = "Android version less than 4.1 , don't support Wifi Display!";
_exitbuttontext = "Exit";
_exitconfirmmessage = "Exit the USB Audio Checker?";
_moreapptext = "More APP!";
_errortitle = "Error";
_wifiopenfailedmessage = "Can not start Wifi Display!";
_chromecastmissingmessage = "Can't find Chromecast App! Do you want to download from google play?";
 };
return "";
}
/**
 * Starts ResumableSub_LoadNativeAd, which builds the exit panel and returns at its WaitFor for the
 * loaded ad.
 */
public static void  _loadnativead() throws Exception{
ResumableSub_LoadNativeAd rsub = new ResumableSub_LoadNativeAd(null);
rsub.resume(processBA, null);
}
/**
 * Stage 0 builds the exit panel, creates an AdLoader, starts the request and waits. Stage 27 takes
 * the callback. If it carried no arguments, the chain returns at stage 3. Otherwise stages 6 to 25
 * build the ad view: the icon or a placeholder, then a video, an image or no media. Stage 26 binds
 * the ad and adds its panel hidden, for showExit to reveal later.
 */
public static class ResumableSub_LoadNativeAd extends BA.ResumableSub {
public ResumableSub_LoadNativeAd(com.welvato.usb.audio.checker.main parent) {
this.parent = parent;
}
com.welvato.usb.audio.checker.main parent;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdw = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn3 = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn4 = null;
String _adunitid = "";
anywheresoftware.b4j.object.JavaObject _ctxt = null;
anywheresoftware.b4j.object.JavaObject _builder = null;
Object _onunifiedadloadedlistener = null;
anywheresoftware.b4j.object.JavaObject _listener = null;
anywheresoftware.b4j.object.JavaObject _videooptions = null;
anywheresoftware.b4j.object.JavaObject _adloader = null;
anywheresoftware.b4j.object.JavaObject _adrequestbuilder = null;
String _methodname = "";
Object[] _args = null;
anywheresoftware.b4j.object.JavaObject _nativeunifiedad = null;
anywheresoftware.b4j.object.JavaObject _nativeunifiedadview = null;
anywheresoftware.b4a.objects.PanelWrapper _content = null;
anywheresoftware.b4a.objects.LabelWrapper _headline = null;
anywheresoftware.b4a.objects.LabelWrapper _body = null;
anywheresoftware.b4a.objects.LabelWrapper _calltoaction = null;
anywheresoftware.b4j.object.JavaObject _logo = null;
anywheresoftware.b4a.objects.PanelWrapper _logoview = null;
anywheresoftware.b4a.objects.LabelWrapper _lblad = null;
anywheresoftware.b4a.objects.PanelWrapper _contenttv = null;
anywheresoftware.b4j.object.JavaObject _vid = null;
anywheresoftware.b4j.object.JavaObject _mediaview = null;
anywheresoftware.b4a.objects.collections.List _images = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
_cdw = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Black background with a 10 dip corner radius for the exit panel.
_cdw.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._exitpanel.Initialize(mostCurrent.activityBA,"panel4");
mostCurrent._exitpanel.setBackground((android.graphics.drawable.Drawable)(_cdw.getObject()));
mostCurrent._exitpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
_btn3 = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn3.Initialize(mostCurrent.activityBA,"btn3");
_btn3.setText(BA.ObjectToCharSequence(_ratebuttontext));
// Sizes are percentages of the activity. On a 1000×2000 px screen, Rate spans x 100 to 400 and
// Exit spans x 600 to 900, each 200 px tall, and the panel sits at y 1360 with full width.
mostCurrent._exitpanel.AddView((android.view.View)(_btn3.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_btn4 = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn4.Initialize(mostCurrent.activityBA,"btn4");
_btn4.setText(BA.ObjectToCharSequence(_exitbuttontext));
mostCurrent._exitpanel.AddView((android.view.View)(_btn4.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._exitpanel.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (68),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_adunitid = "";
_ctxt = new anywheresoftware.b4j.object.JavaObject();
_ctxt.InitializeContext(processBA);
_builder = new anywheresoftware.b4j.object.JavaObject();
_builder.InitializeNewInstance("com.google.android.gms.ads.AdLoader.Builder",new Object[]{(Object)(_ctxt.getObject()),(Object)(_adunitid)});
// Creates a proxy for OnNativeAdLoadedListener whose callback arrives as unifiedadloaded_event,
// the event awaited below, with the method name and its arguments in result. The class name is
// written with slashes and turned into dots.
_onunifiedadloadedlistener = _builder.CreateEventFromUI(processBA,"com/google/android/gms/ads/nativead/NativeAd.OnNativeAdLoadedListener".replace("/","."),"UnifiedAdLoaded",anywheresoftware.b4a.keywords.Common.Null);
_builder.RunMethod("forNativeAd",new Object[]{_onunifiedadloadedlistener});
_listener = new anywheresoftware.b4j.object.JavaObject();
// The listener is the nested MyAdListener, created by name. With the prefix "UnifiedNativeAd", it
// raises unifiednativead_adopened, _failedtoreceivead and the other unifiednativead events handled
// below.
_listener.InitializeNewInstance(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+".main$MyAdListener",new Object[]{(Object)("UnifiedNativeAd")});
_builder.RunMethod("withAdListener",new Object[]{_listener.getObject()});
_videooptions = new anywheresoftware.b4j.object.JavaObject();
_videooptions.InitializeNewInstance("com.google.android.gms.ads.nativead.NativeAdOptions.Builder",(Object[]) anywheresoftware.b4a.keywords.Common.Null);
_builder.RunMethod("withNativeAdOptions",new Object[]{_videooptions.RunMethodJO("setAdChoicesPlacement",new Object[]{(Object)(2)}).RunMethodJO("build",(Object[]) anywheresoftware.b4a.keywords.Common.Null).getObject()});
_adloader = new anywheresoftware.b4j.object.JavaObject();
_adloader = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _builder.RunMethod("build",(Object[]) anywheresoftware.b4a.keywords.Common.Null));
_adrequestbuilder = new anywheresoftware.b4j.object.JavaObject();
_adrequestbuilder.InitializeNewInstance("com/google/android/gms/ads/AdRequest.Builder".replace("/","."),(Object[]) anywheresoftware.b4a.keywords.Common.Null);
_adloader.RunMethod("loadAd",new Object[]{_adrequestbuilder.RunMethod("build",(Object[]) anywheresoftware.b4a.keywords.Common.Null)});
// The WaitFor uses the builder as sender, matching the object the proxy event was created on.
anywheresoftware.b4a.keywords.Common.WaitFor("unifiedadloaded_event", processBA, this, (Object)(_builder.getObject()));
this.state = 27;
return;
case 27:
this.state = 1;
_methodname = (String) result[0];
_args = (Object[]) result[1];
break;

case 1:
this.state = 6;
// Null arguments mean the callback carried nothing, so the chain returns here without building a
// panel.
if (_args== null) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
return;

case 6:
this.state = 7;
_nativeunifiedad = new anywheresoftware.b4j.object.JavaObject();
// The first callback argument is the loaded native ad.
_nativeunifiedad = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _args[(int) (0)]);
_nativeunifiedadview = new anywheresoftware.b4j.object.JavaObject();
_nativeunifiedadview.InitializeNewInstance("com/google/android/gms/ads/nativead/NativeAdView".replace("/","."),new Object[]{_ctxt.getObject()});
mostCurrent._nativeadpanel = new anywheresoftware.b4a.objects.PanelWrapper();
// The NativeAdView itself becomes _nativeadpanel, so showing or hiding the panel shows or hides
// the ad view.
mostCurrent._nativeadpanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _nativeunifiedadview.getObject());
_content = new anywheresoftware.b4a.objects.PanelWrapper();
_content.Initialize(mostCurrent.activityBA,"");
// The content area is full width and 42% of the height, the same size the panel receives in stage
// 26.
mostCurrent._nativeadpanel.AddView((android.view.View)(_content.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (42),mostCurrent.activityBA));
_headline = new anywheresoftware.b4a.objects.LabelWrapper();
_headline.Initialize(mostCurrent.activityBA,"");
_headline.setText(BA.ObjectToCharSequence(_nativeunifiedad.RunMethod("getHeadline",(Object[]) anywheresoftware.b4a.keywords.Common.Null)));
_headline.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_headline.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_headline.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_headline.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_headline.setTextSize((float) (13));
// Headline and body start right of the icon square, which is 10% of the height. Their width is the
// full width minus 20% of the height. On a 1000×2000 px screen, the icon is 200 px, the text spans
// x 200 to 800, and the call-to-action square sits at x 800 with a width of 200.
_content.AddView((android.view.View)(_headline.getObject()),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
// Each asset view is registered on the NativeAdView, so the SDK knows which view shows which
// asset.
_nativeunifiedadview.RunMethod("setHeadlineView",new Object[]{_headline.getObject()});
_body = new anywheresoftware.b4a.objects.LabelWrapper();
_body.Initialize(mostCurrent.activityBA,"");
_body.setText(BA.ObjectToCharSequence(_nativeunifiedad.RunMethod("getBody",(Object[]) anywheresoftware.b4a.keywords.Common.Null)));
_body.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_body.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_body.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_body.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
_body.setTextSize((float) (11));
_content.AddView((android.view.View)(_body.getObject()),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_nativeunifiedadview.RunMethod("setBodyView",new Object[]{_body.getObject()});
_calltoaction = new anywheresoftware.b4a.objects.LabelWrapper();
_calltoaction.Initialize(mostCurrent.activityBA,"");
_calltoaction.setText(BA.ObjectToCharSequence(_nativeunifiedad.RunMethod("getCallToAction",(Object[]) anywheresoftware.b4a.keywords.Common.Null)));
_calltoaction.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_calltoaction.setColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_calltoaction.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_calltoaction.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
_calltoaction.setTextSize((float) (12));
_calltoaction.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_content.AddView((android.view.View)(_calltoaction.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_nativeunifiedadview.RunMethod("setCallToActionView",new Object[]{_calltoaction.getObject()});
_logo = new anywheresoftware.b4j.object.JavaObject();
_logo = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _nativeunifiedad.RunMethod("getIcon",(Object[]) anywheresoftware.b4a.keywords.Common.Null));
break;

case 7:
this.state = 12;
// When getIcon returned an object, its drawable becomes the background of a registered icon view.
// Otherwise a white square of the same size is added and not registered.
if (_logo.IsInitialized()) { 
this.state = 9;
}else {
this.state = 11;
}
break;

case 9:
this.state = 12;
_logoview = new anywheresoftware.b4a.objects.PanelWrapper();
_logoview.Initialize(mostCurrent.activityBA,"");
_logoview.setBackground((Drawable)(_logo.RunMethod("getDrawable",(Object[]) anywheresoftware.b4a.keywords.Common.Null)));
_content.AddView((android.view.View)(_logoview.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_nativeunifiedadview.RunMethod("setIconView",new Object[]{_logoview.getObject()});
break;

case 11:
this.state = 12;
_logoview = new anywheresoftware.b4a.objects.PanelWrapper();
_logoview.Initialize(mostCurrent.activityBA,"");
_logoview.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_content.AddView((android.view.View)(_logoview.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
break;

case 12:
this.state = 13;
_lblad = new anywheresoftware.b4a.objects.LabelWrapper();
_lblad.Initialize(mostCurrent.activityBA,"");
_lblad.setTextSize((float) (14));
_lblad.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblad.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblad.setText(BA.ObjectToCharSequence(""));
_lblad.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_lblad.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// A 25×16 dip label is laid over the top-left of the icon area.
_content.AddView((android.view.View)(_lblad.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)));
_contenttv = new anywheresoftware.b4a.objects.PanelWrapper();
_contenttv.Initialize(mostCurrent.activityBA,"");
// The media slot sits below the header at 11% of the height and is 30% tall.
_content.AddView((android.view.View)(_contenttv.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),mostCurrent.activityBA));
_vid = new anywheresoftware.b4j.object.JavaObject();
_vid = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _nativeunifiedad.RunMethodJO("getMediaContent",(Object[]) anywheresoftware.b4a.keywords.Common.Null).RunMethod("getVideoController",(Object[]) anywheresoftware.b4a.keywords.Common.Null));
break;

case 13:
this.state = 26;
// An initialized video controller leads to the video branch. Otherwise the image list is read.
if (_vid.IsInitialized()) { 
this.state = 15;
}else {
this.state = 17;
}
break;

case 15:
this.state = 26;
anywheresoftware.b4a.keywords.Common.LogImpl("","Video AD",0);
_mediaview = new anywheresoftware.b4j.object.JavaObject();
_mediaview.InitializeNewInstance("com/google/android/gms/ads/nativead/MediaView".replace("/","."),new Object[]{_ctxt.getObject()});
_contenttv.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_contenttv.AddView((View)(_mediaview.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),mostCurrent.activityBA));
_nativeunifiedadview.RunMethod("setMediaView",new Object[]{_mediaview.getObject()});
break;

case 17:
this.state = 18;
anywheresoftware.b4a.keywords.Common.LogImpl("","Image AD",0);
_images = new anywheresoftware.b4a.objects.collections.List();
_images = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_nativeunifiedad.RunMethod("getImages",(Object[]) anywheresoftware.b4a.keywords.Common.Null)));
break;

case 18:
this.state = 25;
// A MediaView is registered as the image view only when the image list exists and has at least one
// entry. An empty list leaves the slot blank.
if (_images.IsInitialized()) { 
this.state = 20;
}
break;

case 20:
this.state = 21;
break;

case 21:
this.state = 24;
if (_images.getSize()>0) { 
this.state = 23;
}
break;

case 23:
this.state = 24;
_mediaview = new anywheresoftware.b4j.object.JavaObject();
_mediaview.InitializeNewInstance("com/google/android/gms/ads/nativead/MediaView".replace("/","."),new Object[]{_ctxt.getObject()});
_contenttv.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_contenttv.AddView((View)(_mediaview.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),mostCurrent.activityBA));
_nativeunifiedadview.RunMethod("setImageView",new Object[]{_mediaview.getObject()});
break;

case 24:
this.state = 25;
break;

case 25:
this.state = 26;
break;

case 26:
this.state = -1;
// setNativeAd is called after every asset view is registered. The panel is added hidden at 21%
// down and 42% tall, and showExit reveals it.
_nativeunifiedadview.RunMethod("setNativeAd",new Object[]{_nativeunifiedad.getObject()});
mostCurrent._nativeadpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._nativeadpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._nativeadpanel.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (21),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (42),mostCurrent.activityBA));
break;

            default:
                break;
        }
    }
}
}
/**
 * Empty. It shares its name with the mobileads_ready event that ResumableSub_InitAD waits for.
 */
public static void  _mobileads_ready() throws Exception{
}
public static String  _nativead_adopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","NativeAd_AdOpened",0);
return "";
}
public static String  _nativead_failedtoreceivead(String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","NativeAd_FailedToReceiveAd: "+_error,0);
return "";
}
public static String  _nativead_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","NativeAd_ReceiveAd",0);
return "";
}
public static String  _openad_failedtoreceivead(String _errorcode) throws Exception{
// App-open ad results are logged in green, with the error code inserted through
// SmartStringFormatter.
anywheresoftware.b4a.keywords.Common.LogImpl("","OpenAd_FailedToReceiveAd ErrorCode="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_errorcode)),anywheresoftware.b4a.keywords.Common.Colors.Green);
return "";
}
public static String  _openad_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","OpenAd_ReceiveAd",anywheresoftware.b4a.keywords.Common.Colors.Green);
return "";
}
/**
 * Sets the process-level statics and creates the helper objects. initializeProcessGlobals ensures
 * this runs once per process.
 */
public static String  _process_globals() throws Exception{
_marketopened = anywheresoftware.b4a.keywords.Common.True;
_ratebuttontext = "";
_yesbuttontext = "";
_nothankstext = "";
_canceltext = "";
_warningtitle = "";
_wifiunsupportedmessage = "";
_exitbuttontext = "";
_exitconfirmmessage = "";
_moreapptext = "";
_errortitle = "";
_wifiopenfailedmessage = "";
_chromecastmissingmessage = "";
_pendingflag = anywheresoftware.b4a.keywords.Common.False;
_retrycount = (int) (0);
_intenthandled = anywheresoftware.b4a.keywords.Common.False;
_mainactivityobject = new anywheresoftware.b4j.object.JavaObject();
_laststartintent = new anywheresoftware.b4a.objects.IntentWrapper();
_notification = new anywheresoftware.b4a.objects.NotificationWrapper();
_adshelper = new com.welvato.usb.audio.checker.adshelper();
return "";
}
/**
 * Opens a link carried in a "body" extra. https is checked before http. Everything before the
 * first match is dropped, and the rest, including any trailing text, is passed to the browser.
 */
public static String  _handlestartingintent() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
String _intentextras = "";
String _url = "";
anywheresoftware.b4a.phone.Phone.PhoneIntents _pi = null;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in = mostCurrent._activity.GetStartingIntent();
_intentextras = _in.ExtrasToString();
anywheresoftware.b4a.keywords.Common.LogImpl("",_intentextras,0);
// the same starting intent is handled only once
if (_laststartintent.equals(_in)) { 
return "";
 };
// Remembered before the link is opened, so the intent counts as handled even if opening fails.
_laststartintent = _in;
if (_in.HasExtra("body")) { 
_url = BA.ObjectToString(_in.GetExtra("body"));
if (_url.contains("https://")) { 
_url = _url.substring(_url.indexOf("https://"));
_pi = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_pi.OpenBrowser(_url)));
 }else if(_url.contains("http://")) { 
_url = _url.substring(_url.indexOf("http://"));
_pi = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_pi.OpenBrowser(_url)));
 };
 };
return "";
}
/**
 * Builds an intent aimed at this activity and broadcasts INSTALL_SHORTCUT with a name and icon.
 * The preference is set only after the broadcast, so an exception earlier leaves it unset, and the
 * next create tries again.
 */
public static String  _createshortcut() throws Exception{
anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager _preferences = null;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
anywheresoftware.b4a.objects.IntentWrapper _shortcut = null;
CanvasWrapper.BitmapWrapper _icon = null;
anywheresoftware.b4a.phone.Phone _p = null;
_preferences = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
// the launcher shortcut is only requested once
if (_preferences.GetBoolean("uacshortcutinstalled")) { 
return "";
 };
anywheresoftware.b4a.keywords.Common.LogImpl("","",0);
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("","");
_in.SetComponent("com.welvato.usb.audio.checker/.main");
_shortcut = new anywheresoftware.b4a.objects.IntentWrapper();
_shortcut.Initialize("","");
_shortcut.PutExtra("android.intent.extra.shortcut.INTENT",(Object)(_in.getObject()));
_shortcut.PutExtra("android.intent.extra.shortcut.NAME","USB Audio Checker");
_icon = new CanvasWrapper.BitmapWrapper();
// The asset icon is passed through shortcutIcon on this class, which brings it to 48 dp.
_icon = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(_mainactivityobject.RunMethod("shortcutIcon",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icons.png").getObject())})));
_shortcut.PutExtra("android.intent.extra.shortcut.ICON",(Object)(_icon.getObject()));
_shortcut.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
_p = new anywheresoftware.b4a.phone.Phone();
_p.SendBroadcastIntent(_shortcut.getObject());
_preferences.SetBoolean("uacshortcutinstalled",anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * The notification is built through the helper chain and posted with id 4, the same id
 * _hide_notification cancels.
 */
public static String  _show_notification() throws Exception{
com.welvato.usb.audio.checker.nb6 _n = null;
_n = new com.welvato.usb.audio.checker.nb6();
_n._initialize(processBA,"default",anywheresoftware.b4a.keywords.Common.Application.getLabelName(),"")._smallicon(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icons.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.False));
_notification = _n._build(anywheresoftware.b4a.keywords.Common.Application.getLabelName(),"Tap here to set","tag1",main.getObject());
_notification.Notify((int) (4));
return "";
}
/**
 * Toggles the exit panel, and the native panel follows it. On the first back, both show and the
 * banner hides, because its visibility needs the native panel hidden. On the second back, both
 * hide and the banner returns unless _shouldhideads(1) is true.
 */
public static String  _showexit() throws Exception{
if (mostCurrent._exitpanel.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._exitpanel.setVisible(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._exitpanel.getVisible()));
if (mostCurrent._nativeadpanel.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._nativeadpanel.setVisible(mostCurrent._exitpanel.getVisible());
mostCurrent._bannerad.setVisible(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._nativeadpanel.getVisible()) && anywheresoftware.b4a.keywords.Common.Not(_adshelper._shouldhideads((int) (1))));
 };
 };
return "";
}
public static String  _unifiednativead_adopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","UnifiedNativeAd_AdOpened",0);
return "";
}
public static String  _unifiednativead_failedtoreceivead(String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","UnifiedNativeAd_FailedToReceiveAd: "+_error,0);
return "";
}
public static String  _unifiednativead_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","UnifiedNativeAd_ReceiveAd",0);
return "";
}
/**
 * Scales to a 48 dp square. At density 2.75, the target is 132 px, so a 192×192 bitmap is scaled
 * to 132×132, and a bitmap that is already 132×132 is returned unchanged.
 */
public android.graphics.Bitmap  shortcutIcon(android.graphics.Bitmap b){
    int sizeDp = 48;
    int targetSize = (int)(sizeDp * getResources().getDisplayMetrics().density);
    if (b.getWidth() != targetSize || b.getHeight() != targetSize) {
        b = android.graphics.Bitmap.createScaledBitmap(b, targetSize, targetSize, true);
    }
    return b;
}
public static void _complete(boolean success) throws Exception{
}
public static void _unifiedadloaded_event(String methodName, Object[] args) throws Exception{
}
/**
 * Runs the process globals of this module, starter and firebasemessaging once. The flag is set
 * before the calls, so a failure is not retried, and it is rethrown as a RuntimeException.
 */
public static void initializeProcessGlobals() {
    if (processGlobalsRun == false) {
	    processGlobalsRun = true;
		try {
		        main._process_globals();
starter._process_globals();
firebasemessaging._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}

/**
 * XORs b in place with four keys in turn, each repeated cyclically over the array, then reads the
 * result as UTF-8. The input array is modified. The first three keys come from the package name,
 * the version name and the low byte of the version code. The fourth is the big-endian bytes of
 * secretKey / 7 + 211324. For example, secretKey 700 gives 211424, which is the bytes 00 03 39 E0.
 */
public static String decodeXorString(  byte[] b,  final int secretKey) throws Exception{
    int secretKey2 = secretKey / 7 + 211324;
    if (xorKeys == null) {
        xorKeys = new byte[4][];
        xorKeys[0] = BA.packageName.getBytes("UTF8");
        xorKeys[1] = BA.applicationContext.getPackageManager().
            getPackageInfo(BA.packageName, 0).versionName.getBytes("UTF8");
        if (xorKeys[1].length == 0)
            xorKeys[1] = "".getBytes("UTF8");
        xorKeys[2] = new byte[] {(byte) BA.applicationContext.getPackageManager().
            getPackageInfo(BA.packageName, 0).versionCode};
    }
    // Rebuilt on every call from the current secretKey, while the other three keys stay cached.
    xorKeys[3] = new byte[] {(byte) (secretKey2 >>> 24), (byte) (secretKey2 >>> 16), (byte) (secretKey2 >>> 8), (byte) secretKey2};
    for (int k = 0; k < 4; k++) {
        for (int i = 0; i < b.length; i++) {
            // The index wraps with the key length. For example, a 4-byte key applies to b[4] the
            // same byte it applied to b[0].
            b[i] ^= xorKeys[k][i % xorKeys[k].length];
        }
    }
    return new String(b, "UTF8");
}

    /**
     * Forwards AdListener callbacks as BA events named by the lower-cased prefix plus a suffix.
     * Each event is raised through raiseEventFromDifferentThread.
     */
    public static class MyAdListener extends AdListener {
        String eventName;

        public MyAdListener(String name) {
            eventName = name.toLowerCase(BA.cul);
        }

        @Override
        public void onAdClosed() {
            processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_adclosed", false, null);
        }

        @Override
        public void onAdFailedToLoad(LoadAdError error) {
            // The load error is converted to text with String.valueOf before it is passed, so the
            // handlers receive a plain string.
            processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_failedtoreceivead", false,
                    new Object[]{String.valueOf(error)});
        }

        @Override
        public void onAdOpened() {
            processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_adopened", false, null);
        }

        @Override
        public void onAdLoaded() {
            processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_receivead", false, null);
        }
    }
}
