/*
 * Callback receiving the chosen language as one string argument.
 */
package com.telvelin.app.interfaces;

public interface LanguageClickListener {
    void onlanguageClick(String languageJson);
}
