package app.sidesheet;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.bill2.NavigationItem;
import app.calendar.util.ViewUtils;

/**
 * Opens what a function-menu or settings entry points at (SideSheetHelper.launchTarget, taken out of
 * that class of unrelated statics so that the menu's callers can come into the build on their own).
 * fragmentCls takes precedence over activityCls.
 */
public final class MenuTargetLauncher {
    private MenuTargetLauncher() {
    }

    /**
     * Returns false only when both class names are empty, and true otherwise, even if the class
     * could not be loaded or nothing was shown.
     */
    public static boolean launchTarget(NavigationItem navigationItem, Context context) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        if (navigationItem.fragmentCls.length() > 0) {
            // Needs a no-arg constructor reachable from here; any failure gives null.
            Object created = newInstance(navigationItem.fragmentCls);
            FragmentActivity host = context instanceof FragmentActivity ? (FragmentActivity) context : null;
            if (created instanceof DialogFragment) {
                ViewUtils.showDialogFragment((DialogFragment) created, host, false);
            } else {
                // Not a dialog fragment: the class is instantiated a second time and shown as a
                // plain fragment in the host's content container if it is a Fragment. Otherwise
                // nothing is shown.
                Object plain = newInstance(navigationItem.fragmentCls);
                if (plain instanceof Fragment && host != null) {
                    ViewUtils.showFragment((Fragment) plain, host, 2131296676, true, false, true, null);
                }
            }
        } else if (navigationItem.activityCls.length() > 0) {
            try {
                // An unknown class or a failed start is dropped, not thrown.
                context.startActivity(new Intent(context, Class.forName(navigationItem.activityCls)));
            } catch (Throwable ignored) {
            }
        } else {
            return false;
        }
        return true;
    }

    /** The same call under the name the function menu's click uses. */
    public static void open(NavigationItem navigationItem, Context context) {
        launchTarget(navigationItem, context);
    }

    private static Object newInstance(String className) {
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (Throwable th) {
            return null;
        }
    }
}
