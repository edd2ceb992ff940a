package app.calendar.util;

import app.sync2.ReadMoneyColorType;
import app.sync2.SettingsViewModel3;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Colour helpers of the money texts. Expense amounts use the red text colour (0x7f060029) and
 * income the green one (0x7f060026); the stored "key_money_num_color_type" setting swaps the two.
 */
public final class ColorUtils {
    private ColorUtils() {
    }

    /** The stored swap setting, read once and then kept in SettingsViewModel3.moneyColorType. */
    public static boolean isMoneyColorSwapped() {
        Boolean cached = SettingsViewModel3.moneyColorType;
        if (cached == null) {
            try {
                cached = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ReadMoneyColorType(2, null));
            } catch (InterruptedException e) {
                // An interrupted read keeps the unswapped colours for now and reads again next time.
                return false;
            }
            SettingsViewModel3.moneyColorType = cached;
        }
        return cached;
    }

    /**
     * The colour resource to draw a money text in: with followSetting and the swap setting on, the
     * red and green text colours trade places; any other colour stays as given.
     */
    public static int resolveColorRes(int colorRes, boolean followSetting) {
        if (!followSetting || !isMoneyColorSwapped()) {
            return colorRes;
        }
        if (colorRes == 2131099689) {
            return 2131099686;
        }
        if (colorRes == 2131099686) {
            return 2131099689;
        }
        return colorRes;
    }

    /** The name the lend/borrow detail uses for resolveColorRes. */
    public static int getColor(int colorRes, boolean followSetting) {
        return resolveColorRes(colorRes, followSetting);
    }

    /** The name most callers use for resolveColorRes. */
    public static int resolveColor(int colorRes, boolean followSetting) {
        return resolveColorRes(colorRes, followSetting);
    }
}
