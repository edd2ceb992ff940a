// Stand-in for the FloatingX library (where a floating view lives), written for this project.
package com.petterp.floatingx.assist;

public enum FxScopeType {
    /** A system overlay window, shown over every app; needs the overlay permission. */
    SYSTEM,
    /** Inside the app's own activities, moved along to whichever activity is in front. */
    APP
}
