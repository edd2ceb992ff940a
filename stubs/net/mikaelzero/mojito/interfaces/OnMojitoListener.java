// Stand-in for the mojito image viewer library (callbacks of the viewer), written for this project.
package net.mikaelzero.mojito.interfaces;

import android.view.View;

public interface OnMojitoListener {
    default void onClick(View view, float x, float y, int position) {
    }

    default void onLongClick(View view, float x, float y, int position) {
    }

    default void onShowFinish(boolean showImmediately) {
    }

    default void onMojitoViewFinish(int pagePosition) {
    }
}
