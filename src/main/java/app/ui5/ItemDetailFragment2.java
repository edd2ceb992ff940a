/*
 * Fills a detail view from one ItemDetailState. onCreateView inflates the layout, checks every
 * required child view, builds the binding, and wires the clicks and a BillEvent subscription.
 * onViewCreated then fills the views from item, or dismisses the fragment when item is null, so
 * item must be assigned before the view is created. The card's tag holds the current icon name:
 * showIcon writes it and dispatchTagSelection reads it back, forwarding it in a LoadRequest to
 * onItemTagSelected. Every binding access throws UninitializedPropertyAccessException if it
 * happens before onCreateView has assigned the binding.
 */
package app.ui5;

import app.bill.view.ActionButton;
import app.bill.view.AmountInput;
import app.budget.ColorUtils;
import app.calendar.util.ViewUtils;
import app.ledger.state.BaseCategoryEditItemUiState;
import app.ledger.state.ItemDetailState;
import app.ledger.state.LoadRequest;
import app.setup.StringMatcher;
import app.tasks.ArgChecks;
import app.ui.binding.MainLayoutBinding;
import app.ui.tabs.TabItem;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import bills.BillEvent;
import dispatch.ViewModelContext;
import environment.AppEnvironment;
import events.EventCenterViewModel;
import functions.ActionBlock;
import jobs.CategoryPickerContext;
import listeners.ClickAction;
import runtime.ClassReference;
import runtime.Intrinsics;
import runtime.Reflection;
import scheduling.SchedulerContext;
import viewmodel.ModelProvider;

public final class ItemDetailFragment2 extends BaseFragment {
    /**
     * Assigned only in onCreateView; any read while it is still null throws.
     */
    public MainLayoutBinding binding;
    /**
     * The data rendered by onViewCreated; when it is null at that point, the fragment dismisses
     * itself instead.
     */
    public ItemDetailState item;
    /**
     * Optional receiver for tag selections; when it is null, dispatchTagSelection does nothing.
     */
    public ActionBlock onItemTagSelected;

    /**
     * Copies the icon name stored as the card's tag into the request's tag, then forwards the
     * request to onItemTagSelected.
     */
    public static final void dispatchTagSelection(ItemDetailFragment2 itemDetailFragment2, LoadRequest loadRequest) {
        ActionBlock actionBlock = itemDetailFragment2.onItemTagSelected;
        if (actionBlock != null) {
            MainLayoutBinding mainLayoutBinding = itemDetailFragment2.binding;
            if (mainLayoutBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Object tag = ((CardView) mainLayoutBinding.container).getTag();
            // A missing or non-String tag becomes an empty string, so the request never carries a
            // null tag.
            String str = tag instanceof String ? (String) tag : null;
            if (str == null) {
                str = "";
            }
            // Throws NullPointerException when loadRequest is null, before any field is written.
            loadRequest.getClass();
            loadRequest.tag = str;
            actionBlock.invoke(loadRequest);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ItemDetailState itemDetailState = this.item;
        if (itemDetailState != null) {
            MainLayoutBinding mainLayoutBinding = this.binding;
            if (mainLayoutBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            mainLayoutBinding.subtitle.setText(itemDetailState.subtitle);
            MainLayoutBinding mainLayoutBinding2 = this.binding;
            if (mainLayoutBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CardView cardView = (CardView) mainLayoutBinding2.container;
            String str = itemDetailState.iconName;
            // The icon card shows only for a non-empty icon name (0 is VISIBLE, 8 is GONE). For an
            // empty name the card is GONE and gets no listener or image.
            cardView.setVisibility(str.length() > 0 ? 0 : 8);
            if (cardView.getVisibility() == 0) {
                ViewUtils.setThrottledClickListener(cardView, new ItemDetailAction(this, 0));
                // showIcon also stores the name as the card's tag, which dispatchTagSelection
                // later reads.
                showIcon(str);
            }
            MainLayoutBinding mainLayoutBinding3 = this.binding;
            if (mainLayoutBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((AmountInput) mainLayoutBinding3.badge).setText(itemDetailState.badgeText);
            MainLayoutBinding mainLayoutBinding4 = this.binding;
            if (mainLayoutBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = (TextView) mainLayoutBinding4.menu;
            String str2 = itemDetailState.headerText;
            // The header is GONE when StringMatcher.isBlank reports the text blank, and its text
            // is set only when it is shown.
            textView.setVisibility(!StringMatcher.isBlank(str2) ? 0 : 8);
            if (textView.getVisibility() == 0) {
                textView.setText(str2);
            }
            MainLayoutBinding mainLayoutBinding5 = this.binding;
            if (mainLayoutBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TabLayout tabLayout = (TabLayout) mainLayoutBinding5.tabs;
            // Tabs render only when tabsVisible is true. Each tab state becomes one tab, labelled
            // through ColorUtils.getLabel in list order, and selectedTab is used only after every
            // tab has been added.
            tabLayout.setVisibility(!itemDetailState.tabsVisible ? 8 : 0);
            if (tabLayout.getVisibility() == 0) {
                for (BaseCategoryEditItemUiState tabState : (List<BaseCategoryEditItemUiState>) itemDetailState.tabs) {
                    TabItem tabItem = tabLayout.i();
                    tabItem.setText(ColorUtils.getLabel(tabState.name));
                    tabLayout.b(tabItem, tabLayout.b.isEmpty());
                }
                tabLayout.n(tabLayout.h(itemDetailState.selectedTab), true);
            }
            MainLayoutBinding mainLayoutBinding6 = this.binding;
            if (mainLayoutBinding6 != null) {
                ((ActionButton) mainLayoutBinding6.divider).setText(itemDetailState.actionText);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Reached only when item is null: nothing is rendered and the fragment closes.
        dismissSelf();
    }

    @Override
    public final Integer getPeekHeight() {
        // A fixed peek height of 50 dp converted to pixels and truncated; at a display density of
        // 2.0 that is 100.
        return Integer.valueOf((int) ViewUtils.dpToPx(50.0f, null));
    }

    /**
     * Stores the name as the card's tag and shows the mipmap resource found by that name.
     */
    public final void showIcon(String str) {
        MainLayoutBinding mainLayoutBinding = this.binding;
        if (mainLayoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((CardView) mainLayoutBinding.container).setTag(str);
        MainLayoutBinding mainLayoutBinding2 = this.binding;
        if (mainLayoutBinding2 != null) {
            ((AppCompatImageView) mainLayoutBinding2.avatar).setImageResource(ViewUtils.getResourceIdByName(str, "mipmap"));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Each required child is looked up and null-checked in turn. id always holds the one being
        // checked, so the exception at the end names the first missing view.
        View inflate = layoutInflater.inflate(2131492946, viewGroup, false);
        int id = 2131296408;
        ActionButton actionButton = (ActionButton) com.bumptech.glide.c_2.e(inflate, 2131296408);
        if (actionButton != null) {
            id = 2131296434;
            TextView textView = (TextView) com.bumptech.glide.c_2.e(inflate, 2131296434);
            if (textView != null) {
                id = 2131296744;
                AmountInput amountInput = (AmountInput) com.bumptech.glide.c_2.e(inflate, 2131296744);
                if (amountInput != null) {
                    id = 2131296849;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) com.bumptech.glide.c_2.e(inflate, 2131296849);
                    if (appCompatImageView != null) {
                        id = 2131296958;
                        CardView cardView = (CardView) com.bumptech.glide.c_2.e(inflate, 2131296958);
                        if (cardView != null) {
                            id = 2131296959;
                            TabLayout tabLayout = (TabLayout) com.bumptech.glide.c_2.e(inflate, 2131296959);
                            if (tabLayout != null) {
                                id = 2131297514;
                                TextView textView2 = (TextView) com.bumptech.glide.c_2.e(inflate, 2131297514);
                                if (textView2 != null) {
                                    id = 2131297515;
                                    TextView textView3 = (TextView) com.bumptech.glide.c_2.e(inflate, 2131297515);
                                    if (textView3 != null) {
                                        // The binding is assigned before any listener or observer
                                        // is set, because those paths read it back.
                                        this.binding = new MainLayoutBinding((LinearLayout) inflate, actionButton, textView, amountInput, appCompatImageView, cardView, tabLayout, textView2, textView3);
                                        textView.setOnClickListener(new ClickAction(29, this));
                                        MainLayoutBinding mainLayoutBinding = this.binding;
                                        if (mainLayoutBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // The action button's listener is throttled, so rapid
                                        // repeated taps do not each fire.
                                        ViewUtils.setThrottledClickListener((ActionButton) mainLayoutBinding.divider, new ItemDetailAction(this, 1));
                                        final ItemDetailAction itemDetailAction = new ItemDetailAction(this, 2);
                                        SchedulerContext schedulerContext = CategoryPickerContext.INSTANCE;
                                        final ViewModelContext viewModelContext = AppEnvironment.instance.viewModelContext;
                                        androidx.lifecycle.o0_2 viewModelStore = getViewModelStore();
                                        androidx.lifecycle.l0_2 factory = getDefaultViewModelProviderFactory();
                                        // The view model comes from this fragment's own view-model
                                        // store and factory.
                                        ModelProvider modelProvider = ArgChecks.createProvider(factory, "factory", viewModelStore, factory, getDefaultViewModelCreationExtras());
                                        ClassReference classReference = Reflection.getClassReference(EventCenterViewModel.class);
                                        String qualifiedName = classReference.getQualifiedName();
                                        // getQualifiedName is null for local and anonymous
                                        // classes, which cannot be keyed. Otherwise the key is the
                                        // default ViewModelProvider key plus the class name, and
                                        // the model observes BillEvent events through
                                        // ItemDetailAction code 2.
                                        if (qualifiedName == null) {
                                            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                                        }
                                        ((EventCenterViewModel) modelProvider.getModel(classReference,
                                                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName)))
                                                .observe(this, BillEvent.class.getName(), viewModelContext, itemDetailAction);
                                        MainLayoutBinding mainLayoutBinding2 = this.binding;
                                        if (mainLayoutBinding2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        LinearLayout root = (LinearLayout) mainLayoutBinding2.root;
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
        // Reached when any lookup returns null; getResourceName turns the id being checked into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
