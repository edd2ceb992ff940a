/*
 * Loads the bill-type visibility list from a JSON string once and caches it in BillTypeStore. On
 * the first call it builds defaults that mark every menu item visible and decodes the saved
 * snapshot, using the defaults if decoding fails. It then rebuilds the entries in menu order with
 * the saved visibility applied and sorts them with BillTypeComparator. Later calls return the
 * cached snapshot and ignore their JSON.
 */
package app.bill.ui2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import catalog.MenuCatalog;
import app.bind.CollectionUtils2;
import app.bind.ListUtils;
import comparators.BillTypeComparator;
import app.background.AppUtils;
import kotlin.coroutines.Continuation;
import core.Failure;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.Json;
import app.bill2.NavigationItem;
import results.CoroutineResults;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import viewmodel.BillTypeMenu;

public final class BillTypeListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The JSON string handed to create, read once in invokeSuspend.
     */
    public Object input;

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each call gets a fresh instance that carries its own input.
        BillTypeListLoader billTypeListLoader = new BillTypeListLoader(2, continuation);
        billTypeListLoader.input = value;
        return billTypeListLoader;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        String json = (String) value;
        return ((BillTypeListLoader) create(json, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any work starts.
        CoroutineResults.throwOnFailure(result);
        String json = (String) this.input;
        BillTypeSnapshot billTypeSnapshot = BillTypeStore.cachedSnapshot;
        // Only the first call builds the snapshot; once cached, decoding is skipped entirely, even
        // for different JSON.
        if (billTypeSnapshot == null) {
            Object companion = BillTypeSnapshot.Companion;
            MenuCatalog catalog = BillTypeMenu.catalog;
            Iterable menuItems = MenuCatalog.buildMenuItems();
            int capacity = CollectionUtils2.collectionSizeOrDefault(menuItems, 10);
            ArrayList defaultEntries = new ArrayList<>(capacity);
            for (NavigationItem navigationItem : (Iterable<NavigationItem>) menuItems) {
                Integer id = navigationItem.id;
                Boolean visible = Boolean.TRUE;
                defaultEntries.add(new Pair(id, visible));
            }
            BillTypeSnapshot defaults = new BillTypeSnapshot();
            defaults.loaded = false;
            defaults.usingDefaults = true;
            defaults.entries = defaultEntries;
            Object decoded;
            try {
                Json format = AppUtils.getJson();
                format.getClass();
                decoded = (BillTypeSnapshot) format.decodeFromString(BillTypeSnapshot.Companion.serializer(), json);
            } catch (Throwable th) {
                decoded = CoroutineResults.failure(th);
            }
            // A failed decode yields the defaults; malformed JSON, for example, gives loaded
            // false, usingDefaults true and every item visible.
            billTypeSnapshot = (BillTypeSnapshot) (decoded instanceof Failure ? defaults : decoded);
            Iterable entries = defaults.entries;
            int mergedCapacity = CollectionUtils2.collectionSizeOrDefault(entries, 10);
            ArrayList mergedEntries = new ArrayList<>(mergedCapacity);
            // Iterating the default entries keeps exactly the current menu items: saved ids no
            // longer in the menu are dropped, and new menu ids are added.
            for (Pair pair : (Iterable<Pair>) entries) {
                Object id = pair.first;
                Iterator iterator = billTypeSnapshot.entries.iterator();
                Object match;
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (((Number) ((Pair) match).first).intValue() != ((Number) pair.first).intValue());
                Pair savedEntry = (Pair) match;
                // An item is hidden only when a saved entry exists with a false flag; for example,
                // saved (5, false) gives (5, false), and an id with no saved entry gives (id,
                // true).
                Boolean visible = !(savedEntry != null && !(Boolean) savedEntry.second);
                mergedEntries.add(new Pair(id, visible));
            }
            // The comparator is built with the decoded snapshot, which may be the defaults.
            List sortedEntries = ListUtils.sortedWith(mergedEntries, new BillTypeComparator(1, billTypeSnapshot));
            billTypeSnapshot.getClass();
            billTypeSnapshot.entries = sortedEntries;
            // The result goes into a static field that every later call checks first.
            BillTypeStore.cachedSnapshot = billTypeSnapshot;
        }
        return billTypeSnapshot;
    }

    public BillTypeListLoader(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
