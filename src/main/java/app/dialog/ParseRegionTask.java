/*
 * Coroutine body for PickerDialog that reads the selected wheel entry and takes the text inside
 * its first pair of brackets, ASCII or full-width. It looks that symbol up as a currency code,
 * stores a new Currency2 as the dialog's selection and shows its rate text. Any Throwable during
 * the lookup or display is swallowed.
 */
package app.dialog;

import app.account.Currency2;

import app.account2.CurrencyRepository;

import app.ui3.CardTextView;

import com.zyyoona7.wheel.WheelView;

import kotlin.jvm.internal.Intrinsics;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ParseRegionTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Receives the CoroutineScope passed through create.
     */
    public Object result;
    public final PickerDialog this$0;

    public ParseRegionTask(PickerDialog pickerDialog, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = pickerDialog;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ParseRegionTask parseRegionTask = new ParseRegionTask(this.this$0, continuation);
        parseRegionTask.result = obj;
        return parseRegionTask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        ParseRegionTask parseRegionTask = (ParseRegionTask) create(coroutineScope, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        parseRegionTask.invokeSuspend(unit);
        // invoke always returns Unit and discards the value of invokeSuspend.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.result;
        PickerDialog pickerDialog = this.this$0;
        String str = (String) ((WheelView) pickerDialog.binding.wheelView).getSelectedItem();
        // A wheel with no selected item is treated as an empty string.
        if (str == null) {
            str = "";
        }
        // The lazy group 1 takes the shortest text between an opening ( or （ and the next ) or ）,
        // and the two kinds may be mixed; e.g. "Euro (€)" yields "€".
        Pattern compile = Pattern.compile("[（(](.*?)[)）]");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        Matcher matcher = compile.matcher(str);
        Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
        Object obj2 = null;
        // find(0) searches from the start of the string; with no match, the group stays null.
        o1.m_2 matchResult = !matcher.find(0) ? null : new o1.m_2(matcher, str);
        if (matchResult != null) {
            if ((A6.e_2) matchResult.d == null) {
                matchResult.d = new A6.e_2(matchResult);
            }
            A6.e_2 matchGroups = (A6.e_2) matchResult.d;
            Intrinsics.checkNotNull(matchGroups);
            // Group 1 is read through a groups object that is created on first use and kept on the
            // match result.
            obj2 = matchGroups.get(1);
        }
        String str2 = (String) obj2;
        // With no brackets, the symbol is an empty string, which is passed to
        // findCurrencyCodeBySymbol as it is.
        if (str2 == null) {
            str2 = "";
        }
        CurrencyRepository currencyRepository = CurrencyRepository.INSTANCE;
        String strFindCurrencyCodeBySymbol = CurrencyRepository.findCurrencyCodeBySymbol(str2);
        try {
            // options is the map BuildOptionsTask stored; a code missing from it gives "" as the
            // second constructor argument.
            String str3 = pickerDialog.options.get(strFindCurrencyCodeBySymbol);
            pickerDialog.selected = new Currency2(strFindCurrencyCodeBySymbol, str3 == null ? "" : str3, 4, 0);
            ((CardTextView) pickerDialog.binding.rateView).setText(pickerDialog.selected.describeRate());
        } catch (Throwable th) {
            // Failures, including one from reading options before it is set, are caught here and
            // the coroutine still completes with Unit.
            kotlin.ResultKt.createFailure(th);
        }
        return kotlin.Unit.INSTANCE;
    }
}
