/*
 * Scales every view, centers panel1 horizontally and image1 in both directions. panel1 is centered
 * vertically only when the screen is not in portrait.
 */
package com.RalvaNo.hdt.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_pertambahankendaraan {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> _views,int width, int height, float scale) {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(_views);
_views.get("panel1").vw.setLeft((int)((0.5*width)-(_views.get("panel1").vw.getWidth())/2));
_views.get("image1").vw.setLeft((int)((0.5*width)-(_views.get("image1").vw.getWidth())/2));
_views.get("image1").vw.setTop((int)((0.5*height)-(_views.get("image1").vw.getHeight())/2));
// Center the panel vertically only in landscape
if (BA.ObjectToBoolean(String.valueOf(!anywheresoftware.b4a.keywords.LayoutBuilder.isPortrait()))){
// In portrait panel1's top stays where scaleAll put it. In landscape, height 720 and a 500-high
// panel give top 360 - 250 = 110.
_views.get("panel1").vw.setTop((int)((0.5*height)-(_views.get("panel1").vw.getHeight())/2));

}
    }
}
