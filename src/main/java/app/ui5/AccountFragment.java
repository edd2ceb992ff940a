/*
 * A fragment with a card of up to three tabs, a fourth clickable text, a footer and a swipeable
 * list, all backed by a HomeViewModel2. The constructor wires the view model lazily. open$default
 * sets the display flags and shows the fragment, and onCreateView reads those flags while it
 * builds the binding. Picking a tab recolours the tab texts and writes the tab index into the
 * model's collapsedState, while onViewCreated forwards each uiStateFlow value to a UiStateHandler.
 * The binding is set only in onCreateView, so selectTab must not run before the view exists.
 */
package app.ui5;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.bumptech.glide.c_2;

import core.Lazy;
import core.LazyMode;
import app.coroutine.StateFlowHolder;
import fragmenthost.FragmentHost;
import functions.Function0;
import jvmsupport.KClass;
import jvmsupport.Reflection;
import layouts.FragmentAccountBinding;
import lazyinit.LazyFactory;
import app.ui4.BillLambdaSupplier;
import app.ui4.UiStateHandler;
import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;
import app.sync2.HomeViewModel2;
import app.tasks.ViewModelLazy;

public final class AccountFragment extends BaseFragment {

    /**
     * When true, onCreateView hides the card and leaves tabOne, tabTwo and tabThree without click
     * listeners.
     */
    public boolean hideCard;
    /**
     * Written by open$default from bit 4 of its mask.
     */
    public boolean hideIcon;
    /**
     * Callback stored by open$default; it is null whenever bit 16 of the mask is set.
     */
    public Function0 onDone;
    /**
     * Assigned by onCreateView once every required view has been found; selectTab dereferences it,
     * so it may only run after the view is created.
     */
    public FragmentAccountBinding binding;
    /**
     * When true, the tab row is weighted for two tabs and tabThree is gone with no listener;
     * open$default always resets it to false.
     */
    public boolean twoOptions;
    /**
     * getValue is first called from onViewCreated or selectTab, not from the constructor.
     */
    public final ViewModelLazy viewModel;

    public AccountFragment() {
        OwnerSupplier ownerProducer = new OwnerSupplier(6, this);
        // The store producer, the extras producer and the factory producer all read the owner
        // through this one Lazy, built with mode NONE.
        Lazy ownerProducer2 = LazyFactory.lazy(LazyMode.NONE, new OwnerSupplier(7, ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(HomeViewModel2.class);
        // Kind 0 yields the owner's ViewModelStore; kind 1 on the next line yields its default
        // creation extras, or Empty when the owner has no default factory.
        ViewModelStateLambda storeProducer = new ViewModelStateLambda(ownerProducer2, 0);
        ViewModelStateLambda extrasProducer = new ViewModelStateLambda(ownerProducer2, 1);
        ViewModelStoreLookup factoryProducer = new ViewModelStoreLookup(this, ownerProducer2, 2);
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    // Bits of mask: 4 sets hideIcon, 8 resets hideCard, 16 drops onDone.
    public static void open$default(AccountFragment fragment, FragmentHost host, boolean hideCard, BillLambdaSupplier onDone, int mask) {
        // Worked example: mask 4 gives hideIcon true and keeps the passed hideCard and onDone,
        // while mask 24 gives hideIcon false, hideCard false and onDone null whatever was passed.
        boolean hideIcon = (mask & 4) != 0;
        if ((mask & 8) != 0) {
            hideCard = false;
        }
        if ((mask & 16) != 0) {
            onDone = null;
        }
        // Every flag is written before the fragment is shown, so onCreateView, which reads
        // hideCard and twoOptions, sees these values.
        fragment.twoOptions = false;
        fragment.hideIcon = hideIcon;
        fragment.hideCard = hideCard;
        fragment.onDone = onDone;
        ViewUtils.showDialogFragment(fragment, host, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fetches the HomeViewModel2 and forwards each uiStateFlow value to UiStateHandler kind
        // 11, collecting with this fragment as the lifecycle owner.
        HomeViewModel2 model = (HomeViewModel2) viewModel.getValue();
        UiStateHandler uiStateHandler = new UiStateHandler(11, this);
        ViewUtils.collectInLifecycle(model.uiStateFlow, this, uiStateHandler);
    }

    @Override
    public final Integer getPeekHeight() {
        // 200 dp converted to pixels and truncated to an int; at a density of 2.5 this gives 500.
        return (int) ViewUtils.dpToPx(200.0f, null);
    }

    public final void selectTab(int index) {
        // The tab whose position equals index gets selectedColor and the other two get
        // normalColor; an index outside 0 to 2 leaves all three normal, and tabFour is never
        // recoloured here.
        int selectedColor = ViewUtils.getColorWithAlpha(2131100470, 100);
        int normalColor = ViewUtils.getColorWithAlpha(2131099685, 100);
        FragmentAccountBinding binding = this.binding;
        Integer state = null;
        ((TextView) binding.tabOne).setTextColor(index == 0 ? selectedColor : normalColor);
        FragmentAccountBinding binding2 = this.binding;
        ((TextView) binding2.tabTwo).setTextColor(index == 1 ? selectedColor : normalColor);
        FragmentAccountBinding binding3 = this.binding;
        ((TextView) binding3.tabThree).setTextColor(index != 2 ? normalColor : selectedColor);
        // state mirrors index for 0, 1 and 2 and stays null otherwise, so index 3 recolours the
        // tabs but writes nothing to the view model.
        if (index != 0) {
            if (index == 1) {
                state = 1;
            } else if (index == 2) {
                state = 2;
            }
        } else {
            state = 0;
        }
        if (state != null) {
            int tab = state;
            HomeViewModel2 model = (HomeViewModel2) viewModel.getValue();
            StateFlowHolder collapsedState;
            Object oldValue;
            // Retry until the state flow accepts the new tab.
            do {
                collapsedState = model.collapsedState;
                // collapsedState is read again on each pass; if another writer changed it between
                // getValue and compareAndSet, the swap fails and the loop retries with the fresh
                // value.
                oldValue = collapsedState.getValue();
            } while (!collapsedState.compareAndSet(oldValue, tab));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Inflated with attachToRoot false; the layout root must be a LinearLayout, because it is
        // cast to one when the binding is built.
        View view = inflater.inflate(2131492933, container, false);
        // missingId is updated just before each lookup, so a null result ends the nesting and the
        // exception below names that exact view; a null tabRow, for example, leaves missingId at
        // the tabRow lookup's ID.
        int missingId = 2131296380;
        // This first text is not kept in the binding; it only receives the throttled click handler
        // of kind 0.
        TextView textView = (TextView) c_2.e(view, 2131296380);
        if (textView != null) {
            missingId = 2131296403;
            TextView textView2 = (TextView) c_2.e(view, 2131296403);
            if (textView2 != null) {
                missingId = 2131296404;
                TextView textView3 = (TextView) c_2.e(view, 2131296404);
                if (textView3 != null) {
                    missingId = 2131296405;
                    TextView textView4 = (TextView) c_2.e(view, 2131296405);
                    if (textView4 != null) {
                        missingId = 2131296470;
                        TextView textView5 = (TextView) c_2.e(view, 2131296470);
                        if (textView5 != null) {
                            missingId = 2131296967;
                            LinearLayout linearLayout = (LinearLayout) c_2.e(view, 2131296967);
                            if (linearLayout != null) {
                                missingId = 2131296968;
                                CardView cardView = (CardView) c_2.e(view, 2131296968);
                                if (cardView != null) {
                                    missingId = 2131297269;
                                    SwipeMenuRecyclerView swipeMenuRecyclerView = (SwipeMenuRecyclerView) c_2.e(view, 2131297269);
                                    if (swipeMenuRecyclerView != null) {
                                        missingId = 2131297550;
                                        TextView textView6 = (TextView) c_2.e(view, 2131297550);
                                        if (textView6 != null) {
                                            LinearLayout rootLayout = (LinearLayout) view;
                                            // The second to fifth texts become tabOne, tabTwo,
                                            // tabThree and tabFour, in lookup order.
                                            FragmentAccountBinding binding = new FragmentAccountBinding();
                                            binding.root = rootLayout;
                                            binding.tabOne = textView2;
                                            binding.tabTwo = textView3;
                                            binding.tabThree = textView4;
                                            binding.tabFour = textView5;
                                            binding.tabRow = linearLayout;
                                            binding.cardView = cardView;
                                            binding.list = swipeMenuRecyclerView;
                                            binding.footer = textView6;
                                            this.binding = binding;
                                            ViewUtils.setThrottledClickListener(textView, new ThrottledTextClick(this, 0));
                                            FragmentAccountBinding binding2 = this.binding;
                                            ThrottledTextClick clickListener = new ThrottledTextClick(this, 1);
                                            // tabFour gets the throttled handler of kind 1 whether
                                            // or not the card is hidden.
                                            ViewUtils.setThrottledClickListener((TextView) binding2.tabFour, clickListener);
                                            // Visibility 8 is View.GONE and 0 is View.VISIBLE;
                                            // when hideCard is set, the row weighting and the tab
                                            // listeners are skipped.
                                            if (hideCard) {
                                                FragmentAccountBinding binding3 = this.binding;
                                                ((CardView) binding3.cardView).setVisibility(8);
                                            } else {
                                                FragmentAccountBinding binding4 = this.binding;
                                                ((CardView) binding4.cardView).setVisibility(0);
                                                FragmentAccountBinding binding5 = this.binding;
                                                ((LinearLayout) binding5.tabRow).setWeightSum(twoOptions ? 2.0f : 3.0f);
                                                FragmentAccountBinding binding6 = this.binding;
                                                TabClickListener tabClickListener = new TabClickListener(this, 0);
                                                ((TextView) binding6.tabOne).setOnClickListener(tabClickListener);
                                                FragmentAccountBinding binding7 = this.binding;
                                                TabClickListener tabClickListener2 = new TabClickListener(this, 1);
                                                ((TextView) binding7.tabTwo).setOnClickListener(tabClickListener2);
                                                FragmentAccountBinding binding8 = this.binding;
                                                View textView7 = (TextView) binding8.tabThree;
                                                // tabThree is gone when twoOptions is true, and the
                                                // visibility check attaches TabClickListener kind 2
                                                // only when it is shown.
                                                textView7.setVisibility(twoOptions ? 8 : 0);
                                                if (textView7.getVisibility() == 0) {
                                                    textView7.setOnClickListener(new TabClickListener(this, 2));
                                                }
                                            }
                                            FragmentAccountBinding binding9 = this.binding;
                                            SwipeMenuRecyclerView list = (SwipeMenuRecyclerView) binding9.list;
                                            // The list is set up the same way whatever hideCard
                                            // is: a hover layout, a hover decorator given 1 dp in
                                            // pixels, and an adapter whose item actions go to
                                            // ItemActionHandler kind 1.
                                            CalendarUtils.setHoverLinearLayout(list, 15);
                                            CalendarUtils.attachHoverDecorator(list, (int) ViewUtils.dpToPx(1.0f, null), 2);
                                            CalendarUtils.setupAdapter(list, new ItemActionHandler(this, 1));
                                            FragmentAccountBinding binding10 = this.binding;
                                            LinearLayout linearLayout2 = (LinearLayout) binding10.root;
                                            return linearLayout2;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns missingId into its
        // resource name for the message.
        String name = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
