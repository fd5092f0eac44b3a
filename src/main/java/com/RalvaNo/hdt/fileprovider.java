/*
 * Creates a shared folder under the internal files directory and turns the name of a file in that
 * folder into a content URI that it sets as an intent's data; _initialize must run first so the
 * folder path is set.
 */
package com.RalvaNo.hdt;

import anywheresoftware.b4a.BA;

/** Class module: shares files of its folder with other apps through the app's file provider. */
public class fileprovider {
public String _sharedfolder = "";
public String  _initialize(BA _ba) throws Exception{
_sharedfolder = anywheresoftware.b4a.keywords.Common.File.getDirInternal() + "/shared";
new java.io.File(_sharedfolder).mkdirs();
return "";
}
public String  _setfileuriasintentdata(anywheresoftware.b4a.objects.IntentWrapper _intent,String _filename) throws Exception{
// The authority is the package name plus .provider and has to match the file provider declared for
// the app.
_intent.getObject().setData(androidx.core.content.FileProvider.getUriForFile(BA.applicationContext, BA.applicationContext.getPackageName() + ".provider", new java.io.File(_sharedfolder, _filename)));
// Lets the app that receives the intent read the URI.
_intent.getObject().addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
return "";
}
}
