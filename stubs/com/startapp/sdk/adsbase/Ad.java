// Stand-in for the StartApp SDK: the type every StartApp ad callback receives. No real ads.
package com.startapp.sdk.adsbase;

public class Ad {
}
