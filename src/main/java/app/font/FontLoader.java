/*
 * Combines two separate jobs: building typefaces and binding a debt row to a form. The abstract
 * instance side turns a stream or resource into a Typeface by copying it into a temporary file,
 * and picks the closest font by weight and italic flag; subclasses supply the family and font-info
 * loaders and the result callbacks. The static side writes a Debt and its LimitSettings into an
 * ItemSwipeBinding and stores raw values in view tags. readUiState later rebuilds a Debt from
 * those tags and texts, so bindUiState, or the click handlers that set the tags, must run first.
 * The small tag readers fall back to fixed defaults when a tag is missing or has another type.
 */
package app.font;
import app.calendar.util.ViewUtils;



import app.ui2.LambdaDispatcher;
import app.ui2.TextStyleApplier;

import app.ui3.CardTextView;
import app.ui3.ImeEditText;
import app.ui3.YesNoCard;

import app.font2.FontInfo;

import app.launch.MainApplication;

import app.bind.EmptyLists;

import app.account.OtherMoney;
import app.account.AccountRef;
import app.account.LimitSettings;
import app.account.Account2;
import app.account.Currency2;

import app.account2.CurrencyRepository;
import app.account2.LedgerSync;
import app.account2.AccountRepository;

import app.ui.binding.ItemSwipeBinding;

import app.settings.SheetDialogFragment;

import app.bill2.Debt;

import app.host.ActivityHost;

import app.lifecycle.ActivityLifecycleTracker;

import app.widget2.BillWidgetHelper;

import app.bitmap.FileLocator;

import app.background.AppUtils;

import app.binding.DispatchHandler;

import app.bill.ui2.ViewActionHandler2;

import app.fontres.FontFamily;

import app.api.ApiException;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.datastore.preferences.protobuf.x_2;

import java.io.File;
import java.io.InputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Response;

public abstract class FontLoader {
    /**
     * Static state shared by all callers; nothing in this class reads or writes these fields.
     */
    public static NameProvider nameProvider;
    public static boolean enabled;
    public static MainApplication handler;

    public FontLoader() {
        new ConcurrentHashMap<>();
    }

    /**
     * Fills the row from a debt. The ledger id goes into ledgerText's tag and its title into the
     * text, and both amounts are reformatted. The month count and period go into their cards' tags
     * with a term label, so readUiState can read them back without parsing display text.
     */
    public static void bindUiState(ItemSwipeBinding binding, Debt debt) {
        long time = debt.ledgerId;
        binding.ledgerText.setTag(Long.valueOf(time));
        binding.ledgerText.setText(LedgerSync.getLedgerTitle(time));

        // An empty amount becomes "" and is not parsed. A non-empty one goes through
        // parseDoubleOrZero and then formatDouble with 2, so the field shows the formatted parse
        // result rather than the raw stored string.
        String parsed = debt.amount;
        String w = parsed.length() > 0 ? parsed : null;
        if (w != null) {
            double mon = AppUtils.parseDoubleOrZero(w);
            parsed = AppUtils.formatDouble(2, mon);
        } else {
            parsed = null;
        }
        if (parsed == null) {
            parsed = "";
        }

        ((ImeEditText) binding.amountInput).setText(parsed);

        // The control sum from the debt's limits follows the same rule: empty becomes "", anything
        // else is parsed and reformatted.
        LimitSettings creditCard = debt.limits;
        String controlSum = creditCard.controlSum;
        String controlSumE = controlSum.length() > 0 ? controlSum : null;
        String formatted;
        if (controlSumE != null) {
            double mon2 = AppUtils.parseDoubleOrZero(controlSumE);
            formatted = AppUtils.formatDouble(2, mon2);
        } else {
            formatted = null;
        }
        if (formatted == null) {
            formatted = "";
        }
        ((ImeEditText) binding.controlSumInput).setText(formatted);

        CardTextView monthCountCard = (CardTextView) binding.monthCountCard;
        // The tag holds the integer that readUiState reads back, with 1 as the default when it is
        // missing; the card text is only a label.
        monthCountCard.setTag(Integer.valueOf(creditCard.monthCount));
        monthCountCard.setText(ViewUtils.getStringSafe(R.string.term_n, "",  creditCard.monthCount));

        CardTextView periodCard = (CardTextView) binding.periodCard;
        periodCard.setTag(Integer.valueOf(creditCard.period));
        periodCard.setText(ViewUtils.getStringSafe(R.string.term_n, "", creditCard.period));

        YesNoCard minus = (YesNoCard) binding.enabledCard;
        int defaultValue = YesNoCard.DEFAULT_VALUE;
        minus.updateSelection(creditCard.enabled, false);

        YesNoCard t = (YesNoCard) binding.notificationCard;
        t.updateSelection(creditCard.notification, false);
    }

    /**
     * Wires listeners and hints for one ledger; unlike bindUiState it sets no field values. The
     * profile layout is visible only when showProfile is true.
     */
    public static void bindRow(ItemSwipeBinding $this$bindRow, ActivityHost host, SheetDialogFragment status, boolean showProfile, long ledgerId) {
        ((LinearLayout) $this$bindRow.profileLayout).setVisibility(showProfile ? View.VISIBLE : View.GONE);
        ViewUtils.setThrottledClickListener($this$bindRow.ledgerText, new DispatchHandler(23, host));

        // The amount hint uses the ledger account's currency and the control-sum hint uses its
        // parent account's currency. Either one falls back to CurrencyRepository.standardCurrency
        // when the account, the parent or its currency is null.
        AccountRepository accountRepository = AccountRepository.instance;
        Account2 account = AccountRepository.getAccount(ledgerId);
        Currency2 currencyEntity = account != null ? account.currency : null;
        if (currencyEntity == null) currencyEntity = CurrencyRepository.standardCurrency;

        account = AccountRepository.getAccount(ledgerId);
        Account2 parentAccount = account != null
                ? AccountRepository.getAccount(account.getParentId()) : null;
        Currency2 parentCurrencyE = parentAccount != null ? parentAccount.currency : null;
        if (parentCurrencyE == null) parentCurrencyE = CurrencyRepository.standardCurrency;

        // Each hint is the string "0" formatted in the chosen currency, so the empty field shows
        // the expected amount format.
        String demo = AppUtils.formatAmountWithSign("0", false, currencyEntity, false, 11);
        ((ImeEditText) $this$bindRow.amountInput).setHint(demo);
        ViewUtils.addTextChangeListener((ImeEditText) $this$bindRow.amountInput);

        String it = AppUtils.formatAmountWithSign("0", false, parentCurrencyE, false, 11);
        ((ImeEditText) $this$bindRow.controlSumInput).setHint(it);
        ViewUtils.addTextChangeListener((ImeEditText) $this$bindRow.controlSumInput);

        // All click handlers here are throttled and each handler gets its own integer code; the
        // items button handler also receives the ledger id.
        ViewUtils.setThrottledClickListener($this$bindRow.itemsButton, new TextStyleApplier(host, status, ledgerId));

        ViewUtils.setThrottledClickListener((CardTextView) $this$bindRow.monthCountCard, new ViewActionHandler2(21));

        ViewUtils.setThrottledClickListener((CardTextView) $this$bindRow.periodCard, new ViewActionHandler2(22));

        ((YesNoCard) $this$bindRow.notificationCard).setOnChangeListener(new LambdaDispatcher(15, host));
    }

    /**
     * Rebuilds a Debt from the row, keeping origin's id and its limits' hidden and archived flags,
     * which the row never shows. Returns null when origin is null.
     */
    public static Debt readUiState(ItemSwipeBinding $this$readUiState, Debt origin) {
        if (origin == null) return null;

        // Both amount texts are read with commas stripped and are not reparsed, so they are stored
        // as the typed strings.
        String controlAmount = ViewUtils.getTextWithoutCommas((ImeEditText) $this$readUiState.amountInput);
        Object timeTag = $this$readUiState.ledgerText.getTag();
        Long tag = timeTag instanceof Long ? (Long) timeTag : null;
        // A missing or wrongly typed tag falls back to 1, and this applies to the ledger id, the
        // month count and the period alike.
        long time = tag != null ? tag.longValue() : 1L;
        String controlSum = ViewUtils.getTextWithoutCommas((ImeEditText) $this$readUiState.controlSumInput);
        Object monthCountTag = ((CardTextView) $this$readUiState.monthCountCard).getTag();
        Integer tag1 = monthCountTag instanceof Integer ? (Integer) monthCountTag : null;
        int monthCount = tag1 != null ? tag1.intValue() : 1;
        Object periodTag = ((CardTextView) $this$readUiState.periodCard).getTag();
        Integer tag2 = periodTag instanceof Integer ? (Integer) periodTag : null;
        int period = tag2 != null ? tag2.intValue() : 1;
        boolean enabled = ((YesNoCard) $this$readUiState.enabledCard).isChecked;
        boolean notification = ((YesNoCard) $this$readUiState.notificationCard).isChecked;
        // A List in the items button tag replaces origin's item list; otherwise origin's list is
        // kept. For example, a tag list of 3 entries is stored as is, while one of 1 entry becomes
        // null.
        Object it = $this$readUiState.itemsButton.getTag();
        List d = it instanceof List ? (List) it : null;
        LimitSettings item = origin.limits;
        if (d == null) d = item.items;

        // A list with a single entry or none is stored as null
        List selected = d != null && d.size() > 1 ? d : null;
        return new Debt(origin.id, controlAmount, time,
                new LimitSettings(controlSum, monthCount, enabled, period, notification, item.hidden, item.archived, selected));
    }

    /**
     * Returns the day flags stored by setCardColors, or a new {true, true} when the tag is missing
     * or is not a boolean array.
     */
    public static boolean[] getBooleanArrayTag(CardTextView $this$getBooleanArrayTag) {
        Object tag = $this$getBooleanArrayTag.getTag();
        boolean[] o = tag instanceof boolean[] ? (boolean[]) tag : null;
        return o != null ? o : new boolean[]{true, true};
    }

    public static long currentThreadId() {
        return Thread.currentThread().getId();
    }

    /**
     * The three Long tag readers share this shape and differ only in their fallback: 1 here, the
     * current time in getLongTagOrNow, and 0 in getLongTagOrZero.
     */
    public static long getLongTagOrOne(CardTextView $this$getLongTagOrOne) {
        Object tag = $this$getLongTagOrOne.getTag();
        Long l = tag instanceof Long ? (Long) tag : null;
        return l != null ? l.longValue() : 1L;
    }

    /**
     * True only when the tag is Boolean.TRUE; a null tag, false or any other type gives false.
     */
    public static boolean isTagTrue(CardTextView $this$isTagTrue) {
        Object tag = $this$isTagTrue.getTag();
        return Boolean.TRUE.equals(tag instanceof Boolean ? (Boolean) tag : null);
    }

    /**
     * Returns "" unless the tag is Boolean.TRUE, so an untagged view reads as empty whatever text
     * it currently shows.
     */
    public static String getTextIfTagged(TextView $this$getTextIfTagged) {
        return Boolean.TRUE.equals($this$getTextIfTagged.getTag()) ? $this$getTextIfTagged.getText().toString() : "";
    }

    public static OtherMoney getOtherMoneyTag(View $this$getOtherMoneyTag) {
        Object tag = $this$getOtherMoneyTag.getTag();
        OtherMoney money = tag instanceof OtherMoney ? (OtherMoney) tag : null;
        // A missing tag yields a new OtherMoney(null, null, 3) on each call, so callers never
        // receive null.
        return money == null ? new OtherMoney(null, null, 3) : money;
    }

    /**
     * Keeps only the AccountRef elements of a List tag and drops the rest. A missing tag returns
     * the shared EmptyLists.INSTANCE rather than a new list.
     */
    public static List getAccountRefsTag(CardTextView $this$getAccountRefsTag) {
        Object tag = $this$getAccountRefsTag.getTag();
        List items = tag instanceof List ? (List) tag : null;
        List result;
        if (items != null) {
            result = new ArrayList<>();
            for (Object o : items) {
                if (o instanceof AccountRef) {
                    result.add(o);
                }
            }
        } else {
            result = EmptyLists.INSTANCE;
        }
        return result;
    }

    public static long getLongTagOrNow(CardTextView $this$getLongTagOrNow) {
        Object tag = $this$getLongTagOrNow.getTag();
        Long l = tag instanceof Long ? (Long) tag : null;
        return l != null ? l.longValue() : System.currentTimeMillis();
    }

    public static long getLongTagOrZero(CardTextView $this$getLongTagOrZero) {
        Object tag = $this$getLongTagOrZero.getTag();
        Long l = tag instanceof Long ? (Long) tag : null;
        return l != null ? l.longValue() : 0L;
    }

    /**
     * Stores days in the tag and fills the card with colors[1] only when every flag is true; a
     * single false flag switches it to colors[0]. With the default colors, {true, false} gives
     * systemBlack and {true, true} gives white. An empty array also gives colors[1]. A non-null
     * colors must have at least two entries.
     */
    public static void setCardColors(CardTextView $this$setCardColors, boolean[] days, int[] colors) {
        $this$setCardColors.setTag(days);
        if (colors == null) colors = new int[]{R.color.systemBlack, R.color.white};
        int fillColor = colors[1];
        for (boolean b : days) {
            if (!b) {
                fillColor = colors[0];
                break;
            }
        }
        $this$setCardColors.setCardBackgroundColor(ViewUtils.getColorCompat(fillColor, 100));
    }

    /**
     * OkHttp's isSuccessful covers status codes 200 to 299. Any other status throws ApiException
     * carrying the request URL, the status code and the status message.
     */
    public static void checkResponse(Response response) throws ApiException {
        if (!response.isSuccessful()) {
            String message = "Error contacting " + response.request().url();
            throw new ApiException(message, response.code(), response.message());
        }
    }

    /**
     * The base version always throws IllegalStateException; only a subclass override can build a
     * typeface from a family list.
     */
    public Typeface createFromFontInfoWithFallback(Context ctx, List families, int weight) {
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    /**
     * Returns null when no temp file is available, when the copy reports failure, or when
     * Typeface.createFromFile throws a RuntimeException.
     */
    public Typeface createFromInputStream(Context ctx, InputStream is) {
        // Copies the stream into a temporary file and loads the typeface from it
        File tempFile = FileLocator.getTempFontFile(ctx);
        if (tempFile == null) {
            return null;
        }
        try {
            boolean copyToDirectFile = FileLocator.writeStream(tempFile, is);
            if (!copyToDirectFile) {
                return null;
            }
            return Typeface.createFromFile(tempFile.getPath());
        } catch (RuntimeException e) {
            return null;
        } finally {
            // The temp file is deleted on every path, success included, after the Typeface has
            // already been created from it.
            tempFile.delete();
        }
    }

    /**
     * Follows the same flow as createFromInputStream, but copies from resource id; path and cookie
     * are unused here.
     */
    public Typeface createFromResources(Context ctx, Resources resources, int id, String path, int cookie) {
        // Copies the resource into a temporary file and loads the typeface from it
        File tempFile = FileLocator.getTempFontFile(ctx);
        if (tempFile == null) {
            return null;
        }
        try {
            boolean copyToDirectFile = FileLocator.writeResource(tempFile, resources, id);
            if (!copyToDirectFile) {
                return null;
            }
            return Typeface.createFromFile(tempFile.getPath());
        } catch (RuntimeException e) {
            return null;
        } finally {
            tempFile.delete();
        }
    }

    public abstract Typeface createFromFontInfo(Context ctx, FontInfo[] fonts, int weight);

    public abstract Typeface createFromFamily(Context ctx, FontFamily family, Resources resources,
                                              int style);

    /**
     * Bit 0 of weight selects bold (700) over regular (400) and bit 1 selects italic. Each font
     * scores twice its weight distance plus 1 for an italic mismatch; the lowest score wins and a
     * tie keeps the earlier font. For weight 3 over {400 italic, 700 upright}, the scores are 600
     * and 1, so the 700 font is chosen. An empty array returns null.
     */
    public FontInfo findBestFont(FontInfo[] fonts, int weight) {
        new BillWidgetHelper(29);
        int targetWeight = (weight & 1) == 0 ? 400 : 700;
        boolean targetItalic = (weight & 2) != 0;
        FontInfo best = null;
        int bestScore = Integer.MAX_VALUE;
        for (FontInfo font : fonts) {
            int score = Math.abs(font.weight - targetWeight) * 2 + (font.italic == targetItalic ? 0 : 1);
            if (best == null || bestScore > score) {
                best = font;
                bestScore = score;
            }
        }
        return best;
    }

    /**
     * These callbacks and table readers are left to subclasses; no base method calls them.
     */
    public abstract void onFontLoadFailed(int errorCode);

    public abstract void onFontLoaded(Typeface typeface, boolean success);

    public abstract String readName(int nameTag, byte[] bytes, int size) throws x_2;

    public abstract int readTableInt(String tag, byte[] bytes, int pos, int length);

    public FontLoader(int unused) {}
}
