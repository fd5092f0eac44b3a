/*
 * Scales all views at rate 0.3, then centers image1 on the screen in both directions using its
 * scaled size.
 */
package com.RalvaNo.hdt.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_realtimetransaksi {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> _views,int width, int height, float scale) {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(_views);
_views.get("image1").vw.setLeft((int)((0.5*width)-(_views.get("image1").vw.getWidth())/2));
// With height 1280 and a 301-high image, integer division gives 150, so top = 640 - 150 = 490.
_views.get("image1").vw.setTop((int)((0.5*height)-(_views.get("image1").vw.getHeight())/2));
    }
}
