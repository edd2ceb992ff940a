package app.backup2;

import A6.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import android.net.Uri;
import app.background.AppUtils;
import app.fileutil.FileUtils;
import app.privacy.AppBootstrap;
import app.uri.UriUtils;
import kotlin.Unit;
import app.bind.CollectionsKt__IterablesKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ContentUriResolver extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Stored as Object. create casts it back to List and invokeSuspend casts it to Iterable, so it
     * must hold Strings.
     */
    public final Object urls;

    public ContentUriResolver(List urls, Continuation completion) {
        super(2, completion);
        this.urls = urls;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new ContentUriResolver((List) this.urls, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ContentUriResolver) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Iterable urlList = (Iterable) this.urls;
        // Presized to the input's size when it is known, otherwise to 10.
        ArrayList resolved = new ArrayList<>(CollectionsKt__IterablesKt.collectionSizeOrDefault(urlList, 10));

        for (Iterator iterator = urlList.iterator(); iterator.hasNext(); ) {
            String url = (String) iterator.next();
            if (StringsKt.startsWith(url, "content://", false)) {
                File source = AppUtils.uriToFile(url);
                if (source != null) {
                    // The copy's name combines a hash of the URL with the source file's name, so
                    // sources with the same name from different URLs land on different targets.
                    File target = new File(CacheManager.getCacheDir(), Integer.toHexString(url.hashCode()) + "_" + source.getName());
                    // Fall back to reading through the content resolver when the direct copy fails
                    if (FileUtils.copy(source, target)
                            || FileUtils.copy(UriUtils.copyToCache(AppBootstrap.getAppContext(), Uri.parse(url)), target)) {
                        url = "file://" + target;
                    }
                }
            }

            // Every input yields exactly one output, whether it was rewritten or not.
            resolved.add(url);
        }

        return resolved;
    }
}
