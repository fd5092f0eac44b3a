package com.RalvaNo.hdt;

/** Class module: the download job that downloadservice reports through. */
public class httpjob2 {
public boolean _success = false;
public String  _release() throws Exception{
throw new UnsupportedOperationException("httpjob2: the download job comes with the links screen");
}
}
