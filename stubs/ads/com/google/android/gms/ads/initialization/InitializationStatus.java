package com.google.android.gms.ads.initialization;

/** Stand-in for the ads SDK: the status that initialization hands to its listener. */
public interface InitializationStatus {
}
