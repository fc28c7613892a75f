// Stand-in for AdMob's ad size (an ad service).
package com.google.android.gms.ads;

public final class AdSize {
    /**
     * This stub's BANNER carries no width or height, unlike AdMob's BANNER, which is 320x50 dp.
     */
    public static final AdSize BANNER = new AdSize();
}
