package com.telvelin.app.interfaces;

public interface CallBackListener {
    void onLoad(Object object);

    void onError(Object object);
}
