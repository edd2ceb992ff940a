package helpers;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.drake.brv.BindingAdapter;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

/**
 * Small shared steps that the compiled code calls from many places: the steps of a data class
 * hashCode, string joins, the argument checks of adapter setup and click lambdas, and the
 * ViewModelProvider creation of {@code by viewModels()}.
 *
 * <p>A hashCode step adds the hash of one more property to the running hash and multiplies by the
 * given factor (31): {@code (hash + value.hashCode()) * factor}. The int, long and boolean steps
 * take the value as it is declared; the object and list steps treat null as 0.
 */
public final class EnumUtils {

    private EnumUtils() {
    }

    // ---- hashCode steps: value of type int ----

    public static int combineInt(int value, int hash, int factor) {
        return (Integer.hashCode(value) + hash) * factor;
    }

    public static int hashInt(int value, int hash, int factor) {
        return combineInt(value, hash, factor);
    }

    public static int mixInt(int value, int hash, int factor) {
        return combineInt(value, hash, factor);
    }

    public static int addInt(int value, int hash, int factor) {
        return combineInt(value, hash, factor);
    }

    public static int combineIntHash(int value, int hash, int factor) {
        return combineInt(value, hash, factor);
    }

    public static int combine(int value, int hash, int factor) {
        return combineInt(value, hash, factor);
    }

    public static int combineHash(int value, int hash, int factor) {
        return combineInt(value, hash, factor);
    }

    // ---- hashCode steps: value of type long ----

    public static int combineLong(long value, int hash, int factor) {
        return (Long.hashCode(value) + hash) * factor;
    }

    public static int hashLong(long value, int hash, int factor) {
        return combineLong(value, hash, factor);
    }

    public static int mixLong(long value, int hash, int factor) {
        return combineLong(value, hash, factor);
    }

    public static int addLong(long value, int hash, int factor) {
        return combineLong(value, hash, factor);
    }

    // ---- hashCode steps: value of type boolean (running hash first) ----

    public static int combineBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int hashBoolean(int hash, int factor, boolean value) {
        return combineBoolean(hash, factor, value);
    }

    public static int mixBoolean(int hash, int factor, boolean value) {
        return combineBoolean(hash, factor, value);
    }

    public static int addBoolean(int hash, int factor, boolean value) {
        return combineBoolean(hash, factor, value);
    }

    // ---- hashCode steps: an object such as a String (null hashes to 0) ----

    public static int hashString(Object value, int hash, int factor) {
        return ((value == null ? 0 : value.hashCode()) + hash) * factor;
    }

    public static int combineString(Object value, int hash, int factor) {
        return hashString(value, hash, factor);
    }

    public static int mixStringHash(Object value, int hash, int factor) {
        return hashString(value, hash, factor);
    }

    public static int mixHash(Object value, int hash, int factor) {
        return hashString(value, hash, factor);
    }

    /** The same step with the value last, as the data classes' hashCode (LedgerSummary2, BackupData) call it. */
    public static int mixHash(int hash, int factor, Object value) {
        return hashString(value, hash, factor);
    }

    public static int addString(Object value, int hash, int factor) {
        return hashString(value, hash, factor);
    }

    public static int combineHash(Object value, int hash, int factor) {
        return hashString(value, hash, factor);
    }

    // ---- hashCode steps: a list (running hash first; null hashes to 0) ----

    public static int combineList(int hash, int factor, Object list) {
        return (hash + (list == null ? 0 : list.hashCode())) * factor;
    }

    public static int hashList(int hash, int factor, Object list) {
        return combineList(hash, factor, list);
    }

    public static int addList(int hash, int factor, Object list) {
        return combineList(hash, factor, list);
    }

    // ---- string joins ----

    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String concat(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static String join(Object first, Object second, Object third) {
        return concat(first, second, third);
    }

    public static String joinWith(Object first, Object separator, Object second) {
        return concat(first, separator, second);
    }

    public static String formatLabel(Object first, Object separator, Object second) {
        return concat(first, separator, second);
    }

    public static String joinWords(Object first, Object second) {
        return concat(first, second);
    }

    public static String withSuffix(Object text, Object suffix) {
        return concat(text, suffix);
    }

    public static String appendSuffix(Object text, Object suffix) {
        return concat(text, suffix);
    }

    public static String format(Object first, Object second) {
        return concat(first, second);
    }

    public static String format(Object first, Object second, Object third, Object fourth) {
        return String.valueOf(first) + second + third + fourth;
    }

    public static String append(Object first, Object second) {
        return concat(first, second);
    }

    /** The prefix followed by the value: buildKey(12, "return_bill_link_") gives "return_bill_link_12". */
    public static String buildKey(Object value, Object prefix) {
        return String.valueOf(prefix) + value;
    }

    /** A message around a value: describe(0, "size ", " must be greater than zero."). */
    public static String describe(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** The prefix followed by the value: withPrefix(12, "R: ") gives "R: 12". */
    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }

    /** A builder holding first and then second, for the caller to append more. */
    public static StringBuilder startBuilder(Object first, Object second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder prefixed(Object first, Object second) {
        return startBuilder(first, second);
    }

    /** Appends separator and value to builder and returns the whole text. */
    public static String appendSeparated(StringBuilder builder, Object separator, Object value) {
        return builder.append(separator).append(value).toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, Object end) {
        return builder.append(value).append(end).toString();
    }

    // ---- item layouts of an adapter: the lambda (model, position) -> layout ----

    /** Checks the receiver of an item-type lambda and gives its layout. */
    public static int resolve(Number position, Object receiver, String name, int layout) {
        position.intValue();
        Intrinsics.checkNotNullParameter(receiver, name);
        return layout;
    }

    public static int resolveLabel(Number position, Object receiver, String name, int layout) {
        return resolve(position, receiver, name, layout);
    }

    public static int layoutFor(Number position, Object receiver, String name, int layout) {
        return resolve(position, receiver, name, layout);
    }

    public static int resolveArgument(Number position, Object receiver, String name, int layout) {
        return resolve(position, receiver, name, layout);
    }

    public static int resolveStringRes(Number position, Object receiver, String name, int layout) {
        return resolve(position, receiver, name, layout);
    }

    public static int layoutId(Number position, Object receiver, String name, int layout) {
        return resolve(position, receiver, name, layout);
    }

    public static int describeValue(Number position, Object receiver, String name, int layout) {
        return resolve(position, receiver, name, layout);
    }

    // ---- adapter setup: checks both arguments, then tells whether the item type is an interface ----

    public static boolean isInterfaceModel(Object adapter, String adapterName, Object recyclerView, String viewName, Class<?> type) {
        Intrinsics.checkNotNullParameter(adapter, adapterName);
        Intrinsics.checkNotNullParameter(recyclerView, viewName);
        return Modifier.isInterface(type.getModifiers());
    }

    public static boolean isInterfaceType(Object adapter, String adapterName, Object recyclerView, String viewName, Class<?> type) {
        return isInterfaceModel(adapter, adapterName, recyclerView, viewName, type);
    }

    public static boolean checkSetup(Object adapter, String adapterName, Object recyclerView, String viewName, Class<?> type) {
        return isInterfaceModel(adapter, adapterName, recyclerView, viewName, type);
    }

    public static boolean checkIsInterface(Object adapter, String adapterName, Object recyclerView, String viewName, Class<?> type) {
        return isInterfaceModel(adapter, adapterName, recyclerView, viewName, type);
    }

    public static boolean checkAndIsInterface(Object adapter, String adapterName, Object recyclerView, String viewName, Class<?> type) {
        return isInterfaceModel(adapter, adapterName, recyclerView, viewName, type);
    }

    public static boolean checkSetupType(Object adapter, String adapterName, Object recyclerView, String viewName, Class<?> type) {
        return isInterfaceModel(adapter, adapterName, recyclerView, viewName, type);
    }

    public static boolean isAdapterSetup(Object adapter, String adapterName, Object recyclerView, String viewName, Class<?> type) {
        return isInterfaceModel(adapter, adapterName, recyclerView, viewName, type);
    }

    public static boolean isTypeRegistered(Object adapter, String adapterName, Object recyclerView, String viewName, Class<?> type) {
        return isInterfaceModel(adapter, adapterName, recyclerView, viewName, type);
    }

    public static boolean isTypeSupported(Object adapter, String adapterName, Object recyclerView, String viewName, Class<?> type) {
        return isInterfaceModel(adapter, adapterName, recyclerView, viewName, type);
    }

    public static boolean isInterfaceClass(Object adapter, String adapterName, Object recyclerView, String viewName, Class<?> type) {
        return isInterfaceModel(adapter, adapterName, recyclerView, viewName, type);
    }

    public static boolean checkSetupArgs(Object adapter, String adapterName, Object recyclerView, String viewName, Class<?> type) {
        return isInterfaceModel(adapter, adapterName, recyclerView, viewName, type);
    }

    public static boolean matchesSetupTarget(Object adapter, String adapterName, Object recyclerView, String viewName, Class<?> type) {
        return isInterfaceModel(adapter, adapterName, recyclerView, viewName, type);
    }

    public static boolean isRecordAdapter(Object adapter, String adapterName, Object recyclerView, String viewName, Class<?> type) {
        return isInterfaceModel(adapter, adapterName, recyclerView, viewName, type);
    }

    public static boolean checkArgsAndIsInterface(Object adapter, String adapterName, Object recyclerView, String viewName, Class<?> type) {
        return isInterfaceModel(adapter, adapterName, recyclerView, viewName, type);
    }

    public static boolean hasEnumItemType(Object adapter, String adapterName, Object recyclerView, String viewName, Class<?> type) {
        return isInterfaceModel(adapter, adapterName, recyclerView, viewName, type);
    }

    public static boolean isGridLayout(Object adapter, String adapterName, Object recyclerView, String viewName, Class<?> type) {
        return isInterfaceModel(adapter, adapterName, recyclerView, viewName, type);
    }

    public static boolean checkIsSetup(Object adapter, String adapterName, Object recyclerView, String viewName, Class<?> type) {
        return isInterfaceModel(adapter, adapterName, recyclerView, viewName, type);
    }

    public static boolean isTypedSetup(Object adapter, String adapterName, Object recyclerView, String viewName, Class<?> type) {
        return isInterfaceModel(adapter, adapterName, recyclerView, viewName, type);
    }

    public static boolean matchesType(Object adapter, String adapterName, Object recyclerView, String viewName, Class<?> type) {
        return isInterfaceModel(adapter, adapterName, recyclerView, viewName, type);
    }

    /** The type key of a generic item type: type with the one type argument given. */
    public static KType typeOf(Class<?> type, KTypeProjection argument) {
        return Reflection.typeOf(type, argument);
    }

    public static KType typeKey(Class<?> type, KTypeProjection argument) {
        return typeOf(type, argument);
    }

    // ---- click lambdas of an adapter: (holder, view id) -> the clicked row's model ----

    public static Object getModel(Integer viewId, BindingAdapter.BindingViewHolder holder, String name) {
        viewId.intValue();
        Intrinsics.checkNotNullParameter(holder, name);
        return holder.getModel();
    }

    public static Object requireItem(Integer viewId, BindingAdapter.BindingViewHolder holder, String name) {
        return getModel(viewId, holder, name);
    }

    public static Object resolveItem(Integer viewId, BindingAdapter.BindingViewHolder holder, String name) {
        return getModel(viewId, holder, name);
    }

    public static Object getItemAt(Integer viewId, BindingAdapter.BindingViewHolder holder, String name) {
        return getModel(viewId, holder, name);
    }

    public static Object getItem(Integer viewId, BindingAdapter.BindingViewHolder holder, String name) {
        return getModel(viewId, holder, name);
    }

    public static Object checkedModel(Integer viewId, BindingAdapter.BindingViewHolder holder, String name) {
        return getModel(viewId, holder, name);
    }

    public static Object requireArgument(Integer viewId, BindingAdapter.BindingViewHolder holder, String name) {
        return getModel(viewId, holder, name);
    }

    public static Object getModelChecked(Integer viewId, BindingAdapter.BindingViewHolder holder, String name) {
        return getModel(viewId, holder, name);
    }

    public static Object requireModel(Integer viewId, BindingAdapter.BindingViewHolder holder, String name) {
        return getModel(viewId, holder, name);
    }

    public static Object getClickedItem(Integer viewId, BindingAdapter.BindingViewHolder holder, String name) {
        return getModel(viewId, holder, name);
    }

    // ---- by viewModels(): the provider over a store, a factory and the creation extras ----

    public static ViewModelProvider createProvider(Object checked, String name, ViewModelStore store,
                                                   ViewModelProvider.Factory factory, CreationExtras extras) {
        Intrinsics.checkNotNullParameter(checked, name);
        return new ViewModelProvider(store, factory, extras);
    }

    public static ViewModelProvider createViewModelProvider(Object checked, String name, ViewModelStore store,
                                                            ViewModelProvider.Factory factory, CreationExtras extras) {
        return createProvider(checked, name, store, factory, extras);
    }

    // ---- groupBy: a new list for a key not in the map yet ----

    /** Puts a new empty list under key and returns it. */
    public static List<Object> getOrPut(Map map, Object key) {
        List<Object> list = new ArrayList<>();
        map.put(key, list);
        return list;
    }

    public static List<Object> newListFor(Map map, Object key) {
        return getOrPut(map, key);
    }

    public static List<Object> putNewList(Map map, Object key) {
        return getOrPut(map, key);
    }

    // ---- checks ----

    /** The name of an enum constant, or null for null. */
    public static String causeName(Enum<?> cause) {
        return cause == null ? null : cause.name();
    }

    /** A non-null enum parameter stored as its ordinal + 1: 0 means null and throws. */
    public static void checkValue(int value, String name) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    public static void checkType(int value, String name) {
        checkValue(value, name);
    }

    public static void requireSet(int value, String name) {
        checkValue(value, name);
    }

    /**
     * The loop over a collection whose elements cannot exist took one anyway: takes it and gives
     * the exception for the caller to throw.
     */
    public static RuntimeException failNext(Iterator<?> iterator) {
        Object element = iterator.next();
        return new ClassCastException("Unexpected element: " + element);
    }

    public static RuntimeException unexpectedElement(Iterator<?> iterator) {
        return failNext(iterator);
    }
}
