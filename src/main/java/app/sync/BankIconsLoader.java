/*
 * Suspend block returning the list of default bank icon names for the device locale, read from a
 * bundled JSON asset and cached in AccountRepository.listCache under a language_country key. The
 * first call for a key decodes the file and stores the list, and later calls return the stored
 * list without reading the asset. A load that fails for any reason other than cancellation is
 * stored as an empty list.
 */
package app.sync;


import app.account2.AccountRepository;
import app.collections.CollectionUtils;
import app.collections.EmptyList;
import app.background.AppUtils;
import app.core.Failure;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.Json;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import app.support.CoroutineResult;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;

public final class BankIconsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BankIconsLoader bankIconsLoader = new BankIconsLoader(2, continuation);
        // create stores the scope so invokeSuspend can read it back from the instance.
        bankIconsLoader.scope = obj;
        return bankIconsLoader;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((BankIconsLoader) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResult.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        String country = AppUtils.locale().getCountry();
        String language = AppUtils.locale().getLanguage();
        // Shared static map; this block only adds entries and never removes any.
        LinkedHashMap map = AccountRepository.listCache;
        // The cache key is the language together with the country, since the country also picks
        // which file fills the entry on the first miss.
        String cacheKey = language + "_" + country;
        Object listS = map.get(cacheKey);
        if (listS == null) {
            boolean zA = Intrinsics.areEqual(language, "zh");
            String str = null;
            // Only Chinese with China's country code gets the Chinese file: zh_CN picks
            // default_bank_icons_zh.json, while zh_TW or en_US fall back to
            // default_bank_icons.json.
            if (zA && Intrinsics.areEqual(country, Locale.CHINA.getCountry())) {
                str = "default_bank_icons_zh.json";
            }
            Object decoded;
            try {
                String fileName = str == null ? "default_bank_icons.json" : str;
                Json json = AppUtils.json();
                String text = AppUtils.readAsset(fileName);
                // Expects a JSON array of strings; any other shape throws and lands in the failure
                // branch.
                Iterable iterable = (Iterable) json.decodeFromString(new ArrayListSerializer(StringSerializer.INSTANCE), text);
                decoded = CollectionUtils.toList(CollectionUtils.toMutableList(iterable));
            } catch (CancellationException e) {
                // Cancellation is rethrown so a cancelled coroutine stops instead of caching an
                // empty list.
                throw e;
            } catch (Throwable e) {
                decoded = CoroutineResult.createFailure(e);
            }
            EmptyList emptyList = EmptyList.INSTANCE;
            // A failed load is cached as an empty list
            listS = (List) (decoded instanceof Failure ? emptyList : decoded);
            // Because even the empty fallback is stored, a bad asset is not read again for this
            // key.
            map.put(cacheKey, listS);
        }
        return listS;
    }

    public BankIconsLoader(int i, Continuation continuation) {
        super(i, continuation);
    }
}
