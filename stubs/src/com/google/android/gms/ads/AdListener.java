// Stand-in for Google Mobile Ads: ad events of an AdView.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
