/*
 * Produces one value per call, chosen by the id given at construction, so a single Function0 type
 * can back several lazily created values such as DefaultCategories.categoryDao, which uses id 5.
 * Most ids return a DAO from the AppDatabase instance obtained for the app context. Others load
 * bundled JSON assets, return singletons, build new objects, or compute strings and pixel sizes.
 * Nothing is cached here: each invoke repeats its work, so caching is left to whatever wraps the
 * supplier, such as the Lazy in DefaultCategories.
 */
package app.sync;



import app.account2.AccountRepository;
import app.account.Currency2;
import app.binding.AppDatabase;
import app.core.AppContext;
import P3.CalendarUtils;
import app.calendar.util.ViewUtils;

import kotlinx.serialization.json.ClassDiscriminatorMode;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.json.JsonKt;
import kotlin.Unit;

import app.background.AppUtils;
import app.startup.App;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.CopyOnWriteArrayList;

// Lazily evaluated providers; the id selects which value is produced.
public final class SeedDataSupplier implements Function0 {
    /**
     * Fixed at construction. invoke switches on it, and any value outside 0 to 28 falls to the
     * default branch.
     */
    public final int id;

    @Override
    public final Object invoke() {
        int i = 0;
        // Starts true and is read only by case 23, which clears it when no option matches.
        boolean z = true;
        switch (this.id) {
            case 0:
                return AppUtils.loadAsset("default_bill_categories.json");
            case 1:
                return AppUtils.loadAsset("default_bill_categories_empty.json");
            case 2:
                // This case and the other DAO cases call getInstance again on every invoke.
                return AppDatabase.provider.getInstance(App.getContext());
            case 3:
                LedgerRepository ledgerRepository = LedgerRepository.INSTANCE;
                // Unlike cases 7, 11, 14 and 17, this case reaches ledgerDao through
                // LedgerRepository's lazy database value, which is cast to AppDatabase first.
                return ((AppDatabase) LedgerRepository.database.getValue()).ledgerDao();
            case 4:
                return LedgerCache.INSTANCE;
            case 5:
                return AppDatabase.provider.getInstance(App.getContext()).categoryDao();
            case 6:
                return AccountRepository.INSTANCE;
            case 7:
                return AppDatabase.provider.getInstance(App.getContext()).ledgerDao();
            case 8:
                return AppDatabase.provider.getInstance(App.getContext()).accountDao();
            case 9:
                return new Currency2("", null, 6, 0);
            case 10:
                return AppDatabase.provider.getInstance(App.getContext()).billDao();
            case 11:
                return AppDatabase.provider.getInstance(App.getContext()).ledgerDao();
            case 12:
                return AppDatabase.provider.getInstance(App.getContext()).budgetDao();
            case 13:
                return AppDatabase.provider.getInstance(App.getContext()).tagDao();
            case 14:
                return AppDatabase.provider.getInstance(App.getContext()).ledgerDao();
            case 15:
                return AppDatabase.provider.getInstance(App.getContext()).saveMoneyBillDao();
            case 16:
                return AppDatabase.provider.getInstance(App.getContext()).rateDao();
            case 17:
                return AppDatabase.provider.getInstance(App.getContext()).ledgerDao();
            case 18:
                return AppDatabase.provider.getInstance(App.getContext()).syncDao();
            case 19:
                return ViewUtils.getStringSafe(2131887037, "", new Object[0]);
            case 20:
                return CalendarUtils.formatTimestamp(1698422401000L, AppUtils.decode(F6.h_2.U("QGZN1Ue5lXe").toString()), AppUtils.decode(F6.h_2.U("Qahh2ZuFGaT9SYpNXQ").toString()));
            case 21:
                // Each call builds a new, empty copy-on-write list, so callers share one list only
                // if a Lazy holds the result.
                return new CopyOnWriteArrayList<>();
            case 22:
                // Json instance built from the default configuration, with encodeDefaults and
                // ignoreUnknownKeys on and explicitNulls off; every other setting is the default.
                return JsonKt.Json(Json.Default, builder -> {
                    builder.setEncodeDefaults(true);
                    builder.setIgnoreUnknownKeys(true);
                    builder.setExplicitNulls(false);
                    return Unit.INSTANCE;
                });
            case 23:
                // true when the selected value matches the first entry of one of these options
                if (!AppContext.firstOption[0].equals((String) AppContext.getSelected().b) && !AppContext.secondOption[0].equals((String) AppContext.getSelected().b) && !AppContext.thirdOption[0].equals((String) AppContext.getSelected().b) && !AppContext.fourthOption[0].equals((String) AppContext.getSelected().b) && !AppContext.fifthOption[0].equals((String) AppContext.getSelected().b) && !AppContext.sixthOption[0].equals((String) AppContext.getSelected().b)) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 24:
                return Q1.b_2.E("bg");
            case 25:
                return k6.k_2.L(new String[]{"bgimg_3", "bgimg_4", "bgimg_5", "bgimg_12", "bgimg_13"});
            case 26:
                return k6.k_2.L(new String[]{AppUtils.decode(F6.h_2.U("AZlN3bwNHb").toString()), AppUtils.decode("eHBvc2Vk"), F6.h_2.c0(4, AppUtils.decode(F6.h_2.U(AppUtils.decode("d2F2OUdT")).toString())).concat(AppUtils.decode("QnJpZGdl")), AppUtils.decode(F6.h_2.U("MFT").toString()).concat(AppUtils.decode(F6.h_2.U("gclt2bvhEU").toString()))});
            case 27:
                // Converts 10 dp to pixels; case 28 does the same for 2 dp.
                return ViewUtils.dpToPx(10.0F, null);
            case 28:
                return ViewUtils.dpToPx(2.0F, null);
            default:
                // An unknown id shows a toast and returns Unit instead of throwing, so a caller
                // expecting a typed value gets Unit.
                ViewUtils.showToastRes(2131887117, 0);
                return Unit.INSTANCE;
        }
    }

    public SeedDataSupplier(int i) {
        this.id = i;
    }
}
