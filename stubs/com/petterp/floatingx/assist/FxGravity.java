// Stand-in for the FloatingX library (where a floating view starts on screen), written for this
// project.
package com.petterp.floatingx.assist;

import android.view.Gravity;

public enum FxGravity {
    LEFT_OR_TOP(Gravity.START | Gravity.TOP),
    RIGHT_OR_CENTER(Gravity.END | Gravity.CENTER_VERTICAL);

    public final int gravity;

    FxGravity(int gravity) {
        this.gravity = gravity;
    }
}
