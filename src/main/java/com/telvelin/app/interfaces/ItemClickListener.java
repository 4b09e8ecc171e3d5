/*
 * Reports a click as an item position plus a type string.
 */
package com.telvelin.app.interfaces;

public interface ItemClickListener {
    void onItemClick(int position, String type);
}
