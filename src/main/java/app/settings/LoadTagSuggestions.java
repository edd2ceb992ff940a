/*
 * Computes, as a coroutine body, a list of names: an empty-string entry first when the background
 * file holds any bytes, then every known name and then every ignored name. invoke builds a fresh
 * instance through create and runs invokeSuspend straight away with Unit, so each call produces a
 * new list; the body never suspends.
 */
package app.settings;

import java.io.File;
import java.util.List;

import app.background.Background;
import app.bill.ui.ItemListBuilder;

public final class LoadTagSuggestions extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine was resumed with a failure result, before any list is built.
        kotlin.ResultKt.throwOnFailure(obj);
        List listBuilder = ItemListBuilder.createListBuilder();
        File file = Background.backgroundFile();
        if (file.length() > 0L) {
            listBuilder.add("");
        }
        listBuilder.addAll((List) Background.knownNames.getValue());
        listBuilder.addAll((List) Background.ignoredNames.getValue());
        return ItemListBuilder.build(listBuilder);
    }
    
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LoadTagSuggestions(2, continuation);
    }
    
    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((LoadTagSuggestions) create(coroutineScope, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
    
    public LoadTagSuggestions(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
    
}
