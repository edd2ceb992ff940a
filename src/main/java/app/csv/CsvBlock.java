package app.csv;

import com.github.doyaaaaaken.kotlincsv.client.CsvFileWriter;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The block a CSV export runs on its open CSV file (kotlin-csv's CsvFileWriter). Kind 8, the one
 * the exports use, writes [rows] (each row a list of cells) in order.
 */
public final class CsvBlock implements Function1<CsvFileWriter, Unit> {
    public final int kind;
    public final List<? extends List<?>> rows;

    public CsvBlock(int kind, List<? extends List<?>> rows) {
        this.kind = kind;
        this.rows = rows;
    }

    @Override
    public Unit invoke(CsvFileWriter writer) {
        writer.writeRows(rows);
        return Unit.INSTANCE;
    }
}
