/*
 * A connection callback that binds string arguments as text from position 1 onward, then binds one
 * optional integer at positions index+1 and index+2, and executes the statement once. A null value
 * binds NULL in both slots.
 */
package app.bill.db;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class BindUpdateStatement implements Function1 {
    public final String sql;
    public final String[] args;
    public final int index;
    public final Integer optionalValue;

    public BindUpdateStatement(String sql, String[] args, int index, Integer num) {
        this.sql = sql;
        this.args = args;
        this.index = index;
        this.optionalValue = num;
    }

    @Override
    public final Object invoke(Object obj) {
        String[] args = this.args;
        SQLiteConnection sqlConnection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(sqlConnection, "_connection");
        SQLiteStatement prepare = sqlConnection.prepare(this.sql);
        try {
            // Texts fill positions 1 through args.length in array order.
            int length = args.length;
            int i = 1;
            for (int i2 = 0; i2 < length; i2++) {
                prepare.bindText(i, args[i2]);
                i++;
            }
            // With index equal to args.length the two value slots follow the texts directly.
            // Example: two args and index 2 put texts at 1 and 2 and the value at 3 and 4. A
            // smaller index would overwrite earlier texts.
            int i3 = this.index;
            int i4 = i3 + 1;
            Integer num = this.optionalValue;
            // the optional value is bound twice: for the IS NOT NULL test and as the new value
            if (num == null) {
                prepare.bindNull(i4);
            } else {
                // The Integer is widened to long, because only long binding is available.
                prepare.bindLong(i4, num.intValue());
            }
            int i5 = i3 + 2;
            if (num == null) {
                prepare.bindNull(i5);
            } else {
                prepare.bindLong(i5, num.intValue());
            }
            prepare.step();
        } catch (Throwable th) {
            // On failure the statement is closed before the error is rethrown; on success it is
            // closed after the step.
            prepare.close();
            throw th;
        }
        prepare.close();
        return Unit.INSTANCE;
    }
}
