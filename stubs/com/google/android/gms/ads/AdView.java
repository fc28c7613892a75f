// Stand-in for AdMob's banner view (an ad service): serves no ad, keeps what it is asked.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public String adUnitId;
    public AdSize adSize;
    public AdRequest request;
    public int loads;
    public boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    /**
     * This stub accepts repeated calls, unlike AdMob, which throws once an ID is set.
     */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest request) {
        this.request = request;
        loads++;
    }

    public void destroy() {
        destroyed = true;
    }
}
