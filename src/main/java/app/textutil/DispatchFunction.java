/*
 * Bundles several two-argument callbacks into one class: kind picks the behavior, and payload and
 * enabled supply the data it captures. Kinds 0 and 1 take a CharSequence and a start index and
 * return the next delimiter match as a Pair of position and length, or null when none remains. The
 * other kinds take a BindingAdapter and its RecyclerView and configure the adapter. They register
 * item layouts for BillRecord and CategoryModel, then attach bind, click and, in some kinds, check
 * handlers wired to the screen held in payload, and return Unit.
 */
package app.textutil;

import com.drake.brv.BindingAdapter;
import app.bill.ui2.BatchEditFragment;
import app.bill.ui2.BillCategoryLoader;
import app.bill.ui2.ClickActions;
import app.bill.ui2.ConstantFunction2;
import app.bill.ui2.DashboardFragment;
import app.bill.ui2.InstallmentEndedFragment;
import app.bill.ui2.ResIdLambda;
import app.bill.ui2.ViewCreateAction;
import app.bill2.BillRecord;
import app.bill2.CategoryModel;
import common.BillViewUtils;
import helpers.EnumUtils;
import app.ranges.IntProgressionImpl;
import app.screens.LendBorrowDetailActivity;
import app.calendar.util.ViewUtils;

import app.ui2.BindAndQueryAction;
import app.ui2.BindingActionHandler;
import app.ui2.ClickActionLambda;
import app.ui2.ClickDispatcher;
import app.ui2.ItemCheckAction;
import app.ui2.LambdaDispatcher;
import app.ui2.StringResourceFunction;
import app.ui2.SwipeActionHandler;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Modifier;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class DispatchFunction implements Function2 {
    /**
     * Selects the branch in invoke; values 0 to 4 have their own case and every other value falls
     * to the default batch-edit setup.
     */
    public final int kind;
    /**
     * Captured data whose type depends on kind: a char array for 0, a list of String delimiters
     * for 1, and the activity or fragment the handlers act on for the adapter kinds; invoke casts
     * it without checking, so a mismatched type throws ClassCastException.
     */
    public final Object payload;
    /**
     * Serves as ignoreCase in the delimiter kinds; in the adapter kinds it is handed to the bind
     * handlers, and in the default kind it also picks the BillRecord layout and whether item
     * checking is set up.
     */
    public final boolean enabled;

    /**
     * Takes payload before enabled; the second constructor takes the same values in the other
     * order and sets the same fields.
     */
    public DispatchFunction(Object payload, boolean enabled, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        boolean enabled = this.enabled;
        Object payload = this.payload;
        switch (this.kind) {
            case 0 : {
                CharSequence receiver = (CharSequence) first;
                int startIndex = (Integer) second;
                Intrinsics.checkNotNullParameter(receiver, "$this$DelimitedRangesSequence");
                // Finds the first index at or after startIndex holding any char of the payload
                // array, with enabled as case-insensitivity; a char match always spans 1, e.g.
                // delimiters {',', ';'} on "a;b" from 0 give (1, 1).
                int index = StringSplitter.indexOfAny(receiver, (char[]) payload, startIndex, enabled);
                return index < 0 ? null : new Pair(index, 1);
            }
            case 1 : {
                CharSequence receiver = (CharSequence) first;
                int startIndex = (Integer) second;
                Intrinsics.checkNotNullParameter(receiver, "$this$DelimitedRangesSequence");
                List delimitersList = (List) payload;
                boolean ignoreCase = this.enabled;
                Pair range = null;
                Pair found;
                search : {
                    // A lone delimiter with exact matching goes through the plain substring
                    // search; every other case, including an empty list or ignoreCase, scans index
                    // by index below.
                    if (!ignoreCase && delimitersList.size() == 1) {
                        int size = delimitersList.size();
                        if (size == 0) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        if (size != 1) {
                            throw new IllegalArgumentException("List has more than one element.");
                        }
                        String delimiter = (String) delimitersList.get(0);
                        int index = StringSplitter.indexOf(receiver, delimiter, startIndex, false, 4);
                        found = index < 0 ? null : new Pair(index, delimiter);
                    } else {
                        // Negative start indexes are clamped to 0 before the scan, which then runs
                        // along the progression built up to receiver.length().
                        int currentIndex = startIndex < 0 ? 0 : startIndex;
                        IntProgressionImpl indices = new IntProgressionImpl(currentIndex, receiver.length(), 1);
                        int step = indices.step;
                        int last = indices.last;
                        // Find the first delimiter that matches at each index of the range.
                        if (!(receiver instanceof String)) {
                            // An empty progression skips the loop entirely and leaves found null.
                            if (step > 0 && currentIndex <= last || step < 0 && last <= currentIndex) {
                                while (true) {
                                    Object match = null;
                                    // Delimiters are tried in list order and the first match wins,
                                    // so with ["a", "ab"] at an index where "ab" occurs, "a" is
                                    // chosen and the reported length is 1.
                                    Iterator iterator = delimitersList.iterator();
                                    while (iterator.hasNext()) {
                                        Object element = iterator.next();
                                        String delimiter = (String) element;
                                        if (StringSplitter.regionMatches(delimiter, 0, receiver, currentIndex,
                                                delimiter.length(), ignoreCase)) {
                                            match = element;
                                            break;
                                        }
                                    }

                                    String matched = (String) match;
                                    if (matched != null) {
                                        found = new Pair(currentIndex, matched);
                                        break search;
                                    }
                                    // Comparing with last before stepping stops the loop exactly
                                    // on the progression's final index instead of stepping past
                                    // it.
                                    if (currentIndex == last) {
                                        break;
                                    }
                                    currentIndex += step;
                                }
                            }
                            found = null;
                        } else {
                            if (step > 0 && currentIndex <= last || step < 0 && last <= currentIndex) {
                                while (true) {
                                    Object match = null;
                                    Iterator iterator = delimitersList.iterator();
                                    while (iterator.hasNext()) {
                                        Object element = iterator.next();
                                        String delimiter = (String) element;
                                        // Same search as the branch above, but String receivers
                                        // use StringsJVM.regionMatches with its own argument
                                        // order: offsets and length first, then the two strings.
                                        if (StringsJVM.regionMatches(0, currentIndex, delimiter.length(),
                                                delimiter, (String) receiver, ignoreCase)) {
                                            match = element;
                                            break;
                                        }
                                    }

                                    String matched = (String) match;
                                    if (matched != null) {
                                        found = new Pair(currentIndex, matched);
                                        break search;
                                    }
                                    if (currentIndex == last) {
                                        break;
                                    }
                                    currentIndex += step;
                                }
                            }
                            found = null;
                        }
                    }
                }

                // Turns the (index, delimiter) match into (index, length) so callers get the span
                // to skip; e.g. delimiter ", " found at 3 gives (3, 2).
                if (found != null) {
                    String delimiter = (String) found.getSecond();
                    range = new Pair(found.getFirst(), delimiter.length());
                }
                return range;
            }
            case 2 : {
                BindingAdapter adapter = (BindingAdapter) first;
                RecyclerView view = (RecyclerView) second;
                int defaultIndex = LendBorrowDetailActivity.DEFAULT_BILL_TYPE_INDEX;
                // The helper's result decides which pool receives the BillRecord layout entry: the
                // interface pool when it returns true, otherwise the type pool.
                boolean isInterface = EnumUtils.checkAndIsInterface(adapter, "$this$setup", view, "it", BillRecord.class);
                Map typePool = adapter.getTypePool();
                Map interfacePool = adapter.getInterfacePool();
                if (isInterface) {
                    interfacePool.put(Reflection.getOrCreateKotlinClass(BillRecord.class), new StringResourceFunction(2, 20));
                } else {
                    typePool.put(Reflection.getOrCreateKotlinClass(BillRecord.class), new StringResourceFunction(2, 21));
                }

                // Same pool choice for CategoryModel, decided directly from its class modifiers.
                if (Modifier.isInterface(CategoryModel.class.getModifiers())) {
                    interfacePool.put(Reflection.getOrCreateKotlinClass(CategoryModel.class), new StringResourceFunction(2, 22));
                } else {
                    typePool.put(Reflection.getOrCreateKotlinClass(CategoryModel.class), new StringResourceFunction(2, 23));
                }

                ViewUtils.registerObjectAdapter(adapter);
                // The bind handler receives enabled, so the flag affects how each row is bound in
                // this kind.
                adapter.onBind(new BindAndQueryAction(0, enabled));
                BillViewUtils.resetPending(adapter);
                // Each onClick call ties one view id to its handler; the third id's handler and
                // the checkable-item handler also get the activity from payload.
                adapter.onClick(new int[]{2131297015}, new SwipeActionHandler(8));
                adapter.onClick(new int[]{2131296510}, new SwipeActionHandler(9));
                adapter.onClick(new int[]{2131296511}, new LambdaDispatcher(0, (LendBorrowDetailActivity) payload));
                // Kinds 2 and 4 always enable checkable items with this layout id plus a click and
                // an onChecked handler; the default kind does so only when enabled is true.
                adapter.setCheckableType(2131493098);
                adapter.onClick(new int[]{2131296899}, new ClickActionLambda(adapter, (LendBorrowDetailActivity) payload, 5));
                adapter.onChecked(new ItemCheckAction(adapter, 0));
                return unit;
            }
            // Kind 3 drives an InstallmentEndedFragment list with the same layout registration
            // pattern using ResIdLambda entries, but sets up no checkable mode or onChecked
            // handler.
            case 3 : {
                BindingAdapter adapter = (BindingAdapter) first;
                boolean isInterface = EnumUtils.checkAndIsInterface(adapter, "$this$setup", (RecyclerView) second, "it", BillRecord.class);
                Map typePool = adapter.getTypePool();
                Map interfacePool = adapter.getInterfacePool();
                if (isInterface) {
                    interfacePool.put(Reflection.getOrCreateKotlinClass(BillRecord.class), new ResIdLambda(2, 6));
                } else {
                    typePool.put(Reflection.getOrCreateKotlinClass(BillRecord.class), new ResIdLambda(2, 7));
                }

                if (Modifier.isInterface(CategoryModel.class.getModifiers())) {
                    interfacePool.put(Reflection.getOrCreateKotlinClass(CategoryModel.class), new ResIdLambda(2, 8));
                } else {
                    typePool.put(Reflection.getOrCreateKotlinClass(CategoryModel.class), new ResIdLambda(2, 9));
                }

                ViewUtils.registerObjectAdapter(adapter);
                // Unlike kind 2, the bind handler here gets the fragment as well as the flag.
                adapter.onBind(new BindingActionHandler(enabled, (InstallmentEndedFragment) payload, 3));
                BillViewUtils.resetPending(adapter);
                adapter.onClick(new int[]{2131296510}, new ClickDispatcher(21));
                adapter.onClick(new int[]{2131296511}, new LambdaDispatcher(9, (InstallmentEndedFragment) payload));
                adapter.onClick(new int[]{2131297015}, new ClickDispatcher(20));
                return unit;
            }
            // Kind 4 mirrors kind 2 for a DashboardFragment, including the checkable items and the
            // onChecked handler.
            case 4 : {
                BindingAdapter adapter = (BindingAdapter) first;
                boolean isInterface = EnumUtils.checkAndIsInterface(adapter, "$this$setup", (RecyclerView) second, "it", BillRecord.class);
                Map typePool = adapter.getTypePool();
                Map interfacePool = adapter.getInterfacePool();
                if (isInterface) {
                    interfacePool.put(Reflection.getOrCreateKotlinClass(BillRecord.class), new ResIdLambda(2, 12));
                } else {
                    typePool.put(Reflection.getOrCreateKotlinClass(BillRecord.class), new ResIdLambda(2, 13));
                }

                if (Modifier.isInterface(CategoryModel.class.getModifiers())) {
                    interfacePool.put(Reflection.getOrCreateKotlinClass(CategoryModel.class), new ResIdLambda(2, 14));
                } else {
                    typePool.put(Reflection.getOrCreateKotlinClass(CategoryModel.class), new ResIdLambda(2, 15));
                }

                ViewUtils.registerObjectAdapter(adapter);
                adapter.onBind(new BindingActionHandler((DashboardFragment) payload, enabled, 5));
                BillViewUtils.resetPending(adapter);
                adapter.onClick(new int[]{2131296510}, new ClickDispatcher(22));
                adapter.onClick(new int[]{2131296511}, new LambdaDispatcher(11, (DashboardFragment) payload));
                adapter.onClick(new int[]{2131297015}, new ClickDispatcher(23));
                adapter.setCheckableType(2131493098);
                adapter.onClick(new int[]{2131296899}, new ClickActionLambda(adapter, (DashboardFragment) payload, 14));
                adapter.onChecked(new ItemCheckAction(adapter, 3));
                return unit;
            }
            // Reached by any kind other than 0 to 4; sets up a BatchEditFragment list and is the
            // only kind that also attaches an onCreate handler.
            default : {
                BindingAdapter adapter = (BindingAdapter) first;
                RecyclerView view = (RecyclerView) second;
                Intrinsics.checkNotNullParameter(adapter, "$this$setup");
                Intrinsics.checkNotNullParameter(view, "it");
                // enabled picks one of two layout ids for BillRecord rows; when enabled is true
                // the chosen id is the same one setCheckableType uses further down.
                int defaultIndex = enabled ? 2131493098 : 2131493087;
                boolean isInterface = Modifier.isInterface(BillRecord.class.getModifiers());
                Map typePool = adapter.getTypePool();
                Map interfacePool = adapter.getInterfacePool();
                if (isInterface) {
                    // BillRecord rows get a ConstantFunction2 built around the chosen layout id,
                    // stored in whichever pool fits whether BillRecord is an interface.
                    interfacePool.put(Reflection.getOrCreateKotlinClass(BillRecord.class), new ConstantFunction2(defaultIndex, 0));
                } else {
                    typePool.put(Reflection.getOrCreateKotlinClass(BillRecord.class), new ConstantFunction2(defaultIndex, 1));
                }

                if (Modifier.isInterface(CategoryModel.class.getModifiers())) {
                    interfacePool.put(Reflection.getOrCreateKotlinClass(CategoryModel.class), new ResIdLambda(2, 28));
                } else {
                    typePool.put(Reflection.getOrCreateKotlinClass(CategoryModel.class), new ResIdLambda(2, 29));
                }

                ViewUtils.registerObjectAdapter(adapter);
                adapter.onCreate(new ViewCreateAction(enabled));
                adapter.onBind(new BindAndQueryAction(5, enabled));
                BillViewUtils.resetPending(adapter);
                adapter.onClick(new int[]{2131297015}, new ClickActions(0));
                adapter.onClick(new int[]{2131296510}, new ClickActions(1));
                adapter.onClick(new int[]{2131296511}, new BillCategoryLoader((BatchEditFragment) payload, 0));
                // Selection support exists only in enabled mode; otherwise the list has no
                // checkable type and no onChecked callback.
                if (enabled) {
                    adapter.setCheckableType(2131493098);
                    adapter.onClick(new int[]{2131296899}, new ClickActionLambda(adapter, (BatchEditFragment) payload, 16));
                    adapter.onChecked(new ItemCheckAction(adapter, 4));
                }

                return unit;
            }
        }
    }

    /**
     * Same fields as the first constructor with enabled placed first; kind stays last in both.
     */
    public DispatchFunction(boolean enabled, Object payload, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.payload = payload;
    }
}
