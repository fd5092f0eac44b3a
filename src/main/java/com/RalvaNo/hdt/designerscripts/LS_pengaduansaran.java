/*
 * Scales every view, then centers btnkirim and btnlihat horizontally on the screen width. Their
 * tops stay as scaled.
 */
package com.RalvaNo.hdt.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_pengaduansaran {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> _views,int width, int height, float scale) {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(_views);
_views.get("btnkirim").vw.setLeft((int)((0.5*width)-(_views.get("btnkirim").vw.getWidth())/2));
// With width 720 and a 200-wide button, left = 360 - 100 = 260.
_views.get("btnlihat").vw.setLeft((int)((0.5*width)-(_views.get("btnlihat").vw.getWidth())/2));
    }
}
