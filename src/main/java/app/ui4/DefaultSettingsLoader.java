/*
 * Builds the selection settings once and caches them in HomeHeaderFragment.cachedSettings. Once
 * the cache is set, later runs return it and ignore their JSON input. On the first run, every item
 * from SettingsHelper.buildItems starts as selected, and the given JSON is decoded into a
 * SelectionState. The default state is used instead when decoding fails. The selections are then
 * rebuilt in the default item order, taking each flag from the decoded state, and sorted before
 * being cached.
 */
package app.ui4;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CancellationException;

import app.json.JsonProvider;
import app.ledger.state.BillItem2;
import app.settings.SettingsHelper;
import app.sorting.SelectionComparator;
import app.sync2.SettingsViewModel6;

public final class DefaultSettingsLoader extends p6.f_2 implements x6.p_2 {
    /**
     * The JSON string this instance decodes; b stores it on the new instance it creates.
     */
    public Object json;

    public DefaultSettingsLoader(int i, n6.c_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final n6.c_2 b(Object obj, n6.c_2 continuation) {
        // Each call gets a fresh instance holding its own input. The 2 is passed to the superclass
        // constructor.
        DefaultSettingsLoader defaultSettingsLoader = new DefaultSettingsLoader(2, continuation);
        defaultSettingsLoader.json = obj;
        return defaultSettingsLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body straight away on a fresh instance built for this string.
        return ((DefaultSettingsLoader) b((String) obj, (n6.c_2) obj2)).l(j6.q_2.a);
    }

    @Override
    public final Object l(Object obj) {
        o6.a_2 coroutineSingletons = o6.a_2.COROUTINE_SUSPENDED;
        O1.b_2.o(obj);
        String str = (String) this.json;
        SelectionState selectionState = HomeHeaderFragment.cachedSettings;
        if (selectionState == null) {
            SelectionState.Companion.getClass();
            SettingsViewModel6.entryCache.getClass();
            Iterable iterable = (Iterable) SettingsHelper.buildItems();
            ArrayList arrayList = new ArrayList(k6.l_2.P(iterable, 10));
            for (Object obj2 : iterable) {
                // Each known item id starts paired with TRUE.
                arrayList.add(new j6.f_2(((BillItem2) obj2).id, Boolean.TRUE));
            }
            SelectionState selectionState2 = new SelectionState();
            selectionState2.showHidden = false;
            selectionState2.showBalance = true;
            selectionState2.selections = arrayList;
            Object decoded;
            try {
                // CancellationException is rethrown below; any other throwable from decoding is
                // caught and wrapped.
                decoded = (SelectionState) JsonProvider.getCodec().a(SelectionState.Companion.serializer(), str);
            } catch (CancellationException e) {
                throw e;
            } catch (Throwable th) {
                decoded = O1.b_2.d(th);
            }
            // If the result from the catch is a j6.g_2, the default state is used; otherwise the
            // decoded state is used.
            SelectionState selectionState3 = (SelectionState) (decoded instanceof j6.g_2 ? selectionState2 : decoded);
            ArrayList arrayList2 = new ArrayList(k6.l_2.P(selectionState2.selections, 10));
            for (Object obj3 : selectionState2.selections) {
                Object obj4 = ((j6.f_2) obj3).a;
                Iterator it = selectionState3.selections.iterator();
                Object found;
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        if (((Number) ((j6.f_2) next).a).intValue() == ((Number) ((j6.f_2) obj3).a).intValue()) {
                            found = next;
                            break;
                        }
                    } else {
                        found = null;
                        break;
                    }
                }
                j6.f_2 keyValuePair = (j6.f_2) found;
                // An item stays selected unless the decoded state holds it with a false flag, so
                // items missing from the JSON are selected. For example, defaults {1, 2, 3} with
                // decoded [(2, false)] give 1 true, 2 false, 3 true.
                arrayList2.add(new j6.f_2(obj4, Boolean.valueOf(!(keyValuePair != null && !((Boolean) keyValuePair.b).booleanValue()))));
            }
            selectionState3.getClass();
            // The rebuilt list replaces the decoded list, so decoded ids that no longer match a
            // current item are dropped. It is sorted by a comparator that is also given the
            // decoded state.
            selectionState3.selections = k6.j_2.n0(arrayList2, new SelectionComparator(1, selectionState3));
            HomeHeaderFragment.cachedSettings = selectionState3;
            return selectionState3;
        }
        return selectionState;
    }
}
