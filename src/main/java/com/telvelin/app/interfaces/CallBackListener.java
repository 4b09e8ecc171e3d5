/*
 * Delivers a request's result to onLoad, or its failure to onError.
 */
package com.telvelin.app.interfaces;

public interface CallBackListener {
    void onLoad(Object response);

    void onError(Object error);
}
