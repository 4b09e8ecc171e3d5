package com.telvelin.app.adapter;

/**
 * Declared as a field type in MainActivity only; the drawer is never built, so nothing is in it.
 */
public class DrawerAdapter {
}
