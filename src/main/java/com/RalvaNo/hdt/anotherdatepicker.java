/*
 * Builds a hidden full-screen overlay once in _initialize: a date picker filling the space above a
 * row with an OK and a Batal button. _addtoactivity must follow _initialize, since it adds the
 * panel built there and stores the label that OK writes into. _show and _hide then only switch
 * visibility. OK formats the picker's date into that label and hides the overlay, while Batal
 * hides it and leaves the label as it was.
 */
package com.RalvaNo.hdt;

import anywheresoftware.b4a.BA;

/** Class module: a date picker shown over the activity; the chosen date is written into a label. */
public class anotherdatepicker {
public BA ba;
public android.widget.LinearLayout _pnl = null;
public android.widget.DatePicker _dp = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
public String  _initialize(BA _ba) throws Exception{
ba = _ba;
_pnl = new android.widget.LinearLayout(ba.context);
_pnl.setOrientation(android.widget.LinearLayout.VERTICAL);
_pnl.setBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// taps on the picker do not reach the form under it
_pnl.setClickable(true);
_dp = new android.widget.DatePicker(ba.context);
// Width matches the parent and height is zero with weight 1, so the picker takes all the height
// left over after the button row.
_pnl.addView(_dp, new android.widget.LinearLayout.LayoutParams(-1, 0, 1));
android.widget.LinearLayout _buttons = new android.widget.LinearLayout(ba.context);
android.widget.Button _btnok = new android.widget.Button(ba.context);
_btnok.setText("OK");
_btnok.setOnClickListener(v -> _btnok_click());
// Zero width with weight 1 on both buttons splits the row evenly between them.
_buttons.addView(_btnok, new android.widget.LinearLayout.LayoutParams(0, -2, 1));
android.widget.Button _btnbatal = new android.widget.Button(ba.context);
_btnbatal.setText("Batal");
_btnbatal.setOnClickListener(v -> _hide());
_buttons.addView(_btnbatal, new android.widget.LinearLayout.LayoutParams(0, -2, 1));
_pnl.addView(_buttons);
_pnl.setVisibility(android.view.View.GONE);
return "";
}
public String  _addtoactivity(anywheresoftware.b4a.objects.ActivityWrapper _activity,anywheresoftware.b4a.objects.LabelWrapper _label) throws Exception{
_lbl = _label;
_activity.AddView(_pnl, 0, 0, -1, -1);
return "";
}
public String  _show() throws Exception{
_pnl.setVisibility(android.view.View.VISIBLE);
// Raising the panel keeps it above views added to the activity after it.
_pnl.bringToFront();
return "";
}
public String  _hide() {
_pnl.setVisibility(android.view.View.GONE);
return "";
}
public boolean  _isvisible() throws Exception{
return _pnl.getVisibility() == android.view.View.VISIBLE;
}
/** Writes the chosen date into the label as dd/MM/yyyy and closes the picker. */
public String  _btnok_click() {
// The picker's month is zero-based, hence the +1, so day 5 of month index 2 becomes 05/03/
// followed by the year.
_lbl.setText(anywheresoftware.b4a.keywords.Common.NumberFormat(_dp.getDayOfMonth(),2,0)+"/"+anywheresoftware.b4a.keywords.Common.NumberFormat(_dp.getMonth()+1,2,0)+"/"+BA.NumberToString(_dp.getYear()));
_hide();
return "";
}
}
