// Stand-in for the FloatingX library (the handle of one installed floating view), written for
// this project.
package com.petterp.floatingx.listener.control;

import android.view.View;

import com.petterp.floatingx.view.FxViewHolder;

public interface IFxAppControl {
    void show();

    void hide();

    /** Removes the view and forgets the installation. */
    void cancel();

    boolean isShow();

    View getView();

    FxViewHolder getViewHolder();
}
