/*
 * Runs one of several unrelated no-argument tasks chosen by kind, with first and second as inputs
 * whose types depend on kind. Kind 0 builds a keyset handle from the AES256_GCM_HKDF_4KB template
 * and an android-keystore master-key URI, validates its enabled keys, converts each to a Y4.k_2
 * primitive and returns an O0.b_2 over the data-store file. Kind 1 removes a key from a tracker's
 * set, kind 2 returns the file for a fixed prefs name, and kind 3 runs a task built from a UUID
 * through the work database. Every other kind returns a ViewModelProvider.Factory, preferring the
 * lazily resolved owner's default over the fragment's.
 */
package app.encryptedfile;

import G0.D_2;

import Y4.g_2;

import android.content.Context;

import androidx.appcompat.widget.k1_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.prefs.Anchor;

import b5.j_2;
import b5.r_2;
import b5.t;

import e5.B_2;
import e5.C_2;
import e5.H_2;
import e5.s_2;
import e5.u;

import f5.k_2;
import f5.o_2;

import java.io.File;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import m1.f_2;

import app.bill.ui2.BillEditFragment;
import app.bill.ui2.BillEditFragment2;
import app.bill.ui2.SwipeListFragment;
import app.bill.ui2.ContentFragment;
import app.bill.ui2.LendBorrowReturnFragment;
import app.bill.ui2.LedgerDetailFragment;
import app.bill.ui2.SettingsFragment;
import app.bill.ui2.DashboardFragment;
import app.bill.ui2.RebateFragment;
import app.bill.ui2.AssetsFragment;
import app.bill.ui2.RecordListFragment;
import app.bill.ui2.AccountFragment;
import app.bill.ui2.RecurringBillFragment;
import app.bill.ui2.SaveMoneyPlanFragment;
import app.bill.ui2.PlanDetailFragment;
import app.bill.ui2.CalendarFragment;
import app.bill.ui2.WebDavSettingsFragment;
import app.bill.ui2.BillListFragment;
import app.bill.ui2.InstallmentEndedFragment;
import app.bill.ui2.LendBorrowEditFragment;
import app.bill.ui2.RefundClaimFragment;
import app.bill.ui2.BatchEditFragment;
import app.bill.ui2.BillFragment;

import app.settings.ItemListFragment;
import app.settings.OptionPickerDialog2;
import app.settings.CategoryPickerFragment;

public final class EncryptedFileFactory extends Lambda implements Function0 {
    /**
     * Inputs whose types depend on kind: Context and EncryptedFileDelegate for 0, l1.c_2 and
     * l1.a_2 for 1, Context and Anchor for 2, g1.r_2 and UUID for 3, and a fragment plus a Lazy
     * owner for every other kind.
     */
    public final Object first;
    public final Object second;
    public final int kind;

    /**
     * argCount is stored as kind and selects the branch; the Lambda arity is fixed at 0, so invoke
     * takes no arguments.
     */
    public EncryptedFileFactory(int argCount, Object arg1, Object arg2) {
        super(0);
        this.kind = argCount;
        this.first = arg1;
        this.second = arg2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 is the factory EncryptedFileDelegate hands to O1.a_2.h, so first is the
            // application context and second that delegate.
            case 0: {
                // Every failure in kind 0, checked or not, is caught and rethrown unchanged
                // through sneakyThrow, so callers see the original GeneralSecurityException or
                // IllegalArgumentException.
                try {
                    Context appContext = (Context) this.first;
                    EncryptedFileDelegate delegate = (EncryptedFileDelegate) this.second;
                    // The file returned with the primitives comes from the delegate's name; kind 2
                    // uses the same O1.a_2.w helper with a fixed name.
                    File productionDataStoreFile = O1.a_2.w(appContext, delegate.name);

                    Context context = (Context) this.first;
                    String keyAlias = ((EncryptedFileDelegate) this.second).keyUri;
                    int fileEncryptionScheme = ((EncryptedFileDelegate) this.second).encryptionScheme;

                    Context appContext2 = context.getApplicationContext();
                    k_2.a();
                    k1_2 builder = new k1_2();
                    // All six builder fields start null; f then gets the key template, a the
                    // context, b and c two fixed androidx.security.crypto names and d_4 the
                    // master-key URI, all before builder.a() reads them.
                    builder.a = null;
                    builder.b = null;
                    builder.c = null;
                    builder.d_4 = null;
                    builder.e = null;
                    builder.f = null;

                    if (fileEncryptionScheme == 0) {
                        throw null; // 0 means no encryption scheme was given
                    }
                    // Any non-zero encryptionScheme reaches this line, and the scheme is not read
                    // again, so every such value gets the same template name.
                    String keyTemplateName = "AES256_GCM_HKDF_4KB";
                    j_2 registry = j_2.b;
                    g_2 keyTemplate;

                    // The template lookup holds the registry's lock; an unregistered name fails
                    // here with GeneralSecurityException before any keyset work starts.
                    synchronized (registry) {
                        if (!registry.a.containsKey(keyTemplateName)) {
                            throw new GeneralSecurityException("Name AES256_GCM_HKDF_4KB does not exist");
                        }
                        keyTemplate = (g_2) registry.a.get(keyTemplateName);
                    }

                    builder.f = new T3.e_2(4, keyTemplate);

                    // A null application context skips all keyset work and ends at the
                    // IllegalArgumentException in the else branch.
                    if (appContext2 != null) {
                        builder.a = appContext2;
                        builder.b = "__androidx_security_crypto_encrypted_file_keyset__";
                        builder.c = "__androidx_security_crypto_encrypted_file_pref__";
                        final String PREFIX = "android-keystore://";
                        String masterKeyUri = PREFIX.concat(keyAlias);
                        if (!masterKeyUri.startsWith(PREFIX)) {
                            throw new IllegalArgumentException("key URI must start with " + PREFIX);
                        }
                        builder.d_4 = masterKeyUri;

                        a5.a_2 keysetHandle;
                        // Keyset creation holds the shared O0.a_2.a lock, so two factories
                        // building at the same moment take turns.
                        synchronized (O0.a_2.a) {
                            keysetHandle = builder.a();
                        }

                        o1.e_2 info;
                        // The keyset info is read under the handle's own lock; info.b is used
                        // below as the keyset proto and info.c as a list indexed in step with its
                        // keys.
                        synchronized (keysetHandle) {
                            info = ((T3.e_2) keysetHandle.a).o();
                        }

                        int primitiveSetVersion = Y4.j_2.a;

                        Class foundClass;
                        // Probes b5.k_2.b.a(); if it throws GeneralSecurityException the class
                        // stays null and the check below reports that no wrapper was found.
                        try {
                            b5.k_2.b.a();
                            foundClass = Y4.k_2.class;
                        } catch (GeneralSecurityException unused) {
                            foundClass = null;
                        }

                        if (foundClass == null) {
                            throw new GeneralSecurityException("No wrapper found for ".concat(Y4.k_2.class.getName()));
                        }

                        int wrapperVersion = Y4.l_2.a;

                        C_2 keysetProto = (C_2) info.b;
                        // Primary key id, compared with each key's E() both during validation and
                        // when flagging the primary primitive.
                        int primaryKeyId = keysetProto.E();

                        // Validation counts only keys whose G() status is ENABLED; others are
                        // skipped unchecked. Example: keys 5 (ENABLED, primary) and 7 (DISABLED)
                        // give enabledKeys 1 and hasPrimary 1 and pass, while with 5 disabled and
                        // 7 an enabled symmetric key, hasPrimary and allPublic both stay 0 and the
                        // keyset is rejected.
                        Iterator iterator = keysetProto.D().iterator();
                        int enabledKeys = 0;
                        int hasPrimary = 0;
                        // Stays 1 only while every enabled key's data type is ASYMMETRIC_PUBLIC;
                        // such a keyset may lack an enabled primary and still pass.
                        int allPublic = 1;
                        while (true) {
                            boolean status = iterator.hasNext();
                            u keyStatus = u.ENABLED;
                            if (!status) {
                                break;
                            }

                            B_2 key = (B_2) iterator.next();
                            if (key.G() == keyStatus) {
                                // Each enabled key needs key data and a known output prefix,
                                // otherwise the error names its id.
                                if (!key.H()) {
                                    throw new GeneralSecurityException(String.format("key %d has no key data", Integer.valueOf(key.E())));
                                }
                                if (key.F() == H_2.UNKNOWN_PREFIX) {
                                    throw new GeneralSecurityException(String.format("key %d has unknown prefix", Integer.valueOf(key.E())));
                                }
                                if (key.G() == u.UNKNOWN_STATUS) {
                                    throw new GeneralSecurityException(String.format("key %d has unknown status", Integer.valueOf(key.E())));
                                }
                                // A second enabled key carrying the primary id fails here, so the
                                // primary id may appear only once among enabled keys.
                                if (key.E() == primaryKeyId) {
                                    if (hasPrimary != 0) {
                                        throw new GeneralSecurityException("keyset contains multiple primary keys");
                                    }
                                    hasPrimary = 1;
                                }
                                if (key.D().D() != s_2.ASYMMETRIC_PUBLIC) {
                                    allPublic = 0;
                                }
                                enabledKeys++;
                            }
                        }
                        if (enabledKeys == 0) {
                            // A keyset with no enabled key, for example one whose keys are all
                            // DISABLED, is rejected.
                            throw new GeneralSecurityException("keyset must contain at least one ENABLED key");
                        }
                        // Fails only when no enabled key holds the primary id and at least one
                        // enabled key is not ASYMMETRIC_PUBLIC.
                        if (hasPrimary == 0 && allPublic == 0) {
                            throw new GeneralSecurityException("keyset doesn't contain a valid primary key");
                        }

                        // setBuilder is typed by the probed class; a non-null c map means it has
                        // not been built yet.
                        t setBuilder = new t(foundClass);
                        if (((HashMap) setBuilder.c) == null) {
                            throw new IllegalStateException("setAnnotations cannot be called after build");
                        }

                        int index = 0;
                        // info.c is read by index in step with keysetProto.B(index), so it must
                        // hold one entry per key in keyset order; entries for keys that are not
                        // ENABLED are passed over.
                        while (index < ((List) info.c).size()) {
                            B_2 key2 = keysetProto.B(index);
                            if (key2.G().equals(u.ENABLED)) {
                                Y4.e_2 primitive = (Y4.e_2) ((List) info.c).get(index);
                                // An enabled key whose entry is null could not be parsed, and the
                                // message gives its index and type URL.
                                if (primitive == null) {
                                    throw new GeneralSecurityException("Key parsing of key with index " + index + " and type_url " + key2.D().E() + " failed, unable to get primitive");
                                }

                                Y4.a_2 data = primitive.a;
                                Object primitiveObj;
                                try {
                                    // Converts the key's data to the probed class; a failure is
                                    // rewrapped with the key type while keeping the cause.
                                    primitiveObj = b5.k_2.b.b(data, foundClass);
                                } catch (GeneralSecurityException e) {
                                    throw new GeneralSecurityException("Unable to get primitive " + foundClass + " for key of type " + key2.D().E() + ", see https://developers.google.com/tink/faq/registration_errors", e);
                                }

                                // Only the key whose id equals the primary id is added with the
                                // primary flag set to true.
                                if (key2.E() == keysetProto.E()) {
                                    setBuilder.c(primitiveObj, key2, true);
                                } else {
                                    setBuilder.c(primitiveObj, key2, false);
                                }
                            }
                            index++;
                        }

                        // Building takes the map and sets c to null, so a second build fails; e is
                        // taken as the primary entry.
                        HashMap built = (HashMap) setBuilder.c;
                        if (built == null) {
                            throw new IllegalStateException("build cannot be called twice");
                        } else {
                            b5.s_2 primary = (b5.s_2) setBuilder.e;
                            setBuilder.c = null;
                            int primitiveSetVersion2 = Y4.j_2.a;

                            // The wrapper for Y4.k_2 must be present in b5.k_2.b's current map;
                            // the following getClass() only forces a NullPointerException if its
                            // entry is null.
                            HashMap wrapperMap = ((r_2) b5.k_2.b.a.get()).b;
                            if (!wrapperMap.containsKey(Y4.k_2.class)) {
                                throw new GeneralSecurityException("No wrapper found for " + String.valueOf(Y4.k_2.class));
                            } else {
                                ((o_2) wrapperMap.get(Y4.k_2.class)).getClass();

                                // The set's class, taken from the probe, must equal Y4.k_2
                                // exactly; any other class is refused.
                                if (!((Class) setBuilder.b).equals(Y4.k_2.class) || !Y4.k_2.class.equals((Class) setBuilder.b)) {
                                    throw new GeneralSecurityException("Input primitive type of the wrapper doesn't match the type of primitives in the provided PrimitiveSet");
                                } else {
                                    // Entries are gathered across all lists in the map's values,
                                    // so their order follows HashMap iteration rather than keyset
                                    // order; the primary is passed separately.
                                    ArrayList newList = new ArrayList();
                                    for (Object entries : built.values()) {
                                        Iterator entryIterator = ((List) entries).iterator();
                                        while (true) {
                                            if (!entryIterator.hasNext()) {
                                                break;
                                            }

                                            b5.s_2 entry = (b5.s_2) entryIterator.next();
                                            Object prim = entry.a;
                                            // Any entry without a full primitive aborts the build
                                            // with its key id.
                                            if (prim != null) {
                                                newList.add((Y4.k_2) prim);
                                            } else {
                                                throw new GeneralSecurityException("No full primitive set for key id " + entry.b);
                                            }
                                        }
                                    }

                                    // Returns the data-store file paired with an f5.l_2 over all
                                    // collected primitives and the primary's; a missing primary or
                                    // primary primitive fails instead.
                                    if (primary != null && primary.a != null) {
                                        return new O0.b_2(productionDataStoreFile, new f5.l_2(newList, (Y4.k_2) primary.a));
                                    } else {
                                        throw new GeneralSecurityException("No primary set");
                                    }
                                }
                            }
                        }
                    } else {
                        throw new IllegalArgumentException("need an Android context");
                    }
                } catch (Throwable thrown) {
                    // sneakyThrow never returns, so the outer throw is never reached; it only lets
                    // the catch block end without a return value.
                    throw sneakyThrow(thrown);
                }
            }

            case 1: {
                l1.c_2 ownerRef = (l1.c_2) this.first;
                l1.a_2 sessionKey = (l1.a_2) this.second;
                // getClass() only forces a NullPointerException if ownerRef.a is null, before the
                // lock is taken.
                f_2 tracker = ownerRef.a;
                tracker.getClass();
                // Under tracker.c's lock, d() runs only when this call actually removed sessionKey
                // and left the set empty: with two keys, the first removal does nothing more and
                // the second triggers d(); removing an absent key never triggers it, even on an
                // empty set.
                synchronized (tracker.c) {
                    if (tracker.d.remove(sessionKey) && tracker.d.isEmpty()) {
                        tracker.d();
                    }
                }
                return Unit.INSTANCE;
            }

            case 2: {
                // second is only null-checked through getClass(); the result is O1.a_2.w for a
                // fixed name, the same helper kind 0 uses for its file.
                Context ctx = (Context) this.first;
                ((Anchor) this.second).getClass();
                return O1.a_2.w(ctx, "daak_ledger_android_prefs");
            }

            case 3: {
                g1.r_2 manager = (g1.r_2) this.first;
                G0.H_2 workDatabase = manager.d;
                // A null workDatabase fails here with NullPointerException, before the task is
                // created.
                Intrinsics.checkNotNullExpressionValue(workDatabase, "workManagerImpl.workDatabase");
                // The B.h_2 task with selector 9 captures the manager and the UUID; workDatabase.t
                // runs it wrapped in a D_2, and g1.i_2.b gets manager.c, d and f only after t
                // returns without throwing.
                B.h_2 canceller = new B.h_2(9, manager, (UUID) this.second);
                workDatabase.t(new D_2(0, canceller));
                g1.i_2.b(manager.c, manager.d, manager.f);
                return Unit.INSTANCE;
            }

            // Kinds 4 and up, and every value not matched above including negative ones, share one
            // path into the inner switch.
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            default:
                // The owner's own default factory wins; otherwise the fragment's is used
                Lazy ownerDelegate;
                // Every inner case runs the same steps and differs only in the fragment class
                // first is cast to.
                switch (this.kind) {
                    case 4: {
                        ownerDelegate = (Lazy) this.second;
                        // getValue() resolves the Lazy, running its initializer on first use.
                        ViewModelStoreOwner v = (ViewModelStoreOwner) ownerDelegate.getValue();
                        // An owner without HasDefaultViewModelProviderFactory, or one returning a
                        // null factory, falls through to the fragment's default factory.
                        if (v instanceof HasDefaultViewModelProviderFactory) {
                            HasDefaultViewModelProviderFactory vm6 = (HasDefaultViewModelProviderFactory) v;
                            ViewModelProvider.Factory fac = vm6.getDefaultViewModelProviderFactory();
                            if (fac != null) {
                                return fac;
                            }
                        }
                        // first is cast only here, so a first of the wrong class fails with
                        // ClassCastException only when the owner gives no factory.
                        return ((BillEditFragment) this.first).getDefaultViewModelProviderFactory();
                    }
                    case 5: {
                        ownerDelegate = (Lazy) this.second;
                        ViewModelStoreOwner v = (ViewModelStoreOwner) ownerDelegate.getValue();
                        if (v instanceof HasDefaultViewModelProviderFactory) {
                            HasDefaultViewModelProviderFactory vm6 = (HasDefaultViewModelProviderFactory) v;
                            ViewModelProvider.Factory fac = vm6.getDefaultViewModelProviderFactory();
                            if (fac != null) {
                                return fac;
                            }
                        }
                        return ((BillEditFragment2) this.first).getDefaultViewModelProviderFactory();
                    }
                    case 6: {
                        ownerDelegate = (Lazy) this.second;
                        ViewModelStoreOwner v = (ViewModelStoreOwner) ownerDelegate.getValue();
                        if (v instanceof HasDefaultViewModelProviderFactory) {
                            HasDefaultViewModelProviderFactory vm6 = (HasDefaultViewModelProviderFactory) v;
                            ViewModelProvider.Factory fac = vm6.getDefaultViewModelProviderFactory();
                            if (fac != null) {
                                return fac;
                            }
                        }
                        return ((SwipeListFragment) this.first).getDefaultViewModelProviderFactory();
                    }
                    case 7: {
                        ownerDelegate = (Lazy) this.second;
                        ViewModelStoreOwner v = (ViewModelStoreOwner) ownerDelegate.getValue();
                        if (v instanceof HasDefaultViewModelProviderFactory) {
                            HasDefaultViewModelProviderFactory vm6 = (HasDefaultViewModelProviderFactory) v;
                            ViewModelProvider.Factory fac = vm6.getDefaultViewModelProviderFactory();
                            if (fac != null) {
                                return fac;
                            }
                        }
                        return ((RefundClaimFragment) this.first).getDefaultViewModelProviderFactory();
                    }
                    case 8: {
                        ownerDelegate = (Lazy) this.second;
                        ViewModelStoreOwner v = (ViewModelStoreOwner) ownerDelegate.getValue();
                        if (v instanceof HasDefaultViewModelProviderFactory) {
                            HasDefaultViewModelProviderFactory vm6 = (HasDefaultViewModelProviderFactory) v;
                            ViewModelProvider.Factory fac = vm6.getDefaultViewModelProviderFactory();
                            if (fac != null) {
                                return fac;
                            }
                        }
                        return ((ContentFragment) this.first).getDefaultViewModelProviderFactory();
                    }
                    case 9: {
                        ownerDelegate = (Lazy) this.second;
                        ViewModelStoreOwner v = (ViewModelStoreOwner) ownerDelegate.getValue();
                        if (v instanceof HasDefaultViewModelProviderFactory) {
                            HasDefaultViewModelProviderFactory vm6 = (HasDefaultViewModelProviderFactory) v;
                            ViewModelProvider.Factory fac = vm6.getDefaultViewModelProviderFactory();
                            if (fac != null) {
                                return fac;
                            }
                        }
                        return ((LedgerDetailFragment) this.first).getDefaultViewModelProviderFactory();
                    }
                    case 10: {
                        ownerDelegate = (Lazy) this.second;
                        ViewModelStoreOwner v = (ViewModelStoreOwner) ownerDelegate.getValue();
                        if (v instanceof HasDefaultViewModelProviderFactory) {
                            HasDefaultViewModelProviderFactory vm6 = (HasDefaultViewModelProviderFactory) v;
                            ViewModelProvider.Factory fac = vm6.getDefaultViewModelProviderFactory();
                            if (fac != null) {
                                return fac;
                            }
                        }
                        return ((RecordListFragment) this.first).getDefaultViewModelProviderFactory();
                    }
                    case 11: {
                        ownerDelegate = (Lazy) this.second;
                        ViewModelStoreOwner v = (ViewModelStoreOwner) ownerDelegate.getValue();
                        if (v instanceof HasDefaultViewModelProviderFactory) {
                            HasDefaultViewModelProviderFactory vm6 = (HasDefaultViewModelProviderFactory) v;
                            ViewModelProvider.Factory fac = vm6.getDefaultViewModelProviderFactory();
                            if (fac != null) {
                                return fac;
                            }
                        }
                        return ((InstallmentEndedFragment) this.first).getDefaultViewModelProviderFactory();
                    }
                    case 12: {
                        ownerDelegate = (Lazy) this.second;
                        ViewModelStoreOwner v = (ViewModelStoreOwner) ownerDelegate.getValue();
                        if (v instanceof HasDefaultViewModelProviderFactory) {
                            HasDefaultViewModelProviderFactory vm6 = (HasDefaultViewModelProviderFactory) v;
                            ViewModelProvider.Factory fac = vm6.getDefaultViewModelProviderFactory();
                            if (fac != null) {
                                return fac;
                            }
                        }
                        return ((LendBorrowEditFragment) this.first).getDefaultViewModelProviderFactory();
                    }
                    case 13: {
                        ownerDelegate = (Lazy) this.second;
                        ViewModelStoreOwner v = (ViewModelStoreOwner) ownerDelegate.getValue();
                        if (v instanceof HasDefaultViewModelProviderFactory) {
                            HasDefaultViewModelProviderFactory vm6 = (HasDefaultViewModelProviderFactory) v;
                            ViewModelProvider.Factory fac = vm6.getDefaultViewModelProviderFactory();
                            if (fac != null) {
                                return fac;
                            }
                        }
                        return ((BillFragment) this.first).getDefaultViewModelProviderFactory();
                    }
                    case 14: {
                        ownerDelegate = (Lazy) this.second;
                        ViewModelStoreOwner v = (ViewModelStoreOwner) ownerDelegate.getValue();
                        if (v instanceof HasDefaultViewModelProviderFactory) {
                            HasDefaultViewModelProviderFactory vm6 = (HasDefaultViewModelProviderFactory) v;
                            ViewModelProvider.Factory fac = vm6.getDefaultViewModelProviderFactory();
                            if (fac != null) {
                                return fac;
                            }
                        }
                        return ((LendBorrowReturnFragment) this.first).getDefaultViewModelProviderFactory();
                    }
                    case 15: {
                        ownerDelegate = (Lazy) this.second;
                        ViewModelStoreOwner v = (ViewModelStoreOwner) ownerDelegate.getValue();
                        if (v instanceof HasDefaultViewModelProviderFactory) {
                            HasDefaultViewModelProviderFactory vm6 = (HasDefaultViewModelProviderFactory) v;
                            ViewModelProvider.Factory fac = vm6.getDefaultViewModelProviderFactory();
                            if (fac != null) {
                                return fac;
                            }
                        }
                        return ((DashboardFragment) this.first).getDefaultViewModelProviderFactory();
                    }
                    case 16: {
                        ownerDelegate = (Lazy) this.second;
                        ViewModelStoreOwner v = (ViewModelStoreOwner) ownerDelegate.getValue();
                        if (v instanceof HasDefaultViewModelProviderFactory) {
                            HasDefaultViewModelProviderFactory vm6 = (HasDefaultViewModelProviderFactory) v;
                            ViewModelProvider.Factory fac = vm6.getDefaultViewModelProviderFactory();
                            if (fac != null) {
                                return fac;
                            }
                        }
                        return ((RebateFragment) this.first).getDefaultViewModelProviderFactory();
                    }
                    case 17: {
                        ownerDelegate = (Lazy) this.second;
                        ViewModelStoreOwner v = (ViewModelStoreOwner) ownerDelegate.getValue();
                        if (v instanceof HasDefaultViewModelProviderFactory) {
                            HasDefaultViewModelProviderFactory vm6 = (HasDefaultViewModelProviderFactory) v;
                            ViewModelProvider.Factory fac = vm6.getDefaultViewModelProviderFactory();
                            if (fac != null) {
                                return fac;
                            }
                        }
                        return ((RecurringBillFragment) this.first).getDefaultViewModelProviderFactory();
                    }
                    case 18: {
                        ownerDelegate = (Lazy) this.second;
                        ViewModelStoreOwner v = (ViewModelStoreOwner) ownerDelegate.getValue();
                        if (v instanceof HasDefaultViewModelProviderFactory) {
                            HasDefaultViewModelProviderFactory vm6 = (HasDefaultViewModelProviderFactory) v;
                            ViewModelProvider.Factory fac = vm6.getDefaultViewModelProviderFactory();
                            if (fac != null) {
                                return fac;
                            }
                        }
                        return ((SaveMoneyPlanFragment) this.first).getDefaultViewModelProviderFactory();
                    }
                    case 19: {
                        ownerDelegate = (Lazy) this.second;
                        ViewModelStoreOwner v = (ViewModelStoreOwner) ownerDelegate.getValue();
                        if (v instanceof HasDefaultViewModelProviderFactory) {
                            HasDefaultViewModelProviderFactory vm6 = (HasDefaultViewModelProviderFactory) v;
                            ViewModelProvider.Factory fac = vm6.getDefaultViewModelProviderFactory();
                            if (fac != null) {
                                return fac;
                            }
                        }
                        return ((CalendarFragment) this.first).getDefaultViewModelProviderFactory();
                    }
                    case 20: {
                        ownerDelegate = (Lazy) this.second;
                        ViewModelStoreOwner v = (ViewModelStoreOwner) ownerDelegate.getValue();
                        if (v instanceof HasDefaultViewModelProviderFactory) {
                            HasDefaultViewModelProviderFactory vm6 = (HasDefaultViewModelProviderFactory) v;
                            ViewModelProvider.Factory fac = vm6.getDefaultViewModelProviderFactory();
                            if (fac != null) {
                                return fac;
                            }
                        }
                        return ((BillListFragment) this.first).getDefaultViewModelProviderFactory();
                    }
                    case 21: {
                        ownerDelegate = (Lazy) this.second;
                        ViewModelStoreOwner v = (ViewModelStoreOwner) ownerDelegate.getValue();
                        if (v instanceof HasDefaultViewModelProviderFactory) {
                            HasDefaultViewModelProviderFactory vm6 = (HasDefaultViewModelProviderFactory) v;
                            ViewModelProvider.Factory fac = vm6.getDefaultViewModelProviderFactory();
                            if (fac != null) {
                                return fac;
                            }
                        }
                        return ((BatchEditFragment) this.first).getDefaultViewModelProviderFactory();
                    }
                    case 22: {
                        ownerDelegate = (Lazy) this.second;
                        ViewModelStoreOwner v = (ViewModelStoreOwner) ownerDelegate.getValue();
                        if (v instanceof HasDefaultViewModelProviderFactory) {
                            HasDefaultViewModelProviderFactory vm6 = (HasDefaultViewModelProviderFactory) v;
                            ViewModelProvider.Factory fac = vm6.getDefaultViewModelProviderFactory();
                            if (fac != null) {
                                return fac;
                            }
                        }
                        return ((SettingsFragment) this.first).getDefaultViewModelProviderFactory();
                    }
                    case 23: {
                        ownerDelegate = (Lazy) this.second;
                        ViewModelStoreOwner v = (ViewModelStoreOwner) ownerDelegate.getValue();
                        if (v instanceof HasDefaultViewModelProviderFactory) {
                            HasDefaultViewModelProviderFactory vm6 = (HasDefaultViewModelProviderFactory) v;
                            ViewModelProvider.Factory fac = vm6.getDefaultViewModelProviderFactory();
                            if (fac != null) {
                                return fac;
                            }
                        }
                        return ((AssetsFragment) this.first).getDefaultViewModelProviderFactory();
                    }
                    case 24: {
                        ownerDelegate = (Lazy) this.second;
                        ViewModelStoreOwner v = (ViewModelStoreOwner) ownerDelegate.getValue();
                        if (v instanceof HasDefaultViewModelProviderFactory) {
                            HasDefaultViewModelProviderFactory vm6 = (HasDefaultViewModelProviderFactory) v;
                            ViewModelProvider.Factory fac = vm6.getDefaultViewModelProviderFactory();
                            if (fac != null) {
                                return fac;
                            }
                        }
                        return ((AccountFragment) this.first).getDefaultViewModelProviderFactory();
                    }
                    case 25: {
                        ownerDelegate = (Lazy) this.second;
                        ViewModelStoreOwner v = (ViewModelStoreOwner) ownerDelegate.getValue();
                        if (v instanceof HasDefaultViewModelProviderFactory) {
                            HasDefaultViewModelProviderFactory vm6 = (HasDefaultViewModelProviderFactory) v;
                            ViewModelProvider.Factory fac = vm6.getDefaultViewModelProviderFactory();
                            if (fac != null) {
                                return fac;
                            }
                        }
                        return ((PlanDetailFragment) this.first).getDefaultViewModelProviderFactory();
                    }
                    case 26: {
                        ownerDelegate = (Lazy) this.second;
                        ViewModelStoreOwner v = (ViewModelStoreOwner) ownerDelegate.getValue();
                        if (v instanceof HasDefaultViewModelProviderFactory) {
                            HasDefaultViewModelProviderFactory vm6 = (HasDefaultViewModelProviderFactory) v;
                            ViewModelProvider.Factory fac = vm6.getDefaultViewModelProviderFactory();
                            if (fac != null) {
                                return fac;
                            }
                        }
                        return ((WebDavSettingsFragment) this.first).getDefaultViewModelProviderFactory();
                    }
                    case 27: {
                        ownerDelegate = (Lazy) this.second;
                        ViewModelStoreOwner v = (ViewModelStoreOwner) ownerDelegate.getValue();
                        if (v instanceof HasDefaultViewModelProviderFactory) {
                            HasDefaultViewModelProviderFactory vm6 = (HasDefaultViewModelProviderFactory) v;
                            ViewModelProvider.Factory fac = vm6.getDefaultViewModelProviderFactory();
                            if (fac != null) {
                                return fac;
                            }
                        }
                        return ((ItemListFragment) this.first).getDefaultViewModelProviderFactory();
                    }
                    case 28: {
                        ownerDelegate = (Lazy) this.second;
                        ViewModelStoreOwner v = (ViewModelStoreOwner) ownerDelegate.getValue();
                        if (v instanceof HasDefaultViewModelProviderFactory) {
                            HasDefaultViewModelProviderFactory vm6 = (HasDefaultViewModelProviderFactory) v;
                            ViewModelProvider.Factory fac = vm6.getDefaultViewModelProviderFactory();
                            if (fac != null) {
                                return fac;
                            }
                        }
                        return ((OptionPickerDialog2) this.first).getDefaultViewModelProviderFactory();
                    }
                    // Kind 29 and every unmatched kind, even negative ones, reach this case and
                    // expect a CategoryPickerFragment in first.
                    default: {
                        ownerDelegate = (Lazy) this.second;
                        ViewModelStoreOwner v = (ViewModelStoreOwner) ownerDelegate.getValue();
                        if (v instanceof HasDefaultViewModelProviderFactory) {
                            HasDefaultViewModelProviderFactory vm6 = (HasDefaultViewModelProviderFactory) v;
                            ViewModelProvider.Factory fac = vm6.getDefaultViewModelProviderFactory();
                            if (fac != null) {
                                return fac;
                            }
                        }
                        return ((CategoryPickerFragment) this.first).getDefaultViewModelProviderFactory();
                    }
                }
        }
    }

    // Passes checked exceptions such as GeneralSecurityException through invoke() unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // declared RuntimeException return is never produced, which lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
