package com.RalvaNo.hdt;

/** The module of this name is not part of this project; other modules only name its type. */
public class panduan {
}
