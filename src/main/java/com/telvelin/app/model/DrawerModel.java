package com.telvelin.app.model;

/** Row of the navigation drawer; only used as a list element type. */
public class DrawerModel {
}
