/*
 * Runs an Android service that sets up the shared BA process object and sends service lifecycle
 * callbacks to the handler subs at the bottom of the class. A nested receiver turns broadcasts
 * into service starts. On the first onCreate in a process, processBA is built, main's process
 * globals are initialized by reflection, and the handler table is loaded. Start commands run
 * handleStart either right away or after being queued until StarterHelper's wait for layouts ends.
 * _service_create initializes analytics, which _process_globals creates, then queues a
 * SubscribeToTopics call on firebasemessaging.
 */
package com.welvato.usb.audio.checker;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

@SuppressWarnings("unused")
public class starter extends  android.app.Service{
	/**
	 * Stores the broadcast intent under the "b4a_internal_intent" extra so the service can recover
	 * it, then starts the service through StarterHelper.
	 */
	public static class starter_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (starter) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, starter.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, true, BA.class);
		}

	}
    /**
     * Set on every onCreate; the static _service_timeout reads it to reach the live instance's
     * ServiceHelper.
     */
    static starter mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return starter.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // processBA is static, so a recreated service in the same process reuses it and skips this
        // one-time setup, rebuilding only _service.
        if (processBA == null) {
			processBA = new BA(this, null, null, "com.welvato.usb.audio.checker", "com.welvato.usb.audio.checker.starter");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                // Any failure to find or invoke main.initializeProcessGlobals is rethrown
                // unchecked and aborts creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
			// Fills htSubs, which handleStart checks for a service_start handler.
			processBA.loadHtSubs(this.getClass());
	        ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.welvato.usb.audio.checker.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        // When runWaitForLayouts reports false, the service stops itself.
        if (!ServiceHelper.StarterHelper.runWaitForLayouts())
            {
			BA.LogInfo("stopping spontaneous created service");
			stopSelf();
			
        }
    }

	@Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// When StarterHelper returns false for the immediate handler, the start is deferred
    	// instead, and that deferred runnable also raises service_create before handling the
    	// intent.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
    	    @Override
    	    public void run() {
    		    handleStart(intent);
    	    }}))
        	
    		ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
    			@Override
    			public void run() {
        			processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
        			ServiceHelper.StarterHelper.removeWaitForLayout();
    			}
    		});
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY: the system does not recreate the service after killing it unless new
		// start intents are pending.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        processBA.raiseEvent(null, "service_taskremoved");
        
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// Chooses the call by the handler's parameter count: _service_start takes an
    		// IntentWrapper, so the intent is wrapped first.
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onTimeout(int startId) {
		BA.LogInfo("** Service (starter) Timeout **");
        // The timeout handler receives the start id in a Map under the key "StartId".
        anywheresoftware.b4a.objects.collections.Map m = new anywheresoftware.b4a.objects.collections.Map();
        m.Initialize();
        m.Put("StartId", startId);
		processBA.raiseEvent(null, "service_timeout", m);
	}
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
        // No event is raised here, so _service_destroy is not invoked by this method.
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }
    public static FirebaseAnalyticsWrapper _analytics = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public com.welvato.usb.audio.checker.main _main = null;
public com.welvato.usb.audio.checker.firebasemessaging _firebasemessaging = null;
/**
 * Must run before _service_create, which calls Initialize on the wrapper created here.
 */
public static String  _process_globals() throws Exception{
_analytics = new FirebaseAnalyticsWrapper();
return "";
}
public static String  _service_create() throws Exception{
_analytics.Initialize();
// CallSubDelayed queues the SubscribeToTopics call on firebasemessaging instead of calling it
// directly.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(firebasemessaging.getObject()),"SubscribeToTopics");
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
public static String  _service_taskremoved() throws Exception{
return "";
}
public static String  _service_timeout(anywheresoftware.b4a.objects.collections.Map _extras) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("57864321","Service_Timeout",0);
// Uses mostCurrent because this static sub has no instance of its own.
mostCurrent._service.StopAutomaticForeground();
return "";
}
public static boolean  _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stacktrace) throws Exception{
return true;
}
}
