/*
 * Static helpers. dl1 reads the app's signing certificates and returns the first one's hash as
 * upper-case hex without separators. dl2 reorders and scales an int array. gA and gG decode Base64
 * text, split it and rejoin it. The native methods are bound through JNI.
 */
package k;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import background.AppUtils;

import app.core.AppContext;

import db.CipherOpenHelperFactory;

import app.launch.MainApplication;

import r.AKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

public final class PKt {
    public static final String dl1() {
        String packageName = B2.d_2.f().getPackageName();
        ArrayList hashes = new ArrayList<>();
        // A blank package name skips the lookup, which leaves hashes empty.
        if (!B2.d_2.u(packageName)) {
            boolean isBlank = B2.d_2.u(packageName);
            Signature[] signatures = null;
            if (!isBlank) {
                try {
                    PackageManager pm = B2.d_2.f().getPackageManager();
                    // API 28 introduced SigningInfo; older versions read the signatures field
                    // instead.
                    if (Build.VERSION.SDK_INT >= 28) {
                        PackageInfo info = pm.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
                        if (info != null) {
                            SigningInfo signingInfo = info.signingInfo;
                            // With several signers the current signer set is read; otherwise the
                            // signing certificate history is read, and every entry is hashed.
                            if (signingInfo.hasMultipleSigners()) {
                                signatures = signingInfo.getApkContentsSigners();
                            } else {
                                signatures = signingInfo.getSigningCertificateHistory();
                            }
                        }
                    } else {
                        PackageInfo info = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
                        if (info != null) {
                            signatures = info.signatures;
                        }
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // A missing package is logged and then treated as having no signatures.
                    e.printStackTrace();
                }
            }

            if (signatures != null && signatures.length > 0) {
                int count = signatures.length;

                for (int i = 0; i < count; ++i) {
                    Signature signature = signatures[i];
                    byte[] certificate = signature.toByteArray();
                    byte[] hashBytes = B2.d_2.n(certificate);
                    String hex = B2.d_2.a(hashBytes);
                    // The regex puts a colon before every upper-case hex pair after the first, so
                    // AB12CD becomes AB:12:CD.
                    String formatted = hex.replaceAll("(?<=[0-9A-F]{2})[0-9A-F]{2}", ":$0");
                    hashes.add(formatted);
                }
            }
        }

        Object first = f6.k_2.J(hashes);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(first, "first(...)");
        // Colons are stripped and letters upper-cased, so AB:12:cd becomes AB12CD.
        String hash = A6.q_2.E((String) first, ":", "").toUpperCase(Locale.ROOT);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(hash, "toUpperCase(...)");
        return hash;
    }

    /**
     * Swaps the first and last elements, keeps the middle in order, then divides each element by
     * the array length using integer division. Example: {4, 8, 12} becomes {12, 8, 4} and then {4,
     * 2, 1}. A one-element array yields two copies, each divided by 2, so {7} gives {3, 3}.
     */
    public static final int[] dl2(int[] a) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(a, "a");
        if (a.length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }

        int i = 0;
        int first = a[0];
        if (a.length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }

        int[] edges = new int[]{first, a[a.length - 1]};
        // Swap first and last element.
        int[] result = new int[2];
        int index = 0;
        while (true) {
            // Index 0 writes edges[0] into result[1], and index 1 writes edges[1] into result[0].
            result[1 - index] = edges[index];
            if (index == 1) {
                break;
            }
            index++;
        }

        if (a.length > 2) {
            // The range runs from 1 to length-2 inclusive, so the copy takes every element
            // strictly between the ends.
            x6.c_2 middleRange = new x6.c_2(1, a.length - 2, 1);
            int[] middle;
            if (middleRange.isEmpty()) {
                middle = new int[0];
            } else {
                int lastPlusOne = middleRange.b + 1;
                a2.b_2.g(lastPlusOne, a.length);
                middle = Arrays.copyOfRange(a, 1, lastPlusOne);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(middle, "copyOfRange(...)");
            }

            int[] head = new int[]{result[0]};
            int middleLength = middle.length;
            int[] withMiddle = Arrays.copyOf(head, 1 + middleLength);
            System.arraycopy(middle, 0, withMiddle, 1, middleLength);
            kotlin.jvm.internal.Intrinsics.checkNotNull(withMiddle);
            int[] tail = new int[]{result[1]};
            int withMiddleLength = withMiddle.length;
            result = Arrays.copyOf(withMiddle, withMiddleLength + 1);
            System.arraycopy(tail, 0, result, withMiddleLength, 1);
            kotlin.jvm.internal.Intrinsics.checkNotNull(result);
        }

        ArrayList normalized = new ArrayList<>(result.length);
        int resultLength = result.length;

        for (; i < resultLength; ++i) {
            // Division truncates toward zero, so -5 divided by 2 gives -2.
            normalized.add(Integer.valueOf(result[i] / result.length));
        }

        return f6.k_2.c0(normalized);
    }

    /**
     * Trims the text from AKt.dl202 and decodes it from Base64. It then splits at full-width
     * commas, passes the pieces through f6.k_2.W and joins them with no separator.
     */
    public static final String gA() {
        String encoded = A6.h_2.Y(AKt.dl202()).toString();
        String decoded = AppUtils.decodeBase64(encoded);
        String[] delimiters = new String[]{"\uff0c"};
        List parts = A6.h_2.a0(decoded, delimiters);
        List filtered = f6.k_2.W(parts);
        return f6.k_2.P(filtered, "", null, null, null, 62);
    }

    /**
     * Same steps as gA, but the text comes from a string resource and is split at ASCII commas.
     */
    public static final String gG() {
        AppContext appContext = MainApplication.routerHub;
        String encoded = AppContext.getApplicationContext().getString(2131886471);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(encoded, "getString(...)");
        String trimmed = A6.h_2.Y(encoded).toString();
        String decoded = AppUtils.decodeBase64(trimmed);
        String[] delimiters = new String[]{","};
        List parts = A6.h_2.a0(decoded, delimiters);
        List filtered = f6.k_2.W(parts);
        return f6.k_2.P(filtered, "", null, null, null, 62);
    }

    /**
     * These are bound at run time through JNI; calling one before its native library is loaded
     * throws UnsatisfiedLinkError.
     */
    public static final native String dl101();

    public static final native CipherOpenHelperFactory dl102(String input);

    public static final native String dl103();

    public static final native String dl1031();

    public static final native String dl1031B();

    public static final native String dl1032();

    public static final native String dl103B();

    public static final native String dl104();
}
