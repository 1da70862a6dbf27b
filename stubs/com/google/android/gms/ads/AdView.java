// Stand-in for the Google Mobile Ads SDK's AdView, which no registry reached here serves. An ad
// service is not rebuilt: this is an empty View that layouts can inflate, and it shows no ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
    }

    /**
     * Unlike the SDK's, pause, resume and destroy do nothing here.
     */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
