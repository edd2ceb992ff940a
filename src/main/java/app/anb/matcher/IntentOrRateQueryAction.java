/*
 * A Function1 that does one of two jobs, chosen by which constructor built it. The (int, String)
 * form puts the type and content on the Intent it receives as two extras and returns Unit. The
 * (String, int) form looks up one ExchangeRateV2 row on the SQLiteConnection it receives and
 * returns it as an ExchangeRate, or null. The invoke argument must match the mode, or the cast
 * fails.
 */
package app.anb.matcher;

import androidx.room.util.SQLiteStatementUtil;
import android.content.Intent;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import app.account.ExchangeRate;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class IntentOrRateQueryAction implements Function1 {
	public final int mode;
	public final int type;
	public final String content;

	public IntentOrRateQueryAction(int type, String content) {
		this.mode = 0;
		this.type = type;
		this.content = content;
	}

	/**
	 * Only the argument order selects mode 1. Here content is the currency code and type is the
	 * rates hash bound into the query.
	 */
	public IntentOrRateQueryAction(String content, int type) {
		this.mode = 1;
		this.content = content;
		this.type = type;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (this.mode) {
			case 0:
				Intent intent = (Intent) obj;
				Intrinsics.checkNotNullParameter(intent, "it");
				intent.putExtra("key_auto_new_bill_type", this.type);
				intent.putExtra("key_auto_new_bill_content", this.content);
				return Unit.INSTANCE;

			default:
				String str = this.content;
				int i = this.type;
				SQLiteConnection _connection = (SQLiteConnection) obj;
				Intrinsics.checkNotNullParameter(_connection, "_connection");
				SQLiteStatement sQLiteStatement = _connection
						.prepare("SELECT * FROM ExchangeRateV2 WHERE currencyCode = ? AND ratesHash = ?");
				ExchangeRate exchangeRate;
				try {
					sQLiteStatement.bindText(1, str);
					sQLiteStatement.bindInt(2, i);
					int columnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatement, "currencyCode");
					int columnIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatement, "rate");
					int columnIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatement, "ratesHash");
					// Only the first matching row is read; when no row matches, the result is
					// null.
					if (sQLiteStatement.step()) {
						String text = sQLiteStatement.getText(columnIndex);
						String text2 = sQLiteStatement.getText(columnIndex2);
						// The rates hash column is read as a long and narrowed to int, the type
						// that was bound for the query.
						int ratesHash = (int) sQLiteStatement.getLong(columnIndex3);
						exchangeRate = new ExchangeRate(text, text2, ratesHash);
					} else {
						exchangeRate = null;
					}

					return exchangeRate;
				} finally {
					sQLiteStatement.close();
				}
		}
	}
}
