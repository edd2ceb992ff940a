/*
 * Builds a settings screen around a lazily created SettingsViewModel6 and a ProfileBinding that
 * exists only after onCreateView succeeds. onCreateView inflates the layout and looks up each
 * required child view, throwing if any is absent. It then wires click handlers, configures three
 * RecyclerViews, and registers observers for PageEvent and StateEvent. onViewCreated collects the
 * view model's state for the fragment's lifecycle. selectTab recolors four text rows to mark one
 * of them and can launch a ThemeModeSaveJob. handleMenuAction routes a BillItem2 by its action
 * string to a dialog, an event-bus post or a system Intent, or opens its first value as a link
 * when the action is empty.
 */
package app.ui4;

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
import androidx.lifecycle.d0_2;
import androidx.lifecycle.l0_2;
import androidx.lifecycle.o0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.WebViewActivity;

import app.ui.DialogClickHandler;
import app.ui.ActionClickListener;
import app.ui.ContactOptionListener;
import app.ui.OpenLinkBlock;

import app.bill.view.ActionButton;

import app.binding.CallbackDispatcher;

import app.setup.ActionInterceptor;

import app.tasks.ViewModelLazy;
import app.tasks.ViewModelProviders;

import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;

import app.ui.binding.ProfileBinding;
import app.ui.binding.SwitchItemBinding;

import app.sync2.SettingsViewModel6;
import app.sync2.ThemeModeSaveJob;

import app.ledger.state.BillItem2;

import com.bumptech.glide.c_2;

import app.widget.BudgetWidgetProvider;
import app.widget.CalendarWidgetProvider;
import app.widget.CompactWidgetProvider;
import app.widget.LargeWidgetProvider;
import app.widget.MiniWidgetProvider;
import app.widget.MonthExpWidgetProvider;
import app.widget.MonthIncWidgetProvider;
import app.widget.SmallWidgetProvider;

import app.dialog.DialogBuilder;

import app.signals.PageEvent;
import app.signals.StateEvent;

import app.lang.KeyValuePair;
import app.lang.LazyMode;
import app.lang.LazyValue;
import app.lang.ResultValue;
import app.lang.UnitValue;

import app.collections.CollectionSizes;
import app.collections.CollectionUtils;
import app.collections.CollectionUtils2;

import app.support.CoroutineResult;
import app.support.LazyFactory;

import app.scheduler.BackgroundScheduler;
import app.dispatch.ViewModelContext;
import app.env.AppEnvironment;

import app.coroutines.CoroutineLauncher;
import app.coroutines.MainDispatcher;

import app.viewmodel.CategoryPickerBinding;

import app.events.BillEventViewModel;

import app.bus.EventBusHolder;

import app.text.JsonProvider;

import app.runtime.KClass;
import app.runtime.Intrinsics;
import app.runtime.Reflection;

import app.factory.FactoryProducer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Fragment whose methods share the binding field. selectTab and handleMenuAction's helpers depend
 * on onCreateView having run first, because every read of binding throws while it is still null.
 */
public final class SettingsFragment extends BaseFragment {

    /**
     * Holds only the recipe for the view model; the instance is produced by
     * ViewModelLazy.getValue, which getViewModel calls. Nothing is created in the constructor.
     */
    public final ViewModelLazy viewModel;
    /**
     * Null until onCreateView has found every required view. Each later read checks it and throws
     * through Intrinsics.throwUninitialized rather than dereferencing null.
     */
    public ProfileBinding binding;

    /**
     * Only wires suppliers here; no view model exists yet. Each producer runs later, on the first
     * getViewModel call, once the fragment is attached.
     */
    public SettingsFragment() {
        // First link of the supplier chain, built over this fragment. The next line wraps it so
        // that its result is computed at most once.
        FieldSupplier lazy = new FieldSupplier(18, this);
        // The lazy value is shared by all three producers passed to ViewModelLazy below. Because
        // they all read the same cached result, each producer resolves against one and the same
        // source.
        LazyValue lazy2 = LazyFactory.create(LazyMode.NONE, new FieldSupplier(19, lazy));
        // KClass of SettingsViewModel6. ViewModelLazy uses it to request an instance of exactly
        // this type.
        KClass clazz = Reflection.classOf(SettingsViewModel6.class);
        // Combines the class with three producers derived from lazy2: two ViewModelStoreLambda
        // variants (12 and 13) and a FactoryProducer (23) that also receives this fragment.
        this.viewModel = new ViewModelLazy(clazz, new ViewModelStoreLambda(lazy2, 12), new FactoryProducer(23, this, lazy2), new ViewModelStoreLambda(lazy2, 13));
    }

    /**
     * Looks up every required child in a fixed order. Before each lookup it stores the id it is
     * about to look up in missingId, so a null result skips all later lookups and reaches the
     * throw at the end with that id. Only when all lookups succeed does it build the binding, wire
     * listeners and observers, and return the root.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Rejects a null inflater with an exception naming the parameter, before any inflation is
        // attempted.
        Intrinsics.checkParameter(layoutInflater, "inflater");
        // attachToRoot is false, so the container is used only for layout parameters. The returned
        // view is the layout's own root, which is later cast to LinearLayout.
        View inflated = layoutInflater.inflate(2131493028, viewGroup, false);
        // Records the id about to be looked up. Example: if the first lookup succeeds and the
        // second returns null, missingId already holds 2131296396, and the message at the end
        // names that resource.
        int missingId = 2131296394;
        // The cast assumes the view found under this id is an ActionButton. A view of another type
        // raises ClassCastException here instead of the missing-view error.
        ActionButton button = (ActionButton) c_2.e(inflated, 2131296394);
        if (button != null) {
            missingId = 2131296396;
            ActionButton button2 = (ActionButton) c_2.e(inflated, 2131296396);
            if (button2 != null) {
                missingId = 2131296409;
                TextView titleView = (TextView) c_2.e(inflated, 2131296409);
                if (titleView != null) {
                    missingId = 2131296552;
                    ActionButton button3 = (ActionButton) c_2.e(inflated, 2131296552);
                    if (button3 != null) {
                        missingId = 2131296618;
                        TextView textView = (TextView) c_2.e(inflated, 2131296618);
                        if (textView != null) {
                            missingId = 2131296619;
                            TextView textView2 = (TextView) c_2.e(inflated, 2131296619);
                            if (textView2 != null) {
                                missingId = 2131296620;
                                TextView textView3 = (TextView) c_2.e(inflated, 2131296620);
                                if (textView3 != null) {
                                    missingId = 2131296621;
                                    TextView textView4 = (TextView) c_2.e(inflated, 2131296621);
                                    if (textView4 != null) {
                                        missingId = 2131296622;
                                        ActionButton button4 = (ActionButton) c_2.e(inflated, 2131296622);
                                        if (button4 != null) {
                                            missingId = 2131296641;
                                            AppCompatImageView appCompatImageView = (AppCompatImageView) c_2.e(inflated, 2131296641);
                                            if (appCompatImageView != null) {
                                                missingId = 2131296642;
                                                ActionButton button5 = (ActionButton) c_2.e(inflated, 2131296642);
                                                if (button5 != null) {
                                                    missingId = 2131296909;
                                                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) c_2.e(inflated, 2131296909);
                                                    if (appCompatImageView2 != null) {
                                                        missingId = 2131297010;
                                                        // Kept as a plain View rather than cast, because it
                                                        // is the root of an included row that is wrapped by
                                                        // its own binding.
                                                        View switchItem = c_2.e(inflated, 2131297010);
                                                        if (switchItem != null) {
                                                            // Gives access to this row's inner views. They are
                                                            // used later through statusHolder, which supplies
                                                            // secondaryText and primaryText.
                                                            SwitchItemBinding switchItemBinding = SwitchItemBinding.bind(switchItem);
                                                            missingId = 2131297059;
                                                            CardView cardView2 = (CardView) c_2.e(inflated, 2131297059);
                                                            if (cardView2 != null) {
                                                                missingId = 2131297060;
                                                                LinearLayout linearLayout = (LinearLayout) c_2.e(inflated, 2131297060);
                                                                if (linearLayout != null) {
                                                                    missingId = 2131297061;
                                                                    FrameLayout frameLayout = (FrameLayout) c_2.e(inflated, 2131297061);
                                                                    if (frameLayout != null) {
                                                                        missingId = 2131297062;
                                                                        LinearLayout linearLayout2 = (LinearLayout) c_2.e(inflated, 2131297062);
                                                                        if (linearLayout2 != null) {
                                                                            missingId = 2131297324;
                                                                            RecyclerView recyclerView = (RecyclerView) c_2.e(inflated, 2131297324);
                                                                            if (recyclerView != null) {
                                                                                missingId = 2131297325;
                                                                                RecyclerView recyclerView2 = (RecyclerView) c_2.e(inflated, 2131297325);
                                                                                if (recyclerView2 != null) {
                                                                                    missingId = 2131297326;
                                                                                    RecyclerView recyclerView3 = (RecyclerView) c_2.e(inflated, 2131297326);
                                                                                    if (recyclerView3 != null) {
                                                                                        missingId = 2131297346;
                                                                                        NestedScrollView nestedScrollView = (NestedScrollView) c_2.e(inflated, 2131297346);
                                                                                        if (nestedScrollView != null) {
                                                                                            missingId = 2131297674;
                                                                                            TextView textView5 = (TextView) c_2.e(inflated, 2131297674);
                                                                                            if (textView5 != null) {
                                                                                                missingId = 2131297775;
                                                                                                TextView textView6 = (TextView) c_2.e(inflated, 2131297775);
                                                                                                if (textView6 != null) {
                                                                                                    // Argument order must match the ProfileBinding
                                                                                                    // constructor exactly. The inflated root is cast to
                                                                                                    // LinearLayout, so the layout root must be one. From
                                                                                                    // here on, the later lookups read views through this
                                                                                                    // binding instead of the local variables.
                                                                                                    this.binding = new ProfileBinding((LinearLayout) inflated, button, button2, titleView, button3, textView, textView2, textView3, textView4, button4, appCompatImageView, button5, appCompatImageView2, switchItemBinding, cardView2, linearLayout, frameLayout, linearLayout2, recyclerView, recyclerView2, recyclerView3, nestedScrollView, textView5, textView6);
                                                                                                    // The version-style text row gets two handlers: a
                                                                                                    // click action built from ScreenActionHandler
                                                                                                    // variant 0, and a separate long-click listener.
                                                                                                    ViewUtils.setClickAction(textView6, new ScreenActionHandler(this, 0));
                                                                                                    textView6.setOnLongClickListener(new VersionLongClickListener());
                                                                                                    // The same read-and-check pattern recurs before
                                                                                                    // every use of binding below. Here binding was
                                                                                                    // assigned a moment earlier on the same thread, so
                                                                                                    // the throw branch is not taken during this call.
                                                                                                    ProfileBinding profileBinding = this.binding;
                                                                                                    if (profileBinding == null) {
                                                                                                        Intrinsics.throwUninitialized("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    View nameText = profileBinding.nameText;
                                                                                                    // 8 is View.GONE, so this row takes no space in the
                                                                                                    // layout.
                                                                                                    nameText.setVisibility(8);
                                                                                                    if (nameText.getVisibility() == 0) {
                                                                                                        ViewUtils.setClickAction(nameText, new ActionDispatcher(15));
                                                                                                    }
                                                                                                    ProfileBinding profileBinding2 = this.binding;
                                                                                                    if (profileBinding2 == null) {
                                                                                                        Intrinsics.throwUninitialized("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    View badgeImage = profileBinding2.badgeImage;
                                                                                                    // 0 is View.VISIBLE. The check below therefore
                                                                                                    // passes and installs ScreenActionHandler variant 3.
                                                                                                    badgeImage.setVisibility(0);
                                                                                                    if (badgeImage.getVisibility() == 0) {
                                                                                                        ViewUtils.setClickAction(badgeImage, new ScreenActionHandler(this, 3));
                                                                                                    }
                                                                                                    ProfileBinding profileBinding3 = this.binding;
                                                                                                    if (profileBinding3 == null) {
                                                                                                        Intrinsics.throwUninitialized("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // extraOne is cast to CardView and receives
                                                                                                    // ActionDispatcher variant 16, which, unlike the
                                                                                                    // ScreenActionHandler variants, is not given this
                                                                                                    // fragment.
                                                                                                    ViewUtils.setClickAction((CardView) profileBinding3.extraOne, new ActionDispatcher(16));
                                                                                                    ProfileBinding profileBinding4 = this.binding;
                                                                                                    if (profileBinding4 == null) {
                                                                                                        Intrinsics.throwUninitialized("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // First of three lists configured with the same
                                                                                                    // three steps: hover layout, spacing decoration,
                                                                                                    // adapter binding. This one uses layout argument 14
                                                                                                    // and 15 dp spacing, while the other two use 15 and
                                                                                                    // 10 dp.
                                                                                                    RecyclerView postList = profileBinding4.postList;
                                                                                                    CalendarUtils.setHoverLinearLayout(postList, 14);
                                                                                                    // dpToPx returns a float that is truncated to int.
                                                                                                    // Example: on a display with density 2.0, 15 dp
                                                                                                    // becomes 30.0, which is passed as 30 pixels.
                                                                                                    CalendarUtils.addSpacingDecoration(postList, (int) ViewUtils.dpToPx(15.0f, null), 2);
                                                                                                    // The adapter comes from RecyclerSetupHandler
                                                                                                    // variant 1 bound to this fragment. The other lists
                                                                                                    // use variants 5 and 0.
                                                                                                    CalendarUtils.bindAdapter(postList, new RecyclerSetupHandler(this, 1));
                                                                                                    ProfileBinding profileBinding5 = this.binding;
                                                                                                    if (profileBinding5 == null) {
                                                                                                        Intrinsics.throwUninitialized("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // middleRow opens through ScreenActionHandler
                                                                                                    // variant 4. Each screen action differs only in the
                                                                                                    // integer variant paired with this fragment.
                                                                                                    ViewUtils.setClickAction(profileBinding5.middleRow, new ScreenActionHandler(this, 4));
                                                                                                    ProfileBinding profileBinding6 = this.binding;
                                                                                                    if (profileBinding6 == null) {
                                                                                                        Intrinsics.throwUninitialized("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // addressText, emailText, bioText and phoneText are
                                                                                                    // the four rows that selectTab recolors. Their click
                                                                                                    // variants are 5, 7, 8 and 6 in that order, so the
                                                                                                    // variant numbers do not follow the rows' index
                                                                                                    // order 0 to 3.
                                                                                                    ViewUtils.setClickAction(profileBinding6.addressText, new ScreenActionHandler(this, 5));
                                                                                                    ProfileBinding profileBinding7 = this.binding;
                                                                                                    if (profileBinding7 == null) {
                                                                                                        Intrinsics.throwUninitialized("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    ViewUtils.setClickAction(profileBinding7.emailText, new ScreenActionHandler(this, 7));
                                                                                                    ProfileBinding profileBinding8 = this.binding;
                                                                                                    if (profileBinding8 == null) {
                                                                                                        Intrinsics.throwUninitialized("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    ViewUtils.setClickAction(profileBinding8.bioText, new ScreenActionHandler(this, 8));
                                                                                                    ProfileBinding profileBinding9 = this.binding;
                                                                                                    if (profileBinding9 == null) {
                                                                                                        Intrinsics.throwUninitialized("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    ViewUtils.setClickAction(profileBinding9.phoneText, new ScreenActionHandler(this, 6));
                                                                                                    // footerFrame is cast to ActionButton and uses a
                                                                                                    // plain OnClickListener from NavigationClickListener
                                                                                                    // variant 0, not ViewUtils.setClickAction.
                                                                                                    ProfileBinding profileBinding10 = this.binding;
                                                                                                    if (profileBinding10 == null) {
                                                                                                        Intrinsics.throwUninitialized("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    ((ActionButton) profileBinding10.footerFrame).setOnClickListener(new NavigationClickListener(this, 0));
                                                                                                    ProfileBinding profileBinding11 = this.binding;
                                                                                                    if (profileBinding11 == null) {
                                                                                                        Intrinsics.throwUninitialized("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // Made VISIBLE first, so the visibility check that
                                                                                                    // follows passes and ScreenActionHandler variant 9
                                                                                                    // is attached.
                                                                                                    View bottomContainer = (ActionButton) profileBinding11.bottomContainer;
                                                                                                    bottomContainer.setVisibility(0);
                                                                                                    if (bottomContainer.getVisibility() == 0) {
                                                                                                        ViewUtils.setClickAction(bottomContainer, new ScreenActionHandler(this, 9));
                                                                                                    }
                                                                                                    ProfileBinding profileBinding12 = this.binding;
                                                                                                    if (profileBinding12 == null) {
                                                                                                        Intrinsics.throwUninitialized("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // actionView and avatarView get ScreenActionHandler
                                                                                                    // variants 10 and 11.
                                                                                                    ViewUtils.setClickAction(profileBinding12.actionView, new ScreenActionHandler(this, 10));
                                                                                                    ProfileBinding profileBinding13 = this.binding;
                                                                                                    if (profileBinding13 == null) {
                                                                                                        Intrinsics.throwUninitialized("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    ViewUtils.setClickAction(profileBinding13.avatarView, new ScreenActionHandler(this, 11));
                                                                                                    ProfileBinding profileBinding14 = this.binding;
                                                                                                    if (profileBinding14 == null) {
                                                                                                        Intrinsics.throwUninitialized("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    profileBinding14.rootFrame.setOnClickListener(new NavigationClickListener(this, 1));
                                                                                                    // rootFrame and scrollContainer use
                                                                                                    // NavigationClickListener variants 1 and 2, attached
                                                                                                    // as ordinary click listeners like footerFrame.
                                                                                                    ProfileBinding profileBinding15 = this.binding;
                                                                                                    if (profileBinding15 == null) {
                                                                                                        Intrinsics.throwUninitialized("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    ((ActionButton) profileBinding15.scrollContainer).setOnClickListener(new NavigationClickListener(this, 2));
                                                                                                    ProfileBinding profileBinding16 = this.binding;
                                                                                                    if (profileBinding16 == null) {
                                                                                                        Intrinsics.throwUninitialized("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // statusHolder is the SwitchItemBinding created
                                                                                                    // earlier. Its secondary text is set from a string
                                                                                                    // resource, and its primary text gets a color, a
                                                                                                    // text and a help click listener.
                                                                                                    SwitchItemBinding statusBinding = (SwitchItemBinding) profileBinding16.statusHolder;
                                                                                                    statusBinding.secondaryText.setText(2131886879);
                                                                                                    // A color resource adjusted by
                                                                                                    // ViewUtils.getColorWithAlpha with 100 as its second
                                                                                                    // argument. The same call with 100 is used for the
                                                                                                    // row colors in selectTab.
                                                                                                    int primaryColor = ViewUtils.getColorWithAlpha(2131099682, 100);
                                                                                                    TextView textView7 = statusBinding.primaryText;
                                                                                                    textView7.setTextColor(primaryColor);
                                                                                                    textView7.setText(2131887017);
                                                                                                    // HelpClickListener receives the very TextView it is
                                                                                                    // attached to, together with variant 1.
                                                                                                    textView7.setOnClickListener(new HelpClickListener(textView7, 1));
                                                                                                    ProfileBinding profileBinding17 = this.binding;
                                                                                                    if (profileBinding17 == null) {
                                                                                                        Intrinsics.throwUninitialized("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // Second list: layout argument 15, 10 dp spacing,
                                                                                                    // adapter from RecyclerSetupHandler variant 5.
                                                                                                    RecyclerView commentList = profileBinding17.commentList;
                                                                                                    CalendarUtils.setHoverLinearLayout(commentList, 15);
                                                                                                    CalendarUtils.addSpacingDecoration(commentList, (int) ViewUtils.dpToPx(10.0f, null), 2);
                                                                                                    CalendarUtils.bindAdapter(commentList, new RecyclerSetupHandler(this, 5));
                                                                                                    ProfileBinding profileBinding18 = this.binding;
                                                                                                    if (profileBinding18 == null) {
                                                                                                        Intrinsics.throwUninitialized("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // extraTwo is cast to RecyclerView and set up like
                                                                                                    // commentList, except that its adapter comes from
                                                                                                    // variant 0.
                                                                                                    RecyclerView extraTwo = (RecyclerView) profileBinding18.extraTwo;
                                                                                                    CalendarUtils.setHoverLinearLayout(extraTwo, 15);
                                                                                                    CalendarUtils.addSpacingDecoration(extraTwo, (int) ViewUtils.dpToPx(10.0f, null), 2);
                                                                                                    CalendarUtils.bindAdapter(extraTwo, new RecyclerSetupHandler(this, 0));
                                                                                                    // Callback for PageEvent deliveries, observed below.
                                                                                                    ScreenActionHandler screenActionHandler = new ScreenActionHandler(this, 1);
                                                                                                    BackgroundScheduler defaultContext = MainDispatcher.defaultContext;
                                                                                                    ViewModelContext dispatcher = AppEnvironment.dispatcher;
                                                                                                    // The immediate context of the app dispatcher. Both
                                                                                                    // observers below deliver their events through it.
                                                                                                    ViewModelContext mainContext = dispatcher.immediate;
                                                                                                    o0_2 store = getViewModelStore();
                                                                                                    l0_2 factory = getDefaultViewModelProviderFactory();
                                                                                                    // Builds a provider over this fragment's own
                                                                                                    // ViewModelStore, default factory and default
                                                                                                    // creation extras. The BillEventViewModel obtained
                                                                                                    // from it is therefore scoped to this fragment.
                                                                                                    CategoryPickerBinding provider = ViewModelProviders.create(factory, "factory", store, factory, getDefaultViewModelCreationExtras());
                                                                                                    KClass eventModelClass = Reflection.classOf(BillEventViewModel.class);
                                                                                                    String qualifiedName = eventModelClass.qualifiedName();
                                                                                                    // qualifiedName is null for local and anonymous
                                                                                                    // classes. Without it no default key can be formed,
                                                                                                    // so such classes are rejected here.
                                                                                                    if (qualifiedName == null) {
                                                                                                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                                                                                                    }
                                                                                                    ((BillEventViewModel) provider.get(eventModelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName))).observe(this, PageEvent.class.getName(), mainContext, screenActionHandler);
                                                                                                    // Callback for StateEvent. Unlike PageEvent, this
                                                                                                    // event is observed on the shared bus from
                                                                                                    // EventBusHolder.bus() rather than on the
                                                                                                    // fragment-scoped model.
                                                                                                    ScreenActionHandler screenActionHandler2 = new ScreenActionHandler(this, 2);
                                                                                                    o0_2 busStore = EventBusHolder.store;
                                                                                                    ((BillEventViewModel) EventBusHolder.bus()).observe(this, StateEvent.class.getName(), dispatcher.immediate, screenActionHandler2);
                                                                                                    ProfileBinding profileBinding19 = this.binding;
                                                                                                    if (profileBinding19 == null) {
                                                                                                        Intrinsics.throwUninitialized("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // The root LinearLayout that was cast when the
                                                                                                    // binding was built. Returning it hands the inflated
                                                                                                    // tree to the fragment.
                                                                                                    LinearLayout root = profileBinding19.rootLayout;
                                                                                                    // Only asserts non-null; the value is returned
                                                                                                    // unchanged.
                                                                                                    Intrinsics.checkExpression(root, "getRoot(...)");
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
        // Reached only when one of the lookups above returned null. getResourceName turns
        // missingId into its resource name for the exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(missingId)));
    }

    /**
     * Calls super first, then starts collecting the view model's state. This is the first place
     * the view model is resolved if nothing accessed it earlier.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameter(view, "view");
        super.onViewCreated(view, bundle);
        SettingsViewModel6 model = getViewModel();
        // Collection is tied to this fragment's lifecycle through collectInLifecycle. Each emitted
        // state goes to UiStateHandler variant 5, which holds this fragment.
        ViewUtils.collectInLifecycle(model.state, this, new UiStateHandler(5, this));
    }

    /**
     * Delegates to ViewModelLazy.getValue. The first call creates the instance, and later calls
     * return that same instance.
     */
    public final SettingsViewModel6 getViewModel() {
        return (SettingsViewModel6) this.viewModel.getValue();
    }
    /**
     * theme is used as an index among four rows: the row at that position gets color 2131100470,
     * and all the others get 2131099685. Example: theme 2 highlights bioText. A value outside 0 to
     * 3 highlights none of them.
     */
    public final void selectTab(int theme, boolean saveThemeIfTrue) {
        ProfileBinding profileBinding = this.binding;
        if (profileBinding == null) {
            Intrinsics.throwUninitialized("binding");
            throw null;
        }
        int i = 0;
        // The array order fixes the indexes: addressText 0, emailText 1, bioText 2, phoneText 3.
        // The counter i is advanced after each row so it matches that order.
        for (TextView textView : new TextView[]{profileBinding.addressText, profileBinding.emailText, profileBinding.bioText, profileBinding.phoneText}) {
            textView.setTextColor(ViewUtils.getColorWithAlpha(i == theme ? 2131100470 : 2131099685, 100));
            i = i + 1;
        }
        // The recoloring always happens, but the save runs only when the flag is true. This lets
        // the screen show a selection without persisting it.
        if (saveThemeIfTrue) {
            // Launches ThemeModeSaveJob with the same theme on the background context, in a scope
            // obtained from the view model. The method returns without waiting for the save to
            // finish.
            CoroutineLauncher.launch(d0_2.g(getViewModel()), MainDispatcher.backgroundContext, 0, new ThemeModeSaveJob(theme, null), 2);
        }
    }
    /**
     * Dispatches one menu item. ActionInterceptor gets the first chance; when it returns true,
     * nothing else runs. A non-empty action selects a dialog, a bus post or an Intent. An empty
     * action with values opens the first value as a link, and an empty action with no values does
     * nothing.
     */
    public final void handleMenuAction(BillItem2 t, Context context) {
        if (ActionInterceptor.intercept(t, context)) {
            return;
        }
        String action = t.action;
        List values = t.values;
        String fallback = "";
        // An empty action skips the whole switch and falls to the link branch at the end.
        if (action.length() > 0) {
            // The switch on hashCode narrows the choice, and each case then confirms the action
            // with equals. A different string that shares a hash breaks out of the switch to the
            // generic Intent below.
            int hashCode = action.hashCode();
            Collection labels = t.labels;
            switch (hashCode) {
                case -2011668950:
                    if (action.equals("dl_settings.action.ACTION_FEEDBACK")) {
                        // A two-element list whose first entry is empty. It is handed to
                        // FeedbackItemClickListener together with values and context, so item
                        // positions line up with these lists.
                        List packages = CollectionUtils2.listOf(new String[]{"", "com.xingin.xhs"});
                        DialogBuilder aVar = ViewUtils.createDialogBuilder(context);
                        aVar.setTitle(2131886215);
                        // labels supplies the visible items in iteration order. The chosen
                        // position is resolved by the listener against values and packages.
                        aVar.setItems((CharSequence[]) labels.toArray(new CharSequence[0]), new FeedbackItemClickListener(this, values, packages, context, 0));
                        aVar.setNegativeButton(2131886181, null);
                        aVar.show();
                        return;
                    }
                    break;
                case -1741113095:
                    if (action.equals("dl_settings.action.ACTION_DELETE_DATA")) {
                        // The positive-button label is a Spannable built from a string resource.
                        // The same object is also handed to DialogClickListener2 together with the
                        // context and this fragment.
                        Spannable t2 = ViewUtils.colorSpan(2131099689, 0, 6, ViewUtils.getString(2131886203, "", new Object[0]));
                        DialogBuilder aVar2 = ViewUtils.createDialogBuilder(context);
                        aVar2.setTitle(2131886204);
                        aVar2.setMessage(2131886387);
                        // Only the positive button carries an action. The negative button has a
                        // null listener.
                        aVar2.setPositiveButton(t2, new DialogClickListener2(context, t2, this));
                        aVar2.setNegativeButton(2131886181, null);
                        aVar2.show();
                        return;
                    }
                    break;
                case -1434196280:
                    if (action.equals("dl_settings.action.ACTION_HELP_IMPROVE_TRANS")) {
                        // The value is decoded at run time. It is shown as the highlighted
                        // positive-button label and also passed to DialogClickHandler.
                        String decoded = JsonProvider.decode("ZGFhay51c2VyQG91dGxvb2suY29t");
                        DialogBuilder aVar3 = ViewUtils.createDialogBuilder(context);
                        aVar3.setTitle(2131886221);
                        aVar3.setMessage(2131886395);
                        aVar3.setPositiveButton(ViewUtils.colorSpan(2131099682, 0, 6, decoded), new DialogClickHandler(this, context, decoded));
                        aVar3.show();
                        return;
                    }
                    break;
                case -1405671513:
                    if (action.equals("dl_settings.action.ACTION_APP_WIDGET")) {
                        // Eight fixed entries, each pairing a label (a string resource plus a size
                        // suffix) with the widget provider class it represents.
                        KeyValuePair[] widgets = new KeyValuePair[8];
                        widgets[0] = new KeyValuePair(ViewUtils.getString(2131886873, "", new Object[0]).concat(" 2\u00d72"), SmallWidgetProvider.class);
                        widgets[1] = new KeyValuePair(ViewUtils.getString(2131886840, "", new Object[0]).concat(" 2\u00d72"), BudgetWidgetProvider.class);
                        widgets[2] = new KeyValuePair(ViewUtils.getString(2131886936, "", new Object[0]).concat(" 2\u00d72"), MonthIncWidgetProvider.class);
                        widgets[3] = new KeyValuePair(ViewUtils.getString(2131886934, "", new Object[0]).concat(" 2\u00d72"), MonthExpWidgetProvider.class);
                        widgets[4] = new KeyValuePair(ViewUtils.getString(2131886289, "", new Object[0]).concat(" 4\u00d72"), CalendarWidgetProvider.class);
                        widgets[5] = new KeyValuePair(ViewUtils.getString(2131886174, "", new Object[0]).concat(" 4\u00d74/5*4"), LargeWidgetProvider.class);
                        widgets[6] = new KeyValuePair(ViewUtils.getString(2131887055, "", new Object[0]).concat(" 2\u00d72"), CompactWidgetProvider.class);
                        widgets[7] = new KeyValuePair(ViewUtils.getString(2131887050, "", new Object[0]).concat(" 2\u00d72"), MiniWidgetProvider.class);
                        // The list keeps the array order. ActionClickListener receives it and
                        // resolves the tapped position against it.
                        List L2 = CollectionUtils2.listOf(widgets);
                        DialogBuilder aVar4 = ViewUtils.createDialogBuilder(context);
                        aVar4.setTitle(2131886726);
                        // Titles are copied out in the same order as L2, so dialog item i
                        // corresponds to L2 element i. Example: tapping the fifth item refers to
                        // the CalendarWidgetProvider entry.
                        ArrayList titles = new ArrayList<>(CollectionSizes.sizeOrDefault(L2, 10));
                        Iterator it2 = L2.iterator();
                        while (it2.hasNext()) {
                            titles.add((String) ((KeyValuePair) it2.next()).key);
                        }
                        aVar4.setItems((CharSequence[]) titles.toArray(new String[0]), new ActionClickListener(this, L2));
                        // The positive button uses WidgetDialogClickListener variant 0. It acts
                        // independently of any list item.
                        aVar4.setPositiveButton(ViewUtils.colorSpan(2131099689, 0, 6, ViewUtils.getString(2131886296, "", new Object[0])), new WidgetDialogClickListener(this, 0));
                        aVar4.setNegativeButton(2131886181, null);
                        aVar4.show();
                        return;
                    }
                    break;
                case -989385566:
                    if (action.equals("dl_settings.action.ACTION_CONTACT_US")) {
                        DialogBuilder aVar5 = ViewUtils.createDialogBuilder(context);
                        aVar5.setTitle(2131886191);
                        // Items come from labels. ContactOptionListener variant 3 gets no
                        // reference to this item's values.
                        aVar5.setItems((CharSequence[]) labels.toArray(new CharSequence[0]), new ContactOptionListener(3));
                        aVar5.setNegativeButton(2131886181, null);
                        aVar5.show();
                        return;
                    }
                    break;
                case 692678591:
                    if (action.equals("dl_settings.action.ACTION_BEIAN_INFO")) {
                        // The link value is the first element of values, or null when values is
                        // empty. The event is posted to the shared bus with 0L as its third
                        // argument, and the method returns without starting an Intent.
                        PageEvent pageEvent = new PageEvent(null, false, false, (String) CollectionUtils.firstOrNull(values), false, 23);
                        o0_2 o0Var = EventBusHolder.store;
                        ((BillEventViewModel) EventBusHolder.bus()).post(PageEvent.class.getName(), pageEvent, 0L);
                        return;
                    }
                    break;
                case 1543257916:
                    if (action.equals("android.settings.LOCALE_SETTINGS")) {
                        // Starts as the unit value and is replaced by a failure only when the
                        // startActivity call below throws.
                        Object outcome = UnitValue.INSTANCE;
                        // On API 33 and above, opens the per-app locale screen for this package
                        // first. Older versions go straight to the system-wide screen.
                        if (Build.VERSION.SDK_INT >= 33) {
                            try {
                                Intent intent = new Intent("android.settings.APP_LOCALE_SETTINGS");
                                // Targets only this app's package, built as package:<name> from
                                // the context.
                                intent.setData(Uri.parse("package:" + context.getPackageName()));
                                startActivity(intent);
                            } catch (Throwable th) {
                                outcome = CoroutineResult.failure(th);
                            }
                            // Fall back to the system-wide locale screen when the per-app one cannot be opened
                            if (ResultValue.exceptionOf(outcome) != null) {
                                try {
                                    startActivity(new Intent("android.settings.LOCALE_SETTINGS"));
                                } catch (Throwable th2) {
                                    // The failure is wrapped and discarded, so the method returns
                                    // quietly even when neither screen can be opened.
                                    CoroutineResult.failure(th2);
                                }
                                return;
                            }
                            return;
                        }
                        try {
                            startActivity(new Intent("android.settings.LOCALE_SETTINGS"));
                            return;
                        } catch (Throwable th3) {
                            // Below API 33, a failure to open the system locale screen is
                            // swallowed the same way.
                            CoroutineResult.failure(th3);
                            return;
                        }
                    }
                    break;
            }
            // Handles every action not matched above, including hash collisions. The action string
            // is used directly as an Intent action, and any Throwable, such as a missing activity,
            // is swallowed.
            try {
                startActivity(new Intent(action));
            } catch (Throwable th4) {
                CoroutineResult.failure(th4);
            }
        } else if (!values.isEmpty()) {
            int i7 = WebViewActivity.FLAG_NONE;
            String first = (String) CollectionUtils.firstOrNull(values);
            // The first element may itself be null. In that case the empty fallback is passed
            // instead, so link is never null.
            String link = first != null ? first : fallback;
            // Wraps the item as CallbackDispatcher variant 27. OpenLinkBlock receives it together
            // with the context and the link, and is launched in the context's lifecycle.
            CallbackDispatcher callbackDispatcher = new CallbackDispatcher(27, t);
            ViewUtils.launchInLifecycle(context, new OpenLinkBlock(context, callbackDispatcher, link, null));
        }
    }
}
