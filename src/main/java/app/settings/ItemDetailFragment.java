/*
 * Shows one BaseCategoryEditUiState in a bottom sheet and passes an edited BaseCategoryEditResult
 * back through a callback. The two-argument onCreateView inflates the layout and gathers the root
 * and eight child views into a PanelBinding. It attaches ItemDetailClicks handlers with codes 3
 * and 1 to the close text and bottom button, and subscribes a code 2 handler to DetailEvent events
 * through an EventViewModel. onViewCreated then copies the state into those views, or dismisses
 * the sheet when no state was assigned. The icon key travels through the container card's tag:
 * bindIcon writes it and deliverResult reads it back into the result.
 */
package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;

import java.util.Iterator;
import java.util.List;

import app.ui.binding.PanelBinding;
import kotlin.jvm.functions.Function1;
import app.bill2.BaseCategoryEditResult;
import app.bill2.BaseCategoryEditUiState;
import app.bill2.CategoryEditItem;

import app.coroutines.EventViewModel;
import eventtypes.DetailEvent;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import app.backup.DateFormatter;
import app.ui2.ItemDetailClicks;
import androidx.lifecycle.ViewModelProvider;

import helpers.EnumUtils;
import kotlin.text.StringsKt;
import app.calendar.util.ViewUtils;

import app.ui3.CardTextView;
import app.ui3.ImeEditText;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class ItemDetailFragment extends SheetDialogFragment {
    /**
     * Assigned only by the two-argument onCreateView. Every method here reads it without a null
     * check, so none of them may run before the view has been created.
     */
    public PanelBinding binding;
    /**
     * Must be assigned before the view is created, because onViewCreated dismisses the sheet when
     * it is null. It is read once per view creation.
     */
    public BaseCategoryEditUiState entry;
    /**
     * Receives the result from deliverResult. While it is null, deliverResult returns at once and
     * does not even touch the result's icon key.
     */
    public Function1 callback;

    /**
     * Static helper that writes the icon key last stored on the container's tag into the result,
     * mutating the passed object in place, and then invokes the callback with it. It needs the
     * binding only when a callback is set.
     */
    public static final void deliverResult(ItemDetailFragment fragment, BaseCategoryEditResult updatedResult) {
        Function1 cb = fragment.callback;

        if (cb != null) {
            PanelBinding panelBinding = fragment.binding;

            Object iconTag = panelBinding.container.getTag();
            String iconKey = null;

            if (iconTag instanceof String) {
                iconKey = (String) iconTag;
            }

            // A tag that is missing or is not a String becomes the empty string, so the callback
            // never sees a null icon key. For example, a sheet whose icon was never bound reports
            // "".
            String iconValue = iconKey == null ? "" : iconKey;

            updatedResult.icResKey = iconValue;
            cb.invoke(updatedResult);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Copying the field into a local means the whole population step works on one state
        // object.
        BaseCategoryEditUiState categoryState = entry;

        if (categoryState != null) {
            PanelBinding panelBinding = binding;

            panelBinding.caption.setText(categoryState.title);

            panelBinding = binding;

            CardView iconContainer = (CardView) panelBinding.container;
            String iconKey = categoryState.icResKey;

            // icResKey must not be null here. An empty key hides the icon card, which skips the
            // click listener and bindIcon, so the tag keeps its earlier value (null on a fresh
            // view) and deliverResult would report "".
            boolean hasIcon = iconKey.length() > 0;
            // The visibility variable is reused for the subtitle and
            // tabs below.
            int visibility = View.VISIBLE;

            if (!hasIcon) {
                visibility = View.GONE;
            }

            iconContainer.setVisibility(visibility);

            // Testing the view's actual visibility, rather than hasIcon, ties the listener and the
            // image binding to what is really shown.
            if (iconContainer.getVisibility() == View.VISIBLE) {
                // Icon card clicks go to the code 0 handler, throttled through ViewUtils. This is
                // the only handler attached here rather than in onCreateView, because it depends
                // on the state.
                ViewUtils.setThrottledClickListener(iconContainer,
                        new ItemDetailClicks(this, 0));
                bindIcon(iconKey);
            }

            // The name input receives inputName as its starting text. Nothing here reads it back;
            // any edited value is gathered elsewhere.
            panelBinding = binding;

            ((ImeEditText) panelBinding.panel).setText(categoryState.inputName);

            panelBinding = binding;

            TextView subtitleView = (TextView) panelBinding.footer;
            String subtitleText = categoryState.typeTitle;

            visibility = View.VISIBLE;
            // isBlank also hides a subtitle that holds only whitespace. For example, "  " gives
            // GONE, so the text is never set.
            if (StringsKt.isBlank(subtitleText)) {
                visibility = View.GONE;
            }

            subtitleView.setVisibility(visibility);

            if (subtitleView.getVisibility() == View.VISIBLE) {
                subtitleView.setText(subtitleText);
            }

            panelBinding = binding;

            TabLayout tabLayout = (TabLayout) panelBinding.list;

            visibility = View.VISIBLE;
            // Tabs show only when showCatTabs is true. When it is false, no tabs are built and
            // curTabPosition is ignored.
            if (!categoryState.showCatTabs) {
                visibility = View.GONE;
            }

            tabLayout.setVisibility(visibility);

            if (tabLayout.getVisibility() == View.VISIBLE) {
                // The categories are cast to a List, and each item becomes one tab whose text is
                // DateFormatter.format applied to the item's name, in iteration order.
                Iterable<CategoryEditItem> categoriesList = (List<CategoryEditItem>) categoryState.categories;
                Iterator<CategoryEditItem> iterator = categoriesList.iterator();

                while (iterator.hasNext()) {
                    CategoryEditItem item = iterator.next();

                    TabLayout.Tab tabHandle = tabLayout.newTab();
                    tabHandle.setText(DateFormatter.format(item.name));

                    // the first tab added becomes the selected one
                    boolean selected = tabLayout.getTabCount() == 0;

                    tabLayout.addTab(tabHandle, selected);
                }

                // Once every tab exists, the stored position is selected. With three categories
                // and curTabPosition 2, the third tab ends up selected in place of the first-tab
                // default. getTabAt returns null for an index outside the tab range.
                TabLayout.Tab targetTab = tabLayout.getTabAt(categoryState.curTabPosition);
                tabLayout.selectTab(targetTab, true);
            }

            panelBinding = binding;

            // The bottom button takes its label from bottomBtnText on every view creation.
            CardTextView actionDivider = (CardTextView) panelBinding.divider;
            actionDivider.setText(categoryState.bottomBtnText);
            // Returning here keeps a populated sheet from reaching the dismiss below.
            return;
        }

        // With no state to show, the sheet closes itself as soon as its view exists.
        dismissSafely();
    }

    @Override
    public final Integer getPeekHeight() {
        // Peek height is 50 dp converted to pixels and then truncated to an int.
        return (int) ViewUtils.dpToPx(50.0F, null);
    }

    /**
     * Stores the key on the container's tag first, so deliverResult can read it back later. It
     * then resolves the same key as a mipmap resource name and shows that image.
     */
    public final void bindIcon(String resKey) {
        int identifier;

        PanelBinding panelBinding = binding;

        panelBinding.container.setTag(resKey);

        panelBinding = binding;

        identifier = ViewUtils.getResourceIdByName(resKey, "mipmap");
        AppCompatImageView iconView = (AppCompatImageView) panelBinding.icon;
        iconView.setImageResource(identifier);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Passes the call on to the two-argument overload, which builds the binding. The saved
        // state is not used.
        return onCreateView(inflater, parent);
    }

    /** The view model store, factory and creation extras of this sheet, for its event model. */
    public final androidx.lifecycle.ViewModelStore getStore() {
        return getViewModelStore();
    }

    public final androidx.lifecycle.ViewModelProvider.Factory getFactory() {
        return getDefaultViewModelProviderFactory();
    }

    public final androidx.lifecycle.viewmodel.CreationExtras getExtras() {
        return getDefaultViewModelCreationExtras();
    }

    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup parent) {
        // Inflates with attachToRoot false: the parent only supplies layout parameters, and the
        // fragment machinery attaches the returned root.
        View container = inflater.inflate(2131492976, parent, false);

        // centerId is updated before each lookup. When a lookup fails, it therefore holds the id
        // of the first missing view for the exception thrown at the end.
        int centerId = 2131296408;
        CardTextView actionButton = (CardTextView) ViewBindings.findChildViewById(container, 2131296408);

        if (actionButton != null) {
            centerId = 2131296434;
            TextView closeText = (TextView) ViewBindings.findChildViewById(container, 2131296434);
            if (closeText != null) {
                centerId = 2131296740;
                ImeEditText nameInput = (ImeEditText) ViewBindings.findChildViewById(container, 2131296740);
                if (nameInput != null) {
                    centerId = 2131296843;
                    AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(container, 2131296843);
                    if (iconView != null) {
                        centerId = 2131296950;
                        CardView iconCard = (CardView) ViewBindings.findChildViewById(container, 2131296950);
                        if (iconCard != null) {
                            centerId = 2131296951;
                            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(container, 2131296951);
                            if (tabLayout != null) {
                                centerId = 2131297495;
                                TextView subtitleView = (TextView) ViewBindings.findChildViewById(container, 2131297495);
                                if (subtitleView != null) {
                                    centerId = 2131297496;
                                    TextView valueView = (TextView) ViewBindings.findChildViewById(container, 2131297496);
                                    if (valueView != null) {
                                        // The binding is built only after all eight children have
                                        // been found. Any missing one skips this whole block and
                                        // falls through to the throw.
                                        this.binding = new PanelBinding(
                                                (LinearLayout) container,
                                                actionButton,
                                                closeText,
                                                nameInput,
                                                iconView,
                                                iconCard,
                                                tabLayout,
                                                subtitleView,
                                                valueView);

                                        // The close text gets a plain click listener with code 3,
                                        // while the bottom button below gets a throttled listener
                                        // with code 1.
                                        closeText.setOnClickListener(new ItemDetailClicks(this, 3));

                                        PanelBinding panelBinding = this.binding;

                                        ItemDetailClicks resultAction =
                                                new ItemDetailClicks(this, 1);
                                        CardTextView resultButton = (CardTextView) panelBinding.divider;
                                        ViewUtils.setThrottledClickListener(resultButton,
                                                resultAction);

                                        // Code 2 is not attached to a view. It becomes the handler
                                        // for DetailEvent events observed through the event view
                                        // model.
                                        ItemDetailClicks backgroundAction =
                                                new ItemDetailClicks(this, 2);

                                        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                                        MainCoroutineDispatcher sheetScope = Dispatchers.getMain().getImmediate();

                                        androidx.lifecycle.ViewModelStore viewModels =
                                                getStore();
                                        androidx.lifecycle.ViewModelProvider.Factory defaultProvider =
                                                getFactory();

                                        // Builds a ViewModelProvider from this fragment's own
                                        // store, default factory and creation extras, so the event
                                        // model is scoped to this sheet.
                                        ViewModelProvider delegate = EnumUtils.createProvider(defaultProvider, "factory",
                                                viewModels, defaultProvider, getExtras());
                                        KClass eventClass = Reflection.getOrCreateKotlinClass(EventViewModel.class);

                                        String eventKey = eventClass.getQualifiedName();

                                        // getQualifiedName gives null for local and anonymous
                                        // classes, so no key could be formed for them.
                                        if (eventKey == null) {
                                            throw new IllegalArgumentException(
                                                    "Local and anonymous classes can not be ViewModels");
                                        }

                                        // The key follows ViewModelProvider's default-key format,
                                        // so this lookup finds the same instance that a plain get
                                        // by class would return from the same store.
                                        String defaultKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(eventKey);
                                        EventViewModel eventViewModel =
                                                (EventViewModel) delegate
                                                        .get(defaultKey, eventClass);

                                        // Events are matched by the fully qualified name of
                                        // DetailEvent.
                                        String tabTitle = DetailEvent.class.getName();
                                        // The subscription uses this fragment as its owner and
                                        // delivers on the main immediate dispatcher to the code 2
                                        // handler.
                                        eventViewModel.observe(this,
                                                tabTitle,
                                                sheetScope,
                                                backgroundAction);

                                        panelBinding = this.binding;

                                        // The root LinearLayout held in the binding is the view
                                        // returned to the fragment.
                                        LinearLayout rootView = (LinearLayout) panelBinding.contentView;

                                        return rootView;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the lookups returned null. The resource name of centerId
        // identifies the first missing view in the message.
        String missingId = container.getResources().getResourceName(centerId);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
