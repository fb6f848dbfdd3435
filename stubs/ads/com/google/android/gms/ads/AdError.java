package com.google.android.gms.ads;

/** Stand-in for the ads SDK: no load or show fails here, so nothing creates one. */
public class AdError {
}
