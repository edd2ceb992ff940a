// Stand-in for the FloatingX library (access to the floating view's children), written for this
// project.
package com.petterp.floatingx.view;

import android.view.View;

public class FxViewHolder {
    private final View itemView;

    public FxViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public View getView() {
        return itemView;
    }

    public View getViewOrNull(int id) {
        return itemView == null ? null : itemView.findViewById(id);
    }
}
