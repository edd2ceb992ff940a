/*
 * Supplies values on demand through a numbered switch. Kinds 0 to 24 either call another
 * provider's invoke or hand back the stored target cast to one fragment type, so chains of these
 * objects unwrap to a fragment or to a ValueProvider's value. Every other kind treats target as a
 * w7.e_2 and gathers class path roots from its class loader: each file: resource root paired with
 * the locator's file system, then each jar holding a META-INF/MANIFEST.MF, parsed from its zip
 * central directory into a tree paired with w7.e_2.e. Any throwable, checked or not, leaves invoke
 * unchanged through rethrowUnchecked.
 */
package app.settings;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class ProviderLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    /**
     * Read according to kind: a ValueProvider for 0, another ProviderLambda for even kinds 2 to
     * 24, a fragment for odd kinds 1 to 23, and a w7.e_2 for any kind above 24 or below 0.
     */
    public final Object target;
    public final int kind;

    public ProviderLambda(int kind, Object target) {
        // Arity 0, matching Function0.
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // One try covers every kind, so the IOException and URISyntaxException the default branch
        // can raise, and any cast failure, all pass through rethrowUnchecked.
        try {
            switch (kind) {
                case 0:
                    // Kind 0 returns whatever the ValueProvider returns, without a cast.
                    return ((app.bill.ui2.ValueProvider) target).invoke();
                case 1:
                    // Odd kinds return the target itself; the cast only checks its type and throws
                    // ClassCastException on a mismatch, for example kind 3 with a BudgetFragment
                    // target.
                    return (DurationPickerFragment) target;
                case 2:
                    // Even kinds from 2 to 24 forward to the nested provider, so kind 2 wrapping a
                    // kind 1 provider yields that provider's DurationPickerFragment.
                    return ((ProviderLambda) target).invoke();
                case 3:
                    return (SummaryFragment2) target;
                case 4:
                    return ((ProviderLambda) target).invoke();
                case 5:
                    return (BudgetFragment) target;
                case 6:
                    return ((ProviderLambda) target).invoke();
                case 7:
                    return (DateTimeFragment) target;
                case 8:
                    return ((ProviderLambda) target).invoke();
                case 9:
                    return (SwipeListFragment) target;
                case 10:
                    return ((ProviderLambda) target).invoke();
                case 11:
                    return (DurationDialogFragment) target;
                case 12:
                    return ((ProviderLambda) target).invoke();
                case 13:
                    return (CalendarFragment2) target;
                case 14:
                    return ((ProviderLambda) target).invoke();
                case 15:
                    return (SettingsFragment) target;
                case 16:
                    return ((ProviderLambda) target).invoke();
                case 17:
                    return (ItemPickerSheet) target;
                case 18:
                    return ((ProviderLambda) target).invoke();
                case 19:
                    return (FormFragment) target;
                case 20:
                    return ((ProviderLambda) target).invoke();
                case 21:
                    return (AlarmFragment) target;
                case 22:
                    return ((ProviderLambda) target).invoke();
                case 23:
                    return (TagPickerFragment) target;
                case 24:
                    return ((ProviderLambda) target).invoke();
                default: {
                    // Collects the class path roots: directories as they are, jar files opened as zip file systems.
                    w7.e_2 locator = (w7.e_2) target;
                    // Both resource lookups below go through this one class loader.
                    ClassLoader classLoader = locator.b;
                    // The empty name asks the loader for every class path root it can list as a
                    // resource URL.
                    Enumeration<URL> resources = classLoader.getResources("");
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                    // Collections.list copies the enumeration into an ArrayList so it can be
                    // iterated.
                    Iterable resourceList = Collections.list(resources);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resourceList, "list(this)");
                    ArrayList fileEntries = new ArrayList<>();
                    Iterator iterator = resourceList.iterator();
                    // Each pass takes one root URL; when none is left the branch turns to the
                    // manifests and returns from inside the loop, which has no other exit.
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        v7.q_2 fileSystem = locator.c;
                        if (!hasNext) {
                            // getResources returns every matching resource the loader can see, so
                            // each jar on the class path that carries a manifest yields one URL
                            // here.
                            Enumeration<URL> manifests = classLoader.getResources("META-INF/MANIFEST.MF");
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(manifests, "getResources(...)");
                            Iterable manifestList = Collections.list(manifests);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(manifestList, "list(this)");
                            ArrayList manifestPairs = new ArrayList<>();
                            for (URL url : (Iterable<URL>) manifestList) {
                                kotlin.Pair pair;
                                kotlin.jvm.internal.Intrinsics.checkNotNull(url);
                                String urlString = url.toString();
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(urlString, "toString(...)");
                                // Leaving this block through break resolved keeps the built pair;
                                // falling out of it reaches pair = null, so the URL is skipped.
                                resolved: {
                                    // Only URLs that A6.q_2.H accepts against the "jar:file:"
                                    // prefix are opened, and only when A6.h_2.T gives a position
                                    // other than -1 for "!".
                                    if (A6.q_2.H(urlString, "jar:file:", false)) {
                                        int index = A6.h_2.T(6, urlString, "!");
                                        if (index != -1) {
                                            String separator = v7.B_2.b;
                                            // Starting at 4 drops the leading "jar:" and the text
                                            // ends at index; what remains must be an absolute file
                                            // URI, because new File(URI) rejects any other kind
                                            // with IllegalArgumentException.
                                            String entryPath = urlString.substring(4, index);
                                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(entryPath, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                                            URI uri = URI.create(entryPath);
                                            v7.B_2 path = n7.a_2.k(new File(uri));
                                            // zipFile is opened here, and every exit from the
                                            // parse, normal or failing, hands it to P3.e_2.e.
                                            v7.w_2 zipFile = fileSystem.c(path);
                                            Throwable failure;
                                            // Every failure from here on is stored in failure and
                                            // rethrown below, after zipFile is handed to P3.e_2.e
                                            // with that failure.
                                            zipFailure: {
                                                v7.E_2 endReader;
                                                Throwable primary;
                                                // Failures caught while endReader is still open go
                                                // to primary instead, so endReader is closed before
                                                // the throw.
                                                zipScan: {
                                                    int diskNo;
                                                    int cdDiskNo;
                                                    long diskEntries;
                                                    long totalEntries;
                                                    long eocdOffset;
                                                    // Scans backwards for the end of central directory record.
                                                    eocdFound: {
                                                        try {
                                                            // 22 is the length of a zip end record with an empty
                                                            // comment, so the record can start no later than 22
                                                            // bytes before the end; a negative start means the
                                                            // file is too short for any zip.
                                                            eocdOffset = zipFile.g() - 22;
                                                            if (eocdOffset < 0L) {
                                                                String s2 = "not a zip: size=" + zipFile.g();
                                                                throw new IOException(s2);
                                                            }
                                                            // The end record's comment may be up to 65535 bytes,
                                                            // so the search stops 65536 bytes back or at offset
                                                            // 0. Example: a start of 100 gives a limit of 0, so
                                                            // 101 offsets, 100 down to 0, are tried.
                                                            long searchLimit = Math.max(eocdOffset - 65536L, 0L);
                                                            do {
                                                                // A new reader is opened at each candidate offset
                                                                // and closed below before moving one byte back.
                                                                endReader = v7.b_2.c(zipFile.h(eocdOffset));
                                                                try {
                                                                    // 101010256 is the end record signature named in the
                                                                    // failure message below.
                                                                    if (endReader.g() == 101010256) {
                                                                        // Masking with 0xffff keeps the low 16 bits as a
                                                                        // non-negative int, so a raw -1 becomes 65535 rather
                                                                        // than a negative count.
                                                                        diskNo = endReader.i() & 0xffff;
                                                                        cdDiskNo = endReader.i() & 0xffff;
                                                                        diskEntries = endReader.i() & 0xffff;
                                                                        totalEntries = endReader.i() & 0xffff;
                                                                        // Leaves the search with endReader still open and
                                                                        // the four fields set; the next block closes it.
                                                                        break eocdFound;
                                                                    }
                                                                } catch (Throwable ex) {
                                                                    primary = ex;
                                                                    break zipScan;
                                                                }
                                                                endReader.close();
                                                                eocdOffset += -1L;
                                                            } while (eocdOffset >= searchLimit);
                                                            // Reached when no offset down to the limit holds the
                                                            // signature.
                                                            throw new IOException("not a zip: end of central directory signature not found");
                                                        } catch (Throwable ex) {
                                                            failure = ex;
                                                            break zipFailure;
                                                        }
                                                    }
                                                    int eocdEntryCount;
                                                    w7.d_2 cdInfo;
                                                    try {
                                                        // Any second disk, or a per-disk entry count that
                                                        // differs from the total, is refused.
                                                        if (diskEntries != totalEntries || diskNo != 0 || cdDiskNo != 0) {
                                                            throw new IOException("unsupported zip: spanned");
                                                        }
                                                        endReader.f(4L);
                                                        // Masking with 0xffffffffL keeps a 32-bit offset
                                                        // non-negative in the long; a raw -1 becomes
                                                        // 4294967295.
                                                        long cdOffset = endReader.g() & 0xffffffffL;
                                                        eocdEntryCount = endReader.i() & 0xffff;
                                                        cdInfo = new w7.d_2(diskEntries, cdOffset, eocdEntryCount);
                                                        endReader.m(eocdEntryCount);
                                                    } catch (Throwable ex) {
                                                        primary = ex;
                                                        break zipScan;
                                                    }
                                                    // A zip64 locator right before the record overrides the central directory info.
                                                    locatorDone: {
                                                        v7.E_2 locReader;
                                                        try {
                                                            endReader.close();
                                                            // The zip64 locator is 20 bytes long and sits
                                                            // directly before the end record, so it is sought 20
                                                            // bytes earlier; at or below offset 0 there is no
                                                            // room and the step is skipped.
                                                            long locatorOffset = eocdOffset - 20;
                                                            if (locatorOffset <= 0L) {
                                                                break locatorDone;
                                                            }
                                                            locReader = v7.b_2.c(zipFile.h(locatorOffset));
                                                        } catch (Throwable ex) {
                                                            failure = ex;
                                                            break zipFailure;
                                                        }
                                                        zip64Done: {
                                                            Throwable locFailure;
                                                            locatorFailed: {
                                                                v7.E_2 zip64Reader;
                                                                try {
                                                                    // Any value other than 117853008 means no locator is
                                                                    // there; control jumps past zip64Done, which closes
                                                                    // out locReader and keeps the 32-bit cdInfo.
                                                                    if (locReader.g() != 117853008) {
                                                                        break zip64Done;
                                                                    }
                                                                    int thisDisk = locReader.g();
                                                                    long zip64Offset = locReader.h();
                                                                    // Only a single-disk archive with the locator on
                                                                    // disk 0 is accepted.
                                                                    if (locReader.g() != 1 || thisDisk != 0) {
                                                                        throw new IOException("unsupported zip: spanned");
                                                                    }
                                                                    // The zip64 end record is read at the offset taken
                                                                    // from the locator.
                                                                    zip64Reader = v7.b_2.c(zipFile.h(zip64Offset));
                                                                } catch (Throwable ex) {
                                                                    locFailure = ex;
                                                                    break locatorFailed;
                                                                }
                                                                try {
                                                                    int zip64Disk = zip64Reader.g();
                                                                    // Both values are formatted with w7.b_2.c for the
                                                                    // message.
                                                                    if (zip64Disk != 101075792) {
                                                                        String s2 = "bad zip: expected " + w7.b_2.c(101075792) + " but was " + w7.b_2.c(zip64Disk);
                                                                        throw new IOException(s2);
                                                                    }
                                                                    zip64Reader.f(12L);
                                                                    int cdStartDisk = zip64Reader.g();
                                                                    int entriesOnDisk2 = zip64Reader.g();
                                                                    long cdOffset = zip64Reader.h();
                                                                    // Mismatched counts or a central directory starting
                                                                    // on another disk are refused as spanned.
                                                                    if (cdOffset != zip64Reader.h() || cdStartDisk != 0 || entriesOnDisk2 != 0) {
                                                                        throw new IOException("unsupported zip: spanned");
                                                                    }
                                                                    zip64Reader.f(8L);
                                                                    long cdSize = zip64Reader.h();
                                                                    // Replaces the 32-bit cdInfo while keeping the entry
                                                                    // count taken from the end record.
                                                                    cdInfo = new w7.d_2(cdOffset, cdSize, eocdEntryCount);
                                                                } catch (Throwable ex) {
                                                                    // The caught throwable is rethrown into a nested
                                                                    // catch so zip64Reader can go to P3.e_2.e with it
                                                                    // before the throw continues; whatever escapes
                                                                    // becomes locFailure.
                                                                    try {
                                                                        throw ex;
                                                                    } catch (Throwable ex1) {
                                                                        try {
                                                                            P3.e_2.e(zip64Reader, ex);
                                                                            throw ex1;
                                                                        } catch (Throwable ex2) {
                                                                            locFailure = ex2;
                                                                            break locatorFailed;
                                                                        }
                                                                    }
                                                                }
                                                                try {
                                                                    // Success path: zip64Reader goes to P3.e_2.e with
                                                                    // null, then control leaves through zip64Done.
                                                                    P3.e_2.e(zip64Reader, null);
                                                                    break zip64Done;
                                                                } catch (Throwable ex) {
                                                                    locFailure = ex;
                                                                }
                                                            }
                                                            // Same pattern one level up: locReader goes to
                                                            // P3.e_2.e with locFailure, and what escapes ends as
                                                            // failure for the outer handler.
                                                            try {
                                                                throw locFailure;
                                                            } catch (Throwable ex) {
                                                                try {
                                                                    P3.e_2.e(locReader, locFailure);
                                                                    throw ex;
                                                                } catch (Throwable ex1) {
                                                                    failure = ex1;
                                                                    break zipFailure;
                                                                }
                                                            }
                                                        }
                                                        try {
                                                            // Reached both after a zip64 record was read and
                                                            // when no locator was found.
                                                            P3.e_2.e(locReader, null);
                                                        } catch (Throwable ex) {
                                                            failure = ex;
                                                            break zipFailure;
                                                        }
                                                    }
                                                    long cdStart;
                                                    ArrayList localHeaders;
                                                    v7.E_2 cdStream;
                                                    try {
                                                        cdStart = cdInfo.b;
                                                        localHeaders = new ArrayList<>();
                                                        // The central directory is read from cdInfo.b
                                                        // onward.
                                                        cdStream = v7.b_2.c(zipFile.h(cdStart));
                                                    } catch (Throwable ex) {
                                                        failure = ex;
                                                        break zipFailure;
                                                    }
                                                    try {
                                                        long cdEntryCount = cdInfo.a;
                                                        // cdInfo.a sets how many headers are read; a count
                                                        // of zero leaves localHeaders empty.
                                                        for (long i = 0; i < cdEntryCount; i++) {
                                                            w7.f_2 header = w7.b_2.d(cdStream);
                                                            // The whole archive is refused as soon as one
                                                            // header's e value is at or past cdStart; headers
                                                            // already kept are dropped with it.
                                                            if (header.e >= cdStart) {
                                                                throw new IOException("bad zip: local file header offset >= central directory offset");
                                                            }
                                                            v7.B_2 sourceRef = w7.e_2.e;
                                                            // Only headers whose a value passes n0.a_2.c are
                                                            // kept for the tree.
                                                            if (n0.a_2.c(header.a)) {
                                                                localHeaders.add(header);
                                                            }
                                                        }
                                                    } catch (Throwable ex) {
                                                        // Same close-then-rethrow pattern as for
                                                        // zip64Reader, applied to cdStream.
                                                        try {
                                                            throw ex;
                                                        } catch (Throwable ex1) {
                                                            try {
                                                                P3.e_2.e(cdStream, ex);
                                                                throw ex1;
                                                            } catch (Throwable ex2) {
                                                                failure = ex2;
                                                                break zipFailure;
                                                            }
                                                        }
                                                    }
                                                    v7.O_2 zipTree;
                                                    try {
                                                        P3.e_2.e(cdStream, null);
                                                        // w7.b_2.b builds the map from the kept headers, and
                                                        // the tree is built over the jar's path and the
                                                        // shared file system.
                                                        LinkedHashMap entriesMap = w7.b_2.b(localHeaders);
                                                        zipTree = new v7.O_2(path, fileSystem, entriesMap);
                                                    } catch (Throwable ex) {
                                                        failure = ex;
                                                        break zipFailure;
                                                    }
                                                    // zipFile goes to P3.e_2.e with null only after the
                                                    // tree is built.
                                                    P3.e_2.e(zipFile, null);
                                                    v7.B_2 rootRef = w7.e_2.e;
                                                    // Each parsed jar yields its tree paired with
                                                    // w7.e_2.e.
                                                    pair = new kotlin.Pair(zipTree, rootRef);
                                                    break resolved;
                                                }
                                                try {
                                                    endReader.close();
                                                    throw primary;
                                                } catch (Throwable ex) {
                                                    failure = ex;
                                                }
                                            }
                                            try {
                                                // Rethrows the stored failure, with the finally
                                                // handing zipFile to P3.e_2.e; a failing jar ends
                                                // the whole scan instead of being skipped.
                                                throw failure;
                                            } finally {
                                                P3.e_2.e(zipFile, failure);
                                            }
                                        }
                                    }
                                    // URLs that fail the prefix or separator test are dropped here
                                    // without opening anything.
                                    pair = null;
                                }
                                if (pair != null) {
                                    manifestPairs.add(pair);
                                }
                            }
                            // Directory roots come first in the arguments and manifest jars
                            // second; f6.k_2.U receives both lists.
                            return f6.k_2.U(fileEntries, manifestPairs);
                        }
                        URL url = (URL) iterator.next();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(url);
                        // Only file protocol roots are kept, each paired with the file system and
                        // the path built from the URL; toURI can throw URISyntaxException, which
                        // leaves through the outer catch.
                        kotlin.Pair pair = !kotlin.jvm.internal.Intrinsics.areEqual(url.getProtocol(), "file") ? null : new kotlin.Pair(fileSystem, n7.a_2.k(new File(url.toURI())));
                        if (pair != null) {
                            fileEntries.add(pair);
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // No wrapping happens: the original throwable reaches the caller of invoke.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no runtime check runs and a checked exception
        // is thrown unchanged; the RuntimeException return type only lets callers write throw
        // before the call.
        throw (T) thrown;
    }

}
