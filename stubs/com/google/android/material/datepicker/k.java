package com.google.android.material.datepicker;

/**
 * Stand-in for an internal class of Material's date picker (not in the served Material
 * 1.4.0 under this name). Only ClickDispatcher's kind 8, a library branch that the app never
 * builds, names it; {@code S} is the one member it calls.
 */
public abstract class k {
    public abstract void S();
}
