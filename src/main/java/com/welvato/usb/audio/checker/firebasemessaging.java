/*
 * Keeps one process-wide messaging wrapper. _process_globals creates it, and _subscribetotopics
 * initializes it with the "fm" event name and subscribes to the "general" topic, so
 * _process_globals must run first or _fm is null. onBind returns null, so nothing binds to this
 * service.
 */
package com.welvato.usb.audio.checker;

import anywheresoftware.b4a.objects.FirebaseMessagingWrapper;

/**
 * Messaging module: subscribes the device to the app's topic. Arriving messages reach the app only
 * through the "body" extra of main's starting intent, so nothing here handles them.
 */
@SuppressWarnings("unused")
public class firebasemessaging extends android.app.Service{
    public static Class<?> getObject() {
		return firebasemessaging.class;
	}
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
public static FirebaseMessagingWrapper _fm = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public static String  _process_globals() throws Exception{
_fm = new FirebaseMessagingWrapper();
return "";
}
public static String  _subscribetotopics() throws Exception{
_fm.Initialize("fm");
_fm.SubscribeToTopic("general");
return "";
}
}
