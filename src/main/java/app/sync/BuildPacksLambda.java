/*
 * Produces the fixed emoji catalogue as a list of eleven EmojiCategory objects, each filled with
 * Emoji built from generated names. invokeSuspend repeats one pattern per category. It adds
 * prefix-plus-counter names to the builder from Q1.b_2.t and passes that builder to Q1.b_2.s. It
 * then wraps every resulting item in an Emoji and constructs the category from a fixed int and
 * that list. Nothing is kept between runs and no step suspends, so invoke hands back the finished
 * result directly.
 */
package app.sync;

import emoji.Emoji;
import emoji.EmojiCategory;

import java.util.ArrayList;
import java.util.List;

public final class BuildPacksLambda
        extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    @Override
    public final kotlin.coroutines.Continuation create(Object p1, kotlin.coroutines.Continuation p2) {
        // create ignores p1 because the body needs no scope or argument; each call gets a new
        // instance with arity 2, tied to the given continuation.
        final BuildPacksLambda csdmc = new BuildPacksLambda(2, p2);
        return csdmc;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // invoke builds a fresh instance and runs its body at once with Unit, so the caller
        // receives the category list without any suspension.
        return ((BuildPacksLambda) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    // Builds the emoji categories, each holding numbered item names "<prefix><n>".
    @Override
    public final Object invokeSuspend(Object obj) {
        final kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the coroutine was resumed with a failed Result; with the Unit
        // passed by invoke it returns normally.
        kotlin.ResultKt.throwOnFailure(obj);
        final l6.c_2 builder = Q1.b_2.t();
        // Each prefix comes from util.JsonProvider.decode with a fixed argument, and every name in
        // the block is that result followed by the counter.
        final String prefix = util.JsonProvider.decode("ZnJlZWljb24");
        // Counters start at 1 and the bound is inclusive, so this block yields 118 names, prefix +
        // "1" through prefix + "118". The later blocks yield 76, 40, 106, 10, 10, 10, 10, 10, 28
        // and 300 names, 718 in all.
        for (int i = 1; i <= 118; ++i) {
            builder.add(prefix + i);
        }
        final l6.c_2 names = Q1.b_2.s(builder);
        // The value from k6.l_2.P only sets the ArrayList's starting capacity, so it affects
        // sizing, not contents; the String cast below throws if an item is not a String.
        final ArrayList collection = new ArrayList<>(k6.l_2.P((Iterable<?>) names, 10));
        for (final Object item : names) {
            collection.add(new Emoji((String) item));
        }
        // This first category passes 0 as its int argument, where each of the other ten passes its
        // own fixed non-zero constant.
        final EmojiCategory category = new EmojiCategory(0, collection);
        final l6.c_2 builder2 = Q1.b_2.t();
        final String prefix2 = util.JsonProvider.decode("bGlmZWljMjY");
        for (int j = 1; j <= 76; ++j) {
            // Unlike the other blocks, this one puts '_' between prefix and counter, so j = 3
            // gives prefix2 + "_3". Because prefix2 is a String, the char is appended as text, not
            // added as a number.
            builder2.add(prefix2 + '_' + j);
        }
        final l6.c_2 names2 = Q1.b_2.s(builder2);
        final ArrayList collection2 = new ArrayList<>(k6.l_2.P((Iterable<?>) names2, 10));
        for (final Object item2 : names2) {
            collection2.add(new Emoji((String) item2));
        }
        final EmojiCategory category2 = new EmojiCategory(2131886882, collection2);
        final l6.c_2 builder3 = Q1.b_2.t();
        final String prefix3 = util.JsonProvider.decode("a2l0dHk");
        for (int k = 1; k <= 40; ++k) {
            builder3.add(prefix3 + k);
        }
        final l6.c_2 names3 = Q1.b_2.s(builder3);
        final ArrayList collection3 = new ArrayList<>(k6.l_2.P((Iterable<?>) names3, 10));
        for (final Object item3 : names3) {
            collection3.add(new Emoji((String) item3));
        }
        final EmojiCategory category3 = new EmojiCategory(2131886890, collection3);
        final l6.c_2 builder4 = Q1.b_2.t();
        final String prefix4 = util.JsonProvider.decode("cHJvaWNvbg");
        for (int l = 1; l <= 106; ++l) {
            builder4.add(prefix4 + l);
        }
        final l6.c_2 names4 = Q1.b_2.s(builder4);
        final ArrayList collection4 = new ArrayList<>(k6.l_2.P((Iterable<?>) names4, 10));
        for (final Object item4 : names4) {
            collection4.add(new Emoji((String) item4));
        }
        final EmojiCategory category4 = new EmojiCategory(2131886883, collection4);
        final l6.c_2 builder5 = Q1.b_2.t();
        final String prefix5 = util.JsonProvider.decode("bmV3eWVhcg");
        for (int i2 = 1; i2 <= 10; ++i2) {
            builder5.add(prefix5 + i2);
        }
        final l6.c_2 names5 = Q1.b_2.s(builder5);
        final ArrayList collection5 = new ArrayList<>(k6.l_2.P((Iterable<?>) names5, 10));
        for (final Object item5 : names5) {
            collection5.add(new Emoji((String) item5));
        }
        final EmojiCategory category5 = new EmojiCategory(2131886884, collection5);
        final l6.c_2 builder6 = Q1.b_2.t();
        final String prefix6 = util.JsonProvider.decode("bG92ZQ");
        for (int m = 1; m <= 10; ++m) {
            builder6.add(prefix6 + m);
        }
        final l6.c_2 names6 = Q1.b_2.s(builder6);
        final ArrayList collection6 = new ArrayList<>(k6.l_2.P((Iterable<?>) names6, 10));
        for (final Object item6 : names6) {
            collection6.add(new Emoji((String) item6));
        }
        final EmojiCategory category6 = new EmojiCategory(2131886885, collection6);
        final l6.c_2 builder7 = Q1.b_2.t();
        final String prefix7 = util.JsonProvider.decode("Y2hyaXM");
        for (int n = 1; n <= 10; ++n) {
            builder7.add(prefix7 + n);
        }
        final l6.c_2 names7 = Q1.b_2.s(builder7);
        final ArrayList collection7 = new ArrayList<>(k6.l_2.P((Iterable<?>) names7, 10));
        for (final Object item7 : names7) {
            collection7.add(new Emoji((String) item7));
        }
        final EmojiCategory category7 = new EmojiCategory(2131886886, collection7);
        final l6.c_2 builder8 = Q1.b_2.t();
        final String prefix8 = util.JsonProvider.decode("aGFsbG93");
        for (int i3 = 1; i3 <= 10; ++i3) {
            builder8.add(prefix8 + i3);
        }
        final l6.c_2 names8 = Q1.b_2.s(builder8);
        final ArrayList collection8 = new ArrayList<>(k6.l_2.P((Iterable<?>) names8, 10));
        for (final Object item8 : names8) {
            collection8.add(new Emoji((String) item8));
        }
        final EmojiCategory category8 = new EmojiCategory(2131886887, collection8);
        final l6.c_2 builder9 = Q1.b_2.t();
        final String prefix9 = util.JsonProvider.decode("dHJhdmVs");
        for (int i4 = 1; i4 <= 10; ++i4) {
            builder9.add(prefix9 + i4);
        }
        final l6.c_2 names9 = Q1.b_2.s(builder9);
        final ArrayList collection9 = new ArrayList<>(k6.l_2.P((Iterable<?>) names9, 10));
        for (final Object item9 : names9) {
            collection9.add(new Emoji((String) item9));
        }
        final EmojiCategory category9 = new EmojiCategory(2131886888, collection9);
        final l6.c_2 builder10 = Q1.b_2.t();
        final String prefix10 = util.JsonProvider.decode("bHVuYXk");
        for (int i5 = 1; i5 <= 28; ++i5) {
            builder10.add(prefix10 + i5);
        }
        final l6.c_2 names10 = Q1.b_2.s(builder10);
        final ArrayList collection10 = new ArrayList<>(k6.l_2.P((Iterable<?>) names10, 10));
        for (final Object item10 : names10) {
            collection10.add(new Emoji((String) item10));
        }
        final EmojiCategory category10 = new EmojiCategory(2131886881, collection10);
        final l6.c_2 builder11 = Q1.b_2.t();
        final String prefix11 = util.JsonProvider.decode("ZW1vamlfdHdlbW9qaQ");
        // This is the largest block at 300 names; changing a bound here or elsewhere only resizes
        // that one category, because each block uses its own builder and list.
        for (int i6 = 1; i6 <= 300; ++i6) {
            builder11.add(prefix11 + i6);
        }
        final l6.c_2 names11 = Q1.b_2.s(builder11);
        final ArrayList collection11 = new ArrayList<>(k6.l_2.P((Iterable<?>) names11, 10));
        for (final Object item11 : names11) {
            collection11.add(new Emoji((String) item11));
        }
        final EmojiCategory category11 = new EmojiCategory(2131886889, collection11);
        // The eleven categories go to k6.k_2.L in build order, first category first, and its
        // result is what invokeSuspend and invoke return.
        final List<?> list = k6.k_2.L(new EmojiCategory[]{category, category2, category3, category4, category5, category6, category7, category8, category9, category10, category11,});
        return list;
    }

    /**
     * Arity 2 matches the two-argument invoke; the continuation is handed straight to
     * SuspendLambda.
     */
    public BuildPacksLambda(final int arity, final kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }
}
