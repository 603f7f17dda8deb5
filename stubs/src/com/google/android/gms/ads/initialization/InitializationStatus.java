// Stand-in for Google Mobile Ads: the status passed on initialisation (a plain class, so Gson can write it).
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
