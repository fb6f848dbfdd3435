package com.google.android.gms.ads;

/** Stand-in for the ads SDK: every load succeeds, so nothing creates one. */
public class LoadAdError extends AdError {
}
