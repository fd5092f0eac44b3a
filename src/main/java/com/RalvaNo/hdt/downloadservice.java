package com.RalvaNo.hdt;

/** Service module: downloads a file with progress events. */
public class downloadservice {
public static class _downloaddata {
	public boolean IsInitialized;
	public String url;
	public String EventName;
	public Object Target;
	public void Initialize() {
		IsInitialized = true;
		url = "";
		EventName = "";
		Target = null;
	}
}
public static Class<?> getObject() {
return downloadservice.class;
}
public static String  _process_globals() throws Exception{
return "";
}
}
