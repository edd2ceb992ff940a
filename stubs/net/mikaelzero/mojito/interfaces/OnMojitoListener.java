// Stand-in for the mojito image viewer library (callbacks of the viewer), written for this project.
package net.mikaelzero.mojito.interfaces;

public interface OnMojitoListener {
    default void onShowFinish(boolean showImmediately) {
    }

    default void onMojitoViewFinish(int pagePosition) {
    }
}
