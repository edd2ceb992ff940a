/*
 * Coroutine body that looks for a package able to serve Custom Tabs. It asks PackageManager for
 * the default handler of a plain http VIEW intent. It then checks whether that package also
 * answers the CustomTabsService action, returning the package name if so and null otherwise. Each
 * create call builds a fresh instance with the same context.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CustomTabsPackageFinder extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context context;

    public CustomTabsPackageFinder(Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new CustomTabsPackageFinder(this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CustomTabsPackageFinder) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure. The body has no suspension points,
        // so it runs start to finish in one call.
        kotlin.ResultKt.throwOnFailure(obj);
        PackageManager packageManager = this.context.getPackageManager();
        // Starts empty and gains at most one entry, so the loop below checks zero or one package.
        List packages = new ArrayList<>();
        ResolveInfo resolveInfo = packageManager.resolveActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://")), 0);
        // If no default handler resolves, the list stays empty and the method goes straight to the
        // warning and null.
        if (resolveInfo != null) {
            String str = resolveInfo.activityInfo.packageName;
            // Sized at size()+1 on a list that is empty here, so the result is a one-element list
            // holding the default handler.
            ArrayList withDefault = new ArrayList<>(packages.size() + 1);
            withDefault.add(str);
            packages = withDefault;
        }
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
        Iterator it = packages.iterator();
        while (it.hasNext()) {
            String str2 = (String) it.next();
            intent.setPackage(str2);
            // A null from resolveService means the package does not answer the Custom Tabs service
            // intent, and the next candidate, if any, is tried.
            if (packageManager.resolveService(intent, 0) != null) {
                return str2;
            }
        }
        // From Android 11, package visibility rules can hide other apps from these queries unless
        // the manifest declares them, which is what the warning points to.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Log.w("CustomTabsClient", "Unable to find any Custom Tabs packages, you may need to add a <queries> element to your manifest. See the docs for CustomTabsClient#getPackageName.");
        }
        return null;
    }
}
