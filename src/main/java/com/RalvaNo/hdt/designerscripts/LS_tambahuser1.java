/*
 * Scales every view at rate 0.3, then centers panel1 horizontally on the screen while leaving its
 * top as scaled.
 */
package com.RalvaNo.hdt.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_tambahuser1 {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> _views,int width, int height, float scale) {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(_views);
// Width 720 and a 500-wide panel give left 360 - 250 = 110.
_views.get("panel1").vw.setLeft((int)((0.5*width)-(_views.get("panel1").vw.getWidth())/2));
    }
}
