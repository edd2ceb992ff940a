/*
 * Builds a FeatureSet from the int index, a list of image-and-title pairs and a list of
 * id-and-flag pairs. create copies the scope into a new instance and stores the int value as
 * index. invoke then calls invokeSuspend directly, and invokeSuspend has no suspension point. The
 * first list is built from resource names inside a try, so any failure leaves it empty rather than
 * partial. The second list is filled only when the device language is Chinese and is empty
 * otherwise.
 */
package app.sync2;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.background.AppUtils;
import app.bill2.FeatureSet;
import app.calendar.util.ViewUtils;

import app.launch.MainApplication;
import app.privacy.AppBootstrap;

public final class PurchaseOptionsLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * Passed as the first argument of the FeatureSet that invokeSuspend returns; it is set only
     * through create.
     */
    public int index;

    public PurchaseOptionsLoader(kotlinx.coroutines.CoroutineScope coroutineScope, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.scope = coroutineScope;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        PurchaseOptionsLoader purchaseOptionsLoader = new PurchaseOptionsLoader(this.scope, continuation);
        purchaseOptionsLoader.index = ((Number) value).intValue();
        return purchaseOptionsLoader;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The first argument must be a Number; it is narrowed with intValue before being boxed
        // again, so a Double loses its fraction.
        return ((PurchaseOptionsLoader) create(Integer.valueOf(((Number) first).intValue()), (kotlin.coroutines.Continuation) second)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        int version = this.index;
        Object objCreateFailure;
        try {
            List listCreate = kotlin.collections.CollectionsKt.createListBuilder();
            // Fourteen numbers, with 8 and 14 absent. Each n yields one pair, so entries 0 to 13
            // follow this order before the insertion below.
            List rawTypes = kotlin.collections.CollectionsKt.listOf(new Integer[]{new Integer(1), new Integer(2), new Integer(3), new Integer(4), new Integer(5), new Integer(6), new Integer(7), new Integer(9), new Integer(10), new Integer(11), new Integer(12), new Integer(13), new Integer(15), new Integer(16)});
            Iterator it = rawTypes.iterator();
            while (it.hasNext()) {
                // For n = 3 the names become pur_3 for the mipmap image and title_pur_3 for the
                // string title.
                StringBuilder sb = new StringBuilder("pur_");
                sb.append(((Number) it.next()).intValue());
                String string = sb.toString();
                String titleKey = "title_".concat(string);
                AppBootstrap appBootstrap = MainApplication.routerHub;
                // An exception from either lookup or from getString leaves the loop for the catch,
                // so pairs already added are discarded.
                String strGetString = AppBootstrap.getAppContext().getString(ViewUtils.getResourceIdByName(titleKey, "string"));
                // A null title throws NullPointerException here, which the catch also turns into
                // an empty list.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(strGetString, "getString(...)");
                int resourceId = ViewUtils.getResourceIdByName(string, "mipmap");
                Integer num = new Integer(resourceId);
                // Each pair holds the image resource id first and the title second, the same shape
                // as the two fixed pairs below.
                kotlin.Pair pairValue = new kotlin.Pair(num, strGetString);
                listCreate.add(pairValue);
            }
            kotlin.Pair[] pairValueArr = new kotlin.Pair[2];
            Integer num2 = new Integer(2131690316);
            String strStringOrDefault = ViewUtils.getStringSafe(2131886942, "", new Object[0]);
            pairValueArr[0] = new kotlin.Pair(num2, strStringOrDefault);
            Integer num3 = new Integer(2131689705);
            String strStringOrDefault2 = ViewUtils.getStringSafe(2131886795, "", new Object[0]);
            pairValueArr[1] = new kotlin.Pair(num3, strStringOrDefault2);
            List specialPurs = kotlin.collections.CollectionsKt.listOf(pairValueArr);
            // Index 9 is just after the pair for pur_10. The two fixed pairs become entries 9 and
            // 10, pur_11 to pur_16 shift to entries 11 to 15, and the list then has 16 entries.
            listCreate.addAll(9, specialPurs);
            objCreateFailure = kotlin.collections.CollectionsKt.build(listCreate);
        } catch (Throwable th) {
            // Catching Throwable means that errors, not only exceptions, end up as a failure
            // value.
            objCreateFailure = kotlin.ResultKt.createFailure(th);
        }
        // This empty list is both the default for the flag list and the fallback for the image
        // list when building failed.
        List pairs = kotlin.collections.CollectionsKt.emptyList();
        // createFailure wraps the throwable in a Result.Failure, so this check picks the empty
        // list after any failure and the built list otherwise.
        List purs = (List) (objCreateFailure instanceof kotlin.Result.Failure ? pairs : objCreateFailure);
        // Only the language codes are compared, so any Chinese locale matches whatever its
        // country.
        if (kotlin.jvm.internal.Intrinsics.areEqual(AppUtils.getSafeLocale().getLanguage(), Locale.CHINESE.getLanguage())) {
            // Thirty pairs of a string resource id and a flag: the first ten are TRUE and the last
            // twenty FALSE. They are placed in the array in the order they are declared, which is
            // not ascending id order.
            kotlin.Pair[] pairValueArr2 = new kotlin.Pair[30];
            kotlin.Pair pv1 = new kotlin.Pair(new Integer(2131886715), Boolean.TRUE);
            kotlin.Pair pair = new kotlin.Pair(new Integer(2131886726), Boolean.TRUE);
            kotlin.Pair pair0 = new kotlin.Pair(new Integer(2131886737), Boolean.TRUE);
            kotlin.Pair pair1 = new kotlin.Pair(new Integer(2131886739), Boolean.TRUE);
            kotlin.Pair pair2 = new kotlin.Pair(new Integer(2131886740), Boolean.TRUE);
            kotlin.Pair pair3 = new kotlin.Pair(new Integer(2131886741), Boolean.TRUE);
            kotlin.Pair pair4 = new kotlin.Pair(new Integer(2131886742), Boolean.TRUE);
            kotlin.Pair pair5 = new kotlin.Pair(new Integer(2131886743), Boolean.TRUE);
            kotlin.Pair pair6 = new kotlin.Pair(new Integer(2131886744), Boolean.TRUE);
            kotlin.Pair pair7 = new kotlin.Pair(new Integer(2131886716), Boolean.TRUE);
            kotlin.Pair pair8 = new kotlin.Pair(new Integer(2131886717), Boolean.FALSE);
            kotlin.Pair pair9 = new kotlin.Pair(new Integer(2131886718), Boolean.FALSE);
            kotlin.Pair pair10 = new kotlin.Pair(new Integer(2131886719), Boolean.FALSE);
            kotlin.Pair pair11 = new kotlin.Pair(new Integer(2131886720), Boolean.FALSE);
            kotlin.Pair pair12 = new kotlin.Pair(new Integer(2131886721), Boolean.FALSE);
            kotlin.Pair pair13 = new kotlin.Pair(new Integer(2131886722), Boolean.FALSE);
            kotlin.Pair pair14 = new kotlin.Pair(new Integer(2131886723), Boolean.FALSE);
            kotlin.Pair pair15 = new kotlin.Pair(new Integer(2131886724), Boolean.FALSE);
            kotlin.Pair pair16 = new kotlin.Pair(new Integer(2131886725), Boolean.FALSE);
            kotlin.Pair pair17 = new kotlin.Pair(new Integer(2131886727), Boolean.FALSE);
            kotlin.Pair pair18 = new kotlin.Pair(new Integer(2131886728), Boolean.FALSE);
            kotlin.Pair pair19 = new kotlin.Pair(new Integer(2131886729), Boolean.FALSE);
            kotlin.Pair pair20 = new kotlin.Pair(new Integer(2131886730), Boolean.FALSE);
            kotlin.Pair pair21 = new kotlin.Pair(new Integer(2131886731), Boolean.FALSE);
            kotlin.Pair pair22 = new kotlin.Pair(new Integer(2131886732), Boolean.FALSE);
            kotlin.Pair pair23 = new kotlin.Pair(new Integer(2131886733), Boolean.FALSE);
            kotlin.Pair pair24 = new kotlin.Pair(new Integer(2131886734), Boolean.FALSE);
            kotlin.Pair pair25 = new kotlin.Pair(new Integer(2131886735), Boolean.FALSE);
            kotlin.Pair pair26 = new kotlin.Pair(new Integer(2131886736), Boolean.FALSE);
            kotlin.Pair pair27 = new kotlin.Pair(new Integer(2131886738), Boolean.FALSE);
            pairValueArr2[0] = pv1;
            pairValueArr2[1] = pair;
            pairValueArr2[2] = pair0;
            pairValueArr2[3] = pair1;
            pairValueArr2[4] = pair2;
            pairValueArr2[5] = pair3;
            pairValueArr2[6] = pair4;
            pairValueArr2[7] = pair5;
            pairValueArr2[8] = pair6;
            pairValueArr2[9] = pair7;
            pairValueArr2[10] = pair8;
            pairValueArr2[11] = pair9;
            pairValueArr2[12] = pair10;
            pairValueArr2[13] = pair11;
            pairValueArr2[14] = pair12;
            pairValueArr2[15] = pair13;
            pairValueArr2[16] = pair14;
            pairValueArr2[17] = pair15;
            pairValueArr2[18] = pair16;
            pairValueArr2[19] = pair17;
            pairValueArr2[20] = pair18;
            pairValueArr2[21] = pair19;
            pairValueArr2[22] = pair20;
            pairValueArr2[23] = pair21;
            pairValueArr2[24] = pair22;
            pairValueArr2[25] = pair23;
            pairValueArr2[26] = pair24;
            pairValueArr2[27] = pair25;
            pairValueArr2[28] = pair26;
            pairValueArr2[29] = pair27;
            pairs = kotlin.collections.CollectionsKt.listOf(pairValueArr2);
        }
        // version is the index from create. purs may be empty after a failure, and pairs is empty
        // unless the language check passed.
        return new FeatureSet(version, purs, pairs);
    }
}
