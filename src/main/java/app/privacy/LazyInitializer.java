package app.privacy;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Initializers of lazy values, chosen by kind. Kind 15 lists the app's launcher components (the
 * main activity and its aliases, enabled or not): each one carries one of the app icons the user
 * can choose (SettingsStore.itemsLazy, read as the component list). Kind 17 gives each of those
 * components' icon resource, in the same order (SettingsStore.reportLazy). Other kinds are not
 * written yet.
 */
public final class LazyInitializer implements Function0<Object> {
    public final int kind;

    public LazyInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 15:
                return launcherComponents();
            case 17: {
                Context context = AppBootstrap.getAppContext();
                PackageManager packageManager = context.getPackageManager();
                ArrayList<Integer> icons = new ArrayList<>();
                for (String name : launcherComponents()) {
                    int icon;
                    try {
                        icon = packageManager.getActivityInfo(new ComponentName(context, name), PackageManager.MATCH_DISABLED_COMPONENTS).getIconResource();
                    } catch (PackageManager.NameNotFoundException e) {
                        icon = 0;
                    }
                    icons.add(icon);
                }
                return icons;
            }
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }

    private static List<String> launcherComponents() {
        Context context = AppBootstrap.getAppContext();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        ArrayList<String> names = new ArrayList<>();
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DISABLED_COMPONENTS)) {
            names.add(info.activityInfo.name);
        }
        return names;
    }
}
