// Stand-in for the Mintegral SDK: the ad-choice mark, an empty view that layouts inflate. No real ads.
package com.mintegral.msdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MTGAdChoice extends FrameLayout {

    public MTGAdChoice(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
