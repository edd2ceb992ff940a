/*
 * Routes a single callback entry point to thirty small UI actions, chosen by the integer fixed at
 * construction. Branches take different argument types: some start an activity from a view's
 * context, some put flags into a Bundle, some open a fragment or dialog, and the ClickScope
 * branches fill list rows. Every row branch reuses the binding cached on the ClickScope, or
 * creates it reflectively and stores it back, then copies fields of the scope's item into the
 * views. Several branches pass a new ActionDispatcher with another id to a fragment helper, so one
 * branch supplies the arguments of another.
 */
package app.ui4;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelStoreOwner;

import com.lowae.shadows.widgets.ShadowFrameLayout;

import account.AccountDetails;
import account.AccountRate;
import app.ui2.HomeActivity;
import app.ui2.HostActivityFour;
import activities.HtmlHelpActivity;
import activities.RebateActivity;
import adapter.ClickScope;
import alert.DialogParams;
import binding.ItemBinding;
import checks.CheckedStateUtil;
import contexts.EmptyContext;
import core.EventBusHolder;
import coroutines.CoroutineLauncher;
import databinding.ActionButtonBinding;
import databinding.IconCardBinding;
import databinding.ImageTextBinding;
import app.ui.binding.ImageTwoTextBinding;
import databinding.Item4FieldBinding;
import databinding.ItemIconTextBinding;
import app.ui.binding.ItemSixFieldsBinding;
import databinding.ThreeTextBinding;
import dialog.DialogBuilder;
import app.ui5.ItemEditFragment;
import events.StringEvent;
import format.JsonProvider;
import functions.ActionBlock;
import items.AccountItem4;
import app.ledger.state.BillItem2;
import app.ledger.state.CardItem;
import app.ledger.state.CategoryItem;
import items.NoteItem;
import items.ToggleItem;
import labels.LabelResolver;
import app.dashboard.DialogClickListener;
import app.settings.SettingsHelper;
import sync.AmtOnLoader;
import app.sync2.SettingsViewModel4;
import app.setup.StringUtils;
import theme.ColorTheme;
import app.ui.TextBinder;
import units.UnitValue;
import util.ColorUtils;
import app.calendar.util.DateUtils;
import app.calendar.util.ViewUtils;
import viewmodel.BillEventViewModel;
import app.bill.view.ActionButton;

import java.lang.reflect.InvocationTargetException;

/**
 * Holds no state besides actionId, so an instance can be reused for repeated calls and a given id
 * always takes the same branch.
 */
public final class ActionDispatcher implements ActionBlock {
    /**
     * Ids 0 through 28 have their own cases; any other value, negative ones included, falls to the
     * default branch, which binds a CardItem row.
     */
    public final int actionId;

    /**
     * No range check happens here, so an unknown id only shows up later, when invoke runs the
     * default branch and casts its argument to ClickScope.
     */
    public ActionDispatcher(int i) {
        this.actionId = i;
    }

    /**
     * The argument's expected type depends on actionId, and every branch that returns normally
     * gives UnitValue.INSTANCE; an argument of the wrong type fails at the cast with
     * ClassCastException.
     */
    @Override // functions.ActionBlock
    public final Object invoke(Object obj) {
        // The whole switch sits in the try so that checked exceptions from the reflective
        // getMethod and invoke calls can leave a method whose signature declares none.
        try {
            UnitValue unitValue = UnitValue.INSTANCE;
            // Each id selects one of the bundled callbacks.
            switch (this.actionId) {
                // Starts HtmlHelpActivity with the installment-ended flag; if the view returns no
                // context, nothing is launched and unit is still returned.
                case 0:
                    TextView textView = (TextView) obj;
                    int i = HtmlHelpActivity.INIT_MARKER;
                    Context context = textView.getContext();
                    if (context != null) {
                        Intent intent = new Intent(context, HtmlHelpActivity.class);
                        intent.putExtra("key_installment_ended_mode", true);
                        context.startActivity(intent);
                    }
                    return unitValue;
                case 1:
                    // Argument callback used by case 4, which marks the lend/borrow fragment with
                    // key_lend_or_borrow true; case 6 writes the same key as false for case 5.
                    Bundle bundle = (Bundle) obj;
                    bundle.putBoolean("key_lend_or_borrow", true);
                    return unitValue;
                case 2:
                    // Fills a row for an AccountItem4: icon and title from its type, subtitle from
                    // its label, an optional memo line, the amount text with its colour, and a
                    // detail line.
                    ClickScope clickScope = (ClickScope) obj;
                    ItemBinding viewBinding = clickScope.binding;
                    ItemSixFieldsBinding itemSixFieldsBinding;
                    if (viewBinding == null) {
                        // Binds lazily through the generated static a(View) method.
                        try {
                            // Calls the static a(View) with a null receiver; a missing method
                            // raises NoSuchMethodException, which skips the handler below and
                            // reaches the outer catch.
                            Object invoke = ItemSixFieldsBinding.class.getMethod("a", View.class).invoke(null, clickScope.view);
                            // A result of another type gives null, and storing that null leaves
                            // the scope uncached, so the next call tries reflection again.
                            itemSixFieldsBinding = invoke instanceof ItemSixFieldsBinding ? (ItemSixFieldsBinding) invoke : null;
                            clickScope.binding = itemSixFieldsBinding;
                        } catch (InvocationTargetException unused) {
                            itemSixFieldsBinding = null;
                        }
                    } else {
                        // A cached binding of a different class is handled like a failed bind, and
                        // the row is left unchanged.
                        itemSixFieldsBinding = viewBinding instanceof ItemSixFieldsBinding ? (ItemSixFieldsBinding) viewBinding : null;
                    }
                    if (itemSixFieldsBinding != null) {
                        AccountItem4 accountItem4 = (AccountItem4) clickScope.item();
                        // Static flag shared with SettingsViewModel4; null means it has not been
                        // loaded yet.
                        Boolean bool = SettingsViewModel4.isAmtOn;
                        boolean booleanValue;
                        if (bool != null) {
                            booleanValue = bool.booleanValue();
                        } else {
                            // Loads the setting once and caches it.
                            Boolean loaded = (Boolean) CoroutineLauncher.runBlocking(EmptyContext.INSTANCE, new AmtOnLoader(2, null));
                            SettingsViewModel4.isAmtOn = loaded;
                            booleanValue = loaded.booleanValue();
                        }
                        int i2 = accountItem4.type;
                        // Type 5 maps to 2131690271, type 7 to 2131689728, and any other type, for
                        // example 3, to 0, so those rows get no icon resource.
                        int iconRes = i2 != 5 ? i2 != 7 ? 0 : 2131689728 : 2131690271;
                        itemSixFieldsBinding.icon.setImageResource(iconRes);
                        itemSixFieldsBinding.subtitle.setText(accountItem4.label);
                        itemSixFieldsBinding.title.setText(DateUtils.getTypeLabel(i2));
                        TextView textView2 = itemSixFieldsBinding.note;
                        String str = accountItem4.memo;
                        // 0 and 8 are View.VISIBLE and View.GONE; an empty memo has length 0 and
                        // hides the note line, while a memo such as "rent" shows it.
                        textView2.setVisibility(str.length() > 0 ? 0 : 8);
                        // Reads back the visibility just set, so the memo is formatted only when
                        // its line is shown.
                        if (textView2.getVisibility() == 0) {
                            textView2.setText(JsonProvider.formatAmount(str, true, null, false, 14));
                        }
                        AccountRate accountRate = accountItem4.rate;
                        String str2 = accountItem4.amount;
                        // The text is formatted with the item's rate, but the colour below is
                        // chosen from the raw amount string, not from this formatted text.
                        String formatAmount = JsonProvider.formatAmount(str2, false, accountRate, false, 11);
                        TextView textView3 = itemSixFieldsBinding.value;
                        textView3.setText(formatAmount);
                        // With the setting on, the sign picks the colour: "12.50" parses to 12.5,
                        // which is above 0 and takes 2131099686, while "0" or "-3" takes
                        // 2131099689; with it off, every amount uses 2131100470.
                        if (booleanValue) {
                            textView3.setTextColor(ViewUtils.getColorWithAlpha(ColorUtils.getThemeColor(JsonProvider.parseNumber(str2) > 0.0d ? 2131099686 : 2131099689, true), 100));
                        } else {
                            textView3.setTextColor(ViewUtils.getColorWithAlpha(2131100470, 100));
                        }
                        // Fills a string resource with extra as its only format argument, falling
                        // back to the empty string.
                        itemSixFieldsBinding.detail.setText(ViewUtils.getStringSafe(2131886911, "", new Object[]{accountItem4.extra}));
                    }
                    return unitValue;
                case 3:
                    // Starts HomeActivity with the lend/borrow-ended flag, skipping the launch
                    // when the view returns no context.
                    TextView textView4 = (TextView) obj;
                    int i3 = HomeActivity.INIT_MARKER;
                    Context context2 = textView4.getContext();
                    if (context2 != null) {
                        Intent intent2 = new Intent(context2, HomeActivity.class);
                        intent2.putExtra("key_lend_borrow_ended_mode", true);
                        context2.startActivity(intent2);
                    }
                    return unitValue;
                case 4:
                    // Opens LendBorrowFragment with a case-1 dispatcher as its argument callback,
                    // so the Bundle it fills gets key_lend_or_borrow true.
                    ShadowFrameLayout shadowFrameLayout = (ShadowFrameLayout) obj;
                    Context requireContext = shadowFrameLayout.getContext();
                    ActionDispatcher actionDispatcher = new ActionDispatcher(1);
                    ViewUtils.showFragment(new LendBorrowFragment(), requireContext, 0, false, actionDispatcher, 62);
                    return unitValue;
                case 5:
                    // Same fragment and arguments as case 4, except that the case-6 dispatcher
                    // sets key_lend_or_borrow false.
                    ShadowFrameLayout shadowFrameLayout2 = (ShadowFrameLayout) obj;
                    Context requireContext2 = shadowFrameLayout2.getContext();
                    ActionDispatcher actionDispatcher2 = new ActionDispatcher(6);
                    ViewUtils.showFragment(new LendBorrowFragment(), requireContext2, 0, false, actionDispatcher2, 62);
                    return unitValue;
                case 6:
                    Bundle bundle2 = (Bundle) obj;
                    bundle2.putBoolean("key_lend_or_borrow", false);
                    return unitValue;
                case 7:
                    // Cases 7 and 8 each set key_is_preorder true on the Bundle they receive.
                    Bundle bundle3 = (Bundle) obj;
                    bundle3.putBoolean("key_is_preorder", true);
                    return unitValue;
                case 8:
                    Bundle bundle4 = (Bundle) obj;
                    bundle4.putBoolean("key_is_preorder", true);
                    return unitValue;
                case 9:
                    // Starts RebateActivity with the rebate-ended flag when the view has a
                    // context.
                    TextView textView5 = (TextView) obj;
                    int i6 = RebateActivity.INIT_MARKER;
                    Context context3 = textView5.getContext();
                    if (context3 != null) {
                        Intent intent3 = new Intent(context3, RebateActivity.class);
                        intent3.putExtra("key_rebate_ended_mode", true);
                        context3.startActivity(intent3);
                    }
                    return unitValue;
                case 10:
                    ShadowFrameLayout shadowFrameLayout3 = (ShadowFrameLayout) obj;
                    // The ItemEditFragment is created only so selectItem can be called with this
                    // context and null; this branch neither shows nor keeps it.
                    new ItemEditFragment().selectItem(shadowFrameLayout3.getContext(), null);
                    return unitValue;
                case 11:
                    // Fills a row for an AccountDetails: toggle icon from checked, title, and a
                    // one-line subtitle.
                    ClickScope clickScope2 = (ClickScope) obj;
                    ItemBinding viewBinding3 = clickScope2.binding;
                    ImageTwoTextBinding imageTwoTextBinding;
                    if (viewBinding3 == null) {
                        try {
                            Object invoke2 = ImageTwoTextBinding.class.getMethod("a", View.class).invoke(null, clickScope2.view);
                            imageTwoTextBinding = invoke2 instanceof ImageTwoTextBinding ? (ImageTwoTextBinding) invoke2 : null;
                            clickScope2.binding = imageTwoTextBinding;
                        } catch (InvocationTargetException unused2) {
                            imageTwoTextBinding = null;
                        }
                    } else {
                        imageTwoTextBinding = viewBinding3 instanceof ImageTwoTextBinding ? (ImageTwoTextBinding) viewBinding3 : null;
                    }
                    if (imageTwoTextBinding != null) {
                        AccountDetails accountDetails = (AccountDetails) clickScope2.item();
                        ViewUtils.setToggleIcon(imageTwoTextBinding.iconView, accountDetails.checked);
                        imageTwoTextBinding.titleText.setText(accountDetails.title);
                        // Multiline details are flattened for display: a subtitle of "Line1",
                        // newline, "Line2" becomes "Line1 Line2", and a null subtitle becomes
                        // empty; other items show their summary.
                        if (accountDetails.multiline) {
                            String str5 = accountDetails.subtitle;
                            imageTwoTextBinding.subtitleText.setText(StringUtils.replace(str5 != null ? str5 : "", "\n", " "));
                        } else {
                            imageTwoTextBinding.subtitleText.setText(accountDetails.getSummary());
                        }
                    }
                    return unitValue;
                case 12:
                    // Starts HostActivityFour with the recur-ended flag when the view has a
                    // context.
                    TextView textView7 = (TextView) obj;
                    int i7 = HostActivityFour.REQUEST_NONE;
                    Context context4 = textView7.getContext();
                    if (context4 != null) {
                        Intent intent4 = new Intent(context4, HostActivityFour.class);
                        intent4.putExtra("key_recur_ended_mode", true);
                        context4.startActivity(intent4);
                    }
                    return unitValue;
                case 13:
                    // Fills a NoteItem row whose view order differs from the field order:
                    // firstText gets the body, secondText the tag and thirdText the date.
                    ClickScope clickScope3 = (ClickScope) obj;
                    ItemBinding viewBinding5 = clickScope3.binding;
                    ThreeTextBinding threeTextBinding;
                    if (viewBinding5 == null) {
                        try {
                            Object invoke3 = ThreeTextBinding.class.getMethod("a", View.class).invoke(null, clickScope3.view);
                            threeTextBinding = invoke3 instanceof ThreeTextBinding ? (ThreeTextBinding) invoke3 : null;
                            clickScope3.binding = threeTextBinding;
                        } catch (InvocationTargetException unused3) {
                            threeTextBinding = null;
                        }
                    } else {
                        threeTextBinding = viewBinding5 instanceof ThreeTextBinding ? (ThreeTextBinding) viewBinding5 : null;
                    }
                    if (threeTextBinding != null) {
                        NoteItem noteItem = (NoteItem) clickScope3.item();
                        threeTextBinding.thirdText.setText(noteItem.date);
                        threeTextBinding.firstText.setText(noteItem.body);
                        threeTextBinding.secondText.setText(noteItem.tag);
                    }
                    return unitValue;
                case 14:
                    // Opens HomeTabFragment into container 2131296676 with the flag set to true
                    // and no argument callback.
                    TextView textView8 = (TextView) obj;
                    Context requireContext3 = textView8.getContext();
                    ViewUtils.showFragment(new HomeTabFragment(), requireContext3, 2131296676, true, null, 52);
                    return unitValue;
                case 15:
                    // Cases 15 and 16 open the same selection dialog, one from a TextView and one
                    // from a CardView.
                    TextView textView9 = (TextView) obj;
                    ViewHelpersKt.showSelectionDialog(textView9.getContext());
                    return unitValue;
                case 16:
                    CardView cardView = (CardView) obj;
                    ViewHelpersKt.showSelectionDialog(cardView.getContext());
                    return unitValue;
                case 17:
                    // Fills a BillItem2 row with its icon resource and title.
                    ClickScope clickScope4 = (ClickScope) obj;
                    ItemBinding viewBinding7 = clickScope4.binding;
                    ImageTextBinding imageTextBinding;
                    if (viewBinding7 == null) {
                        try {
                            Object invoke4 = ImageTextBinding.class.getMethod("a", View.class).invoke(null, clickScope4.view);
                            imageTextBinding = invoke4 instanceof ImageTextBinding ? (ImageTextBinding) invoke4 : null;
                            clickScope4.binding = imageTextBinding;
                        } catch (InvocationTargetException unused4) {
                            imageTextBinding = null;
                        }
                    } else {
                        imageTextBinding = viewBinding7 instanceof ImageTextBinding ? (ImageTextBinding) viewBinding7 : null;
                    }
                    if (imageTextBinding != null) {
                        BillItem2 billItem2 = (BillItem2) clickScope4.item();
                        imageTextBinding.iconView.setImageResource(billItem2.iconRes);
                        imageTextBinding.labelText.setText(billItem2.getTitle());
                    }
                    return unitValue;
                case 18:
                    // Fills a ToggleItem card: a selected item gets foreground 2131231013, an
                    // unselected one 0, and the icon comes from the item.
                    ClickScope clickScope5 = (ClickScope) obj;
                    ItemBinding viewBinding9 = clickScope5.binding;
                    IconCardBinding iconCardBinding;
                    if (viewBinding9 == null) {
                        try {
                            Object invoke5 = IconCardBinding.class.getMethod("a", View.class).invoke(null, clickScope5.view);
                            iconCardBinding = invoke5 instanceof IconCardBinding ? (IconCardBinding) invoke5 : null;
                            clickScope5.binding = iconCardBinding;
                        } catch (InvocationTargetException unused5) {
                            iconCardBinding = null;
                        }
                    } else {
                        iconCardBinding = viewBinding9 instanceof IconCardBinding ? (IconCardBinding) viewBinding9 : null;
                    }
                    if (iconCardBinding != null) {
                        ToggleItem toggleItem = (ToggleItem) clickScope5.item();
                        CardView cardView2 = iconCardBinding.itemLayout;
                        ViewUtils.setForegroundResource(cardView2, toggleItem.selected ? 2131231013 : 0);
                        iconCardBinding.iconView.setImageResource(toggleItem.iconRes);
                    }
                    return unitValue;
                case 19:
                    // Shows a BillItem2 as a button whose colour depends on its action string.
                    ClickScope clickScope6 = (ClickScope) obj;
                    ItemBinding viewBinding11 = clickScope6.binding;
                    ActionButtonBinding actionButtonBinding;
                    if (viewBinding11 == null) {
                        try {
                            Object invoke6 = ActionButtonBinding.class.getMethod("a", View.class).invoke(null, clickScope6.view);
                            actionButtonBinding = invoke6 instanceof ActionButtonBinding ? (ActionButtonBinding) invoke6 : null;
                            clickScope6.binding = actionButtonBinding;
                        } catch (InvocationTargetException unused6) {
                            actionButtonBinding = null;
                        }
                    } else {
                        actionButtonBinding = viewBinding11 instanceof ActionButtonBinding ? (ActionButtonBinding) viewBinding11 : null;
                    }
                    if (actionButtonBinding != null) {
                        BillItem2 billItem22 = (BillItem2) clickScope6.item();
                        String title = billItem22.getTitle();
                        ActionButton actionButton = actionButtonBinding.button;
                        actionButton.setText(title);
                        // Only the exact action "dl_settings.action.ACTION_DELETE_DATA" takes
                        // 2131099689; every other action takes 2131099682.
                        actionButton.setTextColor(ViewUtils.getColorWithAlpha(billItem22.action.equals("dl_settings.action.ACTION_DELETE_DATA") ? 2131099689 : 2131099682, 100));
                    }
                    return unitValue;
                case 20:
                    // Argument callback used by case 21; it sets both key_edit_or_copy and
                    // key_new_transfer to false before BillEditFragment receives the Bundle.
                    Bundle bundle5 = (Bundle) obj;
                    bundle5.putBoolean("key_edit_or_copy", false);
                    bundle5.putBoolean("key_new_transfer", false);
                    return unitValue;
                case 21:
                    // Opens BillEditFragment into container 2131296676 with the case-20 dispatcher
                    // supplying its arguments.
                    ShadowFrameLayout shadowFrameLayout4 = (ShadowFrameLayout) obj;
                    Context requireContext4 = shadowFrameLayout4.getContext();
                    ActionDispatcher actionDispatcher3 = new ActionDispatcher(20);
                    ViewUtils.showFragment(new BillEditFragment(), requireContext4, 2131296676, false, actionDispatcher3, 60);
                    return unitValue;
                case 22:
                    // Starts RebateActivity with no extras, unlike case 9, which sets the
                    // rebate-ended flag.
                    ShadowFrameLayout shadowFrameLayout5 = (ShadowFrameLayout) obj;
                    int i10 = RebateActivity.INIT_MARKER;
                    Context context5 = shadowFrameLayout5.getContext();
                    if (context5 != null) {
                        context5.startActivity(new Intent(context5, RebateActivity.class));
                    }
                    return unitValue;
                case 23:
                    // Shows a snackbar anchored on the TextView; its message and action text come
                    // from string resources, with empty strings as fallback.
                    TextView textView10 = (TextView) obj;
                    ViewUtils.showSnackbarWithDefaults(textView10, ViewUtils.getStringSafe(2131886403, "", new Object[0]), 0, ViewUtils.getStringSafe(2131886255, "", new Object[0]), null, 8);
                    return unitValue;
                case 24:
                    // A non-null string is wrapped in a StringEvent and posted under that class's
                    // name with 0L as the last argument; null shows the toast from resource
                    // 2131887108 instead.
                    String str6 = (String) obj;
                    if (str6 != null) {
                        StringEvent stringEvent = new StringEvent(str6);
                        ViewModelStoreOwner storeOwner = EventBusHolder.storeOwner;
                        BillEventViewModel billEventViewModel = (BillEventViewModel) EventBusHolder.getEventModel();
                        String name = StringEvent.class.getName();
                        billEventViewModel.post(name, stringEvent, 0L);
                    } else {
                        ViewUtils.showToastRes(2131887108, 0);
                    }
                    return unitValue;
                case 25:
                    // Opens a picker seeded from the button's Integer tag, which defaults to 1
                    // when the tag is absent or not an Integer (a String tag "5" still gives 1),
                    // and passes a TextBinder built with 3; case 26 differs only in building it
                    // with 2.
                    ActionButton actionButton2 = (ActionButton) obj;
                    int i11 = ColorTheme.accentColor;
                    Context context6 = actionButton2.getContext();
                    Object tag = actionButton2.getTag();
                    Integer tagValue = tag instanceof Integer ? (Integer) tag : null;
                    TextBinder textBinder = new TextBinder(actionButton2, 3);
                    SettingsHelper.createPickerDialogWithDefaults(context6, 0, 0, tagValue != null ? tagValue.intValue() : 1, textBinder, 6);
                    return unitValue;
                case 26:
                    ActionButton actionButton3 = (ActionButton) obj;
                    int i13 = ColorTheme.accentColor;
                    Context context7 = actionButton3.getContext();
                    Object tag2 = actionButton3.getTag();
                    Integer tagValue2 = tag2 instanceof Integer ? (Integer) tag2 : null;
                    TextBinder textBinder2 = new TextBinder(actionButton3, 2);
                    SettingsHelper.createPickerDialogWithDefaults(context7, 0, 0, tagValue2 != null ? tagValue2.intValue() : 1, textBinder2, 6);
                    return unitValue;
                case 27:
                    ActionButton actionButton4 = (ActionButton) obj;
                    // Offers two resource strings in a multi-choice list, preselected from
                    // CheckedStateUtil's states for this button; toggles go to a
                    // DialogClickListener built with 1 and the button.
                    Context context8 = actionButton4.getContext();
                    DialogBuilder createHelper = ViewUtils.createHelper(context8);
                    CharSequence[] choiceItems = (CharSequence[]) new String[]{ViewUtils.getStringSafe(2131886229, "", new Object[0]), ViewUtils.getStringSafe(2131886227, "", new Object[0])};
                    boolean[] checkedStates = CheckedStateUtil.getCheckedStates(actionButton4);
                    DialogClickListener dialogClickListener = new DialogClickListener(1, actionButton4);
                    // Configures the dialog as a multi-choice list.
                    DialogParams dialogParams = (DialogParams) createHelper.params;
                    dialogParams.items = choiceItems;
                    dialogParams.multiChoiceListener = dialogClickListener;
                    dialogParams.checkedItems = checkedStates;
                    dialogParams.multiChoice = true;
                    createHelper.show();
                    return unitValue;
                case 28:
                    // Fills a CategoryItem row: the icon is looked up by name among mipmap
                    // resources, the label is resolved from labelKey, and a selected item gets
                    // foreground 2131231012.
                    ClickScope clickScope8 = (ClickScope) obj;
                    ItemBinding viewBinding15 = clickScope8.binding;
                    ItemIconTextBinding itemIconTextBinding;
                    if (viewBinding15 == null) {
                        try {
                            Object invoke8 = ItemIconTextBinding.class.getMethod("a", View.class).invoke(null, clickScope8.view);
                            itemIconTextBinding = invoke8 instanceof ItemIconTextBinding ? (ItemIconTextBinding) invoke8 : null;
                            clickScope8.binding = itemIconTextBinding;
                        } catch (InvocationTargetException unused8) {
                            itemIconTextBinding = null;
                        }
                    } else {
                        itemIconTextBinding = viewBinding15 instanceof ItemIconTextBinding ? (ItemIconTextBinding) viewBinding15 : null;
                    }
                    if (itemIconTextBinding != null) {
                        CategoryItem categoryItem = (CategoryItem) clickScope8.item();
                        itemIconTextBinding.iconView.setImageResource(ViewUtils.getResourceId(categoryItem.iconName, "mipmap"));
                        String label = LabelResolver.resolve(categoryItem.labelKey);
                        itemIconTextBinding.labelText.setText(label);
                        FrameLayout frameLayout = itemIconTextBinding.itemLayout;
                        ViewUtils.setForegroundResource(frameLayout, categoryItem.selected ? 2131231012 : 0);
                    }
                    return unitValue;
                default:
                    // Fills a CardItem row with amount, balance and their sum, each rounded to 2
                    // decimals for display.
                    ClickScope clickScope7 = (ClickScope) obj;
                    ItemBinding viewBinding13 = clickScope7.binding;
                    Item4FieldBinding item4FieldBinding;
                    if (viewBinding13 == null) {
                        try {
                            Object invoke7 = Item4FieldBinding.class.getMethod("a", View.class).invoke(null, clickScope7.view);
                            item4FieldBinding = invoke7 instanceof Item4FieldBinding ? (Item4FieldBinding) invoke7 : null;
                            clickScope7.binding = item4FieldBinding;
                        } catch (InvocationTargetException unused7) {
                            item4FieldBinding = null;
                        }
                    } else {
                        item4FieldBinding = viewBinding13 instanceof Item4FieldBinding ? (Item4FieldBinding) viewBinding13 : null;
                    }
                    if (item4FieldBinding != null) {
                        CardItem cardItem = (CardItem) clickScope7.item();
                        item4FieldBinding.titleText.setText(cardItem.title);
                        double d = cardItem.amount;
                        item4FieldBinding.firstValue.setText(JsonProvider.formatAmount(JsonProvider.roundTo(2, d), false, null, true, 7));
                        double d2 = cardItem.balance;
                        item4FieldBinding.secondValue.setText(JsonProvider.formatAmount(JsonProvider.roundTo(2, d2), false, null, true, 7));
                        // The sum uses the unrounded doubles: amount 12.5 and balance -20.0 give
                        // -7.5, which is below 0 and takes 2131099689, while a sum of 0 takes
                        // 2131099686.
                        double d3 = d2 + d;
                        TextView thirdValue = item4FieldBinding.thirdValue;
                        thirdValue.setText(JsonProvider.formatAmount(JsonProvider.roundTo(2, d3), false, null, true, 7));
                        thirdValue.setTextColor(ViewUtils.getColorWithAlpha(ColorUtils.getThemeColor(d3 < 0.0d ? 2131099689 : 2131099686, true), 100));
                    }
                    return unitValue;
            }
        } catch (Throwable thrown) {
            // Rethrows checked reflection failures unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is erased, so the cast does nothing at run time and the original Throwable is thrown
     * without wrapping, while the compiler treats it as unchecked; the RuntimeException return
     * type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
