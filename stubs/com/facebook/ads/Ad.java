// Stand-in for the Audience Network SDK: the type every ad callback receives. No real ads.
package com.facebook.ads;

public interface Ad {
}
