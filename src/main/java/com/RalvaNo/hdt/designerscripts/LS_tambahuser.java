/*
 * Scales every view, centers scrollview1 across the screen width only and centers image1 in both
 * directions.
 */
package com.RalvaNo.hdt.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_tambahuser {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> _views,int width, int height, float scale) {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(_views);
// Only scrollview1's left is computed, so its top stays as scaleAll set it.
_views.get("scrollview1").vw.setLeft((int)((0.5*width)-(_views.get("scrollview1").vw.getWidth())/2));
_views.get("image1").vw.setLeft((int)((0.5*width)-(_views.get("image1").vw.getWidth())/2));
_views.get("image1").vw.setTop((int)((0.5*height)-(_views.get("image1").vw.getHeight())/2));
    }
}
