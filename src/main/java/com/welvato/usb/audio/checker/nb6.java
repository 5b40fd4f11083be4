/*
 * Builds notifications step by step and returns each one wrapped for B4A. _initialize creates the
 * channel where one is needed and makes the builder, _smallicon sets the icon, and _build adds the
 * title, text and tap action. The builder is kept in _nbuilder and reused, so values set by
 * earlier calls carry over into later builds. _initialize must run before either other method.
 */
package com.welvato.usb.audio.checker;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/** Notification builder: a channel, a small icon, then the notification that opens an activity. */
public class nb6 {
private BA ba;
public anywheresoftware.b4a.keywords.Common __c = null;
private Notification.Builder _nbuilder = null;
/**
 * _importance is one of the names importance() maps; channels exist only from Android O, so older
 * versions build without one.
 */
public nb6  _initialize(BA _ba,String _channelid,String _channelname,String _importance) throws Exception{
ba = _ba;
if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
NotificationChannel channel = new NotificationChannel(_channelid, _channelname, importance(_importance));
((NotificationManager) ba.context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
_nbuilder = new Notification.Builder(ba.context, _channelid);
}else {
_nbuilder = new Notification.Builder(ba.context);
};
return this;
}
public nb6  _smallicon(CanvasWrapper.BitmapWrapper _icon) throws Exception{
_nbuilder.setSmallIcon(android.graphics.drawable.Icon.createWithBitmap(_icon.getObject()));
return this;
}
public NotificationWrapper  _build(String _title,String _content,String _tag,Object _activity) throws Exception{
// _activity must be a Class object, and tapping the notification opens that activity.
Intent in = new Intent(ba.context, (Class<?>) _activity);
in.putExtra("tag", _tag);
// Needed because ba.context need not be an activity, and starting an activity from a non-activity
// context requires a new task.
in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
_nbuilder.setContentTitle(_title).setContentText(_content).setAutoCancel(true);
// Request code 0 with FLAG_UPDATE_CURRENT means every notification built for the same activity
// shares one PendingIntent, whose tag extra the latest build replaces. FLAG_IMMUTABLE is required
// from Android 12.
_nbuilder.setContentIntent(PendingIntent.getActivity(ba.context, 0, in, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
return (NotificationWrapper) AbsObjectWrapper.ConvertToWrapper(new NotificationWrapper(), _nbuilder.build());
}
/** MIN, LOW, DEFAULT or HIGH; any other importance means the default. */
private static int importance(String name) {
// Matching is case-sensitive, so lower-case names such as "high" also get the default.
switch (name) {
case "MIN": return NotificationManager.IMPORTANCE_MIN;
case "LOW": return NotificationManager.IMPORTANCE_LOW;
case "HIGH": return NotificationManager.IMPORTANCE_HIGH;
default: return NotificationManager.IMPORTANCE_DEFAULT;
}
}
}
