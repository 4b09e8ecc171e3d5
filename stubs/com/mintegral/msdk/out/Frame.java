// Stand-in for the Mintegral SDK: a frame of native ads, only a callback type. No real ads.
package com.mintegral.msdk.out;

public class Frame {
}
