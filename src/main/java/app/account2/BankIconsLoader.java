/*
 * Suspend lambda that returns the list of strings from the default bank icons JSON asset that
 * suits the current locale, cached in AccountRepository.linkCache. invoke calls create, which
 * keeps the scope in L$0, and then runs invokeSuspend. A cached list is returned as is. Otherwise
 * the asset is read and decoded as a list of strings. That list, or an empty list on any failure,
 * is stored under the locale key and returned.
 */
package app.account2;

import app.background.AppUtils;
import app.bind.EmptyList;
import app.bind.ListUtils;
import base.FailureResult;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.Json;
import results.CoroutineResults;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public final class BankIconsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        BankIconsLoader bankIconsLoader = new BankIconsLoader(2, completion);
        bankIconsLoader.L$0 = scope;
        return bankIconsLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((BankIconsLoader) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public BankIconsLoader(int i7, Continuation continuation) {
        super(i7, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineResults.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.L$0;
        String country = AppUtils.getLocale().getCountry();
        String language = AppUtils.getLocale().getLanguage();
        LinkedHashMap cache = AccountRepository.linkCache;
        // The key is the language, plus the country when the zh file applies, so each list is
        // cached apart.
        String cacheKey = Intrinsics.areEqual(language, "zh") && Intrinsics.areEqual(country, Locale.CHINA.getCountry()) ? language + "_" + country : language;
        // Any non-null entry counts as a hit, including an EmptyList stored after a failed read,
        // so a failed read is not retried for that key.
        Object icons = cache.get(cacheKey);
        if (icons == null) {
            boolean isChinese = Intrinsics.areEqual(language, "zh");
            String fileName = null;
            // Only language zh together with the China country code picks the zh asset. For
            // example, zh with country TW reads default_bank_icons.json and is cached under the
            // plain key zh.
            if (isChinese && Intrinsics.areEqual(country, Locale.CHINA.getCountry())) {
                fileName = "default_bank_icons_zh.json";
            }
            Object parsed;
            try {
                String assetName = fileName == null ? "default_bank_icons.json" : fileName;
                Json json = AppUtils.getJson();
                String text = AppUtils.readAssetText(assetName);
                // Any exception from reading or decoding is caught below and turned into a failure
                // value instead of propagating.
                Iterable iterable = (Iterable) json.decodeFromString(new ArrayListSerializer(StringSerializer.INSTANCE), text);
                parsed = ListUtils.toList(ListUtils.toMutableList(iterable));
            } catch (Throwable e) {
                parsed = CoroutineResults.createFailure(e);
            }
            EmptyList emptyList = EmptyList.INSTANCE;
            // A failure value becomes EmptyList, so callers get a list in both cases.
            icons = (List) (parsed instanceof FailureResult ? emptyList : parsed);
            cache.put(cacheKey, icons);
        }
        return icons;
    }
}
