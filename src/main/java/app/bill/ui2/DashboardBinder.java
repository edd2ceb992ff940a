/*
 * Supplies the callbacks used by the assets screen, with one integer code choosing what each call
 * does to the same AssetsFragment. Some codes react to throttled clicks by scrolling to the top,
 * toggling a globally cached hidden-amounts flag, or launching a list-populating coroutine. Others
 * bind list rows from their models, and the rest answer app events by clicking views or changing
 * visibility. Every call returns Unit, and any throwable, checked or not, leaves through the catch
 * at the end.
 */
package app.bill.ui2;



import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import app.ui3.CustomAppBarLayout;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lowae.shadows.widgets.ShadowFrameLayout;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.List;

import app.account.Account2;
import app.account.AccountFolder;
import app.account.LimitSettings;
import app.account2.CurrencyRepository;
import kotlin.jvm.functions.Function1;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;

import coroutines.CoroutineHelper;
import events.ActionEvent;
import app.event.ToggleEvent;
import app.sync2.AmountMask;
import kotlin.Unit;
import app.sync2.HiddenFlagLoader;
import app.sync2.SaveHiddenAction;
import app.sync2.StatsViewModel;
import app.ui.binding.BlockManager;
import app.ui.binding.CardDetailBinding;
import app.ui.binding.HeaderRowBinding;
import app.ui.binding.IconLabelValueBinding;
import app.background.AppUtils;
import kotlin.Triple;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

public final class DashboardBinder implements Function1 {
  /**
   * Codes 0 to 5 have their own case; any other value is treated as a ToggleEvent handler.
   */
  public final int kind;
  public final AssetsFragment fragment;

  public DashboardBinder(final AssetsFragment fragment, final int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  /**
   * The cast in each case fixes what the argument must be: a view, a BindingViewHolder, an
   * ActionEvent or a ToggleEvent. A wrong type fails with ClassCastException.
   */
  @Override public final Object invoke(final Object object) {
    try {
      // Every branch returns the same Unit instance.
      Unit result = Unit.INSTANCE;
      AssetsFragment owner = this.fragment;
      switch (kind) {
        case 0: {
          Intrinsics.checkNotNullParameter(object, "$this$setThrottleClickListener");
          BlockManager binding = owner.binding;
          if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          ((RecyclerView) binding.listener).scrollToPosition(0);
          BlockManager binding1 = owner.binding;
          if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          ((CustomAppBarLayout) binding1.header).setExpanded(true, true);
          return result;
        }
        case 1: {
          BindingViewHolder holder = (BindingViewHolder) object;
          Intrinsics.checkNotNullParameter(holder, "$this$onBind");
          // The holder caches its row binding, so the reflective bind runs only on the first bind
          // of a holder and later binds reuse it.
          ViewBinding cached = holder.viewBinding;
          HeaderRowBinding rowBinding = null;
          if (cached == null) {
            try {
              // The binding class is looked up by its generated static factory method.
              Object bound = HeaderRowBinding.class.getMethod("a", View.class).invoke(null, holder.itemView);
              rowBinding = bound instanceof HeaderRowBinding ? (HeaderRowBinding) bound : null;
              holder.viewBinding = rowBinding;
            } catch (InvocationTargetException e) {
              rowBinding = null;
            }
          } else if (cached instanceof HeaderRowBinding) {
            rowBinding = (HeaderRowBinding) cached;
          }

          if (rowBinding != null) {
            // The model is a Triple of a type code, a string resource id for the label and the
            // value text.
            Triple row = (Triple) holder.getModel();
            int labelRes = ((Number) row.getSecond()).intValue();
            rowBinding.body.setText(labelRes);
            CharSequence valueText = (CharSequence) row.getThird();
            Object type = row.getFirst();
            // An empty value text is computed from the view model instead. Type -101 shows
            // lastAmount minus maxAmount, type -100 shows minAmount, and any other type stays
            // empty. For example, lastAmount 120.5 and maxAmount 20 give 100.5, formatted to two
            // decimals in the standard currency.
            if (valueText.length() == 0) {
              CharSequence formatted = "";
              int typeValue = ((Number) type).intValue();
              if (typeValue != -101) {
                if (typeValue == -100) {
                  formatted = AppUtils.formatAmountWithSign$default(AppUtils.formatDouble(2, owner.getViewModel().minAmount), false, CurrencyRepository.standardCurrency, false, 11);
                }
              } else {
                StatsViewModel viewModel = owner.getViewModel();
                formatted = AppUtils.formatAmountWithSign$default(AppUtils.formatDouble(2, viewModel.lastAmount - viewModel.maxAmount), false, CurrencyRepository.standardCurrency, false, 11);
              }
              valueText = formatted;
            }

            // The value goes through AmountMask before display, as do the other amount texts in
            // this class.
            CharSequence shownText = AmountMask.mask(valueText);
            TextView heading = rowBinding.heading;
            heading.setText(shownText);
            int typeValue = ((Number) type).intValue();
            // The text colour attribute depends on the type code, with separate choices for -101,
            // for -100 and for every other code.
            heading.setTextColor(ViewUtils.getColorCompat(ViewUtils.resolveThemeAttr(typeValue != -101
                    ? typeValue != -100 ? 2130969968 : 2130969970 : 2130969972,
                    android.R.color.transparent), 100));
          }
          return result;
        }
        // Case 2 tries two row layouts on one holder. After the first bind caches an
        // IconLabelValueBinding, the card lookup below finds a cached binding of another type and
        // skips the card. The card is bound only when the folder bind fails or a CardDetailBinding
        // is already cached.
        case 2: {
          BindingViewHolder holder = (BindingViewHolder) object;
          Intrinsics.checkNotNullParameter(holder, "$this$onBind");
          ViewBinding cached = holder.viewBinding;
          View itemView = holder.itemView;
          IconLabelValueBinding folderBinding;
          if (cached == null) {
            try {
              Object bound = IconLabelValueBinding.class.getMethod("a", View.class).invoke(null, itemView);
              folderBinding = bound instanceof IconLabelValueBinding ? (IconLabelValueBinding) bound : null;
              holder.viewBinding = folderBinding;
            } catch (InvocationTargetException e) {
              folderBinding = null;
            }
          } else {
            folderBinding = cached instanceof IconLabelValueBinding ? (IconLabelValueBinding) cached : null;
          }

          if (folderBinding != null) {
            // This branch requires the row model to be an AccountFolder.
            AccountFolder folder = (AccountFolder) holder.getModel();
            String labelText = String.valueOf(folder.name);
            folderBinding.value.setText(labelText);
            CharSequence subtitle = AmountMask.mask(folder.subtitle);
            folderBinding.label.setText(subtitle);
            // The icon shows whether the folder is visible.
            int iconRes = folder.visible ? 2131689473 : 2131689481;
            folderBinding.icon.setImageResource(iconRes);
          }

          ViewBinding cachedCard = holder.viewBinding;
          CardDetailBinding cardBinding = null;
          if (cachedCard == null) {
            try {
              Object bound = CardDetailBinding.class.getMethod("a", View.class).invoke(null, itemView);
              cardBinding = bound instanceof CardDetailBinding ? (CardDetailBinding) bound : null;
              holder.viewBinding = cardBinding;
            } catch (InvocationTargetException e) {
              cardBinding = null;
            }
          } else if (cachedCard instanceof CardDetailBinding) {
            cardBinding = (CardDetailBinding) cachedCard;
          }

          if (cardBinding != null) {
            // This branch requires the row model to be an Account2.
            Account2 account = (Account2) holder.getModel();
            LimitSettings parent = account.parent;
            cardBinding.icon.setImageResource(account.iconResId());
            String nameText = String.valueOf(account.name);
            cardBinding.footerText.setText(nameText);
            // Archived accounts are drawn at full opacity and all others at half.
            float alpha = account.archived ? 1.0F : 0.5F;
            cardBinding.container.setAlpha(alpha);
            TextView detailText = cardBinding.detailText;
            TextView noteText = cardBinding.noteText;
            View frame = cardBinding.frame;
            AppCompatTextView tagText = cardBinding.tagText;
            // Only type-3 accounts with a parent get the detailed layout. Every other account
            // shows just its formatted balance, with the frame, note and detail lines hidden.
            if (account.type == 3 && parent != null) {
              Collection linkedIds = account.getLinkedIds();
              // The tag is hidden when the account has linked ids and is not primary. Null or
              // empty linked ids always show it.
              tagText.setVisibility(linkedIds != null && !linkedIds.isEmpty() && !account.isPrimary() ? View.GONE : View.VISIBLE);
              if (tagText.getVisibility() == View.VISIBLE) {
                // A parent that is both enabled and active shows the account tag; otherwise the
                // formatted balance is shown.
                tagText.setText(AmountMask.mask(parent.enabled && parent.active ? account.tag : account.formatBalance()));
              }
              // The frame follows the tag, so both appear or disappear together.
              frame.setVisibility(tagText.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
              CharSequence memoText = AmountMask.mask(ViewUtils.getStringSafe(2131886808, "",
                      new Object[]{account.memo}));
              cardBinding.subtitleText.setText(memoText);
              // The note shows only when the last sync was 0 to 7 days ago; negative or larger
              // differences hide it.
              int days = CalendarUtils.diffDays(account.lastSyncTime, System.currentTimeMillis());
              noteText.setVisibility(days >= 0 && days < 8 ? View.VISIBLE : View.GONE);
              if (noteText.getVisibility() == View.VISIBLE) {
                Spannable spannable;
                // A value of 0 colours the whole single-day string. Other values use the plural
                // string for that count, so 3 days colours the first "3" in the text.
                if (days == 0) {
                  String todayText = ViewUtils.getStringSafe(2131886809, "", new Object[0]);
                  spannable = ViewUtils.applyColorResSpan(2131099689, 0, todayText.length(), todayText);
                } else {
                  SpannableStringBuilder builder = new SpannableStringBuilder(ViewUtils.getQuantityStringSafe(2131755009,
                          days, new Object[]{Integer.valueOf(days)}));
                  int start = builder.toString().indexOf(String.valueOf(days));
                  int end = String.valueOf(days).length() + start;
                  // If the number's digits do not appear in the plural text, indexOf returns -1
                  // and the text is shown without colour.
                  spannable = start >= 0 ? ViewUtils.applyColorResSpan(2131099689, start, end, builder) : builder;
                }
                noteText.setText(AmountMask.mask(spannable));
              }

              int detailVisibility;
              // The detail line needs a nonzero balance and either linked ids or an enabled
              // parent; a zero balance always hides it.
              if (account.balance != 0.0) {
                Collection linked = account.getLinkedIds();
                if (linked != null && !linked.isEmpty() || parent.enabled) {
                  detailVisibility = View.VISIBLE;
                } else {
                  detailVisibility = View.GONE;
                }
              } else {
                detailVisibility = View.GONE;
              }
              detailText.setVisibility(detailVisibility);
              if (detailText.getVisibility() == View.VISIBLE) {
                // The parent is read again here; a null value gives an empty detail text.
                LimitSettings settings = account.parent;
                CharSequence detail;
                if (settings == null) {
                  detail = "";
                } else {
                  List list = account.getLinkedIds();
                  if (list == null) {
                    list = kotlin.collections.CollectionsKt.emptyList();
                  }
                  // With linked ids, the detail starts with the coloured amount count and the
                  // signed amount. The amount's colour depends on whether the balance is positive.
                  if (!list.isEmpty()) {
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    detail = builder;
                    String amountCount = AppUtils.format(0, account.amount);
                    builder.append(ViewUtils.applyColorResSpan(2131099685, 0, amountCount.length(), amountCount)).append("  ");
                    String amountText = AppUtils.formatAmountWithSign$default(AppUtils.formatDouble(2, account.amount), false, account.mainCurrency, false, 11);
                    builder.append(ViewUtils.applyColorResSpan((account.balance > 0.0 ? 2131099686 : 2131099689), amountText)).append("  ");
                  } else {
                    detail = "";
                  }
                  // Settings that are enabled add more only when the linked-ids part is empty or
                  // the account is primary. Active settings append a count and the formatted
                  // balance. Inactive ones append the sync date as MM-dd, a fixed label, the
                  // period text and the tag, each separated by two spaces.
                  if ((detail.length() <= 0 || account.isPrimary()) && settings.enabled) {
                    SpannableStringBuilder builder;
                    if (settings.active) {
                      builder = new SpannableStringBuilder(detail);
                      double balance = account.balance;
                      String balanceCount = AppUtils.format(list.size(), balance);
                      builder.append(ViewUtils.applyColorResSpan(2131099685, 0, balanceCount.length(), balanceCount));
                      builder.append("  ").append(ViewUtils.applyColorResSpan(2131099682, account.formatBalance()));
                    } else {
                      builder = new SpannableStringBuilder(detail);
                      builder.append(ViewUtils.applyColorResSpan(2131100470, CalendarUtils.formatDate(2, account.lastSyncTime, "MM-dd")));
                      SpannableStringBuilder spaced = builder.append("  ");
                      String label = ViewUtils.getStringSafe(2131886198, "", new Object[0]);
                      spaced.append(ViewUtils.applyColorResSpan(2131099685, 0, label.length(), label));
                      builder.append("  ").append(ViewUtils.applyColorResSpan(2131100470, account.periodText));
                      builder.append("  ").append(ViewUtils.applyColorResSpan(2131099682, account.tag));
                    }
                    detail = builder;
                  }
                }
                detailText.setText(AmountMask.mask(detail));
              }
            } else {
              tagText.setVisibility(View.VISIBLE);
              tagText.setText(AmountMask.mask(account.formatBalance()));
              frame.setVisibility(View.GONE);
              noteText.setVisibility(View.GONE);
              detailText.setVisibility(View.GONE);
            }

            TextView titleText = cardBinding.titleText;
            String code = account.code;
            // The code line appears only for a non-null, non-empty code.
            titleText.setVisibility(code != null && code.length() != 0 ? View.VISIBLE : View.GONE);
            if (titleText.getVisibility() == View.VISIBLE) {
              titleText.setText(code != null ? code : "");
            }
          }
          return result;
        }
        case 3: {
          AppCompatImageView view = (AppCompatImageView) object;
          Intrinsics.checkNotNullParameter(view, "$this$setThrottleClickListener");
          // The flag is shared statically. It is read from storage with runBlocking on the calling
          // thread only while the cache is null, and the result is cached for later calls.
          Boolean cachedFlag = StatsViewModel.treasureEnabled;
          boolean current;
          if (cachedFlag != null) {
            current = cachedFlag;
          } else {
            HiddenFlagLoader loader = new HiddenFlagLoader(2, null);
            Boolean loaded = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, loader);
            StatsViewModel.treasureEnabled = loaded;
            current = loaded;
          }
          boolean toggled = !current;
          StatsViewModel viewModel = owner.getViewModel();
          // The cache is flipped at once, while saving the new value runs on the IO dispatcher in
          // the view model's scope, so the UI does not wait for the write.
          StatsViewModel.treasureEnabled = toggled;
          BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveHiddenAction(toggled, null));
          // The icon is chosen from the new state, and refreshBalance then redraws the amounts
          // under it.
          view.setImageResource(!current ? 2131230853 : 2131230854);
          owner.refreshBalance();
          return result;
        }
        case 4: {
          LinearLayout layout = (LinearLayout) object;
          Intrinsics.checkNotNullParameter(layout, "$this$setThrottleClickListener");
          // Populating the list runs in the fragment's lifecycle scope and is cancelled with that
          // lifecycle.
          BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PopulateListCoroutine(layout, owner, null).getBlock());
          return result;
        }
        case 5: {
          ActionEvent event = (ActionEvent) object;
          Intrinsics.checkNotNullParameter(event, "it");
          // Only events carrying this exact action string click the block list; all others are
          // ignored.
          if (Intrinsics.areEqual(event.action, "daak.intent.action.TRANSFER")) {
            BlockManager binding = owner.binding;
            if (binding == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            ((ShadowFrameLayout) binding.blockList).performClick();
          }
          return result;
        }
        default: {
          ToggleEvent event = (ToggleEvent) object;
          Intrinsics.checkNotNullParameter(event, "it");
          // Each event field is applied on its own: clicked forwards a click, and a non-null
          // visible sets the rebate button.
          if (event.clicked) {
            BlockManager binding = owner.binding;
            if (binding == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            ((TextView) binding.owner).performClick();
          }
          Boolean visible = event.visible;
          if (visible != null) {
            BlockManager binding = owner.binding;
            if (binding == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            View rebateButton = (ShadowFrameLayout) binding.visibleRect;
            Intrinsics.checkNotNullExpressionValue(rebateButton, "btnRebate");
            // The visibility is inverted: visible = true hides the button, and false shows it.
            rebateButton.setVisibility(visible.booleanValue() ? View.GONE : View.VISIBLE);
          }
          return result;
        }
      }
    } catch (Throwable throwable) {
      // Reflection and other checked exceptions are rethrown unchanged; the throw keyword only
      // satisfies the compiler.
      throw rethrowUnchecked(throwable);
    }
  }

  // Rethrows checked reflection exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // Because of erasure the cast to T is not checked at runtime, so the original throwable
    // escapes as itself and the declared return value is never produced.
    throw (T) thrown;
  }
}
