/*
 * Single-argument function whose behaviour is chosen by mode, with code as the integer each mode
 * uses. Modes 0 and 1 add one parameter to a network request, and mode 2 always throws an index
 * error. Mode 3 loads the exchange rates stored under a hash, and any other mode binds a
 * radio-list row. Any throwable, checked or not, leaves through sneakyThrow with its type
 * unchanged.
 */
package app.sync;

import androidx.room.util.SQLiteStatementUtil;
import app.account.ExchangeRate;
import app.calendar.util.ViewUtils;

import app.ui.binding.ItemRadioBinding;
import androidx.viewbinding.ViewBinding;
import app.background.AppUtils;
import kotlin.jvm.functions.Function1;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import kotlin.jvm.internal.Intrinsics;
import com.drake.net.request.BaseRequest;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import values.PairValue;
import kotlin.Unit;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

public final class RequestCustomizer implements Function1 {


    @Override
    public final Object invoke(Object value) {
        try {
            Unit unit = Unit.INSTANCE;
            int code = this.code;
            switch (this.mode) {
                // Modes 0 and 1 behave the same. The key comes from a Base64 constant, and the
                // value is the API host when code is 200 and the host name otherwise; for example,
                // code 404 picks getHostName().
                case 0: {
                    BaseRequest builder = (BaseRequest) value;
                    String key = AppUtils.decodeBase64("cHJvZHVjdElk");
                    String host = code == 200 ? CacheRefresher.getApiHost() : CacheRefresher.getHostName();
                    builder.param(key, host);
                    return unit;
                }
                case 1: {
                    BaseRequest builder = (BaseRequest) value;
                    String key = AppUtils.decodeBase64("cHJvZHVjdElk");
                    String host = code == 200 ? CacheRefresher.getApiHost() : CacheRefresher.getHostName();
                    builder.param(key, host);
                    return unit;
                }
                case 2: {
                    ((Integer) value).intValue();
                    throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + code + '.');
                }
                case 3: {
                    SQLiteConnection _connection = (SQLiteConnection) value;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // Rows are filtered by ratesHash equal to code; when no row matches, the
                    // result is an empty list, never null.
                    SQLiteStatement statement = _connection.prepare("SELECT * FROM ExchangeRateV2 WHERE ratesHash = ?");
                    ArrayList list;
                    try {
                        statement.bindLong(1, code);
                        int currencyCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "currencyCode");
                        int rateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rate");
                        // Each of these lookups throws if its column is missing from the result.
                        int ratesHashIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ratesHash");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            String currencyCode = statement.getText(currencyCodeIndex);
                            String rate = statement.getText(rateIndex);
                            // ratesHash is read as a long and narrowed to int, the same type that
                            // code was bound from.
                            int ratesHash = (int) statement.getLong(ratesHashIndex);
                            list.add(new ExchangeRate(currencyCode, rate, ratesHash));
                        }
                    } finally {
                        // Closing in finally releases the statement even when a column lookup or a
                        // step throws.
                        statement.close();
                    }

                    return list;
                }
                default: {
                    BindingViewHolder $this$applyBinding$iv = (BindingViewHolder) value;
                    ViewBinding dynamicViewBinding = $this$applyBinding$iv.viewBinding;
                    ItemRadioBinding binding = null;
                    // The binding is created once per holder by reflectively calling the static
                    // a(View) factory, then cached on the holder. A result that is not an
                    // ItemRadioBinding is stored as null.
                    if (dynamicViewBinding == null) {
                        // If the factory itself throws, binding stays null and the row is left
                        // unchanged; other reflection failures reach the outer catch.
                        try {
                            Class[] parameterTypes = {View.class};
                            Object bound = ItemRadioBinding.class.getMethod("a", parameterTypes).invoke(null, $this$applyBinding$iv.itemView);
                            ItemRadioBinding viewBinding = (ItemRadioBinding) (!(bound instanceof ItemRadioBinding) ? null : bound);
                            $this$applyBinding$iv.viewBinding = viewBinding;
                            binding = viewBinding;
                        } catch (InvocationTargetException e) {
                        }
                    } else {
                        binding = (ItemRadioBinding) (!(dynamicViewBinding instanceof ItemRadioBinding) ? null : dynamicViewBinding);
                    }

                    if (binding != null) {
                        PairValue pair = (PairValue) $this$applyBinding$iv.getModel();
                        // pair.second is a string resource id, and an empty string is used as the
                        // fallback.
                        String label = ViewUtils.getStringSafe(((Number) pair.second).intValue(), "", new Object[0]);
                        binding.label.setText(label);
                        // Visibility 0 shows the radio mark and 8 hides it. With code 3, a row
                        // whose pair.first is 3 is marked and a row whose pair.first is 5 is not.
                        binding.radioButton.setVisibility(((Number) pair.first).intValue() != code ? 8 : 0);
                    }

                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original throwable without wrapping it or declaring it.
            throw sneakyThrow(thrown);
        }
    }

    public RequestCustomizer(int code, int mode) {
        this.mode = mode;
        this.code = code;
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }



    public final int code;
    public final int mode;


}
