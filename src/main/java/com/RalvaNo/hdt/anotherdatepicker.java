package com.RalvaNo.hdt;

import anywheresoftware.b4a.BA;

/** Class module: a date picker shown over the activity; the chosen date is written into a label. */
public class anotherdatepicker {
public String  _initialize(BA _ba) throws Exception{
throw new UnsupportedOperationException("anotherdatepicker comes with the schedule screens");
}
public String  _addtoactivity(anywheresoftware.b4a.objects.ActivityWrapper _activity,anywheresoftware.b4a.objects.LabelWrapper _label) throws Exception{
throw new UnsupportedOperationException("anotherdatepicker comes with the schedule screens");
}
public String  _show() throws Exception{
throw new UnsupportedOperationException("anotherdatepicker comes with the schedule screens");
}
public String  _hide() throws Exception{
throw new UnsupportedOperationException("anotherdatepicker comes with the schedule screens");
}
public boolean  _isvisible() throws Exception{
throw new UnsupportedOperationException("anotherdatepicker comes with the schedule screens");
}
}
