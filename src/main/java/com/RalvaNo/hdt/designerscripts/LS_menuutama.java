/*
 * Lays out the main menu for the current screen. It scales the views, then centers webview2 on the
 * screen width. It centers panel1 and btnok against panel2's size and uses a smaller lblinfo text
 * in landscape.
 */
package com.RalvaNo.hdt.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_menuutama {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> _views,int width, int height, float scale) {
		// The rate must be set before the scaling calls below, because they apply it.
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(_views);
// Every key looked up must exist in the map, or get returns null and the chained call throws a
// NullPointerException.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(_views.get("panel2"));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(_views.get("panel1"));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(_views.get("btnbpkb"));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(_views.get("btnstnk"));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(_views.get("btnsim"));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(_views.get("btnikm"));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(_views.get("btnsaran"));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(_views.get("btnlogin"));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(_views.get("btninfokendaraan"));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(_views.get("btncrosscekmutasi"));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(_views.get("btnlink"));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(_views.get("btndownload"));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(_views.get("btnvideo"));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(_views.get("image1"));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(_views.get("btnok"));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(_views.get("lblinfo"));
// Left is half the screen width minus half the view width. With width 720 and a 301-wide view,
// getWidth()/2 is integer division giving 150, so left = 360 - 150 = 210.
_views.get("webview2").vw.setLeft((int)((0.5*width)-(_views.get("webview2").vw.getWidth())/2));
// Centers against panel2's width and height instead of the screen's. It runs after scaling, so the
// scaled sizes are used.
_views.get("panel1").vw.setLeft((int)((_views.get("panel2").vw.getWidth())/(double)2-(_views.get("panel1").vw.getWidth())/2));
_views.get("panel1").vw.setTop((int)((_views.get("panel2").vw.getHeight())/(double)2-(_views.get("panel1").vw.getHeight())/2));
_views.get("btnok").vw.setLeft((int)((_views.get("panel2").vw.getWidth())/(double)2-(_views.get("btnok").vw.getWidth())/2));
// Smaller info text in landscape
if (BA.ObjectToBoolean(String.valueOf(!anywheresoftware.b4a.keywords.LayoutBuilder.isPortrait()))){
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lblinfo").vw).setTextSize((float) (12));

}
    }
}
