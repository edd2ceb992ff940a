package app.settings;

import java.io.File;
import java.util.List;

import app.background.Background;
import app.bill.ui.ItemListBuilder;

/**
 * Builds the suggestion list in a fixed order: an optional empty entry, then knownNames, then
 * ignoredNames.
 */
public final class LoadTagSuggestions extends k6.f_2 implements s6.p_2 {
    
    @Override
    public final Object invokeSuspend(Object obj) {
        j6.a_2 coroutineSingletons = j6.a_2.COROUTINE_SUSPENDED;
        o1.f_2.l(obj);
        g6.c_2 listBuilder = ItemListBuilder.createListBuilder();
        File file = Background.backgroundFile();
        // The empty entry is added only when the background file has content. A missing file
        // reports length 0, so it adds nothing.
        if (file.length() > 0L) {
            listBuilder.add("");
        }
        listBuilder.addAll((List) Background.knownNames.getValue());
        listBuilder.addAll((List) Background.ignoredNames.getValue());
        return ItemListBuilder.build(listBuilder);
    }
    
    @Override
    public final i6.c_2 create(i6.c_2 continuation, Object obj) {
        // The extra argument is ignored, and each call gets a fresh instance.
        return new LoadTagSuggestions(2, continuation);
    }
    
    @Override
    public final Object invoke(Object obj, Object obj2) {
        C6.B_2 coroutineScope = (C6.B_2) obj;
        return ((LoadTagSuggestions) create((i6.c_2) obj2, coroutineScope)).invokeSuspend(e6.q_2.a);
    }
    
    public LoadTagSuggestions(int arity, i6.c_2 completion) {
        super(arity, completion);
    }
    
}
