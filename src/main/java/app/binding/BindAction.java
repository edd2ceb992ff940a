/*
 * Runs one Kotlin single-argument callback whose branch is picked by a fixed integer kind. Each
 * branch casts the argument to the type it expects and then does one job: read rows from an SQLite
 * statement, fill a list row's view binding from the holder's model, show a toast for a boolean
 * result, edit an Intent or Bundle in place, set a TextView's auto-size type, or run an overlay
 * task. Row branches share one pattern: reuse the binding cached on the holder if it has the
 * expected type, otherwise build one by reflection through the binding class's static a(View)
 * method and store it on the holder. Any throwable, checked or not, leaves invoke unchanged
 * through sneakyThrow, so an argument of the wrong type surfaces as a ClassCastException in the
 * caller.
 */
package app.binding;


import androidx.viewbinding.ViewBinding;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.PendingActionHolder;

import app.account.Account;
import app.account.Account2;
import app.account.AccountFolder;
import app.account.Currency2;
import app.backup.DateFormatter;
import app.bill.ui.AppUtils;
import common.BillViewUtils;
import app.bill2.BillFstCategoryUiState;
import app.bill2.BillRecord;
import app.bill2.BillSecCategoryUiState;
import app.bill2.CategoryModel;
import app.bill2.TagFstCategoryUiState;
import app.bill2.TagSecCategoryUiState;
import app.calendar.util.ColorUtils;
import app.calendar.util.ImageUtils;
import app.calendar.util.ViewUtils;

import app.ui.binding.FrameItemBinding;
import app.ui.binding.ImagePairTextBinding;
import app.ui.binding.SingleTextBinding2;
import app.ui.binding.SwipeItemBinding3;
import app.ui.binding.SwipeListBinding;
import app.ui.binding.SwipeToggleItemBinding;
import app.ui.binding.TextGroupBinding;
import app.ui.binding.TextOnlyBinding;
import app.ui.binding.TextPairBinding;
import app.ui3.CardTextView;

import actions.IndexedAction;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import autosize.AutoSizeTextView;
import app.core.AppContext;
import base.Navigator;

import kotlin.jvm.internal.Intrinsics;
import collections.LongList;
import kotlin.jvm.functions.Function1;
import app.bind.CompatHelpers;
import androidx.sqlite.SQLiteStatement;
import tasks.IndexedTask;
import textcompat.AutoSizeHelper;
import values.PairValue;
import kotlin.Unit;

import com.aitsuki.swipe.SwipeLayout;
import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.google.android.material.materialswitch.MaterialSwitch;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

/**
 * Each instance serves one callback site, and the kind given at construction picks its branch on
 * every call. Kinds 0 to 28 have their own cases. Kind 29 and every other value, negative ones
 * included, fall to the default branch, which casts the argument to CardTextView.
 */
public final class BindAction implements Function1 {
    /**
     * Set once in the constructor and never changed, so an instance always runs the same branch.
     */
    public final int kind;

    /**
     * No range check happens here; an unknown kind is only noticed when invoke reaches the default
     * branch and the cast to CardTextView fails.
     */
    public BindAction(int kind) {
        this.kind = kind;
    }

    /**
     * Kinds 0 and 1 return data. Every other kind acts only through side effects and returns
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object value) {
        // The try covers the whole switch, so exceptions that are not caught inside a branch all
        // reach sneakyThrow: failed casts, null checks, and reflective lookup errors such as
        // NoSuchMethodException or IllegalAccessException.
        try {
            switch (kind) {
                case 0:
                    SQLiteStatement prepare = (SQLiteStatement) value;
                    Intrinsics.checkNotNullParameter(prepare, "it");
                    // step moves the statement forward by one row. The boxed result is true while
                    // a row is available and false once the statement is done, so callers get
                    // whether a row exists without reading any column.
                    return prepare.step();
                case 1:
                    SQLiteStatement prepare2 = (SQLiteStatement) value;
                    Intrinsics.checkNotNullParameter(prepare2, "statement");
                    // Filled in row order; a statement that yields no rows leaves the list empty.
                    LongList arrayList = new LongList();
                    // Loops until step reports no more rows, reading only the first column of each
                    // row.
                    while (prepare2.step()) {
                        // Each value is stored as the full long read from the column.
                        arrayList.add(prepare2.getLong(0));
                    }
                    // The collected list is passed through CompatHelpers.clearIfIdle, and whatever
                    // that call returns becomes the result of invoke.
                    return CompatHelpers.clearIfIdle(arrayList);
                case 2: {
                    BindingViewHolder holder = (BindingViewHolder) value;
                    Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                    SwipeToggleItemBinding swipeToggleItemBinding = null;
                    // A null cache means no branch has bound this holder yet; otherwise the
                    // earlier binding is reused, and a is not called again.
                    ViewBinding binding = holder.viewBinding;
                    if (binding == null) {
                        // Binding is created once through the generated static bind method and cached on the holder.
                        try {
                            // getMethod finds a public static a(View), so the receiver passed to
                            // invoke is null and the row's root item view is the only argument.
                            Object invoke = SwipeToggleItemBinding.class.getMethod("a", View.class).invoke(null, holder.itemView);
                            // If a returns anything other than this binding type, the local stays
                            // null, the holder caches null, and the next bind of this holder tries
                            // a again.
                            if (invoke instanceof SwipeToggleItemBinding) {
                                swipeToggleItemBinding = (SwipeToggleItemBinding) invoke;
                            }
                            holder.viewBinding = swipeToggleItemBinding;
                        } catch (InvocationTargetException e) {
                            swipeToggleItemBinding = null;
                        }
                    } else {
                        // A cached binding of a different type leaves the local null, so the row
                        // is skipped and the cache is not replaced.
                        if (binding instanceof SwipeToggleItemBinding) {
                            swipeToggleItemBinding = (SwipeToggleItemBinding) binding;
                        }
                    }
                    if (swipeToggleItemBinding != null) {
                        // String.valueOf writes a null name as the four-letter text null instead
                        // of throwing.
                        swipeToggleItemBinding.title.setText(String.valueOf(((TagSecCategoryUiState) ((BindingViewHolder)holder).getModel()).name));
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    BindingViewHolder holder = (BindingViewHolder) value;
                    Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                    SwipeListBinding swipeListBinding = null;
                    ViewBinding binding = holder.viewBinding;
                    if (binding == null) {
                        try {
                            Object invoke = SwipeListBinding.class.getMethod("a", View.class).invoke(null, holder.itemView);
                            if (invoke instanceof SwipeListBinding) {
                                swipeListBinding = (SwipeListBinding) invoke;
                            }
                            holder.viewBinding = swipeListBinding;
                        } catch (InvocationTargetException e2) {
                            swipeListBinding = null;
                        }
                    } else {
                        if (binding instanceof SwipeListBinding) {
                            swipeListBinding = (SwipeListBinding) binding;
                        }
                    }
                    if (swipeListBinding != null) {
                        // The same holder carries a first-level tag model whose children feed the
                        // nested list.
                        TagFstCategoryUiState tagFstCategoryUiState = (TagFstCategoryUiState) ((BindingViewHolder) holder).getModel();
                        SwipeMenuRecyclerView swipeMenuRecyclerView = swipeListBinding.list;
                        Intrinsics.checkNotNullExpressionValue(swipeMenuRecyclerView, "rvConfigSecCategory");
                        // The second-level tag models go straight to the nested swipe list; the
                        // string passed to the null check above only labels the error if the field
                        // is null.
                        AppUtils.setModels(swipeMenuRecyclerView, tagFstCategoryUiState.secCategories);
                    }
                    return Unit.INSTANCE;
                }
                case 4:
                    boolean booleanValue = ((Boolean) value).booleanValue();
                    // false shows the master-data-deleted message and true shows the undo
                    // feedback; kind 5 repeats this exactly.
                    ViewUtils.showToastRes(!booleanValue ? R.string.common_master_data_deleted : R.string.common_undo_feedback, 0);
                    return Unit.INSTANCE;
                case 5:
                    boolean booleanValue2 = ((Boolean) value).booleanValue();
                    // Same mapping as kind 4.
                    ViewUtils.showToastRes(!booleanValue2 ? R.string.common_master_data_deleted : R.string.common_undo_feedback, 0);
                    return Unit.INSTANCE;
                case 6: {
                    BindingViewHolder holder = (BindingViewHolder) value;
                    Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                    SwipeToggleItemBinding swipeToggleItemBinding2 = null;
                    ViewBinding binding = holder.viewBinding;
                    if (binding == null) {
                        try {
                            Object invoke = SwipeToggleItemBinding.class.getMethod("a", View.class).invoke(null, holder.itemView);
                            if (invoke instanceof SwipeToggleItemBinding) {
                                swipeToggleItemBinding2 = (SwipeToggleItemBinding) invoke;
                            }
                            holder.viewBinding = swipeToggleItemBinding2;
                        } catch (InvocationTargetException e8) {
                            swipeToggleItemBinding2 = null;
                        }
                    } else {
                        if (binding instanceof SwipeToggleItemBinding) {
                            swipeToggleItemBinding2 = (SwipeToggleItemBinding) binding;
                        }
                    }
                    if (swipeToggleItemBinding2 != null) {
                        // Same binding type as kind 2, but the model is read as a first-level tag,
                        // so these two kinds must stay paired with lists that hold the matching
                        // model type.
                        swipeToggleItemBinding2.title.setText(String.valueOf(((TagFstCategoryUiState) ((BindingViewHolder)holder).getModel()).name));
                    }
                    return Unit.INSTANCE;
                }
                case 7:
                    BindingViewHolder holder2 = (BindingViewHolder) value;
                    Intrinsics.checkNotNullParameter(holder2, "$this$onBind");
                    SwipeToggleItemBinding swipeToggleItemBinding3 = null;
                    ViewBinding binding2 = holder2.viewBinding;
                    if (binding2 == null) {
                        try {
                            Object invoke2 = SwipeToggleItemBinding.class.getMethod("a", View.class).invoke(null, holder2.itemView);
                            if (invoke2 instanceof SwipeToggleItemBinding) {
                                swipeToggleItemBinding3 = (SwipeToggleItemBinding) invoke2;
                            }
                            holder2.viewBinding = swipeToggleItemBinding3;
                        } catch (InvocationTargetException e9) {
                            swipeToggleItemBinding3 = null;
                        }
                    } else {
                        if (binding2 instanceof SwipeToggleItemBinding) {
                            swipeToggleItemBinding3 = (SwipeToggleItemBinding) binding2;
                        }
                    }
                    if (swipeToggleItemBinding3 != null) {
                        Account account = (Account) ((BindingViewHolder) holder2).getModel();
                        // Account id 1 hides the remove view (GONE, 8) and every other id shows it
                        // (VISIBLE, 0). Both states are written on each bind because holders are
                        // reused for other accounts.
                        swipeToggleItemBinding3.removeView.setVisibility(account.id == 1 ? 8 : 0);
                        swipeToggleItemBinding3.title.setText(String.valueOf(account.name));
                    }
                    return Unit.INSTANCE;
                case 8:
                    BindingViewHolder holder3 = (BindingViewHolder) value;
                    Intrinsics.checkNotNullParameter(holder3, "$this$onBind");
                    TextOnlyBinding textOnlyBinding = null;
                    ViewBinding binding3 = holder3.viewBinding;
                    // The item view is read once and shared by both binding lookups below.
                    View view = holder3.itemView;
                    if (binding3 == null) {
                        try {
                            Object invoke3 = TextOnlyBinding.class.getMethod("a", View.class).invoke(null, view);
                            if (invoke3 instanceof TextOnlyBinding) {
                                textOnlyBinding = (TextOnlyBinding) invoke3;
                            }
                            holder3.viewBinding = textOnlyBinding;
                        } catch (InvocationTargetException e10) {
                            textOnlyBinding = null;
                        }
                    } else {
                        if (binding3 instanceof TextOnlyBinding) {
                            textOnlyBinding = (TextOnlyBinding) binding3;
                        }
                    }
                    if (textOnlyBinding != null) {
                        // The model is read as an AccountFolder here but as an Account2 further
                        // down, so which cast runs depends on which binding type the holder ends
                        // up caching.
                        textOnlyBinding.label.setText(String.valueOf(((AccountFolder) ((BindingViewHolder)holder3).getModel()).label));
                    }
                    SwipeToggleItemBinding swipeToggleItemBinding4 = null;
                    // This second lookup reads the cache that the first one may have just filled.
                    // It only builds a toggle binding when the cache is still null, and it only
                    // reuses one when the cache already holds a toggle binding; a cached text-only
                    // binding makes this part skip.
                    ViewBinding binding4 = holder3.viewBinding;
                    if (binding4 == null) {
                        try {
                            Object invoke4 = SwipeToggleItemBinding.class.getMethod("a", View.class).invoke(null, view);
                            if (invoke4 instanceof SwipeToggleItemBinding) {
                                swipeToggleItemBinding4 = (SwipeToggleItemBinding) invoke4;
                            }
                            holder3.viewBinding = swipeToggleItemBinding4;
                        } catch (InvocationTargetException e11) {
                            swipeToggleItemBinding4 = null;
                        }
                    } else {
                        if (binding4 instanceof SwipeToggleItemBinding) {
                            swipeToggleItemBinding4 = (SwipeToggleItemBinding) binding4;
                        }
                    }
                    if (swipeToggleItemBinding4 != null) {
                        Account2 account2 = (Account2) holder3.getModel();
                        // The icon is loaded from the whole account model before the id-specific
                        // layout below runs.
                        ImageUtils.loadAccountIcon(swipeToggleItemBinding4.icon, account2);
                        long j = account2.id;
                        AppCompatImageView appCompatImageView = swipeToggleItemBinding4.icon;
                        MaterialSwitch materialSwitch = swipeToggleItemBinding4.toggle;
                        View view2 = swipeToggleItemBinding4.handleView;
                        View view3 = swipeToggleItemBinding4.actionView;
                        View view4 = swipeToggleItemBinding4.removeView;
                        View view5 = swipeToggleItemBinding4.fixedView;
                        TextView textView = swipeToggleItemBinding4.title;
                        SwipeLayout swipeLayout = swipeToggleItemBinding4.swipeLayout;
                        // hidden drives both the switch state for account id 1 and the dimming for
                        // the other accounts.
                        boolean z = account2.hidden;
                        // Account id 1 gets the localized Cash label instead of its stored name.
                        // It shows the fixed marker, turns swiping off, hides the drag, action and
                        // remove views, and shows the switch checked when the account is not
                        // hidden; for example, hidden=false gives checked=true.
                        if (j == 1) {
                            textView.setText(ViewUtils.getStringSafe(R.string.Cash, "", new Object[0]));
                            view5.setVisibility(0);
                            swipeLayout.setSwipeFlags(0);
                            view4.setVisibility(8);
                            view3.setVisibility(8);
                            view2.setVisibility(8);
                            materialSwitch.setVisibility(0);
                            materialSwitch.setChecked(!z);
                        } else {
                            textView.setText(String.valueOf(account2.name));
                            view5.setVisibility(8);
                            swipeLayout.setSwipeFlags(3);
                            view4.setVisibility(0);
                            view3.setVisibility(0);
                            view2.setVisibility(0);
                            materialSwitch.setVisibility(8);
                        }
                        // Only a hidden account other than id 1 is dimmed; a hidden id-1 account
                        // instead shows an unchecked switch at full opacity.
                        if (z && j!= 1) {
                            appCompatImageView.setAlpha(0.5f);
                            // OR with 16 sets the strike-through paint flag
                            // (STRIKE_THRU_TEXT_FLAG) and keeps every other flag.
                            textView.setPaintFlags(textView.getPaintFlags() | 16);
                            textView.setAlpha(0.5f);
                        } else {
                            // The reset branch is needed because a recycled row may still carry
                            // the dimmed, struck-through look from an earlier hidden account.
                            appCompatImageView.setAlpha(1.0f);
                            // AND with -17 clears bit 16 only; for example, flags 81 (64+16+1)
                            // become 65.
                            textView.setPaintFlags(textView.getPaintFlags() & -17);
                            textView.setAlpha(1.0f);
                        }
                    }
                    return Unit.INSTANCE;
                case 9:
                    BindingViewHolder holder4 = (BindingViewHolder) value;
                    Intrinsics.checkNotNullParameter(holder4, "$this$onBind");
                    SwipeListBinding swipeListBinding2 = null;
                    ViewBinding binding5 = holder4.viewBinding;
                    if (binding5 == null) {
                        try {
                            Object invoke5 = SwipeListBinding.class.getMethod("a", View.class).invoke(null, holder4.itemView);
                            if (invoke5 instanceof SwipeListBinding) {
                                swipeListBinding2 = (SwipeListBinding) invoke5;
                            }
                            holder4.viewBinding = swipeListBinding2;
                        } catch (InvocationTargetException e12) {
                            swipeListBinding2 = null;
                        }
                    } else {
                        if (binding5 instanceof SwipeListBinding) {
                            swipeListBinding2 = (SwipeListBinding) binding5;
                        }
                    }
                    if (swipeListBinding2 != null) {
                        // The first-level bill category supplies the children for the nested swipe
                        // list.
                        BillFstCategoryUiState billFstCategoryUiState = (BillFstCategoryUiState) ((BindingViewHolder) holder4).getModel();
                        SwipeMenuRecyclerView swipeMenuRecyclerView2 = swipeListBinding2.list;
                        Intrinsics.checkNotNullExpressionValue(swipeMenuRecyclerView2, "rvConfigSecCategory");
                        List<BillSecCategoryUiState> list = billFstCategoryUiState.secCategories;
                        // Every child model gets sortIndex 3, changed in place before binding, so
                        // the objects in secCategories keep that value after this row is bound.
                        for (BillSecCategoryUiState billSecCategoryUiState : list) {
                            billSecCategoryUiState.sortIndex = 3;
                        }
                        // The list handed over is the same one just changed, not a copy.
                        AppUtils.setModels(swipeMenuRecyclerView2, list);
                    }
                    return Unit.INSTANCE;
                case 10:
                    boolean booleanValue3 = ((Boolean) value).booleanValue();
                    // true shows the undo feedback and false the master-data-deleted message;
                    // kinds 13 and 19 do the same.
                    if (booleanValue3) {
                        ViewUtils.showToastRes(R.string.common_undo_feedback, 0);
                    } else {
                        ViewUtils.showToastRes(R.string.common_master_data_deleted, 0);
                    }
                    return Unit.INSTANCE;
                case 11:
                    BindingViewHolder holder5 = (BindingViewHolder) value;
                    Intrinsics.checkNotNullParameter(holder5, "$this$onBind");
                    SwipeToggleItemBinding swipeToggleItemBinding5 = null;
                    ViewBinding binding6 = holder5.viewBinding;
                    if (binding6 == null) {
                        try {
                            Object invoke6 = SwipeToggleItemBinding.class.getMethod("a", View.class).invoke(null, holder5.itemView);
                            if (invoke6 instanceof SwipeToggleItemBinding) {
                                swipeToggleItemBinding5 = (SwipeToggleItemBinding) invoke6;
                            }
                            holder5.viewBinding = swipeToggleItemBinding5;
                        } catch (InvocationTargetException e13) {
                            swipeToggleItemBinding5 = null;
                        }
                    } else {
                        if (binding6 instanceof SwipeToggleItemBinding) {
                            swipeToggleItemBinding5 = (SwipeToggleItemBinding) binding6;
                        }
                    }
                    if (swipeToggleItemBinding5 != null) {
                        BillSecCategoryUiState billSecCategoryUiState2 = (BillSecCategoryUiState) ((BindingViewHolder) holder5).getModel();
                        // The icon is resolved from the model's icon name as a mipmap resource id,
                        // so the name must match a mipmap entry.
                        swipeToggleItemBinding5.icon.setImageResource(ViewUtils.getResourceIdByName(billSecCategoryUiState2.iconName, "mipmap"));
                        // The title is the category name passed through DateFormatter.format, not
                        // the raw name.
                        swipeToggleItemBinding5.title.setText(DateFormatter.format(billSecCategoryUiState2.name));
                    }
                    return Unit.INSTANCE;
                case 12:
                    BindingViewHolder holder6 = (BindingViewHolder) value;
                    Intrinsics.checkNotNullParameter(holder6, "$this$onBind");
                    SwipeToggleItemBinding swipeToggleItemBinding6 = null;
                    ViewBinding binding7 = holder6.viewBinding;
                    if (binding7 == null) {
                        try {
                            Object invoke7 = SwipeToggleItemBinding.class.getMethod("a", View.class).invoke(null, holder6.itemView);
                            if (invoke7 instanceof SwipeToggleItemBinding) {
                                swipeToggleItemBinding6 = (SwipeToggleItemBinding) invoke7;
                            }
                            holder6.viewBinding = swipeToggleItemBinding6;
                        } catch (InvocationTargetException e14) {
                            swipeToggleItemBinding6 = null;
                        }
                    } else {
                        if (binding7 instanceof SwipeToggleItemBinding) {
                            swipeToggleItemBinding6 = (SwipeToggleItemBinding) binding7;
                        }
                    }
                    if (swipeToggleItemBinding6 != null) {
                        // Same title handling as kind 11, but for a first-level bill category and
                        // with no icon set.
                        swipeToggleItemBinding6.title.setText(DateFormatter.format(((BillFstCategoryUiState) ((BindingViewHolder) holder6).getModel()).name));
                    }
                    return Unit.INSTANCE;
                case 13:
                    boolean booleanValue4 = ((Boolean) value).booleanValue();
                    // Same toast mapping as kind 10.
                    if (booleanValue4) {
                        ViewUtils.showToastRes(R.string.common_undo_feedback, 0);
                    } else {
                        ViewUtils.showToastRes(R.string.common_master_data_deleted, 0);
                    }
                    return Unit.INSTANCE;
                case 14:
                    BindingViewHolder holder7 = (BindingViewHolder) value;
                    Intrinsics.checkNotNullParameter(holder7, "$this$onBind");
                    SingleTextBinding2 singleTextBinding2 = null;
                    ViewBinding binding8 = holder7.viewBinding;
                    // Shared by both lookups; as in kind 8, the second lookup only gets a binding
                    // when the first left the cache null or it already holds a pair binding.
                    View view6 = holder7.itemView;
                    if (binding8 == null) {
                        try {
                            Object invoke8 = SingleTextBinding2.class.getMethod("a", View.class).invoke(null, view6);
                            if (invoke8 instanceof SingleTextBinding2) {
                                singleTextBinding2 = (SingleTextBinding2) invoke8;
                            }
                            holder7.viewBinding = singleTextBinding2;
                        } catch (InvocationTargetException e15) {
                            singleTextBinding2 = null;
                        }
                    } else {
                        if (binding8 instanceof SingleTextBinding2) {
                            singleTextBinding2 = (SingleTextBinding2) binding8;
                        }
                    }
                    if (singleTextBinding2 != null) {
                        // The model is used directly as the label text here, while the pair part
                        // below reads the same model as a PairValue.
                        singleTextBinding2.label.setText((CharSequence) ((BindingViewHolder) holder7).getModel());
                    }
                    TextPairBinding textPairBinding = null;
                    ViewBinding binding9 = holder7.viewBinding;
                    if (binding9 == null) {
                        try {
                            Object invoke9 = TextPairBinding.class.getMethod("a", View.class).invoke(null, view6);
                            if (invoke9 instanceof TextPairBinding) {
                                textPairBinding = (TextPairBinding) invoke9;
                            }
                            holder7.viewBinding = textPairBinding;
                        } catch (InvocationTargetException e16) {
                            textPairBinding = null;
                        }
                    } else {
                        if (binding9 instanceof TextPairBinding) {
                            textPairBinding = (TextPairBinding) binding9;
                        }
                    }
                    if (textPairBinding != null) {
                        // first holds the title text and second holds a Number amount.
                        PairValue pairValue = (PairValue) ((BindingViewHolder) holder7).getModel();
                        textPairBinding.titleText.setText((CharSequence) pairValue.first);
                        double doubleValue = ((Number) pairValue.second).doubleValue();
                        // The amount goes through formatDouble with 2 and then
                        // formatAmountWithSign; the colour below is chosen from the raw double,
                        // not from this text.
                        String formatAmountWithSign = app.background.AppUtils.formatAmountWithSign(app.background.AppUtils.formatDouble(2, ((Number) pairValue.second).doubleValue()), false, null, true, 7);
                        TextView textView2 = textPairBinding.subtitleText;
                        textView2.setText(formatAmountWithSign);
                        // Negative amounts use the light red colour and zero or positive amounts
                        // use green; for example, -3.5 is red and 0.0 is green.
                        textView2.setTextColor(ViewUtils.getColorCompat(ColorUtils.resolveColor(doubleValue < 0.0d ? R.color.text_red_light : R.color.text_green, true), 100));
                    }
                    return Unit.INSTANCE;
                case 15:
                    BindingViewHolder holder8 = (BindingViewHolder) value;
                    Intrinsics.checkNotNullParameter(holder8, "$this$onBind");
                    FrameItemBinding frameItemBinding = null;
                    ViewBinding binding10 = holder8.viewBinding;
                    // Shared by both lookups below, which follow the same caching order as in kind
                    // 8.
                    View view7 = holder8.itemView;
                    if (binding10 == null) {
                        try {
                            Object invoke10 = FrameItemBinding.class.getMethod("a", View.class).invoke(null, view7);
                            if (invoke10 instanceof FrameItemBinding) {
                                frameItemBinding = (FrameItemBinding) invoke10;
                            }
                            holder8.viewBinding = frameItemBinding;
                        } catch (InvocationTargetException e17) {
                            frameItemBinding = null;
                        }
                    } else {
                        if (binding10 instanceof FrameItemBinding) {
                            frameItemBinding = (FrameItemBinding) binding10;
                        }
                    }
                    if (frameItemBinding != null) {
                        // The category is bound with null as the third argument.
                        BillViewUtils.bindCategory(frameItemBinding, (CategoryModel) ((BindingViewHolder) holder8).getModel(), null);
                    }
                    SwipeItemBinding3 swipeItemBinding3 = null;
                    ViewBinding binding11 = holder8.viewBinding;
                    if (binding11 == null) {
                        try {
                            Object invoke11 = SwipeItemBinding3.class.getMethod("a", View.class).invoke(null, view7);
                            if (invoke11 instanceof SwipeItemBinding3) {
                                swipeItemBinding3 = (SwipeItemBinding3) invoke11;
                            }
                            holder8.viewBinding = swipeItemBinding3;
                        } catch (InvocationTargetException e18) {
                            swipeItemBinding3 = null;
                        }
                    } else {
                        if (binding11 instanceof SwipeItemBinding3) {
                            swipeItemBinding3 = (SwipeItemBinding3) binding11;
                        }
                    }
                    if (swipeItemBinding3 != null) {
                        // Same record binding as kind 26 except for the arguments: true, false, 10
                        // here against false, false, 14 there.
                        BillViewUtils.bindRecord(swipeItemBinding3, (BillRecord) ((BindingViewHolder) holder8).getModel(), true, false, 10);
                    }
                    return Unit.INSTANCE;
                case 16:
                    Intent intent = (Intent) value;
                    Intrinsics.checkNotNullParameter(intent, "it");
                    // Adds flags to the caller's Intent in place; nothing is returned besides
                    // Unit.
                    intent.addFlags(268468224);
                    return Unit.INSTANCE;
                case 17:
                    BindingViewHolder holder9 = (BindingViewHolder) value;
                    Intrinsics.checkNotNullParameter(holder9, "$this$onBind");
                    TextGroupBinding textGroupBinding2 = null;
                    ViewBinding binding12 = holder9.viewBinding;
                    if (binding12 == null) {
                        try {
                            Object invoke12 = TextGroupBinding.class.getMethod("a", View.class).invoke(null, holder9.itemView);
                            if (invoke12 instanceof TextGroupBinding) {
                                textGroupBinding2 = (TextGroupBinding) invoke12;
                            }
                            holder9.viewBinding = textGroupBinding2;
                        } catch (InvocationTargetException e19) {
                            textGroupBinding2 = null;
                        }
                    } else {
                        if (binding12 instanceof TextGroupBinding) {
                            textGroupBinding2 = (TextGroupBinding) binding12;
                        }
                    }
                    // A missing or different-type binding skips all three text fields together.
                    if (textGroupBinding2 != null) {
                        Currency2 currency2 = (Currency2) ((BindingViewHolder) holder9).getModel();
                        // Name, symbol and rate text all come from methods on the same currency
                        // model.
                        textGroupBinding2.nameText.setText(currency2.displayName());
                        textGroupBinding2.symbolText.setText(currency2.symbol());
                        textGroupBinding2.rateText.setText(currency2.describeRate());
                    }
                    return Unit.INSTANCE;
                case 18:
                    BindingViewHolder holder10 = (BindingViewHolder) value;
                    Intrinsics.checkNotNullParameter(holder10, "$this$onBind");
                    ImagePairTextBinding imagePairTextBinding = null;
                    ViewBinding binding13 = holder10.viewBinding;
                    if (binding13 == null) {
                        try {
                            Object invoke13 = ImagePairTextBinding.class.getMethod("a", View.class).invoke(null, holder10.itemView);
                            if (invoke13 instanceof ImagePairTextBinding) {
                                imagePairTextBinding = (ImagePairTextBinding) invoke13;
                            }
                            holder10.viewBinding = imagePairTextBinding;
                        } catch (InvocationTargetException e20) {
                            imagePairTextBinding = null;
                        }
                    } else {
                        if (binding13 instanceof ImagePairTextBinding) {
                            imagePairTextBinding = (ImagePairTextBinding) binding13;
                        }
                    }
                    if (imagePairTextBinding != null) {
                        PairValue pairValue2 = (PairValue) ((BindingViewHolder) holder10).getModel();
                        AppCompatImageView appCompatImageView2 = imagePairTextBinding.settingsIcon;
                        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "ivMainTabSettings");
                        // The Boolean in first sets the toggle icon's state.
                        ViewUtils.setToggleIconView(appCompatImageView2, (Boolean) pairValue2.first);
                        // setText(int) reads the number as a string resource id, not as text, so
                        // second must hold a valid string resource id.
                        imagePairTextBinding.title.setText(((Number) pairValue2.second).intValue());
                    }
                    return Unit.INSTANCE;
                case 19:
                    boolean booleanValue5 = ((Boolean) value).booleanValue();
                    // Same toast mapping as kind 10.
                    if (booleanValue5) {
                        ViewUtils.showToastRes(R.string.common_undo_feedback, 0);
                    } else {
                        ViewUtils.showToastRes(R.string.common_master_data_deleted, 0);
                    }
                    return Unit.INSTANCE;
                case 20:
                    boolean booleanValue6 = ((Boolean) value).booleanValue();
                    // true shows the legacy-budget-deleted message instead of undo feedback; false
                    // shows the master-data-deleted message.
                    if (booleanValue6) {
                        ViewUtils.showToastRes(R.string.common_legacy_budget_deleted, 0);
                    } else {
                        ViewUtils.showToastRes(R.string.common_master_data_deleted, 0);
                    }
                    return Unit.INSTANCE;
                case 21:
                    BindingViewHolder holder11 = (BindingViewHolder) value;
                    Intrinsics.checkNotNullParameter(holder11, "$this$onBind");
                    SwipeToggleItemBinding swipeToggleItemBinding7 = null;
                    ViewBinding binding14 = holder11.viewBinding;
                    if (binding14 == null) {
                        try {
                            Object invoke14 = SwipeToggleItemBinding.class.getMethod("a", View.class).invoke(null, holder11.itemView);
                            if (invoke14 instanceof SwipeToggleItemBinding) {
                                swipeToggleItemBinding7 = (SwipeToggleItemBinding) invoke14;
                            }
                            holder11.viewBinding = swipeToggleItemBinding7;
                        } catch (InvocationTargetException e21) {
                            swipeToggleItemBinding7 = null;
                        }
                    } else {
                        if (binding14 instanceof SwipeToggleItemBinding) {
                            swipeToggleItemBinding7 = (SwipeToggleItemBinding) binding14;
                        }
                    }
                    if (swipeToggleItemBinding7 != null) {
                        // Binds only the folder label; unlike kind 7 there is no model-dependent
                        // visibility.
                        swipeToggleItemBinding7.title.setText(String.valueOf(((AccountFolder) ((BindingViewHolder) holder11).getModel()).label));
                    }
                    return Unit.INSTANCE;
                case 22:
                    TextView textView3 = (TextView) value;
                    Intrinsics.checkNotNullParameter(textView3, "tv");
                    // API 27 and above set the auto-size type through AutoSizeHelper. Below that,
                    // only AutoSizeTextView instances are changed and a plain TextView is left as
                    // it is; both paths pass 0.
                    if (Build.VERSION.SDK_INT >= 27) {
                        AutoSizeHelper.setAutoSizeTextTypeWithDefaults(textView3, 0);
                    } else if (textView3 instanceof AutoSizeTextView) {
                        ((AutoSizeTextView) textView3).setAutoSizeTextTypeWithDefaults(0);
                    }
                    return Unit.INSTANCE;
                // Sets key_not_in_main to true in the caller's Bundle. A null Bundle throws
                // NullPointerException, which sneakyThrow passes on. Kinds 24, 25 and 27 do the
                // same.
                case 23:
                    ((Bundle) value).putBoolean("key_not_in_main", true);
                    return Unit.INSTANCE;
                // Same as kind 23.
                case 24:
                    ((Bundle) value).putBoolean("key_not_in_main", true);
                    return Unit.INSTANCE;
                // Same as kind 23.
                case 25:
                    ((Bundle) value).putBoolean("key_not_in_main", true);
                    return Unit.INSTANCE;
                case 26:
                    BindingViewHolder holder12 = (BindingViewHolder) value;
                    Intrinsics.checkNotNullParameter(holder12, "$this$onBind");
                    FrameItemBinding frameItemBinding2 = null;
                    ViewBinding binding15 = holder12.viewBinding;
                    // Shared by both lookups, with the same caching order as kind 15.
                    View view8 = holder12.itemView;
                    if (binding15 == null) {
                        try {
                            Object invoke15 = FrameItemBinding.class.getMethod("a", View.class).invoke(null, view8);
                            if (invoke15 instanceof FrameItemBinding) {
                                frameItemBinding2 = (FrameItemBinding) invoke15;
                            }
                            holder12.viewBinding = frameItemBinding2;
                        } catch (InvocationTargetException e22) {
                            frameItemBinding2 = null;
                        }
                    } else {
                        if (binding15 instanceof FrameItemBinding) {
                            frameItemBinding2 = (FrameItemBinding) binding15;
                        }
                    }
                    if (frameItemBinding2 != null) {
                        BillViewUtils.bindCategory(frameItemBinding2, (CategoryModel) ((BindingViewHolder) holder12).getModel(), null);
                    }
                    SwipeItemBinding3 swipeItemBinding32 = null;
                    ViewBinding binding16 = holder12.viewBinding;
                    if (binding16 == null) {
                        try {
                            Object invoke16 = SwipeItemBinding3.class.getMethod("a", View.class).invoke(null, view8);
                            if (invoke16 instanceof SwipeItemBinding3) {
                                swipeItemBinding32 = (SwipeItemBinding3) invoke16;
                            }
                            holder12.viewBinding = swipeItemBinding32;
                        } catch (InvocationTargetException e23) {
                            swipeItemBinding32 = null;
                        }
                    } else {
                        if (binding16 instanceof SwipeItemBinding3) {
                            swipeItemBinding32 = (SwipeItemBinding3) binding16;
                        }
                    }
                    if (swipeItemBinding32 != null) {
                        // Differs from kind 15 only in the arguments passed to bindRecord.
                        BillViewUtils.bindRecord(swipeItemBinding32, (BillRecord) ((BindingViewHolder) holder12).getModel(), false, false, 14);
                    }
                    return Unit.INSTANCE;
                // Same as kind 23.
                case 27:
                    ((Bundle) value).putBoolean("key_not_in_main", true);
                    return Unit.INSTANCE;
                case 28:
                    // The argument is the clicked card view; it is only null-checked and otherwise
                    // unused.
                    CardTextView clickTarget = (CardTextView) value;
                    Intrinsics.checkNotNullParameter(clickTarget, "$this$setThrottleClickListener");
                    IndexedAction overlayAction = new IndexedAction(23);
                    // Run right away when overlays are allowed, otherwise keep it pending and ask for the permission.
                    if (Settings.canDrawOverlays(AppContext.get())) {
                        // Runs on the calling thread right away.
                        overlayAction.run();
                    } else {
                        // A static slot holds one pending action, so this replaces any action
                        // already waiting.
                        PendingActionHolder.pendingAction = overlayAction;
                        // Asks for the permission after storing the action, so the action is
                        // waiting before any result can arrive.
                        Navigator.requestPermission(3);
                    }
                    return Unit.INSTANCE;
                // Handles kind 29 and any kind without a case of its own. It follows the same
                // overlay check as kind 28 but uses IndexedTask(24) instead of IndexedAction(23).
                default:
                    CardTextView clickTarget2 = (CardTextView) value;
                    Intrinsics.checkNotNullParameter(clickTarget2, "$this$setThrottleClickListener");
                    IndexedTask overlayTask = new IndexedTask(24);
                    if (Settings.canDrawOverlays(AppContext.get())) {
                        overlayTask.run();
                    } else {
                        // Replaces any pending action in the shared static slot, including one
                        // left by kind 28.
                        PendingActionHolder.pendingAction = overlayTask;
                        Navigator.requestPermission(3);
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; writing throw here only tells the compiler that this path
            // ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // unchanged, with its type and stack trace kept.
        throw (T) thrown;
    }
}
