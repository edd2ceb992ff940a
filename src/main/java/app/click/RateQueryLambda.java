/*
 * Packs several one-argument callbacks into one Function1; kind picks the branch and index is the
 * number each branch works with. Kinds 0 to 2 record an analytics key derived from index. Kind 3
 * queries ExchangeRateV2 on a SQLite connection and returns the rows. Kind 4 always throws, and
 * any other kind binds a radio row for a KeyValuePair model. Only kind 3 returns something other
 * than Unit.
 */
package app.click;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.analytics.AnalyticsBuilder;
import app.calendar.util.ViewUtils;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import app.account.ExchangeRate;
import app.model.KeyValuePair;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import app.ui.binding.ItemRadioBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RateQueryLambda implements Function1 {

    public final int kind;
    public final int index;

    /**
     * The arguments come index first, then kind. For example, new RateQueryLambda(3, 4) throws for
     * index 3.
     */
    public RateQueryLambda(int index, int kind) {
        this.kind = kind;
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            Object result;
            int keyIndex;
            Object txtVo;
            int visibility;

            result = Unit.INSTANCE;
            keyIndex = index;

            switch (kind) {
                // Kinds 0, 1 and 2 run identical code. keyFor turns the stored index into the key
                // passed to record.
                case 0: {
                    AnalyticsBuilder builder = (AnalyticsBuilder) arg;
                    AppConstants appConsts = AppConstants.instance;
                    builder.record(AppConstants.keyFor(keyIndex));
                    break;
                }
                case 1: {
                    AnalyticsBuilder builder = (AnalyticsBuilder) arg;
                    AppConstants appConsts = AppConstants.instance;
                    builder.record(AppConstants.keyFor(keyIndex));
                    break;
                }
                case 2: {
                    AnalyticsBuilder builder = (AnalyticsBuilder) arg;
                    AppConstants appConsts = AppConstants.instance;
                    builder.record(AppConstants.keyFor(keyIndex));
                    break;
                }
                case 3: {
                    SQLiteConnection conn = (SQLiteConnection) arg;
                    Intrinsics.checkNotNullParameter(conn, "_connection");
                    String sql = "SELECT * FROM ExchangeRateV2 WHERE ratesHash = ?";
                    // The statement is prepared once per call and is closed in the finally block,
                    // even when binding, a column lookup or a step throws.
                    SQLiteStatement statement = conn.prepare(sql);
                    ArrayList<ExchangeRate> _result;
                    try {
                        // SQLite parameters are numbered from 1, so this binds index to the
                        // query's only placeholder.
                        statement.bindInt(1, keyIndex);
                        // getColumnIndexOrThrow fails as soon as one of the three columns is
                        // missing, before any row is read.
                        int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "currencyCode");
                        int _columnIndexOfRate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rate");
                        int _columnIndexOfRatesHash = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ratesHash");
                        _result = new ArrayList<>();
                        // step returns false once the rows are used up. With no matching rows the
                        // result is an empty list, not null.
                        while (statement.step()) {
                            String _tmpCode = statement.getText(_columnIndexOfCurrencyCode);
                            String _tmpRate = statement.getText(_columnIndexOfRate);
                            // The hash is read as a long and narrowed to int, the same width as
                            // the value bound to the placeholder.
                            int _tmpHash = (int) statement.getLong(_columnIndexOfRatesHash);
                            ExchangeRate item = new ExchangeRate(_tmpCode, _tmpRate, _tmpHash);
                            _result.add(item);
                        }
                        return _result;
                    } finally {
                        statement.close();
                    }
                }
                case 4: {
                    Integer val = (Integer) arg;
                    val.intValue();
                    // The argument is unboxed first, so a null argument throws
                    // NullPointerException instead. Otherwise this branch always throws, and index
                    // 5 gives "Collection doesn't contain element at index 5."
                    throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + keyIndex + ".");
                }
                default: {
                    BindingViewHolder clickScope = (BindingViewHolder) arg;
                    Class[] params;
                    params = new Class[1];
                    params[0] = View.class;
                    ViewBinding binding = clickScope.viewBinding;
                    ItemRadioBinding finalBinding = null;
                    Object inflated;
                    // A cached ItemRadioBinding on the holder is reused. Otherwise itemView is
                    // bound through the static a(View) method and the result is cached. After
                    // InvocationTargetException the holder stays uncached and the row is left
                    // unchanged.
                    if (binding == null) {
                        try {
                            Object view = clickScope.itemView;
                            Method method = ItemRadioBinding.class.getMethod("a", params);
                            inflated = method.invoke(null, view);
                            ItemRadioBinding castBinding = (ItemRadioBinding) (inflated instanceof ItemRadioBinding ? inflated : null);
                            clickScope.viewBinding = castBinding;
                            finalBinding = castBinding;
                        } catch (InvocationTargetException _e) {
                        }
                    } else {
                        inflated = binding;
                        finalBinding = (ItemRadioBinding) (inflated instanceof ItemRadioBinding ? inflated : null);
                    }
                    if (finalBinding != null) {
                        inflated = clickScope.getModel();
                        KeyValuePair pair = (KeyValuePair) inflated;
                        Object keyObj;
                        keyObj = pair.value;
                        // The pair's value is the int passed to getStringSafe for the label, with
                        // "" as the fallback text.
                        int content = ((Number) keyObj).intValue();
                        txtVo = ViewUtils.getStringSafe(content, "", new Object[0]);
                        finalBinding.label.setText((CharSequence) txtVo);
                        Number valObj = (Number) pair.key;
                        // 8 is View.GONE and 0 is View.VISIBLE. With index 2, a row whose key is 2
                        // shows its radio and a row whose key is 3 hides it, so only rows whose
                        // key equals index show the mark.
                        visibility = (valObj.intValue() != keyIndex) ? 8 : 0;
                        finalBinding.radio.setVisibility(visibility);
                    }
                    break;
                }
            }
            // Unit is returned for kinds 0 to 2 and for the default branch.
            return result;
        } catch (Throwable thrown) {
            // rethrow never returns normally. The throw in front only lets the method end without
            // a return value.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves unchanged,
        // whether it is checked or not.
        throw (T) thrown;
    }
}
