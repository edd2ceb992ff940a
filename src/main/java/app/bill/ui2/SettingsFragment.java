/*
 * Builds and drives a settings screen. onCreateView inflates the layout, checks that each required
 * child view exists, stores them in a MainContentBinding, and attaches click listeners, list
 * setups and event-bus observers tied to the view lifecycle. onViewCreated then collects the
 * lazily created SettingsStore's state into a collector that updates the screen. selectTab
 * recolors a row of four tab labels and can persist the chosen index through the view model.
 * handleAction turns a NavigationItem into one of several outcomes: a launcher target, a dialog, a
 * system settings screen, a bus event, a generic intent or an opened URL. The binding field is
 * shared state that onCreateView fills, so selectTab and any other binding reader must run after
 * it.
 */
package app.bill.ui2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import androidx.viewbinding.ViewBindings;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.Unit;
import kotlin.Pair;
import app.ui.binding.MainContentBinding;
import app.ui.binding.SwitchItemBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.di.Dependencies;
import app.coroutines.EventViewModel;
import functions.ItemLambda;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import listeners.OpenUrlTask;
import listeners.WidgetPickListener;

import app.events.ConsentEvent;
import events.RefreshEvent;
import app.bill2.NavigationItem;
import androidx.lifecycle.ViewModelLazy;
import app.sidesheet.MenuTargetLauncher;
import app.background.AppUtils;

import app.screens.WebViewActivity;
import app.calendar.util.ViewUtils;

import viewmodel.SaveTabBlock;
import app.sync2.SettingsStore;
import app.ui3.CardTextView;

import widget.BalanceWidget;
import widget.QuickActionWidget;
import widget.SummaryWidget;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * A Fragment subclass built on InsetsFragment. It keeps two pieces of state, the view binding and
 * the lazy view-model handle, and both are read by the methods below.
 */
public final class SettingsFragment extends InsetsFragment {
    /**
     * Null until onCreateView assigns it. Every read in this class checks for null and throws
     * Kotlin's uninitialized-property exception, so calling selectTab before the view exists fails
     * loudly instead of dereferencing null.
     */
    public MainContentBinding binding;
    /**
     * No SettingsStore exists until the first getValue call made through getViewModel, so the
     * fragment can be constructed before any owner or store is available.
     */
    public final ViewModelLazy viewModel;

    public SettingsFragment() {
        // Producer of the owner whose ViewModelStore will hold the SettingsStore. It is given this
        // fragment, and it is wrapped again on the next line.
        LambdaOwnerFactory ownerProducer = new LambdaOwnerFactory(17, this);
        // LazyThreadSafetyMode.NONE skips synchronization, so the owner is resolved at most once
        // but only safely from a single thread. Fragment view-model access normally happens on the
        // main thread.
        Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LambdaOwnerFactory(18, ownerProducer));
        // The Kotlin class token is the key ViewModelLazy uses to create or look up the
        // SettingsStore instance.
        KClass modelClass = Reflection.getOrCreateKotlinClass(SettingsStore.class);
        // The store, extras and factory producers all share lazyOwner. All three therefore work
        // against the same owner, and the owner is computed once for all of them.
        ViewModelFactory storeProducer = new ViewModelFactory(lazyOwner, 12);
        ViewModelFactory extrasProducer = new ViewModelFactory(lazyOwner, 13);
        // Only the factory producer also gets the fragment itself. It presumably falls back to
        // fragment-level defaults, but that depends on the unshown ViewModelFactory code.
        ViewModelFactory factoryProducer = new ViewModelFactory(lazyOwner, 14, this);
        // ViewModelLazy takes its arguments in the order class, store, factory, extras, which is
        // why factoryProducer comes before extrasProducer here even though they were built the
        // other way round.
        this.viewModel = new ViewModelLazy(modelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Kotlin-style guard: a null view throws a NullPointerException naming the parameter
        // before any lifecycle work runs.
        Intrinsics.checkNotNullParameter(view, "view");
        // The superclass runs first so that whatever InsetsFragment sets up on the view is in
        // place before state collection starts.
        super.onViewCreated(view, bundle);
        // The view lifecycle owner is passed, so state updates reach StateCollector
        // only while this fragment's view lifecycle allows.
        ViewUtils.collectInLifecycle(getViewModel().readOnlyState, getViewLifecycleOwner(), new SettingsStateCollector(this));
    }

    /**
     * Each call goes through the lazy. The first call asks the store from lazyOwner for a
     * SettingsStore, creating one with the produced factory if needed, and later calls return the
     * cached instance. Calling it before the fragment is attached can fail, because resolving the
     * owner needs the fragment's host.
     */
    public final SettingsStore getViewModel() {
        return (SettingsStore) this.viewModel.getValue();
    }

    /**
     * Recolors the four tab labels so that the one at position index gets the highlight color and
     * the rest get the other color. When save is true it also stores the index. An index outside 0
     * to 3 matches no view, so every label is dimmed and no exception is thrown.
     */
    public final void selectTab(int index, boolean save) {
        MainContentBinding mainContentBinding = this.binding;
        if (mainContentBinding == null) {
            // throwUninitializedPropertyAccessException always throws, so the following throw null
            // is never reached. It only satisfies Java's flow analysis.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The array order defines the index mapping: 0 is fourthText, 1 is secondText, 2 is
        // fifthText and 3 is thirdText. Reordering these assignments changes which label a given
        // saved index highlights.
        TextView[] views = new TextView[4];
        TextView thirdText = mainContentBinding.thirdText;
        views[0] = mainContentBinding.fourthText;
        views[1] = mainContentBinding.secondText;
        views[2] = mainContentBinding.fifthText;
        // thirdText is read into a local first and placed last. Only the slot position matters,
        // not when it was read.
        views[3] = thirdText;
        // Highlight the selected tab and dim the others
        int position = 0;
        // position counts alongside the enhanced for loop. For example, index 2 gives position 0
        // the dim color, 1 dim, 2 highlight (fifthText) and 3 dim.
        for (TextView view : views) {
            // Only the first argument changes between the two branches. The second argument is the
            // same constant in both calls.
            view.setTextColor(ViewUtils.getColorCompat(position == index ? 2131100470 : 2131099685, 100));
            position++;
        }
        // With save false the call only recolors. This lets a caller reflect an index without
        // writing it back again.
        if (save) {
            // The write runs in the view model's scope on the IO dispatcher. It keeps running if
            // this fragment's view is destroyed and is cancelled only when the SettingsStore is
            // cleared. The null argument is handed to SaveTabBlock as given.
            BuildersKt.launch(ViewModelKt.getViewModelScope(getViewModel()), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveTabBlock(index, null));
        }
    }

    /** selectTab under the name the page's click handlers call it by. */
    public final void selectPage(int index, boolean save) {
        selectTab(index, save);
    }

    /**
     * Decides what a tapped navigation entry does. MenuTargetLauncher gets first refusal.
     * Otherwise a non-empty action string picks a case in the switch, or falls through to a
     * generic intent. An empty action with at least one URL opens the first URL. An empty action
     * with no URLs does nothing.
     */
    public final void handleAction(NavigationItem navigationItem, Context context) {
        // A true result means the launcher fully handled the item, so none of the action or URL
        // logic below runs.
        if (MenuTargetLauncher.launchTarget(navigationItem, context)) {
            return;
        }
        // action is dereferenced by length() without a null check, so a NavigationItem must carry
        // a non-null action, possibly empty.
        String action = navigationItem.action;
        List urls = navigationItem.urls;
        String empty = "";
        // An empty string skips the switch entirely and goes to the URL branch.
        if (action.length() > 0) {
            // items supplies the row labels for the feedback and contact dialogs. Its size decides
            // how many rows appear.
            Collection items = navigationItem.items;
            // A switch on a String compares by equals. A case label that differs in any character
            // falls to default and is then tried as a plain intent action.
            switch (action) {
                case "dl_settings.action.ACTION_FEEDBACK": {
                    // A fixed two-element list. The listener receives it together with urls and
                    // context and uses it along with the clicked row index.
                    List packages = CollectionsKt.listOf(new String[]{"", "com.xingin.xhs"});
                    MaterialAlertDialogBuilder alertDialogBuilder2 = ViewUtils.createHelper(context);
                    alertDialogBuilder2.setTitle(2131886215);
                    // setItems needs an array, so the collection is copied into a CharSequence[].
                    // The clicked row's position is what reaches SettingsDialogListener, so items
                    // and urls are expected to line up by index.
                    alertDialogBuilder2.setItems((CharSequence[]) items.toArray(new CharSequence[0]), new SettingsDialogListener(this, urls, packages, context, 0));
                    // A null listener on the negative button still dismisses the dialog, because
                    // AlertDialog buttons close it by default.
                    alertDialogBuilder2.setNegativeButton(2131886181, null);
                    alertDialogBuilder2.show();
                    return;
                }
                case "dl_settings.action.ACTION_DELETE_DATA": {
                    // getStringSafe takes a fallback, so a missing resource yields that fallback
                    // rather than an exception.
                    String stringOrDefault = ViewUtils.getStringSafe(2131886203, "", new Object[0]);
                    // The color span runs from 0 to the full string length, so the whole
                    // positive-button label is tinted. An empty string gives an empty span range.
                    Spannable spannedColorSpan = ViewUtils.applyColorResSpan(2131099689, 0, stringOrDefault.length(), stringOrDefault);
                    MaterialAlertDialogBuilder alertDialogBuilder4 = ViewUtils.createHelper(context);
                    alertDialogBuilder4.setTitle(2131886204);
                    alertDialogBuilder4.setMessage(2131886381);
                    // The same spanned label is passed both as the button text and to the click
                    // handler, which receives exactly what the user saw.
                    alertDialogBuilder4.setPositiveButton(spannedColorSpan, new SettingsPageClicks(this, 50, spannedColorSpan));
                    alertDialogBuilder4.setNegativeButton(2131886181, null);
                    alertDialogBuilder4.show();
                    return;
                }
                case "dl_settings.action.ACTION_HELP_IMPROVE_TRANS": {
                    // The decoded text is used twice: as the fully tinted positive-button label
                    // and as the value handed to the click handler.
                    String decoded = AppUtils.decodeBase64("ZGFhay51c2VyQG91dGxvb2suY29t");
                    MaterialAlertDialogBuilder alertDialogBuilder = ViewUtils.createHelper(context);
                    alertDialogBuilder.setTitle(2131886221);
                    alertDialogBuilder.setMessage(2131886389);
                    // This dialog has no negative button, so it closes through the positive button
                    // or the usual back and outside-touch dismissal.
                    alertDialogBuilder.setPositiveButton(ViewUtils.applyColorResSpan(2131099682, 0, decoded.length(), decoded), new SettingsPageClicks(this, 41, decoded));
                    alertDialogBuilder.show();
                    return;
                }
                // Offers eight widgets in a fixed order. Each Pair holds a display label and the
                // widget's class. The first three use Class objects; the rest use class-name
                // strings, so the listener must accept both forms.
                case "dl_settings.action.ACTION_APP_WIDGET": {
                    Pair[] widgetPairs = new Pair[8];
                    // Each label is a localized string with a size suffix appended after a space.
                    // For example, a resolved name "Quick" becomes "Quick 2×2".
                    widgetPairs[0] = new Pair(ViewUtils.getStringSafe(2131886858, "", new Object[0]).concat(" 2\u00d72"), QuickActionWidget.class);
                    widgetPairs[1] = new Pair(ViewUtils.getStringSafe(2131886826, "", new Object[0]).concat(" 2\u00d72"), SummaryWidget.class);
                    widgetPairs[2] = new Pair(ViewUtils.getStringSafe(2131886917, "", new Object[0]).concat(" 2\u00d72"), BalanceWidget.class);
                    widgetPairs[3] = new Pair(ViewUtils.getStringSafe(2131886915, "", new Object[0]).concat(" 2\u00d72"), "widget.ChartWidget");
                    widgetPairs[4] = new Pair(ViewUtils.getStringSafe(2131886288, "", new Object[0]).concat(" 4\u00d72"), "widget.ListWidget");
                    // This entry's suffix is " 4×4/5*4", which differs in form from the others. It
                    // is shown exactly as written.
                    widgetPairs[5] = new Pair(ViewUtils.getStringSafe(2131886174, "", new Object[0]).concat(" 4\u00d74/5*4"), "widget.RecentWidget");
                    widgetPairs[6] = new Pair(ViewUtils.getStringSafe(2131887033, "", new Object[0]).concat(" 2\u00d72"), "widget.TotalWidget");
                    widgetPairs[7] = new Pair(ViewUtils.getStringSafe(2131887028, "", new Object[0]).concat(" 2\u00d72"), "widget.DrareMex");
                    // listOf keeps the array order, so the dialog row index i and list2.get(i)
                    // refer to the same widget.
                    List list2 = CollectionsKt.listOf(widgetPairs);
                    MaterialAlertDialogBuilder alertDialogBuilder5 = ViewUtils.createHelper(context);
                    alertDialogBuilder5.setTitle(2131886712);
                    // collectionSizeOrDefault returns the list's size (8 here) when it is a
                    // Collection and 10 otherwise, so the ArrayList is presized without regrowth.
                    ArrayList arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list2, 10));
                    Iterator it = list2.iterator();
                    while (it.hasNext()) {
                        // Only the first half of each Pair becomes a row label. The cast holds
                        // because every first element above is a String.
                        arrayList2.add((String) ((Pair) it.next()).getFirst());
                    }
                    // A String[] is also a CharSequence[], so the cast is valid.
                    // WidgetPickListener gets the whole pair list, so it can map the clicked index
                    // back to the second element.
                    alertDialogBuilder5.setItems((CharSequence[]) arrayList2.toArray(new String[0]), new WidgetPickListener(this, list2));
                    String stringOrDefault2 = ViewUtils.getStringSafe(2131886295, "", new Object[0]);
                    // The positive-button label is tinted over its full length, using the same
                    // span call as the delete dialog.
                    alertDialogBuilder5.setPositiveButton(ViewUtils.applyColorResSpan(2131099689, 0, stringOrDefault2.length(), stringOrDefault2), new SettingsPageClicks(this, 52));
                    alertDialogBuilder5.setNegativeButton(2131886181, null);
                    alertDialogBuilder5.show();
                    return;
                }
                case "dl_settings.action.ACTION_CONTACT_US": {
                    MaterialAlertDialogBuilder alertDialogBuilder3 = ViewUtils.createHelper(context);
                    alertDialogBuilder3.setTitle(2131886191);
                    // Unlike the feedback dialog, this one passes no URL list to its listener.
                    // Only the row index and whatever SettingsPageClicks keeps for this case are
                    // available.
                    alertDialogBuilder3.setItems((CharSequence[]) items.toArray(new CharSequence[0]), new SettingsPageClicks(this, 40));
                    alertDialogBuilder3.setNegativeButton(2131886181, null);
                    alertDialogBuilder3.show();
                    return;
                }
                case "dl_settings.action.ACTION_BEIAN_INFO": {
                    // The first URL, or null when urls is empty, goes into the event. The
                    // remaining constructor arguments are fixed for this action.
                    ConsentEvent consentEvent = new ConsentEvent(null, false, false, (String) CollectionsKt.firstOrNull(urls), false, 23);
                    ViewModelStore store = Dependencies.store;
                    // The event is posted under ConsentEvent's class name with a delay of 0 on the
                    // app-wide bus, which is the same bus and key the observer registered near the
                    // end of onCreateView listens on.
                    Dependencies.events().post(ConsentEvent.class.getName(), consentEvent, 0L);
                    return;
                }
                case "android.settings.LOCALE_SETTINGS": {
                    // API level 33 is where the per-app language screen action is used. Older
                    // devices go straight to the system-wide locale screen.
                    int sdkInt = Build.VERSION.SDK_INT;
                    // Unit stands for success, as in Kotlin's runCatching. It is replaced only
                    // when the first startActivity throws.
                    Object result = Unit.INSTANCE;
                    if (sdkInt >= 33) {
                        try {
                            Intent intent = new Intent("android.settings.APP_LOCALE_SETTINGS");
                            // The package: URI tells the system which app's language page to open.
                            intent.setData(Uri.parse("package:" + context.getPackageName()));
                            startActivity(intent);
                        } catch (Throwable th) {
                            // Any Throwable, including ActivityNotFoundException on devices
                            // without that screen, is captured instead of crashing.
                            result = ResultKt.createFailure(th);
                        }
                        // Fall back to the system-wide locale screen when the per-app one cannot be opened
                        if (result instanceof Result.Failure) {
                            try {
                                startActivity(new Intent("android.settings.LOCALE_SETTINGS"));
                                return;
                            } catch (Throwable th2) {
                                // A second failure is wrapped and discarded, so the tap silently
                                // does nothing.
                                ResultKt.createFailure(th2);
                                return;
                            }
                        }
                        // Reached when the per-app screen opened, so no fallback is attempted.
                        return;
                    }
                    try {
                        startActivity(new Intent("android.settings.LOCALE_SETTINGS"));
                        return;
                    } catch (Throwable th3) {
                        // Failure on older devices is likewise swallowed without feedback.
                        ResultKt.createFailure(th3);
                        return;
                    }
                }
                // Unmatched actions leave the switch and are treated as raw intent action strings
                // below.
                default:
                    break;
            }
            try {
                // The action string becomes a bare implicit intent with no data. If no activity
                // handles it, the exception is caught and dropped, so an unknown action fails
                // quietly.
                startActivity(new Intent(action));
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        } else if (!urls.isEmpty()) {
            int flags = WebViewActivity.NO_FLAGS;
            // firstOrNull returns null only for an empty list or a null first element. The list is
            // known to be non-empty here, so a null first element is the case covered.
            String first = (String) CollectionsKt.firstOrNull(urls);
            // A null first entry becomes the empty string, so OpenUrlTask always receives a
            // non-null URL.
            String url = first != null ? first : empty;
            // Wraps the navigation item so that OpenUrlTask can reach it through the lambda rather
            // than as a direct argument.
            ItemLambda itemLambda = new ItemLambda(22, navigationItem);
            // The task is started through launchInLifecycle with the given context, not this
            // fragment's view lifecycle. The trailing null is passed to OpenUrlTask as given.
            ViewUtils.launchInLifecycle(context, new OpenUrlTask(context, itemLambda, url, null));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View viewInflate = inflater.inflate(2131493039, container, false);
        // i always holds the ID currently being looked up. When a lookup returns null, control
        // leaves the nested ifs with i still naming that view, and the code after them reports it.
        int i = 2131296394;
        // findChildViewById searches beneath the inflated root. A view of a different type under
        // the same ID causes a ClassCastException rather than the missing-view exception.
        CardTextView cardTextView = (CardTextView) ViewBindings.findChildViewById(viewInflate, 2131296394);
        if (cardTextView != null) {
            i = 2131296396;
            CardTextView cardTextView2 = (CardTextView) ViewBindings.findChildViewById(viewInflate, 2131296396);
            if (cardTextView2 != null) {
                i = 2131296409;
                TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, 2131296409);
                if (textView != null) {
                    i = 2131296548;
                    CardTextView cardTextView3 = (CardTextView) ViewBindings.findChildViewById(viewInflate, 2131296548);
                    if (cardTextView3 != null) {
                        i = 2131296614;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131296614);
                        if (textView2 != null) {
                            i = 2131296615;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131296615);
                            if (textView3 != null) {
                                i = 2131296616;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131296616);
                                if (textView4 != null) {
                                    i = 2131296617;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131296617);
                                    if (textView5 != null) {
                                        i = 2131296618;
                                        CardTextView cardTextView4 = (CardTextView) ViewBindings.findChildViewById(viewInflate, 2131296618);
                                        if (cardTextView4 != null) {
                                            i = 2131296637;
                                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, 2131296637);
                                            if (appCompatImageView != null) {
                                                i = 2131296638;
                                                CardTextView cardTextView5 = (CardTextView) ViewBindings.findChildViewById(viewInflate, 2131296638);
                                                if (cardTextView5 != null) {
                                                    i = 2131296902;
                                                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, 2131296902);
                                                    if (appCompatImageView2 != null) {
                                                        i = 2131297002;
                                                        // This ID refers to an included layout. Its root
                                                        // view is looked up here and then bound with its own
                                                        // binding class.
                                                        View viewFindViewInChildren = ViewBindings.findChildViewById(viewInflate, 2131297002);
                                                        if (viewFindViewInChildren != null) {
                                                            // bind performs the same required-child checks for
                                                            // the included layout's views, so a missing inner
                                                            // view throws from there.
                                                            SwitchItemBinding switchItemBindingA = SwitchItemBinding.bind(viewFindViewInChildren);
                                                            i = 2131297048;
                                                            CardView cardView = (CardView) ViewBindings.findChildViewById(viewInflate, 2131297048);
                                                            if (cardView != null) {
                                                                i = 2131297049;
                                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, 2131297049);
                                                                if (linearLayout != null) {
                                                                    i = 2131297050;
                                                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(viewInflate, 2131297050);
                                                                    if (frameLayout != null) {
                                                                        i = 2131297051;
                                                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(viewInflate, 2131297051);
                                                                        if (linearLayout2 != null) {
                                                                            i = 2131297310;
                                                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, 2131297310);
                                                                            if (recyclerView != null) {
                                                                                i = 2131297311;
                                                                                RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(viewInflate, 2131297311);
                                                                                if (recyclerView2 != null) {
                                                                                    i = 2131297312;
                                                                                    RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(viewInflate, 2131297312);
                                                                                    if (recyclerView3 != null) {
                                                                                        i = 2131297332;
                                                                                        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(viewInflate, 2131297332);
                                                                                        if (nestedScrollView != null) {
                                                                                            i = 2131297652;
                                                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131297652);
                                                                                            if (textView6 != null) {
                                                                                                i = 2131297752;
                                                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131297752);
                                                                                                if (textView7 != null) {
                                                                                                    // The first argument casts the inflated root to
                                                                                                    // LinearLayout, so the layout's top-level element
                                                                                                    // must be a LinearLayout. The argument order must
                                                                                                    // match MainContentBinding's constructor.
                                                                                                    this.binding = new MainContentBinding((LinearLayout) viewInflate, cardTextView, cardTextView2, textView, cardTextView3, textView2, textView3, textView4, textView5, cardTextView4, appCompatImageView, cardTextView5, appCompatImageView2, switchItemBindingA, cardView, linearLayout, frameLayout, linearLayout2, recyclerView, recyclerView2, recyclerView3, nestedScrollView, textView6, textView7);
                                                                                                    // textView7 gets both a throttled tap handler and a
                                                                                                    // separate long-press handler, so the two gestures
                                                                                                    // lead to different actions.
                                                                                                    ViewUtils.setThrottledClickListener(textView7, new SettingsPageClicks(this, 0));
                                                                                                    textView7.setOnLongClickListener(new VersionLongClickListener());
                                                                                                    // The binding was assigned just above, so this and
                                                                                                    // each later null check in this method cannot
                                                                                                    // trigger. Each re-read keeps the same guard as
                                                                                                    // every other use of the field.
                                                                                                    MainContentBinding mainContentBinding = this.binding;
                                                                                                    if (mainContentBinding == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // Typed as View because only visibility and a click
                                                                                                    // listener are needed here.
                                                                                                    View firstText = mainContentBinding.firstText;
                                                                                                    // The click hookup below depends on
                                                                                                    // the visibility read back from the view.
                                                                                                    firstText.setVisibility(View.GONE);
                                                                                                    if (firstText.getVisibility() == View.VISIBLE) {
                                                                                                        ViewUtils.setThrottledClickListener(firstText, new SettingsPageClicks(this, 12));
                                                                                                    }
                                                                                                    MainContentBinding mainContentBinding2 = this.binding;
                                                                                                    if (mainContentBinding2 == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    View iconImage = mainContentBinding2.iconImage;
                                                                                                    // The check that follows
                                                                                                    // passes and the listener is attached.
                                                                                                    iconImage.setVisibility(View.VISIBLE);
                                                                                                    if (iconImage.getVisibility() == View.VISIBLE) {
                                                                                                        ViewUtils.setThrottledClickListener(iconImage, new SettingsPageClicks(this, 3));
                                                                                                    }
                                                                                                    MainContentBinding mainContentBinding3 = this.binding;
                                                                                                    if (mainContentBinding3 == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // A single SettingsPageClicks instance is created
                                                                                                    // for the separator, with the same constructor shape
                                                                                                    // as the other handlers.
                                                                                                    SettingsPageClicks staticClickAction = new SettingsPageClicks(this, 13);
                                                                                                    ViewUtils.setThrottledClickListener(mainContentBinding3.firstSeparator, staticClickAction);
                                                                                                    MainContentBinding mainContentBinding4 = this.binding;
                                                                                                    if (mainContentBinding4 == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // The first list gets a layout manager, a divider
                                                                                                    // and an adapter, in that order, before any data
                                                                                                    // reaches it.
                                                                                                    RecyclerView recyclerView4 = mainContentBinding4.firstList;
                                                                                                    AppUtils.setHoverLinearManager(recyclerView4, 14);
                                                                                                    // dpToPx returns a float, and the int cast truncates
                                                                                                    // toward zero, so a result of 37.5 becomes 37
                                                                                                    // pixels.
                                                                                                    AppUtils.setupItemDivider(recyclerView4, (int) ViewUtils.dpToPx(15.0f, null), 2);
                                                                                                    // ListSetup is given this fragment, so the adapter
                                                                                                    // it builds can call back into the fragment.
                                                                                                    AppUtils.setupBindingAdapter(recyclerView4, new ListSetup(this, 1));
                                                                                                    MainContentBinding mainContentBinding5 = this.binding;
                                                                                                    if (mainContentBinding5 == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // Throttled listeners are used for taps that should
                                                                                                    // not fire repeatedly when the user taps in quick
                                                                                                    // succession.
                                                                                                    ViewUtils.setThrottledClickListener(mainContentBinding5.layoutTwo, new SettingsPageClicks(this, 4));
                                                                                                    MainContentBinding mainContentBinding6 = this.binding;
                                                                                                    if (mainContentBinding6 == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // These four listeners sit on the same four labels
                                                                                                    // that selectTab recolors, in the order fourthText,
                                                                                                    // secondText, fifthText, thirdText, which is slot 0
                                                                                                    // to 3 of its array.
                                                                                                    ViewUtils.setThrottledClickListener(mainContentBinding6.fourthText, new SettingsPageClicks(this, 5));
                                                                                                    MainContentBinding mainContentBinding7 = this.binding;
                                                                                                    if (mainContentBinding7 == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // secondText is slot 1 in selectTab's array.
                                                                                                    ViewUtils.setThrottledClickListener(mainContentBinding7.secondText, new SettingsPageClicks(this, 7));
                                                                                                    MainContentBinding mainContentBinding8 = this.binding;
                                                                                                    if (mainContentBinding8 == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // fifthText is slot 2 in selectTab's array.
                                                                                                    ViewUtils.setThrottledClickListener(mainContentBinding8.fifthText, new SettingsPageClicks(this, 8));
                                                                                                    MainContentBinding mainContentBinding9 = this.binding;
                                                                                                    if (mainContentBinding9 == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // thirdText is slot 3 in selectTab's array, even
                                                                                                    // though its handler constant is created before
                                                                                                    // fifthText's.
                                                                                                    ViewUtils.setThrottledClickListener(mainContentBinding9.thirdText, new SettingsPageClicks(this, 6));
                                                                                                    MainContentBinding mainContentBinding10 = this.binding;
                                                                                                    if (mainContentBinding10 == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // A plain listener rather than a throttled one, so
                                                                                                    // each tap is delivered, even in quick succession.
                                                                                                    mainContentBinding10.bottomFrame.setOnClickListener(new SettingsPageClicks(this, 20));
                                                                                                    MainContentBinding mainContentBinding11 = this.binding;
                                                                                                    if (mainContentBinding11 == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    View secondContainer = mainContentBinding11.secondContainer;
                                                                                                    // Visibility is forced to VISIBLE immediately before
                                                                                                    // the check, so the listener below is attached
                                                                                                    // whenever this code runs.
                                                                                                    secondContainer.setVisibility(View.VISIBLE);
                                                                                                    if (secondContainer.getVisibility() == View.VISIBLE) {
                                                                                                        ViewUtils.setThrottledClickListener(secondContainer, new SettingsPageClicks(this, 9));
                                                                                                    }
                                                                                                    MainContentBinding mainContentBinding12 = this.binding;
                                                                                                    if (mainContentBinding12 == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // The two item views get neighbouring handler
                                                                                                    // constants in reverse order of their field names.
                                                                                                    ViewUtils.setThrottledClickListener(mainContentBinding12.secondItemView, new SettingsPageClicks(this, 10));
                                                                                                    MainContentBinding mainContentBinding13 = this.binding;
                                                                                                    if (mainContentBinding13 == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    ViewUtils.setThrottledClickListener(mainContentBinding13.firstItemView, new SettingsPageClicks(this, 11));
                                                                                                    MainContentBinding mainContentBinding14 = this.binding;
                                                                                                    if (mainContentBinding14 == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // Like bottomFrame, frameLayout and firstContainer
                                                                                                    // use plain listeners without throttling.
                                                                                                    mainContentBinding14.frameLayout.setOnClickListener(new SettingsPageClicks(this, 21));
                                                                                                    MainContentBinding mainContentBinding15 = this.binding;
                                                                                                    if (mainContentBinding15 == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    mainContentBinding15.firstContainer.setOnClickListener(new SettingsPageClicks(this, 22));
                                                                                                    MainContentBinding mainContentBinding16 = this.binding;
                                                                                                    if (mainContentBinding16 == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // payload holds the SwitchItemBinding made from the
                                                                                                    // included layout earlier in this method, so the
                                                                                                    // cast matches what was passed to the constructor.
                                                                                                    SwitchItemBinding switchItemBinding = (SwitchItemBinding) mainContentBinding16.payload;
                                                                                                    switchItemBinding.subtitleText.setText(2131886864);
                                                                                                    // This is the same color resource used to tint the
                                                                                                    // positive-button label in the help dialog of
                                                                                                    // handleAction.
                                                                                                    int linkColor = ViewUtils.getColorCompat(2131099682, 100);
                                                                                                    TextView textView8 = switchItemBinding.titleText;
                                                                                                    textView8.setTextColor(linkColor);
                                                                                                    textView8.setText(2131886997);
                                                                                                    // Only the title text is clickable here. Taps on the
                                                                                                    // subtitle are not given a listener by this code.
                                                                                                    textView8.setOnClickListener(new SettingsPageClicks(this, 30));
                                                                                                    MainContentBinding mainContentBinding17 = this.binding;
                                                                                                    if (mainContentBinding17 == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    RecyclerView recyclerView5 = mainContentBinding17.secondList;
                                                                                                    AppUtils.setHoverLinearManager(recyclerView5, 15);
                                                                                                    // The second and third lists use a 10 dp divider
                                                                                                    // instead of the first list's 15 dp, with the same
                                                                                                    // trailing argument.
                                                                                                    AppUtils.setupItemDivider(recyclerView5, (int) ViewUtils.dpToPx(10.0f, null), 2);
                                                                                                    AppUtils.setupBindingAdapter(recyclerView5, new ListSetup(this, 5));
                                                                                                    MainContentBinding mainContentBinding18 = this.binding;
                                                                                                    if (mainContentBinding18 == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // secondSeparator is read through a RecyclerView
                                                                                                    // cast, so the view bound to that field must be a
                                                                                                    // RecyclerView or this line throws
                                                                                                    // ClassCastException.
                                                                                                    RecyclerView recyclerView6 = (RecyclerView) mainContentBinding18.secondSeparator;
                                                                                                    AppUtils.setHoverLinearManager(recyclerView6, 15);
                                                                                                    AppUtils.setupItemDivider(recyclerView6, (int) ViewUtils.dpToPx(10.0f, null), 2);
                                                                                                    // Each list gets its own ListSetup constant, which
                                                                                                    // selects different content for the three lists.
                                                                                                    AppUtils.setupBindingAdapter(recyclerView6, new ListSetup(this, 0));
                                                                                                    // Handler for ConsentEvent deliveries arriving
                                                                                                    // through the fragment-scoped EventViewModel below.
                                                                                                    SettingsPageClicks consentAction = new SettingsPageClicks(this, 1);
                                                                                                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                                                                                                    MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                                                                                                    // The immediate main dispatcher runs handlers right
                                                                                                    // away when events arrive on the main thread,
                                                                                                    // instead of posting them to a later frame.
                                                                                                    MainCoroutineDispatcher immediateDispatcher = mainDispatcher.getImmediate();
                                                                                                    ViewModelStore viewModelStore = getViewModelStore();
                                                                                                    ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
                                                                                                    // A provider built from this fragment's own store,
                                                                                                    // factory and extras. The EventViewModel it returns
                                                                                                    // is scoped to this fragment, not to the activity.
                                                                                                    ViewModelProvider modelProvider = ViewModelProvider.create(viewModelStore, factory, getDefaultViewModelCreationExtras());
                                                                                                    KClass eventClass = Reflection.getOrCreateKotlinClass(EventViewModel.class);
                                                                                                    String qualifiedName = eventClass.getQualifiedName();
                                                                                                    // getQualifiedName returns null for local and
                                                                                                    // anonymous classes. Such classes cannot form the
                                                                                                    // default key, so they are rejected with the
                                                                                                    // library's usual message.
                                                                                                    if (qualifiedName == null) {
                                                                                                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                                                                                                    }
                                                                                                    ((EventViewModel) modelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), eventClass)).observe(getViewLifecycleOwner(), ConsentEvent.class.getName(), immediateDispatcher, consentAction);
                                                                                                    SettingsPageClicks refreshAction = new SettingsPageClicks(this, 2);
                                                                                                    ViewModelStore store = Dependencies.store;
                                                                                                    // RefreshEvent observers on the app-wide bus stop
                                                                                                    // with the view lifecycle, so a refresh posted while
                                                                                                    // the view is destroyed does not reach this handler.
                                                                                                    Dependencies.events().observe(getViewLifecycleOwner(), RefreshEvent.class.getName(), mainDispatcher.getImmediate(), refreshAction);
                                                                                                    // The About row posts its link on the app's event bus (handleAction): the page opens it.
                                                                                                    Dependencies.events().observe(getViewLifecycleOwner(), ConsentEvent.class.getName(), mainDispatcher.getImmediate(), new SettingsPageClicks(this, 53));
                                                                                                    MainContentBinding mainContentBinding19 = this.binding;
                                                                                                    if (mainContentBinding19 == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    LinearLayout root = mainContentBinding19.rootLayout;
                                                                                                    // Standard non-null assertion on the value returned
                                                                                                    // to the fragment manager. The message names the
                                                                                                    // getter that a generated binding would expose.
                                                                                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                                                    return root;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some required lookup returned null. getResourceName turns the ID in i
        // into its qualified resource name, and it throws its own NotFoundException if the ID is
        // unknown.
        String resourceName = viewInflate.getResources().getResourceName(i);
        // The failure names the missing view's resource, so a layout edit that removes or renames
        // a required ID shows up right away during onCreateView.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
