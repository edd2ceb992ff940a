// Stand-in for the FloatingX library (the settings of one floating view), written for this project.
package com.petterp.floatingx.assist.helper;

import android.app.Application;

import com.petterp.floatingx.assist.FxGravity;
import com.petterp.floatingx.assist.FxScopeType;

public class FxAppHelper {
    public final String tag;
    public final Application context;
    public final int layoutId;
    public FxScopeType scope;
    public final FxGravity gravity;
    public final boolean enableTouch;
    public final float alpha;

    FxAppHelper(Builder b) {
        tag = b.tag;
        context = b.context;
        layoutId = b.layoutId;
        scope = b.scope;
        gravity = b.gravity;
        enableTouch = b.enableTouch;
        alpha = b.alpha;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String tag = "fx_default_tag";
        private Application context;
        private int layoutId;
        private FxScopeType scope = FxScopeType.APP;
        private FxGravity gravity = FxGravity.LEFT_OR_TOP;
        private boolean enableTouch = true;
        private float alpha = 1f;

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setContext(Application context) {
            this.context = context;
            return this;
        }

        public Builder setLayout(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setScopeType(FxScopeType scope) {
            this.scope = scope;
            return this;
        }

        public Builder setGravity(FxGravity gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setEnableTouch(boolean enable) {
            this.enableTouch = enable;
            return this;
        }

        public Builder setAlpha(float alpha) {
            this.alpha = alpha;
            return this;
        }

        public FxAppHelper build() {
            if (context == null) {
                throw new IllegalStateException("context == null, please call setContext(context) to set context");
            }
            return new FxAppHelper(this);
        }
    }
}
