package app.settings;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.FragmentActivity;

import app.account.Currency2;
import app.account.LimitSettings;
import app.account2.CurrencyRepository;
import app.account2.LedgerTitles;
import kotlin.Unit;
import app.background.AppUtils;
import app.bill2.Debt;
import app.calendar.util.ViewUtils;
import app.ui.binding.ItemSwipeBinding;
import app.ui3.CardTextView;
import app.ui3.ImeEditText;
import app.ui3.YesNoCard;

/**
 * The credit part of the add/edit account sheet (app.settings.CardDetailFragment): the nested row
 * shown for a credit account (type 3), bound from and read back into its Debt. Written on its own
 * from the three row helpers the sheet and its save click call, so the sheet needs none of the
 * grab-bag class that holds them elsewhere. The nested row's views, as its binding finds them: the
 * amount owed now (actionView), the credit limit (subtitleView), the term count card (panel), the
 * "enabled" and "notify" cards (container, switchView), the ledger of its bills (listView), the
 * linked cards button (footerView) and the opening part that only a new account shows (contentView).
 */
public final class CardDetailCredit {
    private CardDetailCredit() {
    }

    /** Two decimals for a non-empty amount, an empty field for an empty one. */
    private static String amountText(String value) {
        return value == null || value.length() == 0 ? "" : AppUtils.formatDouble(2, AppUtils.parseDoubleOrZero(value));
    }

    /** Puts the Debt's values into the row; the tags hold the raw values that readUiState reads. */
    public static void bindUiState(ItemSwipeBinding binding, Debt debt) {
        LimitSettings creditCard = debt.creditCard;
        CardTextView ledgerCard = (CardTextView) binding.listView;
        ledgerCard.setTag(Long.valueOf(debt.dueDate));
        ledgerCard.setText(LedgerTitles.title(debt.dueDate));
        ((ImeEditText) binding.actionView).setText(amountText(debt.debtNum));
        ((ImeEditText) binding.subtitleView).setText(amountText(creditCard.limitMoneyNum));
        CardTextView countCard = (CardTextView) binding.panel;
        countCard.setTag(Integer.valueOf(creditCard.limitCount));
        countCard.setText(String.valueOf(creditCard.limitCount));
        ((YesNoCard) binding.container).updateSelection(creditCard.enabled, false);
        ((YesNoCard) binding.switchView).updateSelection(creditCard.notify, false);
        binding.footerView.setTag(creditCard.entries);
    }

    /**
     * The opening part shows only while adding; the amount hints show zero in the account's
     * currency.
     */
    public static void bindRow(ItemSwipeBinding binding, FragmentActivity host, SheetDialogFragment sheet, boolean showOpening, long accountId) {
        binding.contentView.setVisibility(showOpening ? View.VISIBLE : View.GONE);
        // The sheet's currency (the account's, or the standard one for a new account); the stored
        // account is not read here, on the main thread.
        Currency2 currency = sheet instanceof CardDetailFragment ? ((CardDetailFragment) sheet).state.mainCurrency : null;
        if (currency == null) {
            currency = CurrencyRepository.standardCurrency;
        }
        String zero = AppUtils.formatAmountWithSign("0", false, currency, false, 11);
        ((ImeEditText) binding.actionView).setHint(zero);
        ViewUtils.addTextChangeListener((ImeEditText) binding.actionView);
        ((ImeEditText) binding.subtitleView).setHint(zero);
        ViewUtils.addTextChangeListener((ImeEditText) binding.subtitleView);
        // The ledger button opens the ledger picker with the current ledger chosen; the picked
        // ledger is kept as the button's tag and shown by name.
        CardTextView ledgerCard = (CardTextView) binding.listView;
        ViewUtils.setThrottledClickListener(ledgerCard, view -> {
            Object tag = ledgerCard.getTag();
            ItemPickerSheet picker = new ItemPickerSheet();
            picker.showSheet(host, true, false, false, tag instanceof Long ? (Long) tag : 1L, id -> {
                ledgerCard.setTag(id);
                ledgerCard.setText(LedgerTitles.title((Long) id));
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        // The linked cards button opens the linked cards sheet with the card's list (a new card's
        // leading 0, standing for itself, left out); the sheet hands the new list back as its tag.
        TextView linkedCards = binding.footerView;
        ViewUtils.setThrottledClickListener(linkedCards, view -> {
            SelectionFragment selection = new SelectionFragment();
            Object tag = linkedCards.getTag();
            List ids = tag instanceof List ? (List) tag : null;
            if (ids != null && !ids.isEmpty() && Long.valueOf(0L).equals(ids.get(0))) {
                ids = new ArrayList(ids.subList(1, ids.size()));
            }
            selection.parentFragment = sheet;
            selection.selectedId = accountId;
            selection.items = ids;
            selection.adapter = new TextBinder(linkedCards, 1);
            ViewUtils.showDialogFragment(selection, host);
            return Unit.INSTANCE;
        });
    }

    /** A new Debt from the row, keeping what the row does not show from origin; null without origin. */
    public static Debt readUiState(ItemSwipeBinding binding, Debt origin) {
        if (origin == null) {
            return null;
        }
        String amount = ViewUtils.getTextWithoutCommas((ImeEditText) binding.actionView);
        String limit = ViewUtils.getTextWithoutCommas((ImeEditText) binding.subtitleView);
        Object ledgerTag = binding.listView.getTag();
        long ledgerId = ledgerTag instanceof Long ? (Long) ledgerTag : 1L;
        Object countTag = binding.panel.getTag();
        LimitSettings old = origin.creditCard;
        int count = countTag instanceof Integer ? (Integer) countTag : old.limitCount;
        boolean enabled = ((YesNoCard) binding.container).checked;
        boolean notify = ((YesNoCard) binding.switchView).checked;
        // The linked cards: the sheet's list, else the stored one; one card or none is no link.
        Object linkedTag = binding.footerView.getTag();
        List linked = linkedTag instanceof List ? (List) linkedTag : old.entries;
        return new Debt(origin.id, amount, ledgerId,
                new LimitSettings(limit, count, enabled, old.limitPeriod, notify, old.active, old.paused, linked != null && linked.size() > 1 ? linked : null));
    }
}
