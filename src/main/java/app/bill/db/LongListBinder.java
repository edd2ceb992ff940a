/*
 * Holds a SQL string and an ArrayList of numbers, and as a Function1 either runs that SQL on a
 * database connection or sends both values as a JSON request body, depending on mode. Modes 0, 1
 * and 2 take the argument as an androidx SQLiteConnection, prepare $sql, bind every list element
 * as a long and step the statement once. Any other mode takes the argument as a BodyRequest and
 * writes a serialized LogReq of the same two values into it. Every throwable from either path
 * leaves invoke unchanged through sneakyThrow.
 */
package app.bill.db;

import app.background.AppUtils;
import app.background.LogReq;
import kotlin.Unit;
import com.drake.net.request.BodyRequest;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;

public final class LongListBinder implements Function1 {

    /**
     * Fixed at construction. The values 0, 1 and 2 select the SQL path, and every other value
     * selects the request-body path.
     */
    public final int mode;

    public final String $sql;

    /**
     * On the SQL path every element must be a Number, since each one is cast to Number before
     * longValue is called.
     */
    public final ArrayList $changeList;

    public LongListBinder(final String $sql, final ArrayList $changeList, final int mode) {
        this.mode = mode;
        this.$sql = $sql;
        this.$changeList = $changeList;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (mode) {
                case 0: {
                    final ArrayList changeList = this.$changeList;
                    final androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                    // The caller must pass a SQLiteConnection in these modes. Any other argument
                    // fails the cast with ClassCastException, which sneakyThrow then rethrows.
                    final androidx.sqlite.SQLiteStatement statement = connection.prepare(this.$sql);
                    try {
                        final Iterator iterator = changeList.iterator();
                        // SQLite parameter positions start at 1, so list element i binds to
                        // position i + 1. For example, [7, 9] binds 7 to the first placeholder and
                        // 9 to the second.
                        int index = 1;
                        while (iterator.hasNext()) {
                            statement.bindLong(index, ((Number) iterator.next()).longValue());
                            index++;
                        }
                        // A single step runs the statement, and any result rows are not read.
                        statement.step();
                    } finally {
                        // Closing in finally releases the statement even when binding or stepping
                        // throws.
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    final ArrayList changeList = this.$changeList;
                    final androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                    final androidx.sqlite.SQLiteStatement statement = connection.prepare(this.$sql);
                    try {
                        final Iterator iterator = changeList.iterator();
                        int index = 1;
                        while (iterator.hasNext()) {
                            statement.bindLong(index, ((Number) iterator.next()).longValue());
                            index++;
                        }
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    final ArrayList changeList = this.$changeList;
                    final androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                    final androidx.sqlite.SQLiteStatement statement = connection.prepare(this.$sql);
                    try {
                        final Iterator iterator = changeList.iterator();
                        int index = 1;
                        while (iterator.hasNext()) {
                            statement.bindLong(index, ((Number) iterator.next()).longValue());
                            index++;
                        }
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    // The argument must be a BodyRequest here. The LogReq carries $sql and
                    // $changeList and is encoded with the shared Json from AppUtils and the LogReq
                    // serializer.
                    final BodyRequest output = (BodyRequest) obj;
                    final kotlinx.serialization.json.Json json = AppUtils.getJson();
                    final LogReq logReq = new LogReq(this.$sql, this.$changeList);
                    output.json(json.encodeToString(LogReq.Companion.serializer(), logReq));
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // The original throwable is rethrown, checked or not, without wrapping, so callers see
            // the same exception type.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
