package com.seldara.android.internal.data;

import com.squareup.moshi.Moshi;

/**
 * The Moshi instance shared by the offer-wall network code.
 */
public final class Data {
    /**
     * Built once. A Moshi instance is thread-safe and caches its adapters, so sharing it avoids
     * rebuilding them.
     */
    private static final Moshi MOSHI = new Moshi.Builder().build();

    private Data() {
    }

    public static Moshi getMoshi() {
        return MOSHI;
    }
}
