/*
 * Runs one of thirty one-argument bodies on each invoke call, picked by the kind fixed at
 * construction: kinds 0 to 28 go to their own private methods and any other value runs the body
 * inlined in the default branch. Most bodies take a BindingViewHolder, reuse the view binding
 * cached on it or create one reflectively from its itemView, and copy fields of the holder's model
 * into that binding's views. The rest put a flag into a Bundle, add flags to an Intent, show one
 * of two toasts for a boolean, read a SQLiteStatement, or return a small derived value. Checked
 * reflection errors leave invoke unchanged through sneakyThrow, so callers see them even though
 * Function1 declares none. Kinds 0 to 4 return a computed value and every other body returns
 * kotlin.Unit.
 */
package app.binding;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.aitsuki.swipe.SwipeLayout;
import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.google.android.material.materialswitch.MaterialSwitch;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;


import app.account.Account2;
import app.account.AccountFolder;
import app.account.Currency2;

import app.ui.binding.ItemHolderAmount;
import app.ui.binding.CategoryListBinding;
import app.ui.binding.SummaryRowBinding;
import app.ui.binding.OrderDetailBinding;
import app.ui.binding.BadgeRowBinding;
import app.ui.binding.IconTitleBinding;
import app.ui.binding.TwoTextBinding;
import app.ui.binding.SingleTextBinding2;
import app.ui.binding.TextRootBinding;

import app.bill2.BillRecord;
import app.ledger.state.CardItem;
import app.ledger.state.CategoryItem;
import app.ledger.state.CategoryGroup;
import app.ledger.state.TagFstCategoryUiState;
import app.ledger.state.ItemState;

import app.calendar.util.AccountViews;
import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;

import app.calendar.util.ColorUtils;

import app.common.BillItemViews;
import app.budget.CategoryNames;
import app.background.AppUtils;
import com.drake.brv.BindingAdapter.BindingViewHolder;

/**
 * Several one-argument lambda bodies shared by one class; {@code kind} picks the body.
 * Most of them bind a list item, creating its view binding through the static "a" method
 * of the binding class when the holder has none yet.
 */
public final class BindDispatcher implements kotlin.jvm.functions.Function1 {
  /**
   * Selects the body run by invoke; it is final, so one instance always runs the same body, and
   * any value outside 0 to 28, negatives included, falls to the default branch.
   */
  public final int kind;

  /**
   * Does no range check; an unknown kind only shows up on the first invoke, where it runs the
   * default body.
   */
  public BindDispatcher(int kind) {
    this.kind = kind;
  }

  /**
   * Bodies for kinds 0 to 4, 19, 22, 23 and 25 to 28 cast the argument to a non-holder type, so
   * passing a BindingViewHolder to one of them throws ClassCastException, which is not caught
   * here.
   */
  @Override
  public final Object invoke(Object p0) {
    // The try covers every body, so NoSuchMethodException or IllegalAccessException from any
    // getMethod or reflective call lands in the one catch below.
    try {
        switch (kind) {
            case 0:  return invoke0(p0);
            case 1:  return invoke1(p0);
            case 2:  return invoke2(p0);
            case 3:  return invoke3(p0);
            case 4:  return invoke4(p0);
            case 5:  return invoke5(p0);
            case 6:  return invoke6(p0);
            case 7:  return invoke7(p0);
            case 8:  return invoke8(p0);
            case 9:  return invoke9(p0);
            case 10: return invoke10(p0);
            case 11: return invoke11(p0);
            case 12: return invoke12(p0);
            case 13: return invoke13(p0);
            case 14: return invoke14(p0);
            case 15: return invoke15(p0);
            case 16: return invoke16(p0);
            case 17: return invoke17(p0);
            case 18: return invoke18(p0);
            case 19: return invoke19(p0);
            case 20: return invoke20(p0);
            case 21: return invoke21(p0);
            case 22: return invoke22(p0);
            case 23: return invoke23(p0);
            case 24: return invoke24(p0);
            case 25: return invoke25(p0);
            case 26: return invoke26(p0);
            case 27: return invoke27(p0);
            case 28: return invoke28(p0);
            default:
        {
				// Binds in two steps: first the model as a CardItem into a BadgeRowBinding, then
				// the model as a BillRecord into an OrderDetailBinding with the arguments false,
				// false and 14; kind 18 runs the same steps with true, false and 10.
				final BindingViewHolder v = (BindingViewHolder) p0;
				androidx.viewbinding.ViewBinding binding = v.viewBinding;
				BadgeRowBinding item = null;
				// With no cached binding, the static method "a" of the binding class is looked up
				// and run on itemView; the result is kept only if it is a BadgeRowBinding, and it
				// is cached on the holder even when that check leaves null.
				if (binding == null) {
					try {
						// getMethod throws NoSuchMethodException when no public a(View) exists;
						// that is not caught here and reaches the rethrow at the end of invoke.
						Method method = BadgeRowBinding.class.getMethod("a", View.class);
						// The receiver is null because the looked-up method is static; an
						// exception thrown inside it arrives wrapped in InvocationTargetException
						// and is dropped by the empty catch, leaving binding null so the bind step
						// is skipped.
						Object invoke = method.invoke(null, v.itemView);
						item = invoke instanceof BadgeRowBinding ? (BadgeRowBinding) invoke : null;
						v.viewBinding = item;
						binding = item;
					} catch (InvocationTargetException e3) { }
				} else {
					// A cached binding of another class yields null, so this step does nothing and
					// the holder keeps the binding it already had.
					item = binding instanceof BadgeRowBinding ? (BadgeRowBinding) binding : null;
					binding = item;
				}
				if (binding != null) {
					// Runs only when a BadgeRowBinding was found or made; the holder's model must
					// then be a CardItem or the cast throws.
					BillItemViews.bindEntryViews((BadgeRowBinding) binding, (CardItem) v.getModel(), null);
				}
				// The holder is read again, so this step sees any binding the first step cached on
				// it.
				androidx.viewbinding.ViewBinding orderBinding = v.viewBinding;
				OrderDetailBinding orderDetailBinding = null;
				if (orderBinding == null) {
					try {
						Method method = OrderDetailBinding.class.getMethod("a", View.class);
						Object invoke = method.invoke(null, v.itemView);
						orderDetailBinding = invoke instanceof OrderDetailBinding ? (OrderDetailBinding) invoke : null;
						v.viewBinding = orderDetailBinding;
						orderBinding = orderDetailBinding;
					} catch (InvocationTargetException e3) { }
				} else {
					orderDetailBinding = orderBinding instanceof OrderDetailBinding ? (OrderDetailBinding) orderBinding : null;
					orderBinding = orderDetailBinding;
				}
				if (orderBinding != null) {
					// The model is cast to BillRecord here; the literal arguments are passed on
					// unchanged to bindCardView.
					BillItemViews.bindCardView((OrderDetailBinding) orderBinding, (BillRecord) v.getModel(), false, false, 14);
				}
				return kotlin.Unit.INSTANCE;
			} }
    } catch (ReflectiveOperationException e) {
        // sneakyThrow never returns, so this throw statement is never reached; it only lets the
        // compiler accept the catch as ending the method.
        throw sneakyThrow(e);
    }
  }

    // Rethrows a checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Kinds 26, 27 and 28 all do this: they store true under "key_not_in_main" in the given
     * Bundle, replacing any value already held under that key, and return Unit.
     */
    private Object invoke28(Object p0) {
				final Bundle v = (Bundle) p0;
				v.putBoolean("key_not_in_main", true);
				return kotlin.Unit.INSTANCE;
			}

    /**
     * Same as kind 28: sets "key_not_in_main" to true.
     */
    private Object invoke27(Object p0) {
				final Bundle v = (Bundle) p0;
				v.putBoolean("key_not_in_main", true);
				return kotlin.Unit.INSTANCE;
			}

    private Object invoke26(Object p0) {
        final Bundle bundle = (Bundle) p0;
        bundle.putBoolean("key_not_in_main", true);
        return (Object) kotlin.Unit.INSTANCE;
    }

    /**
     * From API 27 on the view is passed with 0 to S.a_2.g; below that, 0 goes to
     * setAutoSizeTextTypeWithDefaults only when the view is an h0.b_2, and any other TextView is
     * left unchanged.
     */
    private Object invoke25(Object p0) {
			final TextView allowGone = (TextView) p0;
			if (Build.VERSION.SDK_INT >= 27) {
				S.a_2.g(allowGone, 0);
			} else if (allowGone instanceof h0.b_2) {
				((h0.b_2) allowGone).setAutoSizeTextTypeWithDefaults(0);
			}
			return kotlin.Unit.INSTANCE;
		}

    /**
     * Shows the model's name, taken as an AccountFolder, in an ItemHolderAmount row; it does the
     * same lookup-or-create of the binding as the other bodies, but keeps the result in a single
     * ViewBinding variable.
     */
    private Object invoke24(Object p0) throws ReflectiveOperationException {
        final BindingViewHolder clickScope = (BindingViewHolder) p0;
        androidx.viewbinding.ViewBinding vb = clickScope.viewBinding;
        if (vb == null) {
            try {
                final Class<ItemHolderAmount> clazz = ItemHolderAmount.class;
                Object invoke = clazz.getMethod("a", View.class).invoke(null, clickScope.itemView);
                // Replaces a result of the wrong class with null before the cast below, so that
                // cast cannot fail.
                invoke = invoke instanceof ItemHolderAmount ? invoke : null;
                vb = (androidx.viewbinding.ViewBinding) invoke;
                clickScope.viewBinding = vb;
            } catch (InvocationTargetException e) { vb = null; }
        } else {
            vb = vb instanceof ItemHolderAmount ? vb : null;
        }
        ItemHolderAmount vb2 = (ItemHolderAmount) vb;
        if (vb2 != null) {
            final AccountFolder item = (AccountFolder) clickScope.getModel();
            vb2.titleView.setText(String.valueOf(item.name));
        }
        return (Object) kotlin.Unit.INSTANCE;
    }

    /**
     * A true argument shows the first message resource and false shows the second; kinds 7, 8, 13,
     * 16 and 22 share that false message but use a different one for true, and the 0 is passed
     * through unchanged.
     */
    private Object invoke23(Object p0) {
			// Unboxing a null Boolean throws NullPointerException, so callers must pass a non-null
			// value.
			final boolean v = (Boolean) p0;
			if (v) {
				ViewUtils.showToastRes(2131887117, 0);
			} else {
				ViewUtils.showToastRes(2131887099, 0);
			}
			return kotlin.Unit.INSTANCE;
		}

    /**
     * Identical to kinds 7, 8, 13 and 16: one of two message resources is chosen by the boolean.
     */
    private Object invoke22(Object p0) {
			final boolean v = (Boolean) p0;
			if (v) {
				ViewUtils.showToastRes(2131887077, 0);
			} else {
				ViewUtils.showToastRes(2131887099, 0);
			}
			return kotlin.Unit.INSTANCE;
		}

    /**
     * Expects the model to be a kotlin.Pair whose field a is a Boolean for the toggle icon and
     * whose field b is a Number used as a string resource ID.
     */
    private Object invoke21(Object p0) throws ReflectiveOperationException {
				final BindingViewHolder v = (BindingViewHolder) p0;
				androidx.viewbinding.ViewBinding binding = v.viewBinding;
				IconTitleBinding iconTitleBinding = null;
				if (binding == null) {
					try {
						Method method = IconTitleBinding.class.getMethod("a", View.class);
						Object invoke = method.invoke(null, v.itemView);
						iconTitleBinding = invoke instanceof IconTitleBinding ? (IconTitleBinding) invoke : null;
						v.viewBinding = iconTitleBinding;
						binding = iconTitleBinding;
					} catch (InvocationTargetException e2) { }
				} else {
					iconTitleBinding = binding instanceof IconTitleBinding ? (IconTitleBinding) binding : null;
					binding = iconTitleBinding;
				}
				if (binding != null) {
					kotlin.Pair keyValuePair = (kotlin.Pair) v.getModel();
					AppCompatImageView ivMainTabSettings = iconTitleBinding.ivMainTabSettings;
					ViewUtils.setToggleIconView(ivMainTabSettings, (Boolean) keyValuePair.a);
					Object value = keyValuePair.b;
					// A null b throws NullPointerException here; a Long beyond int range is
					// narrowed by intValue, keeping only its low 32 bits.
					int resourceId = ((Number) (Object) value).intValue();
					IconTitleBinding iconTitleBinding2 = iconTitleBinding;
					// setText(int) loads that string resource, so the number must be a valid
					// resource ID or the call throws.
					iconTitleBinding2.captionText.setText(resourceId);
				}
				return kotlin.Unit.INSTANCE;
			}

    /**
     * Fills a SummaryRowBinding from a Currency2 model: subtitle, detail and title, each set from
     * its getter in that order.
     */
    private Object invoke20(Object p0) throws ReflectiveOperationException {
				final BindingViewHolder v = (BindingViewHolder) p0;
				androidx.viewbinding.ViewBinding binding = v.viewBinding;
				SummaryRowBinding summaryRowBinding = null;
				if (binding == null) {
					try {
						Method method = SummaryRowBinding.class.getMethod("a", View.class);
						Object invoke = method.invoke(null, v.itemView);
						summaryRowBinding = invoke instanceof SummaryRowBinding ? (SummaryRowBinding) invoke : null;
						v.viewBinding = summaryRowBinding;
						binding = summaryRowBinding;
					} catch (InvocationTargetException e3) { }
				} else {
					summaryRowBinding = binding instanceof SummaryRowBinding ? (SummaryRowBinding) binding : null;
					binding = summaryRowBinding;
				}
				if (binding != null) {
					Currency2 accountRate = (Currency2) v.getModel();
					summaryRowBinding.subtitleView.setText(accountRate.getSubtitle());
					summaryRowBinding.detailView.setText(accountRate.getDetail());
					summaryRowBinding.titleView.setText(accountRate.getTitle());
				}
				return kotlin.Unit.INSTANCE;
			}

    /**
     * addFlags ORs the constant into the Intent's current flags, so flags set earlier are kept.
     */
    private Object invoke19(Object p0) {
			final Intent v = (Intent) p0;
			v.addFlags(268468224);
			return kotlin.Unit.INSTANCE;
		}

    /**
     * Same two-step bind as the default branch, but bindCardView gets true, false and 10 instead
     * of false, false and 14.
     */
    private Object invoke18(Object p0) throws ReflectiveOperationException {
				final BindingViewHolder v = (BindingViewHolder) p0;
				androidx.viewbinding.ViewBinding binding = v.viewBinding;
				BadgeRowBinding item = null;
				if (binding == null) {
					try {
						Method method = BadgeRowBinding.class.getMethod("a", View.class);
						Object invoke = method.invoke(null, v.itemView);
						item = invoke instanceof BadgeRowBinding ? (BadgeRowBinding) invoke : null;
						v.viewBinding = item;
						binding = item;
					} catch (InvocationTargetException e3) { }
				} else {
					item = binding instanceof BadgeRowBinding ? (BadgeRowBinding) binding : null;
					binding = item;
				}
				if (binding != null) {
					BillItemViews.bindEntryViews((BadgeRowBinding) binding, (CardItem) v.getModel(), null);
				}
				androidx.viewbinding.ViewBinding orderBinding = v.viewBinding;
				OrderDetailBinding orderDetailBinding = null;
				if (orderBinding == null) {
					try {
						Method method = OrderDetailBinding.class.getMethod("a", View.class);
						Object invoke = method.invoke(null, v.itemView);
						orderDetailBinding = invoke instanceof OrderDetailBinding ? (OrderDetailBinding) invoke : null;
						v.viewBinding = orderDetailBinding;
						orderBinding = orderDetailBinding;
					} catch (InvocationTargetException e3) { }
				} else {
					orderDetailBinding = orderBinding instanceof OrderDetailBinding ? (OrderDetailBinding) orderBinding : null;
					orderBinding = orderDetailBinding;
				}
				if (orderBinding != null) {
					BillItemViews.bindCardView((OrderDetailBinding) orderBinding, (BillRecord) v.getModel(), true, false, 10);
				}
				return kotlin.Unit.INSTANCE;
			}

    /**
     * Two steps like the default branch: the model as a CharSequence into a SingleTextBinding2,
     * then the model as a kotlin.Pair of a label and a Number into a TwoTextBinding.
     */
    private Object invoke17(Object p0) throws ReflectiveOperationException {
				final BindingViewHolder v = (BindingViewHolder) p0;
				androidx.viewbinding.ViewBinding binding = v.viewBinding;
				SingleTextBinding2 singleTextBinding = null;
				if (binding == null) {
					try {
						Method method = SingleTextBinding2.class.getMethod("a", View.class);
						Object invoke = method.invoke(null, v.itemView);
						singleTextBinding = invoke instanceof SingleTextBinding2 ? (SingleTextBinding2) invoke : null;
						v.viewBinding = singleTextBinding;
						binding = singleTextBinding;
					} catch (InvocationTargetException e2) { }
				} else {
					singleTextBinding = binding instanceof SingleTextBinding2 ? (SingleTextBinding2) binding : null;
					binding = singleTextBinding;
				}
				if (binding != null) {
					SingleTextBinding2 item = singleTextBinding;
					CharSequence name = (CharSequence) v.getModel();
					item.textView.setText(name);
				}
				// The holder is read again, so the second step sees whatever binding the first
				// step cached.
				androidx.viewbinding.ViewBinding secondBinding = v.viewBinding;
				TwoTextBinding twoTextBinding;
				if (secondBinding == null) {
					try {
						Method method = TwoTextBinding.class.getMethod("a", View.class);
						Object invoke = method.invoke(null, v.itemView);
						twoTextBinding = invoke instanceof TwoTextBinding ? (TwoTextBinding) invoke : null;
						v.viewBinding = twoTextBinding;
					} catch (InvocationTargetException e2) { twoTextBinding = null; }
				} else {
					twoTextBinding = secondBinding instanceof TwoTextBinding ? (TwoTextBinding) secondBinding : null;
				}
				if (twoTextBinding != null) {
					kotlin.Pair keyValuePair = (kotlin.Pair) v.getModel();
					CharSequence name2 = (CharSequence) keyValuePair.a;
					twoTextBinding.firstText.setText(name2);
					Object value = keyValuePair.b;
					// Field b must be a non-null Number; it is widened or converted to double
					// before rounding.
					double rawAmount = ((Number) (Object) value).doubleValue();
					// The value is rounded to two decimals with roundTo before formatting; the
					// flags and trailing 7 go to format$default unchanged.
					String textToShow = AppUtils.format$default(AppUtils.roundTo(2, rawAmount), false, (String) null, true, 7);
					TwoTextBinding twoTextBinding2 = twoTextBinding;
					// The sign test reads the unrounded value, so for example -0.004 picks the
					// first colour even if the rounded text has no minus sign, while 0.0 and every
					// positive value pick the second.
					int colorId2 = ((Number) (Object) value).doubleValue() < 0.0 ? 2131099689 : 2131099686;
					twoTextBinding2.secondText.setText(textToShow);
					// The chosen colour resource goes through resolveColorRes and getColorCompat
					// with 100 before being applied, in the same call that sets the amount.
					twoTextBinding2.secondText.setTextColor(ViewUtils.getColorCompat(ColorUtils.resolveColorRes(colorId2, true), 100));
				}
				return kotlin.Unit.INSTANCE;
			}

    /**
     * Identical to kinds 7, 8, 13 and 22.
     */
    private Object invoke16(Object p0) {
			final boolean v = (Boolean) p0;
			if (v) {
				ViewUtils.showToastRes(2131887077, 0);
			} else {
				ViewUtils.showToastRes(2131887099, 0);
			}
			return kotlin.Unit.INSTANCE;
		}

    /**
     * Shows the display name for a CategoryGroup's code in the row title.
     */
    private Object invoke15(Object p0) throws ReflectiveOperationException {
				final BindingViewHolder v = (BindingViewHolder) p0;
				androidx.viewbinding.ViewBinding binding = v.viewBinding;
				ItemHolderAmount itemHolderAmount = null;
				if (binding == null) {
					try {
						Method method = ItemHolderAmount.class.getMethod("a", View.class);
						Object invoke = method.invoke(null, v.itemView);
						itemHolderAmount = invoke instanceof ItemHolderAmount ? (ItemHolderAmount) invoke : null;
						v.viewBinding = itemHolderAmount;
						binding = itemHolderAmount;
					} catch (InvocationTargetException e2) { }
				} else {
					itemHolderAmount = binding instanceof ItemHolderAmount ? (ItemHolderAmount) binding : null;
					binding = itemHolderAmount;
				}
				if (binding != null) {
					ItemHolderAmount itemHolderAmount2 = itemHolderAmount;
					CategoryGroup categoryGroup = (CategoryGroup) v.getModel();
					itemHolderAmount2.titleView.setText(CategoryNames.getDisplayName(categoryGroup.code));
				}
				return kotlin.Unit.INSTANCE;
			}

    /**
     * Binds a CategoryItem: the icon is looked up by its iconName among "mipmap" resources and the
     * title is the display name of its code.
     */
    private Object invoke14(Object p0) throws ReflectiveOperationException {
				final BindingViewHolder v = (BindingViewHolder) p0;
				androidx.viewbinding.ViewBinding binding = v.viewBinding;
				ItemHolderAmount itemHolderAmount = null;
				if (binding == null) {
					try {
						Method method = ItemHolderAmount.class.getMethod("a", View.class);
						Object invoke = method.invoke(null, v.itemView);
						itemHolderAmount = invoke instanceof ItemHolderAmount ? (ItemHolderAmount) invoke : null;
						v.viewBinding = itemHolderAmount;
						binding = itemHolderAmount;
					} catch (InvocationTargetException e2) { }
				} else {
					itemHolderAmount = binding instanceof ItemHolderAmount ? (ItemHolderAmount) binding : null;
					binding = itemHolderAmount;
				}
				if (binding != null) {
					ItemHolderAmount itemHolderAmount2 = itemHolderAmount;
					CategoryItem categoryItem = (CategoryItem) v.getModel();
					itemHolderAmount2.iconView.setImageResource(ViewUtils.getResourceIdByName(categoryItem.iconName, "mipmap"));
					String displayName = CategoryNames.getDisplayName(categoryItem.code);
					itemHolderAmount2.titleView.setText(displayName);
				}
				return kotlin.Unit.INSTANCE;
			}

    /**
     * Identical to kinds 7, 8, 16 and 22.
     */
    private Object invoke13(Object p0) {
			final boolean v = (Boolean) p0;
			if (v) {
				ViewUtils.showToastRes(2131887077, 0);
			} else {
				ViewUtils.showToastRes(2131887099, 0);
			}
			return kotlin.Unit.INSTANCE;
		}

    /**
     * Fills the nested SwipeMenuRecyclerView of a CategoryListBinding with the CategoryGroup's
     * items.
     */
    private Object invoke12(Object p0) throws ReflectiveOperationException {
				final BindingViewHolder v = (BindingViewHolder) p0;
				androidx.viewbinding.ViewBinding binding = v.viewBinding;
				CategoryListBinding categoryListBinding = null;
				if (binding == null) {
					try {
						Method method = CategoryListBinding.class.getMethod("a", View.class);
						Object invoke = method.invoke(null, v.itemView);
						categoryListBinding = invoke instanceof CategoryListBinding ? (CategoryListBinding) invoke : null;
						v.viewBinding = categoryListBinding;
						binding = categoryListBinding;
					} catch (InvocationTargetException e2) { }
				} else {
					categoryListBinding = binding instanceof CategoryListBinding ? (CategoryListBinding) binding : null;
					binding = categoryListBinding;
				}
				if (binding != null) {
					CategoryListBinding categoryListBinding2 = categoryListBinding;
					CategoryGroup categoryGroup = (CategoryGroup) v.getModel();
					SwipeMenuRecyclerView rvConfigSecCategory = categoryListBinding2.rvConfigSecCategory;
					// The group's own list is used, not a copy, so the changes below stay on the
					// model objects after this bind.
					List<CategoryItem> secCategories = categoryGroup.items;
					// Every item gets type 3 before the list is submitted, so the nested list
					// receives them already set; an empty list submits nothing, and a null list
					// throws on the loop.
					for (final Object item : secCategories) {
						final CategoryItem it = (CategoryItem) item;
						it.type = 3;
					}
					CalendarUtils.submitList(rvConfigSecCategory, secCategories);
				}
				return kotlin.Unit.INSTANCE;
			}

    /**
     * Two steps on one itemView: the model's name, taken as an AccountFolder, into a
     * TextRootBinding, then the model as an Account2 into an ItemHolderAmount with icon, title,
     * swipe actions and switch.
     */
    private Object invoke11(Object p0) throws ReflectiveOperationException {
				final BindingViewHolder v = (BindingViewHolder) p0;
				TextRootBinding textRootBinding = null;
				androidx.viewbinding.ViewBinding binding = v.viewBinding;
				// itemView is read once and used by both factory calls.
				View view = v.itemView;
				if (binding == null) {
					try {
						Method method = TextRootBinding.class.getMethod("a", View.class);
						Object invoke = method.invoke(null, view);
						textRootBinding = invoke instanceof TextRootBinding ? (TextRootBinding) invoke : null;
						binding = textRootBinding;
						v.viewBinding = textRootBinding;
					} catch (InvocationTargetException e3) { }
				} else {
					textRootBinding = binding instanceof TextRootBinding ? (TextRootBinding) binding : null;
					binding = textRootBinding;
				}
				if (binding != null) {
					String name = String.valueOf(((AccountFolder) v.getModel()).name);
					((TextRootBinding) binding).textView.setText(name);
				}
				ItemHolderAmount itemHolderAmount = null;
				// binding is reset from the holder, so this step sees the binding the first step
				// may have cached rather than the local value.
				binding = v.viewBinding;
				if (binding == null) {
					try {
						Method method = ItemHolderAmount.class.getMethod("a", View.class);
						Object invoke = method.invoke(null, view);
						itemHolderAmount = invoke instanceof ItemHolderAmount ? (ItemHolderAmount) invoke : null;
						v.viewBinding = itemHolderAmount;
						binding = itemHolderAmount;
					} catch (InvocationTargetException e3) { }
				} else {
					itemHolderAmount = binding instanceof ItemHolderAmount ? (ItemHolderAmount) binding : null;
					binding = itemHolderAmount;
				}
				if (binding != null) {
					// The same item is cast to AccountFolder above and to Account2 here; each step
					// needs the item to have that type.
					Account2 account = (Account2) v.getModel();
					// Every view field is copied into a local first so that both branches below
					// can set the same views.
					ItemHolderAmount itemHolderAmount2 = itemHolderAmount;
					AppCompatImageView iconView = itemHolderAmount2.iconView;
					AccountViews.bindIcon(iconView, account);
					long accountId = account.id;
					MaterialSwitch toggleSwitch = itemHolderAmount2.toggleSwitch;
					View leftPanel = itemHolderAmount2.leftPanel;
					View editView = itemHolderAmount2.editView;
					View deleteView = itemHolderAmount2.deleteView;
					View middleView = itemHolderAmount2.middleView;
					TextView titleView = itemHolderAmount2.titleView;
					SwipeLayout swipeLayout = itemHolderAmount2.swipeLayout;
					boolean excluded = account.excluded;
					// Account2 id 1 shows the switch instead of the swipe actions.
					if (accountId == 1L) {
						// The title comes from a string resource, with an empty default passed to
						// getStringSafe and no format arguments, instead of the account's name.
						titleView.setText(ViewUtils.getStringSafe(2131886153, "", new Object[0]));
						// Visibility 0 is VISIBLE and 8 is GONE; each branch sets every one of
						// these views, so a reused holder keeps nothing from the item it showed
						// before.
						middleView.setVisibility(0);
						swipeLayout.setSwipeFlags(0);
						deleteView.setVisibility(8);
						editView.setVisibility(8);
						leftPanel.setVisibility(8);
						toggleSwitch.setVisibility(0);
						// The switch is checked when the account is not excluded, so an excluded
						// account shows it off.
						toggleSwitch.setChecked(!excluded);
					} else {
						titleView.setText(String.valueOf(account.name));
						middleView.setVisibility(8);
						// The flags 3 and 0 go to setSwipeFlags unchanged; the special account
						// gets 0 and no delete, edit or left panel.
						swipeLayout.setSwipeFlags(3);
						deleteView.setVisibility(0);
						editView.setVisibility(0);
						leftPanel.setVisibility(0);
						toggleSwitch.setVisibility(8);
					}
					// 0x10 is the strike-through paint flag.
					if (excluded && accountId != 1L) {
						iconView.setAlpha(0.5F);
						titleView.setPaintFlags(titleView.getPaintFlags() | 0x10);
						titleView.setAlpha(0.5F);
					} else {
						iconView.setAlpha(1.0F);
						// Clearing only that bit keeps any other paint flags the title already
						// has.
						titleView.setPaintFlags(titleView.getPaintFlags() & ~0x10);
						titleView.setAlpha(1.0F);
					}
				}
				return kotlin.Unit.INSTANCE;
			}

    /**
     * Binds an app.account.Account: the title is String.valueOf of its label, and the delete view
     * is GONE for id 1 and VISIBLE for any other id.
     */
    private Object invoke10(Object p0) throws ReflectiveOperationException {
				final BindingViewHolder v = (BindingViewHolder) p0;
				androidx.viewbinding.ViewBinding binding = v.viewBinding;
				ItemHolderAmount itemHolderAmount = null;
				if (binding == null) {
					try {
						Method method = ItemHolderAmount.class.getMethod("a", View.class);
						Object invoke = method.invoke(null, v.itemView);
						itemHolderAmount = invoke instanceof ItemHolderAmount ? (ItemHolderAmount) invoke : null;
						v.viewBinding = itemHolderAmount;
						binding = itemHolderAmount;
					} catch (InvocationTargetException e2) { }
				} else {
					itemHolderAmount = binding instanceof ItemHolderAmount ? (ItemHolderAmount) binding : null;
					binding = itemHolderAmount;
				}
				if (binding != null) {
					ItemHolderAmount itemHolderAmount2 = itemHolderAmount;
					app.account.Account it = (app.account.Account) v.getModel();
					itemHolderAmount2.deleteView.setVisibility(it.id == 1L ? 8 : 0);
					itemHolderAmount2.titleView.setText(String.valueOf(it.label));
				}
				return kotlin.Unit.INSTANCE;
			}

    /**
     * Shows the name of a TagFstCategoryUiState as the row title.
     */
    private Object invoke9(Object p0) throws ReflectiveOperationException {
				final BindingViewHolder v = (BindingViewHolder) p0;
				androidx.viewbinding.ViewBinding binding = v.viewBinding;
				ItemHolderAmount itemHolderAmount = null;
				if (binding == null) {
					try {
						Method method = ItemHolderAmount.class.getMethod("a", View.class);
						Object invoke = method.invoke(null, v.itemView);
						itemHolderAmount = invoke instanceof ItemHolderAmount ? (ItemHolderAmount) invoke : null;
						v.viewBinding = itemHolderAmount;
						binding = itemHolderAmount;
					} catch (InvocationTargetException e2) { }
				} else {
					itemHolderAmount = binding instanceof ItemHolderAmount ? (ItemHolderAmount) binding : null;
					binding = itemHolderAmount;
				}
				if (binding != null) {
					ItemHolderAmount itemHolderAmount2 = itemHolderAmount;
					TagFstCategoryUiState tagFstCategoryUiState = (TagFstCategoryUiState) v.getModel();
					itemHolderAmount2.titleView.setText(String.valueOf(tagFstCategoryUiState.name));
				}
				return kotlin.Unit.INSTANCE;
			}

    private Object invoke8(Object p0) {
			final boolean v = (Boolean) p0;
			if (v) {
				ViewUtils.showToastRes(2131887077, 0);
			} else {
				ViewUtils.showToastRes(2131887099, 0);
			}
			return kotlin.Unit.INSTANCE;
		}

    private Object invoke7(Object p0) {
			final boolean v = (Boolean) p0;
			if (v) {
				ViewUtils.showToastRes(2131887077, 0);
			} else {
				ViewUtils.showToastRes(2131887099, 0);
			}
			return kotlin.Unit.INSTANCE;
		}

    /**
     * Submits a TagFstCategoryUiState's secCategories to the nested SwipeMenuRecyclerView as they
     * are, without the type change done in kind 12.
     */
    private Object invoke6(Object p0) throws ReflectiveOperationException {
				final BindingViewHolder v = (BindingViewHolder) p0;
				androidx.viewbinding.ViewBinding binding = v.viewBinding;
				CategoryListBinding categoryListBinding = null;
				if (binding == null) {
					try {
						Method method = CategoryListBinding.class.getMethod("a", View.class);
						Object invoke = method.invoke(null, v.itemView);
						categoryListBinding = invoke instanceof CategoryListBinding ? (CategoryListBinding) invoke : null;
						v.viewBinding = categoryListBinding;
						binding = categoryListBinding;
					} catch (InvocationTargetException e2) { }
				} else {
					categoryListBinding = binding instanceof CategoryListBinding ? (CategoryListBinding) binding : null;
					binding = categoryListBinding;
				}
				if (binding != null) {
					CategoryListBinding categoryListBinding2 = categoryListBinding;
					TagFstCategoryUiState tagFstCategoryUiState = (TagFstCategoryUiState) v.getModel();
					SwipeMenuRecyclerView rvConfigSecCategory = categoryListBinding2.rvConfigSecCategory;
					CalendarUtils.submitList(rvConfigSecCategory, tagFstCategoryUiState.secCategories);
				}
				return kotlin.Unit.INSTANCE;
			}

    /**
     * Shows the ItemState count as text; String.valueOf turns a number into its decimal form, so a
     * count of 3 shows "3".
     */
    private Object invoke5(Object p0) throws ReflectiveOperationException {
				final BindingViewHolder v = (BindingViewHolder) p0;
				androidx.viewbinding.ViewBinding binding = v.viewBinding;
				ItemHolderAmount itemHolderAmount = null;
				if (binding == null) {
					try {
						Method method = ItemHolderAmount.class.getMethod("a", View.class);
						Object invoke = method.invoke(null, v.itemView);
						itemHolderAmount = invoke instanceof ItemHolderAmount ? (ItemHolderAmount) invoke : null;
						v.viewBinding = itemHolderAmount;
						binding = itemHolderAmount;
					} catch (InvocationTargetException e2) { }
				} else {
					itemHolderAmount = binding instanceof ItemHolderAmount ? (ItemHolderAmount) binding : null;
					binding = itemHolderAmount;
				}
				if (binding != null) {
					ItemHolderAmount itemHolderAmount2 = itemHolderAmount;
					ItemState name = (ItemState) v.getModel();
					itemHolderAmount2.titleView.setText(String.valueOf(name.count));
				}
				return kotlin.Unit.INSTANCE;
			}

    /**
     * Reads the statement to its end, one row per step until step returns false, and collects
     * column 0 of each row.
     */
    private Object invoke4(Object p0) {
				final androidx.sqlite.SQLiteStatement statement = (androidx.sqlite.SQLiteStatement) p0;
				final l6.i_2 result = new l6.i_2();
				while (statement.step()) {
					// The long is narrowed to int, keeping only its low 32 bits, so for example
					// 4294967297 is stored as 1.
					result.add((int) statement.getLong(0));
				}
				// The collected values go through k6.y_2.l and whatever it returns is the result
				// of this body.
				List<Integer> intList = k6.y_2.l(result);
				return intList;
			}

    /**
     * Advances the statement by one step and returns the boxed result of that step.
     */
    private Object invoke3(Object p0) {
        final androidx.sqlite.SQLiteStatement dbStatement = (androidx.sqlite.SQLiteStatement) p0;
        return dbStatement.step();
    }

    /**
     * Returns a boxed Boolean that is true only for a null argument.
     */
    private Object invoke2(Object p0) {
        final Object obj = (Object) p0;
        return obj == null;
    }

    /**
     * Returns field b of the IndexedValue unchanged.
     */
    private Object invoke1(Object p0) {
        return (Object) ((kotlin.collections.IndexedValue) p0).b;
    }

    /**
     * Returns a fresh iterator of the given ItemList; a different argument type throws
     * ClassCastException.
     */
    private Object invoke0(Object p0) {
        final ItemList itemList = (ItemList) p0;
        return (java.util.Iterator) itemList.iterator();
    }
}
