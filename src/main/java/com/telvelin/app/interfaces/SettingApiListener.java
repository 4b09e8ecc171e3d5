/*
 * Reports through one boolean whether the settings call went through.
 */
package com.telvelin.app.interfaces;

public interface SettingApiListener {
    void isSuccess(boolean isCalled);
}
