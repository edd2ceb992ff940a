/*
 * Lets one Function1 callback do thirty different jobs, chosen by an integer kind. The jobs are:
 * setting extras and flags on Intents and Bundles, adding parameters, headers or builder tags to
 * HttpRequests, binding list rows held by BindingViewHolders, opening a multi-choice dialog, and
 * reading accounts and account groups through an androidx.sqlite connection. The kind is fixed by
 * the constructor, and each invoke call runs the matching switch branch on its single argument, so
 * the caller must pair each kind with the argument type that branch casts to. The row-binding
 * branches all follow one pattern: reuse the holder's cached ViewBinding or create it through
 * reflection, then copy fields from the holder's model into views. The database branches prepare
 * one statement, map its rows, and close it in a finally block. Every throwable raised inside
 * invoke leaves through rethrow, checked ones included.
 */
package app.ui2;

import androidx.room.util.SQLiteStatementUtil;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.drake.brv.BindingAdapter.BindingViewHolder;
import common.BillViewUtils;
import app.ui.binding.ActionRowBinding;
import app.ui.binding.CardImageViewBinding;
import app.ui.binding.ChartPanelBinding;
import app.ui.binding.FrameItemBinding;
import app.ui.binding.HeaderRowBinding;
import app.ui.binding.ItemCardBinding;
import app.ui.binding.ItemLabelsBinding;
import app.ui.binding.RelativeRowBinding;
import app.ui.binding.SwipeToggleItemBinding;
import app.ui.binding.TextRowBinding;
import cards.ItemCardBinder;
import kotlin.jvm.internal.Intrinsics;
import app.bind.CollectionUtils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import converters.BillConverters;
import core.PairValue;
import kotlin.Unit;
import app.bill.db.LedgerDatabaseDao;
import app.flow2.ProcessingException;
import app.font.FontLoader;
import app.backup.DateFormatter;
import kotlin.jvm.functions.Function1;
import app.bill2.AccountBalance;
import app.bill2.BillRecord;
import app.bill2.BillRecord2;
import app.bill2.BudgetSummary;
import app.bill2.CategoryItem;
import app.bill2.CategoryModel;
import app.bill2.Person;
import app.signature.PKt;
import app.budget.ui.MultiChoiceListener;
import app.account.Account2;
import app.account.AccountFolder;
import app.account.Currency2;
import app.account.LimitSettings;
import app.account.OtherMoney;
import network.BaseRequest;
import network.HttpRequest;
import request.RequestMode;
import app.db.schema.Name;
import app.screens.BillDetailActivity;
import app.screens.BillListActivity;
import app.screens.CouponListActivity;
import app.screens.OrderListActivity;
import app.screens.RebateDetailActivity;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import app.service.KeepAliveService;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import helpers.EnumUtils;
import app.sync.CacheRefresher;
import ui.RequestTimeout;
import app.calendar.util.ViewUtils;


import app.background.AppUtils;
import androidx.viewbinding.ViewBinding;
import app.ui3.BillItemCard;
import app.ui3.CalculatorView;
import app.ui3.CardTextView;
import app.ui3.CarouselView;
import app.ui3.ProgressRingView;
import app.ui3.RoundedBarView;
import app.ui3.StatsSummaryView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Callback that runs one of thirty actions picked by kind, fixed at construction. The argument's
 * runtime type depends on kind (Intent, Bundle, ItemViewHolder, HttpRequest, SQLiteConnection and
 * others). Passing the wrong type fails with ClassCastException, which invoke rethrows unchanged.
 */
public final class ActionDispatcher implements Function1 {
    /**
     * Selects the branch that invoke runs. Because it is final, one instance always performs the
     * same action. Values 0 to 28 have their own cases. Any other value, negative ones included,
     * falls through to the AccountGroup query in the default branch.
     */
    public final int kind;

    /**
     * Stores the kind without a range check. An unknown value is not rejected here; it simply
     * picks the default branch on every later invoke.
     */
    public ActionDispatcher(int i) {
        this.kind = i;
    }

    /**
     * Returns Unit.INSTANCE for the side-effect kinds. It returns a value for the predicate,
     * query and config kinds: 13–15, 18, 26–28 and default.
     */
    @Override
    public final Object invoke(Object obj) {
        // Wraps the whole switch so that any throwable reaches rethrow in the catch at the bottom.
        // That includes a failed cast, a reflective lookup, a view call and a database error.
        try {
            // This is the shared result of the side-effect branches. Branches that compute
            // something return their own value instead: a config, a Boolean or a list.
            Unit unitResult = Unit.INSTANCE;
            switch (this.kind) {
                case 0:
                    // Case 0: stores -1 under key_auto_new_bill_type and changes nothing else on
                    // the Intent. This branch has no explicit null check, so a null argument fails
                    // on the putExtra call itself.
                    Intent intent = (Intent) obj;
                    intent.putExtra("key_auto_new_bill_type", -1);
                    return unitResult;
                case 1:
                    Bundle bundle2 = (Bundle) obj;
                    int i14 = CouponListActivity.ZERO_CODE;
                    // Fails at once when the Bundle is null, before any key is written.
                    Intrinsics.checkNotNullParameter(bundle2, "it");
                    // Case 1 sets only key_not_in_main. Case 2 below sets the same key and adds a
                    // second one.
                    bundle2.putBoolean("key_not_in_main", true);
                    return unitResult;
                case 2:
                    Bundle bundle3 = (Bundle) obj;
                    int i15 = OrderListActivity.ZERO_MODE;
                    // Checks for null before either key is written, so a null Bundle never gets
                    // only half of the two flags.
                    Intrinsics.checkNotNullParameter(bundle3, "it");
                    bundle3.putBoolean("key_not_in_main", true);
                    // Case 2 leaves both key_not_in_main and key_batch_edit_mode set to true.
                    bundle3.putBoolean("key_batch_edit_mode", true);
                    return unitResult;
                case 3: {
                    // Case 3: the row may carry either a FrameItemBinding or an ItemCardBinding.
                    // Each of the two blocks resolves its own binding type and skips its work when
                    // the cached binding is of the other type.
                    BindingViewHolder itemViewHolder7 = (BindingViewHolder) obj;
                    int i16 = RebateDetailActivity.ZERO_COUNT;
                    Intrinsics.checkNotNullParameter(itemViewHolder7, "$this$onBind");
                    // The binding is created once through its static a(View) factory and cached on the holder.
                    ViewBinding viewBinding3 = itemViewHolder7.viewBinding;
                    // The item view is read once and shared by both reflective factory calls
                    // below.
                    View view = itemViewHolder7.itemView;
                    FrameItemBinding frameItemBinding;
                    if (viewBinding3 == null) {
                        try {
                            // getMethod throws NoSuchMethodException if the class has no public
                            // a(View). The catch below does not handle that exception, so it
                            // leaves through the outer rethrow.
                            Method method = FrameItemBinding.class.getMethod("a", View.class);
                            // A static method needs no receiver, so null is passed as the target
                            // and the item view is the only argument.
                            Object invoke = method.invoke(null, view);
                            // A result of another type is stored as null. The cache then stays
                            // empty and the factory is tried again on the next bind.
                            frameItemBinding = invoke instanceof FrameItemBinding ? (FrameItemBinding) invoke : null;
                            itemViewHolder7.viewBinding = frameItemBinding;
                        } catch (InvocationTargetException unused) {
                            // Only an exception thrown inside the factory itself lands here. The
                            // row is left unbound for this call, and null is kept as the local
                            // result.
                            frameItemBinding = null;
                        }
                    } else {
                        // An existing cache entry is never replaced here. It is only used when it
                        // already has the wanted type.
                        frameItemBinding = viewBinding3 instanceof FrameItemBinding ? (FrameItemBinding) viewBinding3 : null;
                    }
                    if (frameItemBinding != null) {
                        // The model must be a CategoryModel, or the cast throws ClassCastException
                        // through rethrow. Highlighted items pass resource 2131099684 and the
                        // others pass 2131100443.
                        CategoryModel categoryModel = (CategoryModel) itemViewHolder7.getModel();
                        BillViewUtils.bindDateItem(frameItemBinding, categoryModel, categoryModel.highlighted ? 2131099684 : 2131100443);
                    }
                    // Reads the holder's cache again, because the frame block above may have just
                    // filled it.
                    ViewBinding viewBinding4 = itemViewHolder7.viewBinding;
                    ItemCardBinding itemCardBinding = null;
                    if (viewBinding4 == null) {
                        try {
                            // Same lookup as above, but for ItemCardBinding's static a(View)
                            // factory.
                            Method method2 = ItemCardBinding.class.getMethod("a", View.class);
                            Object invoke2 = method2.invoke(null, view);
                            itemCardBinding = invoke2 instanceof ItemCardBinding ? (ItemCardBinding) invoke2 : null;
                            itemViewHolder7.viewBinding = itemCardBinding;
                        } catch (InvocationTargetException unused2) {
                            // the binding stays unset
                        }
                    } else if (viewBinding4 instanceof ItemCardBinding) {
                        itemCardBinding = (ItemCardBinding) viewBinding4;
                    }
                    if (itemCardBinding != null) {
                        // In this block the model is cast to BillRecord, and its pinned flag is
                        // passed into bindCard.
                        BillRecord billRecord3 = (BillRecord) itemViewHolder7.getModel();
                        ItemCardBinder.bindCard(itemCardBinding, billRecord3, billRecord3.isPinned, false, false, 12);
                        if (billRecord3.isPinned) {
                            // Pinned records get textOne recolored from resource 2131099684, with
                            // 100 as the second argument. This runs after bindCard, so this color
                            // is the one left on textOne.
                            int colorWithAlpha = ViewUtils.getColorCompat(2131099684, 100);
                            itemCardBinding.textOne.setTextColor(colorWithAlpha);
                        }
                    }
                    return unitResult;
                }
                case 4: {
                    // Case 4: when the holder carries a SwipeToggleItemBinding, the row title
                    // shows the OtherMoney model's localizedKey().
                    BindingViewHolder itemViewHolder8 = (BindingViewHolder) obj;
                    int i17 = BillListActivity.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(itemViewHolder8, "$this$onBind");
                    ViewBinding viewBinding5 = itemViewHolder8.viewBinding;
                    SwipeToggleItemBinding swipeToggleItemBinding = null;
                    if (viewBinding5 == null) {
                        try {
                            Method method3 = SwipeToggleItemBinding.class.getMethod("a", View.class);
                            Object invoke3 = method3.invoke(null, itemViewHolder8.itemView);
                            swipeToggleItemBinding = invoke3 instanceof SwipeToggleItemBinding ? (SwipeToggleItemBinding) invoke3 : null;
                            itemViewHolder8.viewBinding = swipeToggleItemBinding;
                        } catch (InvocationTargetException unused3) {
                            // the binding stays unset
                        }
                    } else if (viewBinding5 instanceof SwipeToggleItemBinding) {
                        swipeToggleItemBinding = (SwipeToggleItemBinding) viewBinding5;
                    }
                    if (swipeToggleItemBinding != null) {
                        // A model of any other type throws ClassCastException here, which rethrow
                        // passes on unchanged.
                        OtherMoney otherMoney = (OtherMoney) itemViewHolder8.getModel();
                        swipeToggleItemBinding.title.setText(otherMoney.localizedKey());
                    }
                    return unitResult;
                }
                case 5: {
                    // Case 5: fills four labels from a BillRecord2. The date and the two money
                    // strings are shown as stored, and the fourth label holds a figure computed
                    // from them.
                    BindingViewHolder itemViewHolder9 = (BindingViewHolder) obj;
                    int i18 = BillDetailActivity.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(itemViewHolder9, "$this$onBind");
                    ViewBinding viewBinding6 = itemViewHolder9.viewBinding;
                    ItemLabelsBinding itemLabelsBinding2 = null;
                    if (viewBinding6 == null) {
                        try {
                            Method method4 = ItemLabelsBinding.class.getMethod("a", View.class);
                            Object invoke4 = method4.invoke(null, itemViewHolder9.itemView);
                            itemLabelsBinding2 = invoke4 instanceof ItemLabelsBinding ? (ItemLabelsBinding) invoke4 : null;
                            itemViewHolder9.viewBinding = itemLabelsBinding2;
                        } catch (InvocationTargetException e) {
                            // the binding stays unset
                        }
                    } else if (viewBinding6 instanceof ItemLabelsBinding) {
                        itemLabelsBinding2 = (ItemLabelsBinding) viewBinding6;
                    }
                    if (itemLabelsBinding2 != null) {
                        BillRecord2 billRecord22 = (BillRecord2) itemViewHolder9.getModel();
                        String str7 = billRecord22.dateTime;
                        itemLabelsBinding2.firstLabel.setText(str7);
                        String str6 = billRecord22.oriMoneyNum;
                        itemLabelsBinding2.secondLabel.setText(str6);
                        String str8 = billRecord22.otherMoneyNum;
                        itemLabelsBinding2.thirdLabel.setText(str8);
                        // The fourth label is the negated sum of both amounts, -ori - other,
                        // formatted by formatDouble with 2 as its first argument. Example:
                        // oriMoneyNum "10.5" and otherMoneyNum "2" give -10.5 - 2 = -12.5 before
                        // formatting.
                        itemLabelsBinding2.fourthLabel.setText(AppUtils.formatDouble(2, -AppUtils.parseDoubleOrZero(billRecord22.oriMoneyNum) - AppUtils.parseDoubleOrZero(billRecord22.otherMoneyNum)));
                    }
                    return unitResult;
                }
                case 6:
                    // Cases 6 and 7 have the same effect: they add the fixed flag mask 268468224
                    // to the Intent and change nothing else. Case 12 adds the same mask.
                    Intent intent2 = (Intent) obj;
                    int i20 = KeepAliveService.flags;
                    // Fails at once on a null Intent, so addFlags is never reached with null.
                    Intrinsics.checkNotNullParameter(intent2, "i");
                    intent2.addFlags(268468224);
                    return unitResult;
                case 7:
                    Intent intent3 = (Intent) obj;
                    Intrinsics.checkNotNullParameter(intent3, "i");
                    intent3.addFlags(268468224);
                    return unitResult;
                case 8:
                    ((HttpRequest) obj).addParams(new PairValue[]{new PairValue(AppUtils.decodeBase64("ZGFha09yZGVySWQ"), CacheRefresher.cacheKey)});
                    return unitResult;
                case 9:
                    ((HttpRequest) obj).addParams(new PairValue[]{new PairValue(AppUtils.decodeBase64("ZGFha09yZGVySWQ"), CacheRefresher.cacheKey)});
                    return unitResult;
                case 10:
                    // Case 10: adds one header and then replaces the request body. The header name
                    // comes from decodeBase64 on a fixed string, and its value comes from
                    // PKt.dl1().
                    HttpRequest httpRequest = (HttpRequest) obj;
                    String d = AppUtils.decodeBase64("ZGFha190bXBfdG9rZW4");
                    String signingCertificateHash = PKt.dl1();
                    // getClass() here only dereferences the request. A null request therefore
                    // throws NullPointerException before the header value is checked or added.
                    httpRequest.getClass();
                    Intrinsics.checkNotNullParameter(signingCertificateHash, "value");
                    httpRequest.builder.addHeader(d, signingCertificateHash);
                    // The body is a JSON array of two strings, getHostName() followed by
                    // getApiHost(), encoded by the Json instance from AppUtils.getRepository().
                    // For hosts a and b the body is ["a","b"].
                    Json repository = AppUtils.getRepository();
                    List<String> x = CollectionUtils.listOf(new String[]{CacheRefresher.getHostName(), CacheRefresher.getApiHost()});
                    repository.getClass();
                    StringSerializer textSerializer = StringSerializer.INSTANCE;
                    // The element serializer is StringSerializer wrapped in ArrayListSerializer,
                    // so the list is encoded as a JSON array of strings.
                    httpRequest.setBody(repository.encodeToString(new ArrayListSerializer(textSerializer), x));
                    return unitResult;
                case 11:
                    // Case 11: stores two tags on the request builder, each keyed by a class.
                    // RequestMode.WRITE goes under RequestMode.class, and a RequestTimeout goes
                    // under RequestTimeout.class.
                    BaseRequest request = (HttpRequest) obj;
                    RequestMode requestMode = RequestMode.WRITE;
                    request.builder.tag(RequestMode.class, requestMode);
                    TimeUnit timeUnit = TimeUnit.MINUTES;
                    Intrinsics.checkNotNullParameter(timeUnit, "unit");
                    // TimeUnit.MINUTES.toMillis(5) is 5 × 60 × 1000 = 300000, and that number of
                    // milliseconds is wrapped in the RequestTimeout.
                    long millis = timeUnit.toMillis(5L);
                    RequestTimeout requestTimeout = new RequestTimeout(millis);
                    request.builder.tag(RequestTimeout.class, requestTimeout);
                    return unitResult;
                case 12:
                    // Case 12: puts a fixed inner-action string extra on the Intent and adds the
                    // same flag mask as cases 6 and 7. Both calls only change the Intent, so their
                    // order has no effect. This branch has no null check.
                    Intent intent4 = (Intent) obj;
                    intent4.putExtra("key_inner_action", "daak.intent.action.REPAY_TIME");
                    intent4.addFlags(268468224);
                    return unitResult;
                case 13:
                    // Cases 13, 14 and 15 use the ProcessingException only for a null check. Each
                    // returns whatever ViewUtils.createDefaultConfig() yields, so every error maps
                    // to the same default.
                    Intrinsics.checkNotNullParameter((ProcessingException) obj, "it");
                    return ViewUtils.createDefaultConfig();
                case 14:
                    Intrinsics.checkNotNullParameter((ProcessingException) obj, "it");
                    return ViewUtils.createDefaultConfig();
                case 15:
                    Intrinsics.checkNotNullParameter((ProcessingException) obj, "it");
                    return ViewUtils.createDefaultConfig();
                case 16:
                    Intent intent5 = (Intent) obj;
                    // Case 16: sets a boolean extra to true under a fixed key and returns Unit.
                    Intrinsics.checkNotNullParameter(intent5, "it");
                    intent5.putExtra("b949d58373608f933c3fc2ec1011dcac", true);
                    return unitResult;
                case 17:
                    // Case 17 acts on a CardTextView and opens a dialog from the view's own
                    // Context. The dialog has two resource strings as choices, takes its checked
                    // states from a boolean array tagged on the view, and reports toggles to a
                    // MultiChoiceListener that holds the view.
                    CardTextView cardTextView = (CardTextView) obj;
                    int i21 = CalculatorView.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(cardTextView, "$this$setThrottleClickListener");
                    Context context = cardTextView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    MaterialAlertDialogBuilder alertDialogBuilder = ViewUtils.createHelper(context);
                    String[] strArr = {ViewUtils.getStringSafe(2131886229, "", new Object[0]), ViewUtils.getStringSafe(2131886227, "", new Object[0])};
                    // The checked array comes from FontLoader.getBooleanArrayTag(cardTextView), so
                    // the dialog opens with the choices the view's tag currently holds.
                    boolean[] booleanArrayTag = FontLoader.getBooleanArrayTag(cardTextView);
                    MultiChoiceListener multiChoiceListener = new MultiChoiceListener(0, cardTextView);
                    alertDialogBuilder.setMultiChoiceItems(strArr, booleanArrayTag, multiChoiceListener);
                    // show() creates and displays the dialog in one step. The caller gets only
                    // Unit back, not the dialog.
                    alertDialogBuilder.show();
                    return unitResult;
                case 18:
                    // Case 18 is a predicate. It returns true when firstCategory has at least one
                    // character, and an empty string gives false. A null field would throw on
                    // length().
                    BillRecord billRecord4 = (BillRecord) obj;
                    int i22 = StatsSummaryView.DEFAULT_MODE;
                    Intrinsics.checkNotNullParameter(billRecord4, "it");
                    // The primitive result is boxed to Boolean, because invoke returns Object.
                    return billRecord4.firstCategory.length() > 0;
                case 19: {
                    // Cases 19, 20 and 23 bind the same TextRowBinding from an AccountBalance
                    // model with identical steps, so a change to one usually belongs in all three.
                    BindingViewHolder itemViewHolder10 = (BindingViewHolder) obj;
                    int i23 = StatsSummaryView.DEFAULT_MODE;
                    Intrinsics.checkNotNullParameter(itemViewHolder10, "$this$onBind");
                    ViewBinding viewBinding7 = itemViewHolder10.viewBinding;
                    TextRowBinding textRowBinding;
                    if (viewBinding7 == null) {
                        try {
                            Method method5 = TextRowBinding.class.getMethod("a", View.class);
                            Object invoke5 = method5.invoke(null, itemViewHolder10.itemView);
                            textRowBinding = invoke5 instanceof TextRowBinding ? (TextRowBinding) invoke5 : null;
                            itemViewHolder10.viewBinding = textRowBinding;
                        } catch (InvocationTargetException unused4) {
                            textRowBinding = null;
                        }
                    } else {
                        textRowBinding = viewBinding7 instanceof TextRowBinding ? (TextRowBinding) viewBinding7 : null;
                    }
                    if (textRowBinding != null) {
                        AccountBalance accountBalance = (AccountBalance) itemViewHolder10.getModel();
                        // The five views are filled in order: name into subtitle, percent text
                        // into detail, precision into title through string resource 2131886896,
                        // ratio into the bar, and amount text into footer.
                        textRowBinding.subtitle.setText(accountBalance.name);
                        textRowBinding.detail.setText(accountBalance.getPercentText());
                        String stringOrDefault5 = ViewUtils.getStringSafe(2131886896, "", new Object[]{accountBalance.precision});
                        textRowBinding.title.setText(stringOrDefault5);
                        float ratio = accountBalance.ratio;
                        RoundedBarView roundedBarView = textRowBinding.actions;
                        int i24 = RoundedBarView.DEFAULT_VALUE;
                        // The bar gets the ratio with null as its color argument, unlike cases 21,
                        // where each item's sortOrder is passed there.
                        roundedBarView.setFractionAndColor(ratio, null);
                        textRowBinding.footer.setText(accountBalance.getAmountText());
                    }
                    return unitResult;
                }
                case 20: {
                    // Same binding and fields as case 19, applied to this holder.
                    BindingViewHolder itemViewHolder11 = (BindingViewHolder) obj;
                    int i25 = StatsSummaryView.DEFAULT_MODE;
                    Intrinsics.checkNotNullParameter(itemViewHolder11, "$this$onBind");
                    ViewBinding viewBinding7 = itemViewHolder11.viewBinding;
                    TextRowBinding textRowBinding3;
                    if (viewBinding7 == null) {
                        try {
                            Method method6 = TextRowBinding.class.getMethod("a", View.class);
                            Object invoke6 = method6.invoke(null, itemViewHolder11.itemView);
                            textRowBinding3 = invoke6 instanceof TextRowBinding ? (TextRowBinding) invoke6 : null;
                            itemViewHolder11.viewBinding = textRowBinding3;
                        } catch (InvocationTargetException unused5) {
                            textRowBinding3 = null;
                        }
                    } else {
                        textRowBinding3 = viewBinding7 instanceof TextRowBinding ? (TextRowBinding) viewBinding7 : null;
                    }
                    if (textRowBinding3 != null) {
                        AccountBalance accountBalance = (AccountBalance) itemViewHolder11.getModel();
                        textRowBinding3.subtitle.setText(accountBalance.name);
                        textRowBinding3.detail.setText(accountBalance.getPercentText());
                        String stringOrDefault6 = ViewUtils.getStringSafe(2131886896, "", new Object[]{accountBalance.precision});
                        textRowBinding3.title.setText(stringOrDefault6);
                        float ratio = accountBalance.ratio;
                        RoundedBarView roundedBarView = textRowBinding3.actions;
                        int i26 = RoundedBarView.DEFAULT_VALUE;
                        roundedBarView.setFractionAndColor(ratio, null);
                        textRowBinding3.footer.setText(accountBalance.getAmountText());
                    }
                    return unitResult;
                }
                case 21: {
                    // Case 21 holds two blocks that share the holder's cache, as case 3 does. The
                    // first binds a RelativeRowBinding from a CategoryItem, and the second binds
                    // an ActionRowBinding from a Person.
                    BindingViewHolder itemViewHolder12 = (BindingViewHolder) obj;
                    int i27 = StatsSummaryView.DEFAULT_MODE;
                    Intrinsics.checkNotNullParameter(itemViewHolder12, "$this$onBind");
                    ViewBinding viewBinding7 = itemViewHolder12.viewBinding;
                    View view = itemViewHolder12.itemView;
                    RelativeRowBinding relativeRowBinding2;
                    if (viewBinding7 == null) {
                        try {
                            Method method7 = RelativeRowBinding.class.getMethod("a", View.class);
                            Object invoke7 = method7.invoke(null, view);
                            relativeRowBinding2 = invoke7 instanceof RelativeRowBinding ? (RelativeRowBinding) invoke7 : null;
                            itemViewHolder12.viewBinding = relativeRowBinding2;
                        } catch (InvocationTargetException unused6) {
                            relativeRowBinding2 = null;
                        }
                    } else {
                        relativeRowBinding2 = viewBinding7 instanceof RelativeRowBinding ? (RelativeRowBinding) viewBinding7 : null;
                    }
                    if (relativeRowBinding2 != null) {
                        CategoryItem categoryItem2 = (CategoryItem) itemViewHolder12.getModel();
                        // The category name passes through DateFormatter.format before it is
                        // shown.
                        String c = DateFormatter.format(categoryItem2.name);
                        relativeRowBinding2.subtitle.setText(c);
                        relativeRowBinding2.summary.setText(categoryItem2.getPercentText());
                        // Selected categories show image resource 2131689473, and unselected ones
                        // show 2131689481.
                        int i28 = categoryItem2.selected ? 2131689473 : 2131689481;
                        relativeRowBinding2.icon.setImageResource(i28);
                        // The count is formatted into title through the same string resource
                        // 2131886896 that cases 19, 20 and 23 use for precision.
                        String stringOrDefault7 = ViewUtils.getStringSafe(2131886896, "", new Object[]{categoryItem2.count});
                        relativeRowBinding2.title.setText(stringOrDefault7);
                        float ratio = categoryItem2.ratio;
                        Integer sortOrder = categoryItem2.sortOrder;
                        // Here the bar receives both the ratio and the item's sortOrder, which may
                        // be null because it is an Integer.
                        relativeRowBinding2.actions.setFractionAndColor(ratio, sortOrder);
                        // The amount is first turned into text by formatDouble with 2. That text
                        // and the item's currency then go through formatAmountWithSign, and the
                        // Person block below uses the same call.
                        String formatAmountWithSign = AppUtils.formatAmountWithSign(AppUtils.formatDouble(2, categoryItem2.amount), false, categoryItem2.currency, false, 11);
                        relativeRowBinding2.footer.setText(formatAmountWithSign);
                    }
                    // Reads the cache again after the first block, which may have stored a
                    // RelativeRowBinding there.
                    ViewBinding viewBinding8 = itemViewHolder12.viewBinding;
                    ActionRowBinding actionRowBinding = null;
                    if (viewBinding8 == null) {
                        try {
                            Method method8 = ActionRowBinding.class.getMethod("a", View.class);
                            Object invoke8 = method8.invoke(null, view);
                            actionRowBinding = invoke8 instanceof ActionRowBinding ? (ActionRowBinding) invoke8 : null;
                            itemViewHolder12.viewBinding = actionRowBinding;
                        } catch (InvocationTargetException unused7) {
                            // the binding stays unset
                        }
                    } else if (viewBinding8 instanceof ActionRowBinding) {
                        actionRowBinding = (ActionRowBinding) viewBinding8;
                    }
                    if (actionRowBinding != null) {
                        Person person3 = (Person) itemViewHolder12.getModel();
                        // The Person's id is passed directly to setImageResource as the image
                        // resource id.
                        actionRowBinding.icon.setImageResource(person3.id);
                        String c2 = DateFormatter.format(person3.lastName);
                        actionRowBinding.subtitle.setText(c2);
                        // percent is multiplied by 100 before formatFloat with 2, and then "%" is
                        // appended. For a percent of 0.256, formatFloat receives 25.6.
                        String formatFloat = AppUtils.formatFloat(person3.percent * 100.0F, 2);
                        actionRowBinding.detail.setText(EnumUtils.concat(formatFloat, "%"));
                        String stringOrDefault8 = ViewUtils.getStringSafe(2131886896, "", new Object[]{person3.rank});
                        actionRowBinding.title.setText(stringOrDefault8);
                        float ratio = person3.ratio;
                        Integer sortOrder = person3.sortOrder;
                        actionRowBinding.actions.setFractionAndColor(ratio, sortOrder);
                        String formatAmountWithSign2 = AppUtils.formatAmountWithSign(AppUtils.formatDouble(2, person3.amount), false, person3.currency, false, 11);
                        actionRowBinding.footer.setText(formatAmountWithSign2);
                    }
                    return unitResult;
                }
                case 22: {
                    // Case 22: shows a PairValue. Its first element is a numeric status code and
                    // its second is a CharSequence heading.
                    BindingViewHolder itemViewHolder13 = (BindingViewHolder) obj;
                    int i31 = StatsSummaryView.DEFAULT_MODE;
                    Intrinsics.checkNotNullParameter(itemViewHolder13, "$this$onBind");
                    ViewBinding viewBinding10 = itemViewHolder13.viewBinding;
                    HeaderRowBinding headerRowBinding2 = null;
                    if (viewBinding10 == null) {
                        try {
                            Method method9 = HeaderRowBinding.class.getMethod("a", View.class);
                            Object invoke9 = method9.invoke(null, itemViewHolder13.itemView);
                            headerRowBinding2 = invoke9 instanceof HeaderRowBinding ? (HeaderRowBinding) invoke9 : null;
                            itemViewHolder13.viewBinding = headerRowBinding2;
                        } catch (InvocationTargetException unused8) {
                            // the binding stays unset
                        }
                    } else if (viewBinding10 instanceof HeaderRowBinding) {
                        headerRowBinding2 = (HeaderRowBinding) viewBinding10;
                    }
                    if (headerRowBinding2 != null) {
                        PairValue pairValue3 = (PairValue) itemViewHolder13.getModel();
                        // first is cast to Number, so any numeric box is accepted, and intValue()
                        // narrows it to an int for both status lookups.
                        Number code = (Number) pairValue3.first;
                        CharSequence statusText = ViewUtils.getStatusText(code.intValue());
                        // Codes that ViewUtils.isErrorCode accepts get their status text wrapped
                        // in color resource 2131099689. Other codes show the text unchanged.
                        CharSequence shownText = ViewUtils.isErrorCode(code.intValue()) ? ViewUtils.applyColorResSpan(2131099689, statusText)
                                : statusText;
                        headerRowBinding2.body.setText(shownText);
                        CharSequence charSequence = (CharSequence) pairValue3.second;
                        headerRowBinding2.heading.setText(charSequence);
                    }
                    return unitResult;
                }
                case 23: {
                    BindingViewHolder itemViewHolder14 = (BindingViewHolder) obj;
                    int i32 = StatsSummaryView.DEFAULT_MODE;
                    Intrinsics.checkNotNullParameter(itemViewHolder14, "$this$onBind");
                    ViewBinding viewBinding11 = itemViewHolder14.viewBinding;
                    TextRowBinding textRowBinding5;
                    if (viewBinding11 == null) {
                        try {
                            Method method10 = TextRowBinding.class.getMethod("a", View.class);
                            Object invoke10 = method10.invoke(null, itemViewHolder14.itemView);
                            textRowBinding5 = invoke10 instanceof TextRowBinding ? (TextRowBinding) invoke10 : null;
                            itemViewHolder14.viewBinding = textRowBinding5;
                        } catch (InvocationTargetException unused9) {
                            textRowBinding5 = null;
                        }
                    } else {
                        textRowBinding5 = viewBinding11 instanceof TextRowBinding ? (TextRowBinding) viewBinding11 : null;
                    }
                    if (textRowBinding5 != null) {
                        AccountBalance accountBalance = (AccountBalance) itemViewHolder14.getModel();
                        textRowBinding5.subtitle.setText(accountBalance.name);
                        textRowBinding5.detail.setText(accountBalance.getPercentText());
                        String stringOrDefault9 = ViewUtils.getStringSafe(2131886896, "", new Object[]{accountBalance.precision});
                        textRowBinding5.title.setText(stringOrDefault9);
                        float ratio = accountBalance.ratio;
                        RoundedBarView roundedBarView = textRowBinding5.actions;
                        int i33 = RoundedBarView.DEFAULT_VALUE;
                        roundedBarView.setFractionAndColor(ratio, null);
                        textRowBinding5.footer.setText(accountBalance.getAmountText());
                    }
                    return unitResult;
                }
                case 24: {
                    // Case 24: the model is a String that Glide loads into imageView. Drawable
                    // 2131099699 is shown as the placeholder until the load finishes.
                    BindingViewHolder itemViewHolder15 = (BindingViewHolder) obj;
                    int i34 = BillItemCard.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(itemViewHolder15, "$this$onBind");
                    ViewBinding viewBinding12 = itemViewHolder15.viewBinding;
                    CardImageViewBinding cardImageViewBinding = null;
                    if (viewBinding12 == null) {
                        try {
                            Method method11 = CardImageViewBinding.class.getMethod("a", View.class);
                            Object invoke11 = method11.invoke(null, itemViewHolder15.itemView);
                            cardImageViewBinding = invoke11 instanceof CardImageViewBinding ? (CardImageViewBinding) invoke11 : null;
                            itemViewHolder15.viewBinding = cardImageViewBinding;
                        } catch (InvocationTargetException unused10) {
                            // the binding stays unset
                        }
                    } else if (viewBinding12 instanceof CardImageViewBinding) {
                        cardImageViewBinding = (CardImageViewBinding) viewBinding12;
                    }
                    if (cardImageViewBinding != null) {
                        String str11 = (String) itemViewHolder15.getModel();
                        Context holderContext = itemViewHolder15.context;
                        // Glide.with takes the holder's context, which ties the request to that
                        // context's lifecycle.
                        com.bumptech.glide.RequestManager c3 = com.bumptech.glide.Glide.with(holderContext);
                        c3.getClass();
                        c3.asDrawable().load(str11)
                                .placeholder(holderContext.getDrawable(2131099699)).into(cardImageViewBinding.imageView);
                    }
                    return unitResult;
                }
                case 25: {
                    // Case 25: fills a budget panel from a BudgetSummary. The ring and the
                    // subtitle appear only when their values are non-negative.
                    BindingViewHolder itemViewHolder16 = (BindingViewHolder) obj;
                    int i35 = CarouselView.DEFAULT_POSITION;
                    Intrinsics.checkNotNullParameter(itemViewHolder16, "$this$onBind");
                    ViewBinding viewBinding13 = itemViewHolder16.viewBinding;
                    ChartPanelBinding chartPanelBinding = null;
                    if (viewBinding13 == null) {
                        try {
                            Method method12 = ChartPanelBinding.class.getMethod("a", View.class);
                            Object invoke12 = method12.invoke(null, itemViewHolder16.itemView);
                            chartPanelBinding = invoke12 instanceof ChartPanelBinding ? (ChartPanelBinding) invoke12 : null;
                            itemViewHolder16.viewBinding = chartPanelBinding;
                        } catch (InvocationTargetException unused11) {
                            // the binding stays unset
                        }
                    } else if (viewBinding13 instanceof ChartPanelBinding) {
                        chartPanelBinding = (ChartPanelBinding) viewBinding13;
                    }
                    if (chartPanelBinding != null) {
                        BudgetSummary budgetSummary2 = (BudgetSummary) itemViewHolder16.getModel();
                        View view2 = chartPanelBinding.frame;
                        float f = budgetSummary2.budget;
                        // A budget of 0 or more makes the frame VISIBLE, and a negative budget
                        // makes it GONE. The ring is updated only when the frame reads back as
                        // visible.
                        view2.setVisibility(f >= 0.0f ? 0 : 8);
                        if (view2.getVisibility() == 0) {
                            // For a budget of 42.0, the label shows formatFloat(42.0, 0) followed
                            // by "%", and the ring gets progress 42.0.
                            String formatFloat2 = AppUtils.formatFloat(f, 0);
                            chartPanelBinding.valueText.setText(EnumUtils.concat(formatFloat2, "%"));
                            ProgressRingView progressRingView = chartPanelBinding.chart;
                            progressRingView.setProgress(f);
                            // The progress paint takes the color that resolveThemeAttr yields for
                            // 2130969970 and 2131099686, with 100 passed to getColorCompat. The
                            // track paint takes startIndex directly as a color int.
                            int colorWithAlpha2 = ViewUtils.getColorCompat(ViewUtils.resolveThemeAttr(2130969970, 2131099686), 100);
                            int i37 = budgetSummary2.startIndex;
                            progressRingView.progressPaint.setColor(colorWithAlpha2);
                            progressRingView.trackPaint.setColor(i37);
                            // Changing a Paint does not redraw the view, so invalidate() is needed
                            // for both new colors to show.
                            progressRingView.invalidate();
                        }
                        chartPanelBinding.titleText.setText(budgetSummary2.budgetNum);
                        TextView textView2 = chartPanelBinding.detailText;
                        // A non-negative percent selects string 2131886825 for detailText. A
                        // negative one selects 2131886936 when isExpanded is true, and 2131886978
                        // otherwise.
                        int i39 = budgetSummary2.percent;
                        if (i39 >= 0) {
                            textView2.setText(2131886825);
                        } else {
                            textView2.setText(budgetSummary2.isExpanded ? 2131886936 : 2131886978);
                        }
                        // endIndex is used as the button's card background color, and remainNum
                        // becomes its text.
                        int i40 = budgetSummary2.endIndex;
                        CardTextView cardTextView2 = chartPanelBinding.actionButton;
                        cardTextView2.setCardBackgroundColor(i40);
                        cardTextView2.setText(budgetSummary2.remainNum);
                        chartPanelBinding.noteText.setText(budgetSummary2.showTime);
                        TextView textView3 = chartPanelBinding.subtitleText;
                        // The subtitle follows the same visibility rule, but tests percent instead
                        // of budget.
                        textView3.setVisibility(i39 >= 0 ? 0 : 8);
                        if (textView3.getVisibility() == 0) {
                            // Uses quantity string 2131755010 with percent as both the count and
                            // the format argument. It then colors characters 0 up to the number of
                            // digits, so a percent of 12 gets a span over the first 2 characters.
                            String pluralString2 = ViewUtils.getQuantityStringSafe(2131755010, i39, new Object[]{i39});
                            textView3.setText(ViewUtils.applyColorResSpan(2131099689, 0, String.valueOf(i39).length(), pluralString2));
                        }
                    }
                    return unitResult;
                }
                case 26: {
                    // Case 26 returns a List of Account2 holding every Account row that is not
                    // deleted and has type 3.
                    SQLiteConnection sqlConnection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(sqlConnection, "_connection");
                    // The single ? in the query is filled by bindLong below, before any row is
                    // stepped.
                    SQLiteStatement statement = sqlConnection.prepare("SELECT * FROM Account WHERE deleted = 0 AND type = ?");
                    ArrayList arrayList;
                    try {
                        // Parameter indexes start at 1, so this binds 3 to the only placeholder,
                        // the type filter.
                        statement.bindLong(1, 3L);
                        // Column indexes are looked up by name once, before the loop, so the
                        // column order of SELECT * does not matter. A missing column throws, and
                        // the finally block still closes the statement.
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                        int groupIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "groupId");
                        int icResKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "icResKey");
                        int icUriIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "icUri");
                        int noteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "note");
                        int showIndexIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "showIndex");
                        int includeAssetIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "includeAsset");
                        int deletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deleted");
                        int hiddenIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hidden");
                        int defNameResKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "defNameResKey");
                        int customNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "customName");
                        int limitMoneyNumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "limitMoneyNum");
                        int billDayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "billDay");
                        int billDayIncludeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "billDayInclude");
                        int repayDayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "repayDay");
                        int repayDayAlertIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "repayDayAlert");
                        int showRepayNumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "showRepayNum");
                        int firstShowRepayNumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "firstShowRepayNum");
                        int shareLimitIdsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shareLimitIds");
                        int codeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "code");
                        int exchangeRateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "exchangeRate");
                        int exchangeRatesHashIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "exchangeRatesHash");
                        arrayList = new ArrayList();
                        // Each step() call advances one row and returns false after the last one.
                        // A query with no matching rows therefore yields an empty list, not null.
                        while (statement.step()) {
                            long id = statement.getLong(idIndex);
                            int type = (int) statement.getLong(typeIndex);
                            long groupId = statement.getLong(groupIdIndex);
                            String icResKey = statement.getText(icResKeyIndex);
                            // Only icUri, note and shareLimitIds are tested for NULL, and they map
                            // to null fields. The other text columns are read directly.
                            String icUri = statement.isNull(icUriIndex) ? null : statement.getText(icUriIndex);
                            String note = statement.isNull(noteIndex) ? null : statement.getText(noteIndex);
                            long showIndex = statement.getLong(showIndexIndex);
                            // Flag columns are stored as integers, and any nonzero value reads as
                            // true.
                            boolean includeAsset = (int) statement.getLong(includeAssetIndex) != 0;
                            boolean deleted = (int) statement.getLong(deletedIndex) != 0;
                            boolean hidden = (int) statement.getLong(hiddenIndex) != 0;
                            Name name = new Name(statement.getText(defNameResKeyIndex), statement.getText(customNameIndex));
                            LimitSettings limitSettings;
                            // Limit settings exist only when at least one of their columns is set.
                            if (statement.isNull(limitMoneyNumIndex) && statement.isNull(billDayIndex) && statement.isNull(billDayIncludeIndex)
                                    && statement.isNull(repayDayIndex) && statement.isNull(repayDayAlertIndex) && statement.isNull(showRepayNumIndex)
                                    && statement.isNull(firstShowRepayNumIndex) && statement.isNull(shareLimitIdsIndex)) {
                                limitSettings = null;
                            } else {
                                // Once any limit column is non-null, all of the limit fields are
                                // read and a LimitSettings is built.
                                String limitMoneyNum = statement.getText(limitMoneyNumIndex);
                                int billDay = (int) statement.getLong(billDayIndex);
                                boolean billDayInclude = (int) statement.getLong(billDayIncludeIndex) != 0;
                                int repayDay = (int) statement.getLong(repayDayIndex);
                                boolean repayDayAlert = (int) statement.getLong(repayDayAlertIndex) != 0;
                                boolean showRepayNum = (int) statement.getLong(showRepayNumIndex) != 0;
                                boolean firstShowRepayNum = (int) statement.getLong(firstShowRepayNumIndex) != 0;
                                String shareLimitIds = statement.isNull(shareLimitIdsIndex) ? null : statement.getText(shareLimitIdsIndex);
                                // The shareLimitIds text becomes a list through
                                // BillConverters.parseIds. A NULL column leaves the list null
                                // instead of empty.
                                List shareLimitList = shareLimitIds == null ? null : BillConverters.parseIds(shareLimitIds);
                                limitSettings = new LimitSettings(limitMoneyNum, billDay, billDayInclude, repayDay, repayDayAlert, showRepayNum, firstShowRepayNum, shareLimitList);
                            }
                            // Every row gets a Currency2 built from code, exchangeRate and
                            // exchangeRatesHash, with the hash narrowed to int.
                            Currency2 currency = new Currency2(statement.getText(codeIndex), statement.getText(exchangeRateIndex), (int) statement.getLong(exchangeRatesHashIndex));
                            // The constructor's argument order differs from the column order:
                            // limitSettings and currency come before deleted and hidden.
                            arrayList.add(new Account2(id, type, groupId, name, icResKey, icUri, note, showIndex, includeAsset, limitSettings, currency, deleted, hidden));
                        }
                    } finally {
                        // Closing in finally releases the statement whether mapping finishes or
                        // throws. The list is returned only after a normal finish.
                        statement.close();
                    }
                    return arrayList;
                }
                case 27: {
                    // Case 27 is case 26 without the type filter. It returns all accounts that are
                    // not deleted, maps them the same way and binds no parameter.
                    SQLiteConnection sqlConnection2 = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(sqlConnection2, "_connection");
                    SQLiteStatement statement = sqlConnection2.prepare("SELECT * FROM Account WHERE deleted = 0");
                    ArrayList arrayList2;
                    try {
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                        int groupIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "groupId");
                        int icResKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "icResKey");
                        int icUriIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "icUri");
                        int noteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "note");
                        int showIndexIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "showIndex");
                        int includeAssetIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "includeAsset");
                        int deletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deleted");
                        int hiddenIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hidden");
                        int defNameResKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "defNameResKey");
                        int customNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "customName");
                        int limitMoneyNumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "limitMoneyNum");
                        int billDayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "billDay");
                        int billDayIncludeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "billDayInclude");
                        int repayDayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "repayDay");
                        int repayDayAlertIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "repayDayAlert");
                        int showRepayNumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "showRepayNum");
                        int firstShowRepayNumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "firstShowRepayNum");
                        int shareLimitIdsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shareLimitIds");
                        int codeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "code");
                        int exchangeRateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "exchangeRate");
                        int exchangeRatesHashIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "exchangeRatesHash");
                        arrayList2 = new ArrayList();
                        while (statement.step()) {
                            long id = statement.getLong(idIndex);
                            int type = (int) statement.getLong(typeIndex);
                            long groupId = statement.getLong(groupIdIndex);
                            String icResKey = statement.getText(icResKeyIndex);
                            String icUri = statement.isNull(icUriIndex) ? null : statement.getText(icUriIndex);
                            String note = statement.isNull(noteIndex) ? null : statement.getText(noteIndex);
                            long showIndex = statement.getLong(showIndexIndex);
                            boolean includeAsset = (int) statement.getLong(includeAssetIndex) != 0;
                            boolean deleted = (int) statement.getLong(deletedIndex) != 0;
                            boolean hidden = (int) statement.getLong(hiddenIndex) != 0;
                            Name name2 = new Name(statement.getText(defNameResKeyIndex), statement.getText(customNameIndex));
                            LimitSettings limitSettings2;
                            // Limit settings exist only when at least one of their columns is set.
                            if (statement.isNull(limitMoneyNumIndex) && statement.isNull(billDayIndex) && statement.isNull(billDayIncludeIndex)
                                    && statement.isNull(repayDayIndex) && statement.isNull(repayDayAlertIndex) && statement.isNull(showRepayNumIndex)
                                    && statement.isNull(firstShowRepayNumIndex) && statement.isNull(shareLimitIdsIndex)) {
                                limitSettings2 = null;
                            } else {
                                String limitMoneyNum = statement.getText(limitMoneyNumIndex);
                                int billDay = (int) statement.getLong(billDayIndex);
                                boolean billDayInclude = (int) statement.getLong(billDayIncludeIndex) != 0;
                                int repayDay = (int) statement.getLong(repayDayIndex);
                                boolean repayDayAlert = (int) statement.getLong(repayDayAlertIndex) != 0;
                                boolean showRepayNum = (int) statement.getLong(showRepayNumIndex) != 0;
                                boolean firstShowRepayNum = (int) statement.getLong(firstShowRepayNumIndex) != 0;
                                String shareLimitIds = statement.isNull(shareLimitIdsIndex) ? null : statement.getText(shareLimitIdsIndex);
                                List shareLimitList = shareLimitIds == null ? null : BillConverters.parseIds(shareLimitIds);
                                limitSettings2 = new LimitSettings(limitMoneyNum, billDay, billDayInclude, repayDay, repayDayAlert, showRepayNum, firstShowRepayNum, shareLimitList);
                            }
                            Currency2 currency = new Currency2(statement.getText(codeIndex), statement.getText(exchangeRateIndex), (int) statement.getLong(exchangeRatesHashIndex));
                            arrayList2.add(new Account2(id, type, groupId, name2, icResKey, icUri, note, showIndex, includeAsset, limitSettings2, currency, deleted, hidden));
                        }
                    } finally {
                        statement.close();
                    }
                    return arrayList2;
                }
                case 28: {
                    SQLiteConnection sqlConnection3 = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(sqlConnection3, "_connection");
                    // Case 28 reports whether AccountGroup has at least one row. EXISTS always
                    // produces a single row holding 1 or 0.
                    SQLiteStatement c6 = sqlConnection3.prepare("SELECT EXISTS(SELECT 1 FROM AccountGroup LIMIT 1)");
                    boolean z;
                    try {
                        // If step() finds no row the result is false. Otherwise the first column
                        // is compared with 0, and the result is boxed to Boolean on return.
                        z = c6.step() ? (int) c6.getLong(0) != 0 : false;
                    } finally {
                        c6.close();
                    }
                    return z;
                }
                default: {
                    // The default branch handles every kind outside 0 to 28. It maps each
                    // AccountGroup row to an AccountFolder built from its id, Name and showIndex.
                    SQLiteConnection sqlConnection4 = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(sqlConnection4, "_connection");
                    SQLiteStatement c7 = sqlConnection4.prepare("SELECT * FROM AccountGroup");
                    ArrayList arrayList3;
                    try {
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(c7, "id");
                        int showIndexIndex = SQLiteStatementUtil.getColumnIndexOrThrow(c7, "showIndex");
                        int defNameResKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(c7, "defNameResKey");
                        int customNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(c7, "customName");
                        arrayList3 = new ArrayList();
                        // The query has no ORDER BY, so the list keeps whatever order the database
                        // returns and is not sorted by showIndex.
                        while (c7.step()) {
                            long id = c7.getLong(idIndex);
                            long showIndex = c7.getLong(showIndexIndex);
                            // Name pairs the default-name resource key with the custom name, the
                            // same way the Account rows do.
                            Name name3 = new Name(c7.getText(defNameResKeyIndex), c7.getText(customNameIndex));
                            arrayList3.add(new AccountFolder(id, name3, showIndex));
                        }
                    } finally {
                        c7.close();
                    }
                    return arrayList3;
                }
            }
        } catch (Throwable th) {
            // rethrow never returns normally. The throw in front of it tells the compiler this
            // path ends here, and because T appears only in a throws clause it is inferred as
            // RuntimeException, so invoke needs no throws declaration.
            throw rethrow(th);
        }
    }

    /**
     * Sets kind the same way as the one-argument constructor. Any later invoke on this instance
     * behaves as it would with that constructor.
     */
    public ActionDispatcher(LedgerDatabaseDao dao, int i) {
        this.kind = i;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable object is thrown as it
        // is, without being wrapped.
        throw (T) thrown;
    }
}
