// Stand-in for the FloatingX library, written for this project: installs floating views by tag
// and hands out their controls. A SYSTEM view is an overlay window (when the overlay permission is
// missing it falls back to APP); an APP view is added to the content of the activity in front and
// follows it from activity to activity. Views with touch enabled can be dragged.
package com.petterp.floatingx;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.petterp.floatingx.assist.FxScopeType;
import com.petterp.floatingx.assist.helper.FxAppHelper;
import com.petterp.floatingx.listener.control.IFxAppControl;
import com.petterp.floatingx.view.FxViewHolder;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FloatingX {
    private static final Map<String, IFxAppControl> FXS = new LinkedHashMap<>();

    private FloatingX() {
    }


    public static IFxAppControl install(FxAppHelper helper) {
        IFxAppControl old = FXS.get(helper.tag);
        if (old != null) {
            old.cancel();
        }
        Control control = new Control(helper);
        FXS.put(helper.tag, control);
        return control;
    }

    public static IFxAppControl control(String tag) {
        IFxAppControl c = FXS.get(tag);
        if (c == null) {
            throw new IllegalStateException("fxs[" + tag + "]==null!,Please check if FloatingX.install() or AppHelper.setTag() is called.");
        }
        return c;
    }

    public static IFxAppControl controlOrNull(String tag) {
        return FXS.get(tag);
    }

    static final class Control implements IFxAppControl, Application.ActivityLifecycleCallbacks {
        private final FxAppHelper helper;
        private View view;
        private FxViewHolder holder;
        private boolean shown;
        private boolean inWindow;
        private WeakReference<Activity> front = new WeakReference<>(null);
        private final WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();

        Control(FxAppHelper helper) {
            this.helper = helper;
            helper.context.registerActivityLifecycleCallbacks(this);
        }

        private View view() {
            if (view == null) {
                FrameLayout root = helper.enableTouch ? new DragFrame(helper.context) : new FrameLayout(helper.context);
                if (helper.layoutId != 0) {
                    LayoutInflater.from(helper.context).inflate(helper.layoutId, root, true);
                }
                root.setAlpha(helper.alpha);
                view = root;
                holder = new FxViewHolder(root);
            }
            return view;
        }

        private boolean systemAllowed() {
            return helper.scope == FxScopeType.SYSTEM
                    && (Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(helper.context));
        }

        @Override
        public void show() {
            shown = true;
            attach();
            view().setVisibility(View.VISIBLE);
        }

        private void attach() {
            View v = view();
            if (v.getParent() != null) {
                return;
            }
            if (helper.scope == FxScopeType.SYSTEM && !systemAllowed()) {
                // Without the overlay permission the view is shown inside the app instead.
                helper.scope = FxScopeType.APP;
            }
            if (helper.scope == FxScopeType.SYSTEM) {
                WindowManager wm = (WindowManager) helper.context.getSystemService(Context.WINDOW_SERVICE);
                windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                windowParams.type = Build.VERSION.SDK_INT >= 26
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE;
                windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
                windowParams.format = PixelFormat.TRANSLUCENT;
                windowParams.gravity = helper.gravity.gravity;
                wm.addView(v, windowParams);
                inWindow = true;
            } else {
                Activity activity = front.get();
                if (activity != null) {
                    ViewGroup content = activity.findViewById(android.R.id.content);
                    if (content != null) {
                        content.addView(v, new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                                helper.gravity.gravity));
                    }
                }
            }
        }

        private void detach() {
            if (view == null || view.getParent() == null) {
                return;
            }
            if (inWindow) {
                ((WindowManager) helper.context.getSystemService(Context.WINDOW_SERVICE)).removeView(view);
                inWindow = false;
            } else {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }

        @Override
        public void hide() {
            shown = false;
            if (view != null) {
                view.setVisibility(View.GONE);
                // Hidden views leave their window or activity; show() attaches them again.
                detach();
            }
        }

        @Override
        public void cancel() {
            shown = false;
            detach();
            helper.context.unregisterActivityLifecycleCallbacks(this);
            FXS.remove(helper.tag);
        }

        @Override
        public boolean isShow() {
            return shown && view != null && view.getParent() != null && view.getVisibility() == View.VISIBLE;
        }

        @Override
        public View getView() {
            return view;
        }

        @Override
        public FxViewHolder getViewHolder() {
            view();
            return holder;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            front = new WeakReference<>(activity);
            if (shown && helper.scope == FxScopeType.APP) {
                detach();
                attach();
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (front.get() == activity && !inWindow) {
                detach();
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        /** Moves with the finger once a touch travels past the slop; a short touch stays a click. */
        private final class DragFrame extends FrameLayout {
            private final int slop;
            private float downX;
            private float downY;
            private float startX;
            private float startY;

            DragFrame(Context context) {
                super(context);
                slop = android.view.ViewConfiguration.get(context).getScaledTouchSlop();
            }

            private void down(MotionEvent e) {
                downX = e.getRawX();
                downY = e.getRawY();
                startX = inWindow ? windowParams.x : getTranslationX();
                startY = inWindow ? windowParams.y : getTranslationY();
            }

            @Override
            public boolean onInterceptTouchEvent(MotionEvent e) {
                if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    down(e);
                    return false;
                }
                return e.getActionMasked() == MotionEvent.ACTION_MOVE
                        && Math.hypot(e.getRawX() - downX, e.getRawY() - downY) > slop;
            }

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouchEvent(MotionEvent e) {
                switch (e.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        down(e);
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        float dx = e.getRawX() - downX;
                        float dy = e.getRawY() - downY;
                        if (inWindow) {
                            windowParams.x = (int) (startX + dx);
                            windowParams.y = (int) (startY + dy);
                            ((WindowManager) helper.context.getSystemService(Context.WINDOW_SERVICE))
                                    .updateViewLayout(this, windowParams);
                        } else {
                            setTranslationX(startX + dx);
                            setTranslationY(startY + dy);
                        }
                        return true;
                    default:
                        return true;
                }
            }
        }
    }
}
