/*
 * Produces one of many lazily built values, with the branch chosen by a fixed case id. The values
 * include database DAOs, reflective SQLite methods, asset text and decoded JSON maps, file
 * locations, an encrypted data store with recovery, toast actions, constant tags, a paint and a
 * parser list. Each id always takes the same branch. Nothing is cached here, so every invoke call
 * rebuilds or re-fetches its value. Callers cast the Object result to the type their id yields.
 */
package app.binding;

import app.account2.BlockingRunner;
import app.account2.LedgerCategoryStore;
import app.anb.matcher.ANBConfig;
import app.anb.matcher.AlipayParser;
import app.anb.matcher.MeituanParser;
import app.anb.matcher.NodeFinder;
import app.anb.matcher.PinduoduoBillParser;
import app.anb.matcher.UnionPayBillParser;
import app.anb.matcher.WeChatBillParser;
import app.background.AppUtils;
import app.backup.DataStoreKt;
import app.backup.EmptyBudgetProvider;
import app.backup.EmptyCategoryProvider;
import app.bind.CollectionUtils;
import app.bind.EmptyMap;
import app.bitmap.BitmapUtils;
import app.bitmap.FileLocator;
import app.calendar.util.ViewUtils;

import app.checks.ObjectChecks;
import app.config.LoaderConfig;
import app.core.TaggedDelegate;
import app.database.DatabaseProvider;
import app.encryptedfile.EncryptedFileDelegate;
import app.files.FileUtils;
import app.flow.FlowUtils;
import app.flow.MutableFlowHolder;
import app.flow.StorageWrapper;
import app.flow2.DataStoreKey;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.json.Json;
import app.launch.MainApplication;
import app.loader.CategoryLoader;
import app.mmkv.MmkvHolder;
import app.privacy.AppBootstrap;
import app.repository.BillLoader;
import app.repository.BillRepository;
import app.screens.LedgerDetailActivity;
import app.screens.PayoutActivity;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;
import app.signature.SigningUtilsKt;
import app.sqlite.MethodLookupHolder;
import app.stdlib.FailureResult;
import app.stdlib.LazyHandle;
import app.stdlib.LazyValue;
import app.stdlib.ResultUtils;
import kotlin.Unit;
import app.support.CoroutineResults;
import app.ui2.ActionDispatcher;
import app.ui3.CalculatorView;
import app.ui3.RoundedBarView;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.graphics.Paint;
import android.os.CancellationSignal;
import android.os.Environment;

import app.R;
import app.binding.AppDatabase;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

public final class LazyValueSwitch implements Function0 {

	/**
	 * Picks the branch in invoke. Any id without its own case, such as a negative one or one above
	 * 28, falls to the default asset read.
	 */
	public final int caseId;

	public LazyValueSwitch(int caseId) {
		this.caseId = caseId;
	}

	/**
	 * Cases that only show a toast return Unit.INSTANCE, so every branch yields a non-null
	 * result.
	 */
	@Override
	public final Object invoke() {
		Object result;
		Unit unit;
		unit = Unit.INSTANCE;
		switch (caseId) {
			case 0: {
				return Boolean.TRUE;
			}
			case 27: {
				DatabaseProvider provider;
				provider = AppDatabase.provider;
				AppBootstrap bootstrap;
				bootstrap = MainApplication.routerHub;
				// Gets the database instance for the application context and returns its category
				// DAO. Cases 22, 23 and 26 take the same route for other DAOs.
				result = provider.getInstance(AppBootstrap.getAppContext()).categoryDao();
				return result;
			}
			case 23: {
				DatabaseProvider provider;
				provider = AppDatabase.provider;
				AppBootstrap bootstrap;
				bootstrap = MainApplication.routerHub;
				result = provider.getInstance(AppBootstrap.getAppContext()).accountDao();
				return result;
			}
			case 25: {
				LazyHandle repository;
				repository = BillRepository.instance;
				MutableFlowHolder events;
				events = BillRepository.events();
				// Wraps the repository's event holder in a new StorageWrapper on every call, so
				// two calls return two different wrappers.
				result = new StorageWrapper(events);
				return result;
			}
			case 22: {
				DatabaseProvider provider;
				provider = AppDatabase.provider;
				AppBootstrap bootstrap;
				bootstrap = MainApplication.routerHub;
				result = provider.getInstance(AppBootstrap.getAppContext()).billDao();
				return result;
			}
			case 24: {
				LazyHandle repository;
				repository = BillRepository.instance;
				// Resolves the lazy loader, runs load(), and turns the result into state through
				// FlowUtils.stateOf.
				result = FlowUtils.stateOf(((BillLoader) BillRepository.loader.getValue()).load());
				return result;
			}
			case 26: {
				DatabaseProvider provider;
				provider = AppDatabase.provider;
				AppBootstrap bootstrap;
				bootstrap = MainApplication.routerHub;
				result = provider.getInstance(AppBootstrap.getAppContext()).billDao();
				return result;
			}
			case 28: {
				result = AppUtils.readAssetText("default_bill_categories.json");
				return result;
			}
			case 1: {
				Method method;
				try  {
					// Reflection on a non-public SQLiteDatabase member. Any failure, such as a
					// missing method or denied access, is caught and gives null, so callers must
					// check for null.
					method = SQLiteDatabase.class
								.getDeclaredMethod("getThreadSession", new Class[0]);
					method.setAccessible(true);
				} catch (Throwable th) {
					method = null;
				}
				return method;
			}
			case 3: {
				int mode;
				mode = LedgerDetailActivity.DEFAULT_MODE;
				// Toast-only cases show a string resource and return Unit.
				ViewUtils.showToastRes(R.string.ledger_invite_url_failed_toast, 0);
				return unit;
			}
			case 4: {
				int mode;
				mode = LedgerDetailActivity.DEFAULT_MODE;
				ViewUtils.showToastRes(R.string.ledger_join_url_invalid_toast, 0);
				return unit;
			}
			case 5: {
				int mode;
				mode = LedgerDetailActivity.DEFAULT_MODE;
				ViewUtils.showToastRes(R.string.ledger_join_url_invalid_toast, 0);
				return unit;
			}
			case 6: {
				int zeroState;
				zeroState = PayoutActivity.ZERO_STATE;
				String stringOrDefault;
				stringOrDefault = ViewUtils.getStringSafe(
						R.string.hint_payout_password_policy_numeric,
						"", new Object[0]);
				String stringOrDefault_1;
				stringOrDefault_1 = ViewUtils.getStringSafe(
						R.string.hint_payout_password_policy_note,
						"", new Object[0]);
				ArrayList arrayList;
				// The second hint is colored from index 0 to its full length. If that string is
				// empty, the span covers nothing.
				arrayList = CollectionUtils.toArrayList(
						new CharSequence[]{
								stringOrDefault,
								ViewUtils.applyColorResSpan(R.color.em_ui_text_primary, 0,
										stringOrDefault_1.length(), stringOrDefault_1)
						});
				Locale safeLocale;
				safeLocale = AppUtils.getSafeLocale();
				// Language and country must both match. For example, zh_CN adds two more hints for
				// four entries, while zh_TW matches only the language and keeps two.
				String language;
				language = safeLocale.getLanguage();
				Locale locale;
				locale = Locale.SIMPLIFIED_CHINESE;
				// Extra hints are shown only for the simplified Chinese locale.
				if (ObjectChecks.equal(language, locale.getLanguage())
							&& ObjectChecks.equal(safeLocale.getCountry(),
									locale.getCountry())) {
					arrayList.add(ViewUtils.getStringSafe(R.string.hint_payout_password_policy_china, "", new Object[0]));
					arrayList.add(ViewUtils.getStringSafe(R.string.hint_payout_password_policy_china_note, "", new Object[0]));
				}
				return (CharSequence[])arrayList
						.toArray(new CharSequence[0]);
			}
			case 7: {
				LazyHandle defaultMmkv;
				defaultMmkv = MmkvHolder.defaultMmkv;
				return MMKV.d();
			}
			case 8: {
				result = SigningUtilsKt.dl103();
				return result;
			}
			case 9: {
				result = SigningUtilsKt.dl104();
				return result;
			}
			case 10: {
				LoaderConfig config;
				config = CategoryLoader.config;
				return LedgerCategoryStore.INSTANCE;
			}
			case 11: {
				LoaderConfig config;
				config = CategoryLoader.config;
				return BlockingRunner.instance;
			}
			case 12:
				// Each call returns a new config object, not a shared one.
				return new ANBConfig();
			// A failure reading or decoding the asset gives an empty map instead of an exception.
			// Keys and values both use StringSerializer.
			case 14: {
				try  {
					Json json = AppUtils.getJson();
					String text;
					text = AppUtils.readAssetText("default_bill_category_keys.json");
					StringSerializer serializer;
					serializer = StringSerializer.INSTANCE;
					// A LinkedHashMapSerializer keeps the keys in the order they appear in the
					// JSON text.
					result = (Map)json.decodeFromString(new LinkedHashMapSerializer(
										serializer, serializer),
									text);
				} catch (Throwable th_1) {
					result = CoroutineResults.failure(th_1);
				}
				EmptyMap emptyMap;
				emptyMap = EmptyMap.INSTANCE;
				// Any error thrown while reading or decoding becomes a FailureResult, and that is
				// replaced by the shared EmptyMap.
				return (Map)(result instanceof FailureResult ? emptyMap : result);
			}
			case 15: {
				Object fileDelegate;
				try  {
					int tag;
					tag = 5;
					ActionDispatcher dispatcher;
					dispatcher = new ActionDispatcher(14);
					String fileName;
					fileName = "daak_ledger_android_prefs_nb";
					EncryptedFileDelegate sEncrypter;
					// First attempt opens the encrypted store under the fixed name with
					// EmptyBudgetProvider. A throw is turned into a FailureResult and not
					// propagated.
					sEncrypter = BitmapUtils.createEncrypter(fileName,
							new TaggedDelegate(tag, dispatcher));
					AppBootstrap bootstrap;
					bootstrap = MainApplication.routerHub;
					fileDelegate = sEncrypter.getValue(AppBootstrap.getAppContext(), EmptyBudgetProvider.INSTANCE);
				} catch (Throwable th_2) {
					fileDelegate = CoroutineResults.failure(th_2);
				}
				// Opening failed: remove the old store file and preferences, then open a fresh store.
				if (ResultUtils.failureOf(fileDelegate) != null) {
					Object objC;
					try  {
						AppBootstrap bootstrap;
						bootstrap = MainApplication.routerHub;
						File filesDir;
						filesDir = FileLocator.resolveFile(AppBootstrap.getAppContext(),
								"daak_ledger_android_prefs_nb");
						int flags;
						flags = FileUtils.flags;
						// Clears whatever sits at the store path, whether it is a whole directory
						// tree or a single file.
						if (filesDir.isDirectory()) {
							FileUtils.deleteDirectory(filesDir);
						} else if (filesDir.exists() && filesDir.isFile()) {
							filesDir.delete();
						}
						// The result is the boolean from deleteSharedPreferences for the name that
						// decodeBase64 returns from the constant.
						objC = AppBootstrap.getAppContext()
								.deleteSharedPreferences(AppUtils.decodeBase64("X19hbmRyb2lkeF9zZWN1cml0eV9jcnlwdG9fZW5jcnlwdGVkX2ZpbGVfcHJlZl9f"));
					} catch (Throwable th_3) {
						objC = CoroutineResults.failure(th_3);
					}
					Boolean alternate;
					alternate = Boolean.FALSE;
					boolean value;
					// A cleanup that threw counts as false.
					value = ((Boolean)(objC instanceof FailureResult
							? alternate : objC)).booleanValue();
					String prefix_nb;
					// If cleanup returned true, the retry reuses the original name. Otherwise it
					// uses a new name, giving "daak_ledger_android_prefs_nb_v2", so the leftover
					// preferences are not reused.
					prefix_nb = value ? "_prefs_nb" : "_prefs_nb_v2";
					Object retried;
					try  {
						String strConcat;
						strConcat = "daak_ledger_android".concat(prefix_nb);
						int tag_1;
						tag_1 = 5;
						ActionDispatcher dispatcher_2;
						dispatcher_2 = new ActionDispatcher(15);
						EncryptedFileDelegate sEncrypter_2;
						sEncrypter_2 = BitmapUtils.createEncrypter(strConcat,
								new TaggedDelegate(tag_1, dispatcher_2));
						AppBootstrap bootstrap_2;
						bootstrap_2 = MainApplication.routerHub;
						retried = sEncrypter_2.getValue(AppBootstrap.getAppContext(), EmptyCategoryProvider.INSTANCE);
					} catch (Throwable th_4) {
						retried = CoroutineResults.failure(th_4);
					}
					// If the retry also fails, the shared DataStoreKt.dataStore is returned, so
					// errors from opening the store do not reach the caller.
					fileDelegate = (DataStoreKey)(retried instanceof FailureResult
							? DataStoreKt.dataStore : retried);
				}
				return (DataStoreKey)fileDelegate;
			}
			case 16: {
				// Only builds the path under the public pictures folder. Nothing here creates the
				// directory.
				return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "DaakLedger");
			}
			case 17: {
				AppBootstrap bootstrap;
				bootstrap = MainApplication.routerHub;
				// Builds a path inside the app's private files directory. The directory is not
				// created here.
				return new File(AppBootstrap.getAppContext().getFilesDir(), "bill_imgs");
			}
			case 18: {
				int state;
				state = CalculatorView.state;
				// Cases 18 to 20 return fixed string tags, and case 20 returns the empty string.
				return "repay";
			}
			case 19: {
				int state;
				state = CalculatorView.state;
				return "update_balance";
			}
			case 21: {
				int style;
				style = RoundedBarView.style;
				Paint paint;
				paint = new Paint();
				// If the theme attribute cannot be resolved, a transparent color is used instead.
				paint.setColor(ViewUtils.getColorCompat(
						ViewUtils.resolveThemeAttr(R.attr.colorOutlineVariant,
								android.R.color.transparent),
						100));
				return paint;
			}
			case 2: {
				Method method_2;
				method_2 = null;
				try  {
					// Looks up beginTransaction on the type returned by getThreadSession.
					Method value = (Method)((LazyValue)MethodLookupHolder.threadSessionMethod).getValue();
					// A null method or return type leaves the result null. The four parameter
					// types must match exactly, or getDeclaredMethod throws and the catch also
					// returns null.
					if (value != null) {
						Class returnType = value.getReturnType();
						if (returnType != null) {
							method_2 = returnType.getDeclaredMethod("beginTransaction",
									new Class[]{int.class, SQLiteTransactionListener.class,
											int.class, CancellationSignal.class});
						}
					}
				} catch (Throwable th_5) {
					method_2 = null;
				}
				return method_2;
			}
			case 20: {
				int state;
				state = CalculatorView.state;
				return "";
			}
			case 13: {
				// Returns the five NodeFinder parsers as a list in this fixed order.
				return CollectionUtils.toList(new NodeFinder[]{
								WeChatBillParser.INSTANCE,
								AlipayParser.instance, UnionPayBillParser.INSTANCE,
								PinduoduoBillParser.INSTANCE,
								MeituanParser.instance
						});
			}
			default: {
				// Unlisted ids read the empty-categories asset, so even unknown ids give a
				// non-null string.
				result = AppUtils.readAssetText("default_bill_categories_empty.json");
				return result;
			}
		}
	}
}
