/*
 * Models one account: identity, display name, icon key, optional limit settings and a main
 * currency, plus mutable display state such as balance, sort index and text fields. The limit
 * settings link accounts, and the first id in their entries names the primary account.
 * getPrimaryId, isPrimary and convertedBalance all read that link; convertedBalance loads the
 * primary from AccountRepository and converts its limit amount into this account's currency. Two
 * mask-taking factories fill defaults or copy fields bit by bit. Equality and hashing cover only
 * the thirteen constructor fields, so balance, sortIndex and the other display fields are ignored.
 */
package app.account;

import app.account2.AccountRepository;
import app.account2.CurrencyRepository;
import kotlin.collections.CollectionsKt;
import app.background.AppUtils;
import app.calendar.util.ViewUtils;

import app.db.schema.Name;
import app.model.Countable;
import java.util.List;
import java.util.Locale;
import converters.BillConverters;

import geometry.GeometryUtils;
import kotlin.jvm.internal.Intrinsics;
import helpers.EnumUtils;

/**
 * 账户
 */
public final class Account2 implements Countable {
    public final long accountId;
    public final int type;
    public final long createdAt;

    public final Name name;
    public final String subtitle;
    public final String code;
    public long updatedAt;
    public final boolean archived;

    /**
     * Optional; when null the account has no linked ids, is not primary, and is its own primary.
     */
    public LimitSettings parent;
    public int sortIndex;
    public String remark;
    public String tag;
    public String label;

    public double balance;
    public double amount;
    public long time;
    // Credit accounts: the limit line shown on the assets tab, the next bill day and its period text.
    public String memo = "";
    public long lastSyncTime;
    public String periodText = "";


    public Account2(long accountId,
                    int type,
                    long createdAt,
                    Name name,
                    String icResKey,
                    String subtitle,
                    String code,
                    long updatedAt,
                    boolean archived,
                    LimitSettings parent,
                    Currency2 mainCurrency,
                    boolean hidden,
                    boolean deleted
    ) {
        this.accountId = accountId;
        this.type = type;
        this.createdAt = createdAt;
        this.name = name;
        this.icResKey = icResKey;
        this.subtitle = subtitle;
        this.code = code;
        this.updatedAt = updatedAt;
        this.archived = archived;
        this.parent = parent;
        this.mainCurrency = mainCurrency;
        this.hidden = hidden;
        this.deleted = deleted;

        // Account id 1 sorts first with index 0 and every other account starts at 3; getCount
        // returns this value.
        this.sortIndex = accountId == 1L ? 0 : 3;

        // The chained assignment leaves all three text fields as non-null empty strings.
        this.remark = this.tag = this.label = "";
    }

    public final String icResKey;

    public int iconResId() {
        Name name = this.name;

        // Stays null unless a branch below picks a locale-specific key; null later triggers the
        // fallback to icResKey.
        String mipKey = null;
        if (name.customName.length() == 0) {
            // 未自定义名称的默认账户按语言和地区使用对应的支付图标
            String language = AppUtils.getSafeLocale().getLanguage();
            String country = AppUtils.getSafeLocale().getCountry();

            // Three branches: a language other than Chinese, Chinese in China, and Chinese
            // elsewhere. Each maps only the default name keys account_2_1 and account_2_2, so any
            // other key leaves mipKey null.
            if (!Intrinsics.areEqual(language, Locale.CHINESE.getLanguage())) {
                switch (name.defNameResKey) {
                    case "account_2_1": mipKey = "bkic_paypal";break;
                    case "account_2_2": mipKey = "bkic_googlepay";break;
                }
            } else if (Intrinsics.areEqual(country, Locale.CHINA.getCountry())) {
                switch (name.defNameResKey) {
                    case "account_2_1": mipKey = "bkic_zhi1fu4bao3";break;
                    case "account_2_2": mipKey = "bkic_wei1xin4zhi1fu4";break;
                }
            } else {
                switch (name.defNameResKey) {
                    case "account_2_1": mipKey = "bkic_linepay";break;
                    case "account_2_2": mipKey = "bkic_paypal";break;
                }
            }
        }

        // Reached with a custom name or with a default name key that no switch maps; for example,
        // defNameResKey account_2_3 falls back to the account's own icResKey.
        if (mipKey == null) {
            mipKey = icResKey;
        }
        // The chosen key is looked up by name among mipmap resources.
        return ViewUtils.getResourceIdByName(mipKey, "mipmap");
    }

    public Currency2 mainCurrency;
    public final boolean hidden;
    public final boolean deleted;

    public static final BillConverters defaultLimit = new BillConverters(25);

    /**
     * For each set $mask bit the argument is replaced by a default: 1 gives id 0, 2 gives type 1,
     * 4 gives createdAt 0, 16 gives icon key bkic_banktmp, 32 gives a null subtitle, 64 gives a
     * null code, 512 gives no limit settings, 1024 gives the repository's standard currency, and
     * 2048 gives not hidden. The name is always passed through, and updatedAt and deleted are
     * fixed at -1 and false. Example: $mask 3 with accountId 5 and type 4 yields id 0 and type 1.
     */
    public Account2(long accountId,
                    int type,
                    long createdAt,
                    Name name,
                    String icResKey,
                    String subtitle,
                    String devId,
                    LimitSettings limit,
                    Currency2 mainCurrency,
                    boolean hidden,
                    int $mask
    ) {
        this((($mask & 1) != 0 ? (long)0 : accountId),
                (($mask & 2) != 0 ? 1 : type),
                (($mask & 4) != 0 ? (long)0 : createdAt),
                name,
                ((($mask & 16) != 0) ? "bkic_banktmp" : icResKey),
                ((($mask & 32) != 0) ? null : subtitle),
                ((($mask & 64) != 0) ? null : devId),
                (long)-1,
                true,
                ((($mask & 512) != 0) ? null : limit),
                ((($mask & 1024) != 0) ? CurrencyRepository.standardCurrency : mainCurrency),
                ((($mask & 2048) != 0) ? false : hidden),
                false);
    }

    /**
     * A set $mask bit keeps the source account's field and a clear bit takes the argument: 1 id, 2
     * type, 4 createdAt, 8 name, 16 icon key, 32 subtitle, 64 code, 256 archived, 512 limit
     * settings, 1024 currency, 2048 hidden, 4096 deleted. updatedAt is always copied from the
     * source. Balance, sortIndex and the other display fields are not copied, so the result gets
     * the constructor's defaults for them. Example: $mask 8190 with accountId 9 copies everything
     * except the id, giving a copy with id 9.
     */
    public static Account2 copyWith(Account2 account2,
                                    long accountId,
                                    int type,
                                    long createdAt,
                                    Name nameWrap,
                                    String icon,
                                    String fullNameText,
                                    String simpleName,
                                    boolean valid5,
                                    LimitSettings limit,
                                    Currency2 currencyId,
                                    boolean defaultBillTag,
                                    boolean isCardMode,
                                    int $mask
    ) {
        long accountId2 = ((($mask & 1) != 0) ? account2.accountId : accountId);
        int type1 = ((($mask & 2) != 0) ? account2.type : type);
        long createdAt1 = ((($mask & 4) != 0) ? account2.createdAt : createdAt);
        Name name1 = ((($mask & 8) != 0) ? account2.name : nameWrap);
        String icResKey = ((($mask & 16) != 0) ? account2.icResKey : icon);
        String noteMd = ((($mask & 32) != 0) ? account2.subtitle : fullNameText);
        String code = ((($mask & 64) != 0) ? account2.code : simpleName);
        long updatedAt = account2.updatedAt;
        boolean live = ((($mask & 256) != 0) ? account2.archived : valid5);
        LimitSettings limit1 = ((($mask & 512) != 0) ? account2.parent : limit);
        Currency2 mainCurrency = ((($mask & 1024) != 0) ? account2.mainCurrency : currencyId);
        boolean hidden = ((($mask & 2048) != 0) ? account2.hidden : defaultBillTag);
        boolean deleted = ((($mask & 4096) != 0) ? account2.deleted : isCardMode);
        return new Account2(accountId2, type1, createdAt1, name1, icResKey, noteMd, code, updatedAt, live, limit1, mainCurrency, hidden, deleted);
    }


    /**
     * Returns the limit settings' own entries list. It returns null when there are no settings, no
     * list, or an empty list, so callers never receive an empty list.
     */
    public final List<Long> getLinkedIds() {
        LimitSettings limit = this.parent;
        List<Long> entries = limit == null ? null : limit.entries;
        return entries == null || entries.isEmpty() ? null : entries;
    }


    @Override public int getCount() {
        return this.sortIndex;
    }

    /**
     * The first linked id wins; with no limit settings or no entries the account is its own
     * primary. Example: entries [7, 9] on account 9 give 7.
     */
    public final long getPrimaryId() {
        LimitSettings parent = this.parent;
        List<Long> entries = parent == null ? null : parent.entries;
        Long first = entries == null ? null : CollectionsKt.firstOrNull(entries);
        if (first != null) return first;
        return accountId;
    }


    /**
     * Resolves the primary account through AccountRepository and returns 0.0 when none is found.
     * Otherwise it parses the primary's limitMoneyNum text, passing null when that account has no
     * limit settings. The number is then converted using the primary's main currency and this
     * account's main currency.
     */
    public final double convertedBalance() {
        Account2 target = AccountRepository.getAccount(getPrimaryId());
        if (target == null) {
            return 0.0d;
        } else {
            return GeometryUtils.convert(AppUtils.parseDoubleOrZero(target.parent != null ? target.parent.limitMoneyNum : null), target.mainCurrency, this.mainCurrency);
        }
    }

    /**
     * Renders balance as text with two decimals first, then hands that text to the sign-aware
     * formatter with this account's main currency.
     */
    public final String formatBalance() {
        return AppUtils.formatAmountWithSign$default(AppUtils.formatDouble(2, this.balance), false, this.mainCurrency, false, 11);
    }


    /** A credit account whose card is paused (its limit settings say so). */
    public final boolean isPaused() {
        return this.parent != null && this.parent.paused;
    }

    /**
     * True only when a first linked id exists and equals this account's id. The Long is unboxed,
     * so values are compared, not references. An account with no links is not primary, even though
     * getPrimaryId returns its own id.
     */
    public final boolean isPrimary() {
        LimitSettings parent = this.parent;
        List<Long> linkedIds = parent == null ? null : parent.entries;
        Long first = linkedIds == null ? null : CollectionsKt.firstOrNull(linkedIds);
        if (first == null) return false;
        if (first == accountId) return true;
        return false;
    }

    /**
     * Compares the thirteen constructor fields. name, icResKey and mainCurrency are dereferenced
     * without null checks, while subtitle, code and parent may be null. updatedAt, parent and
     * mainCurrency are mutable, so changing them on an account held in a hash-based collection
     * changes its equality and hash.
     */
    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Account2)) return false;
        Account2 that = (Account2)other;
        if (this.accountId != that.accountId) return false;
        if (this.type != that.type) return false;
        if (this.createdAt != that.createdAt) return false;
        if (!this.name.equals(that.name)) return false;
        if (!this.icResKey.equals(that.icResKey)) return false;
        if (!Intrinsics.areEqual(this.subtitle, that.subtitle)) return false;
        if (!Intrinsics.areEqual(this.code, that.code)) return false;
        if (this.updatedAt != that.updatedAt) return false;
        if (this.archived != that.archived) return false;
        if (!Intrinsics.areEqual(this.parent, that.parent)) return false;
        if (!this.mainCurrency.equals(that.mainCurrency)) return false;
        if (this.hidden != that.hidden) return false;
        return this.deleted == that.deleted;
    }

    /**
     * Folds the same thirteen fields in the order equals checks them, using multiplier 31.
     * EnumUtils helpers handle the primitives and the icon key, and subtitle, code and parent
     * contribute zero when null.
     */
    @Override public int hashCode() {
        int result = Long.hashCode(accountId) * 31;
        result = EnumUtils.combineInt(type, result, 31);
        result = EnumUtils.combineLong(createdAt, result, 31);
        result = (name.hashCode() + result) * 31;
        result = helpers.EnumUtils.combineString(icResKey, result, 31);
        result = (result + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        result = (result + (code == null ? 0 : code.hashCode())) * 31;
        result = EnumUtils.combineLong(updatedAt, result, 31);
        result = EnumUtils.combineBoolean(result, 31, archived);
        result = (result + (parent != null ? parent.hashCode() : 0)) * 31;
        result = (mainCurrency.hashCode() + result) * 31;
        result = EnumUtils.combineBoolean(result, 31, hidden);
        return result + Boolean.hashCode(deleted);
    }

    @Override public String toString() {
        return "";
    }
}
