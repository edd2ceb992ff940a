/*
 * Implements a two-argument Kotlin function whose behaviour is picked by kind each time invoke
 * runs. Kinds 0 and 1 are search steps over a CharSequence: given a start index they return the
 * next match as a Pair of its index and length, or null when nothing is found. Kinds 2, 3 and 4,
 * and every other value, set up a BindingAdapter for a RecyclerView and return Unit. Each setup
 * registers item entries for BillRecord and CardItem first and then adds bind, click and check
 * handlers. The payload in spreadArgContributions and flag are fixed at construction and read by
 * whichever branch kind selects.
 */
package F6;

import app.ui2.LendBorrowDetailActivity;

import adapters.CpuCore;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.bill2.BillRecord;
import app.ledger.state.CardItem;

import app.ui4.BillRecordsFragment;
import app.ui4.CategoryCallback;
import app.ui4.ConstantFunction;
import app.ui4.HomeFragment;
import app.ui4.ItemActions;
import app.ui4.RecordListFragment;
import app.ui4.ReflectiveBindAction;
import app.ui4.ResourceLambda;

import com.drake.brv.BindingAdapter;

import ui.ActionDescriptor;
import app.ui.ActionHandler;
import ui.ActionLambda;
import ui.ClickHandler;
import app.ui.ItemStateSetter;
import app.ui.OperationDispatcher;
import app.ui.SwipeActionHandler;
import app.calendar.util.ViewUtils;



import java.lang.reflect.Modifier;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class r_2 implements Function2 {
    /**
     * Chooses the branch of invoke: 0 and 1 search, 2 to 4 each set up an adapter with a different
     * owner, and any other value falls to the default setup.
     */
    public final int kind;
    /**
     * Per-kind payload, cast inside invoke: a char array for kind 0, a List of strings for kind 1,
     * and the owning LendBorrowDetailActivity, BillRecordsFragment, HomeFragment or
     * RecordListFragment for kinds 2, 3, 4 and default. A payload of any other type makes that
     * cast throw ClassCastException.
     */
    public final Object spreadArgContributions;
    /**
     * Ignore-case switch for kinds 0 and 1. For the adapter kinds it is handed to the bind
     * handlers, and in the default kind it also picks the item layout and whether items are
     * checkable.
     */
    public final boolean flag;

    /**
     * Stores the three fields; the other constructor takes the same values with flag first.
     */
    public r_2(Object spreadArgContributions, boolean flag, int kind) {
        this.kind = kind;
        this.spreadArgContributions = spreadArgContributions;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        boolean flag = this.flag;
        Object spreadArgContributions = this.spreadArgContributions;
        switch (this.kind) {
            case 0: {
                // Next occurrence of any delimiter char, as (index, length 1).
                CharSequence sequence = (CharSequence) obj;
                int startIndex = (Integer) obj2;
                Intrinsics.checkNotNullParameter(sequence, "$this$DelimitedRangesSequence");
                // A negative result from h_2.M means no delimiter was found, so null is returned;
                // otherwise the match always spans exactly one char.
                int index = h_2.M(sequence, (char[]) spreadArgContributions, startIndex, flag);
                Pair pair;
                if (index < 0) {
                    pair = null;
                } else {
                    pair = new Pair(index, 1);
                }
                return pair;
            }
            case 1: {
                // Next occurrence of any delimiter string, as (index, length).
                CharSequence sequence = (CharSequence) obj;
                int startIndex = (Integer) obj2;
                Intrinsics.checkNotNullParameter(sequence, "$this$DelimitedRangesSequence");
                List strings = (List) spreadArgContributions;
                boolean ignoreCase = this.flag;
                Pair result = null;
                Pair found;
                search: {
                    // A single string with case respected takes the shortcut through h_2.L. An
                    // empty list, several strings, or ignoreCase all take the scan below.
                    if (!ignoreCase && strings.size() == 1) {
                        int size = strings.size();
                        if (size == 0) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        if (size != 1) {
                            throw new IllegalArgumentException("List has more than one element.");
                        }
                        String string = (String) strings.get(0);
                        int index = h_2.L(sequence, string, startIndex, false, 4);
                        // The shortcut keeps the matched string rather than its length, so both
                        // paths share the conversion to (index, length) at the end.
                        if (index >= 0) {
                            found = new Pair(index, string);
                        } else {
                            found = null;
                        }
                    } else {
                        // A negative startIndex is clamped, so -2 starts the scan at 0. The range
                        // is built from index, sequence.length() and a step of 1.
                        int index = startIndex >= 0 ? startIndex : 0;
                        C6.a_2 indices = new C6.c_2(index, sequence.length(), 1);
                        // String input uses q_2.x for the per-position check, while other
                        // CharSequences use h_2.R; apart from that check the two loops are the
                        // same.
                        boolean isString = sequence instanceof String;
                        int step = indices.c;
                        int last = indices.b;
                        if (isString) {
                            // The loop runs only if the range is non-empty in its step direction.
                            // It visits each index from index to last inclusive and leaves after
                            // testing last.
                            if (step > 0 && index <= last || step < 0 && last <= index) {
                                while (true) {
                                    Iterator iterator = strings.iterator();
                                    Object element;
                                    String candidate;
                                    String text;
                                    // Strings are tried in list order at each index, and the first
                                    // one that passes the check is taken. List order, not string
                                    // length, therefore decides between candidates that both match
                                    // at the same position.
                                    do {
                                        if (!iterator.hasNext()) {
                                            element = null;
                                            break;
                                        }
                                        element = iterator.next();
                                        candidate = (String) element;
                                        text = (String) sequence;
                                    } while (!q_2.x(0, index, candidate.length(), candidate, text, ignoreCase));
                                    String match = (String) element;
                                    // A null element means no string matched at this index; as
                                    // soon as one does, the labelled break ends the whole search.
                                    if (match != null) {
                                        found = new Pair(index, match);
                                        break search;
                                    }
                                    if (index == last) {
                                        break;
                                    }
                                    index += step;
                                }
                                // Reaching here means no index up to last matched.
                                found = null;
                            } else {
                                found = null;
                            }
                        } else if (step > 0 && index <= last || step < 0 && last <= index) {
                            while (true) {
                                Iterator iterator = strings.iterator();
                                Object element;
                                String candidate;
                                do {
                                    if (!iterator.hasNext()) {
                                        element = null;
                                        break;
                                    }
                                    element = iterator.next();
                                    candidate = (String) element;
                                } while (!h_2.R(candidate, 0, sequence, index, candidate.length(), ignoreCase));
                                String match = (String) element;
                                if (match != null) {
                                    found = new Pair(index, match);
                                    break search;
                                }
                                if (index == last) {
                                    break;
                                }
                                index += step;
                            }
                            found = null;
                        } else {
                            found = null;
                        }
                    }
                }
                // Converts (index, matched string) to (index, length), so a match of "abc" at
                // index 3 becomes (3, 3).
                if (found != null) {
                    Integer length = ((String) found.getSecond()).length();
                    result = new Pair(found.getFirst(), length);
                }
                return result;
            }
            case 2: {
                // Adapter setup owned by a LendBorrowDetailActivity; the RecyclerView argument is
                // only null-checked.
                BindingAdapter setup2 = (BindingAdapter) obj;
                RecyclerView view = (RecyclerView) obj2;
                int defaultFlag = LendBorrowDetailActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(setup2, "$this$setup");
                Intrinsics.checkNotNullParameter(view, "it");
                // Interfaces are registered in specialBindings, classes in plainBindings.
                if (Modifier.isInterface(BillRecord.class.getModifiers())) {
                    setup2.getInterfacePool().put(Reflection.getOrCreateKotlinClass(BillRecord.class), new ActionDescriptor(2, 18));
                } else {
                    setup2.getTypePool().put(Reflection.getOrCreateKotlinClass(BillRecord.class), new ActionDescriptor(2, 19));
                }
                if (Modifier.isInterface(CardItem.class.getModifiers())) {
                    setup2.getInterfacePool().put(Reflection.getOrCreateKotlinClass(CardItem.class), new ActionDescriptor(2, 20));
                } else {
                    setup2.getTypePool().put(Reflection.getOrCreateKotlinClass(CardItem.class), new ActionDescriptor(2, 21));
                }
                // In every adapter kind, ViewUtils.registerObjectAdapter comes right after the two
                // type registrations. CpuCore.initializeState comes right after onBind.
                ViewUtils.registerObjectAdapter(setup2);
                // This bind handler is the only place kind 2 uses flag.
                setup2.onBind(new OperationDispatcher(0, flag));
                CpuCore.initializeState(setup2);
                setup2.onClick(new int[]{2131297023}, new SwipeActionHandler(8));
                setup2.onClick(new int[]{2131296512}, new SwipeActionHandler(9));
                LendBorrowDetailActivity activity = (LendBorrowDetailActivity) spreadArgContributions;
                setup2.onClick(new int[]{2131296513}, new ActionLambda(0, activity));
                // The checkable type is set before the click on 2131296906 and the onChecked
                // handler are added. Its value equals the layout the default kind picks when flag
                // is true.
                setup2.setCheckableType(2131493102);
                setup2.onClick(new int[]{2131296906}, new ClickHandler(setup2, activity, 5));
                setup2.onChecked(new ItemStateSetter(setup2, 0));
                return unit;
            }
            case 3: {
                // Adapter setup owned by a BillRecordsFragment. Unlike kinds 2 and 4, it sets no
                // checkable type and adds no onChecked handler.
                final BindingAdapter setup3 = (BindingAdapter) obj;
                Intrinsics.checkNotNullParameter(setup3, "$this$setup");
                Intrinsics.checkNotNullParameter((RecyclerView) obj2, "it");
                if (Modifier.isInterface(BillRecord.class.getModifiers())) {
                    setup3.getInterfacePool().put(Reflection.getOrCreateKotlinClass(BillRecord.class), new ResourceLambda(2, 4));
                } else {
                    setup3.getTypePool().put(Reflection.getOrCreateKotlinClass(BillRecord.class), new ResourceLambda(2, 5));
                }
                if (Modifier.isInterface(CardItem.class.getModifiers())) {
                    setup3.getInterfacePool().put(Reflection.getOrCreateKotlinClass(CardItem.class), new ResourceLambda(2, 6));
                } else {
                    setup3.getTypePool().put(Reflection.getOrCreateKotlinClass(CardItem.class), new ResourceLambda(2, 7));
                }
                ViewUtils.registerObjectAdapter(setup3);
                // flag and the fragment both go to the bind handler. The clicks on 2131296512 and
                // 2131297023 take no owner, while 2131296513 gets the fragment.
                setup3.onBind(new ActionHandler(flag, (BillRecordsFragment) spreadArgContributions, 2));
                CpuCore.initializeState(setup3);
                setup3.onClick(new int[]{2131296512}, new click.ActionLambda(21));
                setup3.onClick(new int[]{2131296513}, new ActionLambda(9, (BillRecordsFragment) spreadArgContributions));
                setup3.onClick(new int[]{2131297023}, new click.ActionLambda(20));
                return unit;
            }
            case 4: {
                // Adapter setup owned by a HomeFragment, with the same call sequence as kind 2 but
                // ResourceLambda type entries. The fragment goes to the bind handler and to the
                // click handlers on 2131296513 and 2131296906.
                final BindingAdapter setup4 = (BindingAdapter) obj;
                Intrinsics.checkNotNullParameter(setup4, "$this$setup");
                Intrinsics.checkNotNullParameter((RecyclerView) obj2, "it");
                if (Modifier.isInterface(BillRecord.class.getModifiers())) {
                    setup4.getInterfacePool().put(Reflection.getOrCreateKotlinClass(BillRecord.class), new ResourceLambda(2, 10));
                } else {
                    setup4.getTypePool().put(Reflection.getOrCreateKotlinClass(BillRecord.class), new ResourceLambda(2, 11));
                }
                if (Modifier.isInterface(CardItem.class.getModifiers())) {
                    setup4.getInterfacePool().put(Reflection.getOrCreateKotlinClass(CardItem.class), new ResourceLambda(2, 12));
                } else {
                    setup4.getTypePool().put(Reflection.getOrCreateKotlinClass(CardItem.class), new ResourceLambda(2, 13));
                }
                ViewUtils.registerObjectAdapter(setup4);
                HomeFragment homeFragment = (HomeFragment) spreadArgContributions;
                setup4.onBind(new ActionHandler(homeFragment, flag, 4));
                CpuCore.initializeState(setup4);
                setup4.onClick(new int[]{2131296512}, new click.ActionLambda(22));
                setup4.onClick(new int[]{2131296513}, new ActionLambda(11, homeFragment));
                setup4.onClick(new int[]{2131297023}, new click.ActionLambda(23));
                setup4.setCheckableType(2131493102);
                setup4.onClick(new int[]{2131296906}, new ClickHandler(setup4, homeFragment, 14));
                setup4.onChecked(new ItemStateSetter(setup4, 3));
                return unit;
            }
            default: {
                // Reached for every kind below 0 or above 4; sets up the adapter owned by a
                // RecordListFragment.
                final BindingAdapter setup = (BindingAdapter) obj;
                RecyclerView view = (RecyclerView) obj2;
                Intrinsics.checkNotNullParameter(setup, "$this$setup");
                Intrinsics.checkNotNullParameter(view, "it");
                int layout;
                // flag picks the BillRecord layout: true gives 2131493102, the same value later
                // used as the checkable type, and false gives 2131493091. That value goes into the
                // BillRecord pool entry through ConstantFunction, while CardItem keeps a fixed
                // ResourceLambda entry.
                if (flag) {
                    layout = 2131493102;
                } else {
                    layout = 2131493091;
                }
                if (Modifier.isInterface(BillRecord.class.getModifiers())) {
                    setup.getInterfacePool().put(Reflection.getOrCreateKotlinClass(BillRecord.class), new ConstantFunction(layout, 0));
                } else {
                    setup.getTypePool().put(Reflection.getOrCreateKotlinClass(BillRecord.class), new ConstantFunction(layout, 1));
                }
                if (Modifier.isInterface(CardItem.class.getModifiers())) {
                    setup.getInterfacePool().put(Reflection.getOrCreateKotlinClass(CardItem.class), new ResourceLambda(2, 26));
                } else {
                    setup.getTypePool().put(Reflection.getOrCreateKotlinClass(CardItem.class), new ResourceLambda(2, 27));
                }
                ViewUtils.registerObjectAdapter(setup);
                // Only this kind adds an onCreate handler, and that handler also receives flag.
                setup.onCreate(new ReflectiveBindAction(flag));
                setup.onBind(new OperationDispatcher(5, flag));
                CpuCore.initializeState(setup);
                setup.onClick(new int[]{2131297023}, new ItemActions(0));
                setup.onClick(new int[]{2131296512}, new ItemActions(1));
                RecordListFragment recordListFragment = (RecordListFragment) spreadArgContributions;
                setup.onClick(new int[]{2131296513}, new CategoryCallback(recordListFragment, 0));
                // Checkable items and their click and check handlers are added only when flag is
                // true, which matches the layout chosen above.
                if (flag) {
                    setup.setCheckableType(2131493102);
                    setup.onClick(new int[]{2131296906}, new ClickHandler(setup, recordListFragment, 16));
                    setup.onChecked(new ItemStateSetter(setup, 4));
                }
                return unit;
            }
        }
    }

    /**
     * Same as the first constructor with the first two parameters swapped; both set all three
     * fields, so either one can build any kind.
     */
    public r_2(boolean flag, Object spreadArgContributions, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.spreadArgContributions = spreadArgContributions;
    }
}
