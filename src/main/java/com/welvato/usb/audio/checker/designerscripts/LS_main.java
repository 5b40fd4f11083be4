/*
 * Sizes and positions every view of the main layout from the screen's pixel width and height
 * (nativeWidth, nativeHeight), mostly as fixed fractions of one of them. A few tops are chained:
 * button1 and button2 sit below label1, and button4 sits below button1, so those statements read
 * sizes that were set earlier in the same pass. The native-ad views in the top strip are sized
 * from the height, so the icon and call-to-action stay square. The panel2, nativeadsocialcontext,
 * nativesponsored and panel3 sizes add or subtract small multiples of scale.
 */
package com.welvato.usb.audio.checker.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_main{

public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues originalSize, Map<String, anywheresoftware.b4a.objects.LabelWrapper> labels, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int nativeWidth, int nativeHeight, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3d);
 // Each value is truncated to int by the cast, so for example 0.05 of a 1999-pixel height gives
 // 99, not 100.
 views.get("imageview1").vw.setWidth((int)((nativeWidth - 0)*1d));
 views.get("imageview1").vw.setHeight((int)((nativeHeight - 0)*1d));
 views.get("imageview1").vw.setLeft((int)0d);
    views.get("imageview1").vw.setTop((int)(0)); 
 views.get("checkbox1").vw.setWidth((int)((nativeWidth - 0)*0.5));
 views.get("checkbox1").vw.setHeight((int)((nativeHeight - 0)*0.05));
 views.get("checkbox1").vw.setLeft((int)((nativeWidth - 0)*0.05));
    views.get("checkbox1").vw.setTop((int)((nativeHeight - 0)*0.51)); 
 views.get("button3").vw.setWidth((int)((nativeWidth - 0)*0.3));
 views.get("button3").vw.setHeight((int)((nativeHeight - 0)*0.05));
 views.get("button3").vw.setLeft((int)((nativeWidth - 0)*0.65));
    views.get("button3").vw.setTop((int)((nativeHeight - 0)*0.51)); 
 views.get("label1").vw.setWidth((int)((nativeWidth - 0)*0.8));
 views.get("label1").vw.setHeight((int)((nativeHeight - 0)*0.25));
 views.get("label1").vw.setLeft((int)((nativeWidth - 0)*0.1));
    views.get("label1").vw.setTop((int)((nativeHeight - 0)*0.56)); 
 views.get("button1").vw.setWidth((int)((nativeWidth - 0)*0.6));
 views.get("button1").vw.setHeight((int)((nativeHeight - 0)*0.1));
 views.get("button1").vw.setLeft((int)((nativeWidth - 0)*0.05));
    // This must come after label1's top and height are set. With a 1000x2000 screen, label1 top is
    // 1120 and height 500, so button1 top is 1120+500+40 = 1660.
    views.get("button1").vw.setTop((int)(views.get("label1").vw.getTop()+(views.get("label1").vw.getHeight())+(nativeHeight - 0)*0.02)); 
 views.get("button2").vw.setWidth((int)((nativeWidth - 0)*0.25));
 views.get("button2").vw.setHeight((int)((nativeHeight - 0)*0.1));
 views.get("button2").vw.setLeft((int)((nativeWidth - 0)*0.7));
    views.get("button2").vw.setTop((int)(views.get("label1").vw.getTop()+(views.get("label1").vw.getHeight())+(nativeHeight - 0)*0.02)); 
 views.get("panel1").vw.setWidth((int)((nativeWidth - 0)*1d));
 views.get("panel1").vw.setHeight((int)((nativeHeight - 0)*0.1));
 views.get("panel1").vw.setLeft((int)0d);
    views.get("panel1").vw.setTop((int)(0)); 
 // Width is taken from nativeHeight, not nativeWidth, so the icon is a square of 0.1 of the
 // height, for example 200x200 on a 2000-pixel-tall screen.
 views.get("nativeadicon").vw.setWidth((int)((nativeHeight - 0)*0.1));
 views.get("nativeadicon").vw.setHeight((int)((nativeHeight - 0)*0.1));
 views.get("nativeadicon").vw.setLeft((int)0d);
    views.get("nativeadicon").vw.setTop((int)(0)); 
 views.get("nativeadcalltoaction").vw.setWidth((int)((nativeHeight - 0)*0.1));
 views.get("nativeadcalltoaction").vw.setHeight((int)((nativeHeight - 0)*0.1));
 // Right-aligns the square call-to-action: on a 1000x2000 screen its left is 1000-200 = 800.
 views.get("nativeadcalltoaction").vw.setLeft((int)((nativeWidth - 0)*1d-((nativeHeight - 0)*0.1)));
    views.get("nativeadcalltoaction").vw.setTop((int)(0)); 
 // Fills the gap between the icon and the call-to-action: width 1000-400 = 600 and left 200 on a
 // 1000x2000 screen.
 views.get("nativeadtitle").vw.setWidth((int)(0+(nativeWidth - 0)*1d-(nativeHeight - 0)*0.2));
 views.get("nativeadtitle").vw.setHeight((int)((nativeHeight - 0)*0.05));
 views.get("nativeadtitle").vw.setLeft((int)((nativeHeight - 0)*0.1));
    views.get("nativeadtitle").vw.setTop((int)(0)); 
 views.get("nativeadbody").vw.setWidth((int)(0+(nativeWidth - 0)*1d-(nativeHeight - 0)*0.2));
 views.get("nativeadbody").vw.setHeight((int)((nativeHeight - 0)*0.05));
 views.get("nativeadbody").vw.setLeft((int)((nativeHeight - 0)*0.1));
    // Stacks the body directly under the title, whose height is also 0.05 of the height.
    views.get("nativeadbody").vw.setTop((int)(0+((nativeHeight - 0)*0.05))); 
 // Width shrinks by one scale unit and height grows by three, so at scale 2 on a 1000x2000 screen
 // this is 928x626.
 views.get("panel2").vw.setWidth((int)(0+(nativeWidth - 0)*0.93-1d*scale));
 views.get("panel2").vw.setHeight((int)(0+(nativeHeight - 0)*0.31+3d*scale));
 views.get("panel2").vw.setLeft((int)((nativeWidth - 0)*0.04));
    views.get("panel2").vw.setTop((int)((nativeHeight - 0)*0.12)); 
 views.get("nativeadsocialcontext").vw.setWidth((int)(0+(nativeWidth - 0)*0.93-1d*scale));
 views.get("nativeadsocialcontext").vw.setHeight((int)((nativeHeight - 0)*0.03));
 views.get("nativeadsocialcontext").vw.setLeft((int)(0));
    views.get("nativeadsocialcontext").vw.setTop((int)((nativeHeight - 0)*0.28)); 
 views.get("nativesponsored").vw.setWidth((int)(0+(nativeWidth - 0)*0.93-1d*scale));
 views.get("nativesponsored").vw.setHeight((int)((nativeHeight - 0)*0.03));
 views.get("nativesponsored").vw.setLeft((int)(0));
    views.get("nativesponsored").vw.setTop((int)(0)); 
 views.get("panel3").vw.setWidth((int)((nativeWidth - 0)*1d));
 views.get("panel3").vw.setHeight((int)(0+(nativeHeight - 0)*0.43+3d*scale));
 views.get("panel3").vw.setLeft((int)0d);
    views.get("panel3").vw.setTop((int)(0)); 
 views.get("button4").vw.setWidth((int)((nativeWidth - 0)*1d));
 views.get("button4").vw.setHeight((int)((nativeHeight - 0)*0.05));
 views.get("button4").vw.setLeft((int)((nativeWidth - 0)*0));
    // This depends on button1 already being placed: continuing the 1000x2000 example, 1660+200+20
    // gives a top of 1880.
    views.get("button4").vw.setTop((int)(views.get("button1").vw.getTop()+(views.get("button1").vw.getHeight())+(nativeHeight - 0)*0.01)); 
}
}
