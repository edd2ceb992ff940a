package listeners;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;

import androidx.fragment.app.Fragment;

import java.util.List;

import kotlin.Pair;
import kotlin.ResultKt;

/**
 * The settings page's "add a widget" list (SettingsFragment, ACTION_APP_WIDGET): the tapped
 * position picks an entry of the label/provider-class pairs, and the launcher is asked to pin that
 * widget. Pinning needs API 26 and a launcher that supports it; otherwise, or on any failure, the
 * tap does nothing more than close the dialog.
 */
public final class WidgetPickListener implements DialogInterface.OnClickListener {
    public final Fragment fragment;
    public final List widgets;

    public WidgetPickListener(Fragment fragment, List widgets) {
        this.fragment = fragment;
        this.widgets = widgets;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            // A provider is given as its class, or by its class name while it is not in the build yet.
            Object widget = ((Pair) this.widgets.get(which)).getSecond();
            Context context = this.fragment.getContext();
            if (context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AppWidgetManager manager = AppWidgetManager.getInstance(context);
                if (manager.isRequestPinAppWidgetSupported()) {
                    ComponentName provider = widget instanceof Class ? new ComponentName(context, (Class) widget) : new ComponentName(context.getPackageName(), (String) widget);
                    manager.requestPinAppWidget(provider, null, null);
                }
            }
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }
}
