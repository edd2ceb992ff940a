/*
 * A no-argument function whose invoke() picks its behavior by the integer kind fixed at
 * construction and applies it to the single target object. Kind 0 supplies a request body length
 * for TrackingRequestBody. Kind 2 reads the next CSV row, joining physical lines until the parser
 * accepts the text. The other kinds show a toast, build a drawable, open a preferences file, run a
 * wrapped function, or return a fragment or a view model store owner. Each kind must be paired
 * with a target of the type its case casts to.
 */
package app.network.tracking;

import android.graphics.drawable.Drawable;
import android.widget.Toast;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.d0_2;

import app.bill.ui2.BillFragment;
import app.bill.ui2.ContentFragment;
import app.bill.ui2.FragmentOwnerProvider;
import app.bill.ui2.HostFragment;
import app.bill.ui2.InstallmentEndedFragment;
import app.bill.ui2.LedgerDetailFragment;
import app.bill.ui2.LendBorrowEditFragment;
import app.bill.ui2.LendBorrowReturnFragment;
import app.bill.ui2.RecordListFragment;
import app.bill.ui2.RefundClaimFragment;
import app.bill.ui2.SwipeListFragment;

import core.Globals;

import drawable.BinderInterface;
import drawable.DrawableSpec;

import enums.EnumOrdinal;

import exceptions.CsvFormatException;

import app.bind.k_2;

import host.DrawableHost;

import loader.PluginLoader;

import parser.RowParser;

import reader.CsvRowReader;

import app.ui4.AppTasks;

import helpers.EnumUtils;

import app.bill.ui.ItemListBuilder;

import view.DrawableCallback;

import java.io.BufferedReader;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import v7.B_2;

public final class TrackingLambda extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke(). Values 0 to 28 have explicit cases, and any other value
     * falls to the default, which casts the target to LendBorrowReturnFragment.
     */
    public final int kind;
    /**
     * Argument for the chosen branch. If its runtime type does not match the cast in that case,
     * invoke() throws ClassCastException.
     */
    public final Object target;
    public TrackingLambda(int i2, Object obj) {
        super(0);
        this.kind = i2;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Checked exceptions from the wrapped calls are rethrown unchanged.
        try {
            Unit unitResult = Unit.INSTANCE;
            switch (this.kind) {
                case 0:
                    // Kind 0 returns the wrapped request body's length boxed as a Long.
                    // TrackingRequestBody uses it to initialize contentLengthLazy.
                    return Long.valueOf(((TrackingRequestBody) this.target).delegate.contentLength());
                case 1:
                    // Kind 1 cancels the previous toast kept in ItemListBuilder.currentToast, so
                    // messages replace each other instead of queueing. The target is the text,
                    // shown with duration 0, Toast.LENGTH_SHORT.
                    Toast toast = ItemListBuilder.currentToast;
                    if (toast != null) {
                        toast.cancel();
                    }
                    Toast newToast = Toast.makeText(Globals.getContext(), (String) this.target, 0);
                    ItemListBuilder.currentToast = newToast;
                    if (newToast != null) {
                        newToast.show();
                    }
                    return unitResult;
                case 2:
                    // Reads physical lines until they form a complete CSV row.
                    String leftOver = "";
                    // leftOver holds earlier physical lines of a row the parser has not accepted
                    // yet. Each outer pass starts a new line buffer and parses leftOver plus that
                    // line.
                    while (true) {
                        StringBuilder sb = new StringBuilder();
                        while (true) {
                            CsvRowReader rowReader = (CsvRowReader) this.target;
                            BufferedReader bufferedReader = (BufferedReader) ((PluginLoader) rowReader.lineReader.reader).delegate;
                            // Reads one char at a time so the line terminator stays in the line
                            // text, and leftOver rejoins lines exactly as they appear in the
                            // input.
                            int read = bufferedReader.read();
                            String line;
                            if (read == -1) {
                                // At end of input, an empty buffer or one holding only a byte
                                // order mark, U+FEFF, counts as no line. Otherwise the
                                // unterminated last line is returned as it is.
                                if (sb.length() == 0 || sb.length() == 1 && sb.charAt(0) == '\ufeff') {
                                    line = null;
                                } else {
                                    line = sb.toString();
                                }
                            } else {
                                char ch = (char) read;
                                sb.append(ch);
                                // LF, LINE SEPARATOR, PARAGRAPH SEPARATOR and NEL end the line at
                                // once. Any other char except CR keeps the inner loop reading.
                                if (ch != '\n' && ch != '\u2028' && ch != '\u2029' && ch != '\u0085') {
                                    if (ch != '\r') {
                                        continue;
                                    }
                                    // After a CR, one char is peeked. A following LF is consumed
                                    // and appended, so CRLF counts as a single terminator.
                                    // Anything else is pushed back with reset(), which the
                                    // one-char mark allows.
                                    bufferedReader.mark(1);
                                    int read2 = bufferedReader.read();
                                    if (read2 != -1) {
                                        if (((char) read2) != '\n') {
                                            bufferedReader.reset();
                                        } else {
                                            sb.append('\n');
                                        }
                                    }
                                }
                                line = sb.toString();
                            }
                            // rowCount counts physical reads, including the final null read at end
                            // of input. A row spanning several lines therefore carries the number
                            // of its last line.
                            rowReader.rowCount += 1L;
                            List lines;
                            if (line == null) {
                                // If input ends while text is still pending, it is reported in a
                                // CsvFormatException rather than dropped. A clean end returns
                                // null, meaning there are no more rows.
                                if (leftOver.length() > 0) {
                                    String message = EnumUtils.join("\"", leftOver, "\" on the tail of file is left on the way of parsing row");
                                    throw new CsvFormatException(message);
                                }
                                lines = null;
                            } else {
                                String row;
                                if (leftOver.length() == 0) {
                                    row = line;
                                } else {
                                    row = leftOver.concat(line);
                                }
                                long rowNumber = rowReader.rowCount;
                                rowReader.config.getClass();
                                Intrinsics.checkNotNullParameter(row, "line");
                                // A fresh parser is made on each attempt, so the whole accumulated
                                // row is parsed again from the start every time a line is added.
                                RowParser parser = new RowParser();
                                Character current;
                                if (row.length() == 0) {
                                    current = null;
                                } else {
                                    current = row.charAt(0);
                                }
                                int last = row.length() - 1;
                                long skip;
                                if (last < 1) {
                                    skip = 0L;
                                } else {
                                    ArrayList results = new ArrayList<>(last);
                                    skip = 0L;
                                    int index = 0;
                                    // Each char is fed with its successor as lookahead. acceptChar
                                    // returns how many chars it consumed, and skip drops the extra
                                    // ones. For example, a return of 2 sets skip to 1, so the next
                                    // pair is passed over.
                                    while (index < last) {
                                        char currentChar = row.charAt(index);
                                        index++;
                                        char nextChar = row.charAt(index);
                                        if (skip > 0L) {
                                            skip += -1L;
                                        } else {
                                            skip = parser.acceptChar(currentChar, nextChar, rowNumber) - 1L;
                                        }
                                        current = nextChar;
                                        results.add(unitResult);
                                    }
                                }
                                // The last char has no successor, so it is fed with a null
                                // lookahead unless the previous call consumed it (skip still 1).
                                // In a one-char row the loop never runs, and this is the only
                                // call. An empty row makes no call.
                                if (current != null && skip == 0L) {
                                    parser.acceptChar(current, null, rowNumber);
                                }
                                ArrayList fields = parser.fields;
                                // The parser's end state decides the result. Ordinals 1 and 5 add
                                // the pending field text, 2 adds an empty final field, and 6 gives
                                // null, which sends the loop back for another line. Any other
                                // state returns the fields already collected.
                                switch (EnumOrdinal.ordinal(parser.state)) {
                                    case 1:
                                        fields.add(parser.field.toString());
                                        lines = k_2.d0(fields);
                                        break;
                                    case 2:
                                        fields.add("");
                                        lines = k_2.d0(fields);
                                        break;
                                    case 5:
                                        fields.add(parser.field.toString());
                                        lines = k_2.d0(fields);
                                        break;
                                    case 6:
                                        lines = null;
                                        break;
                                    default:
                                        lines = k_2.d0(fields);
                                        break;
                                }
                                if (lines == null) {
                                    // The line is kept with its terminator, and the outer loop
                                    // restarts with an empty builder.
                                    leftOver = leftOver.concat(line);
                                    break;
                                }
                            }
                            return lines;
                        }
                    }
                case 3:
                    return d0_2.f((ViewModelStoreOwner) this.target);
                // Kind 4, which the Function0 constructor also sets, runs the wrapped function,
                // discards its result and returns Unit.
                case 4:
                    ((Function0) ((Lambda) this.target)).invoke();
                    return unitResult;
                case 5:
                    // Kind 5 builds a BinderInterface drawable from a spec that has opaque black
                    // color (-16777216 is 0xFF000000) and zero for every size, offset, rotation,
                    // scale and translation. It then attaches a DrawableCallback bound to the
                    // target host.
                    DrawableSpec spec = new DrawableSpec();
                    spec.color = -16777216;
                    spec.size = 0.0f;
                    spec.radius = 0.0f;
                    spec.offsetX = 0.0f;
                    spec.offsetY = 0.0f;
                    spec.rotation = 0.0f;
                    spec.scaleX = 0.0f;
                    spec.scaleY = 0.0f;
                    spec.translationX = 0.0f;
                    spec.translationY = 0.0f;
                    Drawable drawable = new BinderInterface(spec);
                    drawable.setCallback(new DrawableCallback(1, (DrawableHost) this.target));
                    return drawable;
                case 6:
                    // Kind 6 gets the file from the target factory. Only the preferences_pb
                    // extension is accepted, and any other throws IllegalStateException before
                    // anything is opened. The file's absolute path is what gets opened.
                    File file = (File) ((app.encryptedfile.EncryptedFileFactory) this.target).invoke();
                    String extension = FilesKt.getExtension(file);
                    if (!extension.equals("preferences_pb")) {
                        throw new IllegalStateException(("File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb").toString());
                    }
                    String ignored = B_2.b;
                    File absoluteFile = file.getAbsoluteFile();
                    Intrinsics.checkNotNullExpressionValue(absoluteFile, "file.absoluteFile");
                    return AppTasks.openFile(absoluteFile);
                // From kind 7 on, each case either returns the target fragment unchanged, or
                // invokes the target and casts the result to ViewModelStoreOwner. The invoked
                // target is another TrackingLambda, or a FragmentOwnerProvider for kinds 21 and
                // 22.
                case 7:
                    return (ContentFragment) this.target;
                case 8:
                    return (ViewModelStoreOwner) ((TrackingLambda) this.target).invoke();
                case 9:
                    return (app.bill.ui2.BillEditFragment2) this.target;
                case 10:
                    return (ViewModelStoreOwner) ((TrackingLambda) this.target).invoke();
                case 11:
                    return (SwipeListFragment) this.target;
                case 12:
                    return (ViewModelStoreOwner) ((TrackingLambda) this.target).invoke();
                case 13:
                    return (RefundClaimFragment) this.target;
                case 14:
                    return (ViewModelStoreOwner) ((TrackingLambda) this.target).invoke();
                case 15:
                    return (HostFragment) this.target;
                case 16:
                    return (ViewModelStoreOwner) ((TrackingLambda) this.target).invoke();
                case 17:
                    return (LedgerDetailFragment) this.target;
                case 18:
                    return (ViewModelStoreOwner) ((TrackingLambda) this.target).invoke();
                case 19:
                    return (RecordListFragment) this.target;
                case 20:
                    return (ViewModelStoreOwner) ((TrackingLambda) this.target).invoke();
                case 21:
                    return (ViewModelStoreOwner) ((FragmentOwnerProvider) this.target).invoke();
                case 22:
                    return (ViewModelStoreOwner) ((FragmentOwnerProvider) this.target).invoke();
                case 23:
                    return (InstallmentEndedFragment) this.target;
                case 24:
                    return (ViewModelStoreOwner) ((TrackingLambda) this.target).invoke();
                case 25:
                    return (LendBorrowEditFragment) this.target;
                case 26:
                    return (ViewModelStoreOwner) ((TrackingLambda) this.target).invoke();
                case 27:
                    return (BillFragment) this.target;
                case 28:
                    return (ViewModelStoreOwner) ((TrackingLambda) this.target).invoke();
                default:
                    return (LendBorrowReturnFragment) this.target;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. The throw keyword only satisfies the compiler,
            // which cannot see that.
            throw sneakyThrow(thrown);
        }
    }
    /**
     * Wraps another function as kind 4. The argument must be a Kotlin Lambda, or the cast fails.
     */
    public TrackingLambda(Function0 assistPackage) {
        super(0);
        this.kind = 4;
        this.target = (Lambda) assistPackage;
    }

    /**
     * The unchecked cast to the inferred type T lets a checked exception leave a method that does
     * not declare it. At runtime the original object is thrown.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
