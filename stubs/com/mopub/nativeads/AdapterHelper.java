// Stand-in for the MoPub SDK: turns a native ad into a view. Only reached after a native load
// succeeds, which never happens here; it gives an empty view.
package com.mopub.nativeads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class AdapterHelper {
    private final Context context;

    public AdapterHelper(Context context, int start, int interval) {
        this.context = context;
    }

    public View getAdView(View convertView, ViewGroup parent, NativeAd nativeAd, ViewBinder viewBinder) {
        return new View(context);
    }
}
