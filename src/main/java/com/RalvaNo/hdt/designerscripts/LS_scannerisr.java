/*
 * Scales every view, then centers image1, panel1 and panel2 on the screen in both directions. All
 * three end up sharing one center point and overlap as far as their sizes reach.
 */
package com.RalvaNo.hdt.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_scannerisr {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> _views,int width, int height, float scale) {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(_views);
_views.get("image1").vw.setLeft((int)((0.5*width)-(_views.get("image1").vw.getWidth())/2));
_views.get("image1").vw.setTop((int)((0.5*height)-(_views.get("image1").vw.getHeight())/2));
_views.get("panel1").vw.setLeft((int)((0.5*width)-(_views.get("panel1").vw.getWidth())/2));
_views.get("panel1").vw.setTop((int)((0.5*height)-(_views.get("panel1").vw.getHeight())/2));
// Each view's position uses its own scaled size. Width 720 with a 600-wide panel2 gives left 360 -
// 300 = 60.
_views.get("panel2").vw.setLeft((int)((0.5*width)-(_views.get("panel2").vw.getWidth())/2));
_views.get("panel2").vw.setTop((int)((0.5*height)-(_views.get("panel2").vw.getHeight())/2));
    }
}
