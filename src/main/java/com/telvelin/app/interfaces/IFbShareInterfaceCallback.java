/*
 * Passes back a single boolean saying whether sharing completed.
 */
package com.telvelin.app.interfaces;

public interface IFbShareInterfaceCallback {

    void isShareCompleted(boolean isShareCompleted);

}
