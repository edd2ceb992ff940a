/*
 * Suspend lambda that loads a pair of values stored as JSON. The refresh flag picks ledgerStore
 * over categoryStore as the source, and the text is decoded as a CategoryPair. Its first and
 * second parts go through DateFormatter.entry with indices 0 and 1 and are then passed to k_2.U.
 * Any exception while reading or decoding is caught and turned into app.bind's EmptyList.
 */
package app.account;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;
import app.account2.LedgerCategoryStore;
import app.background.AppUtils;
import app.backup.CategoryPair;
import app.backup.DateFormatter;
import kotlin.Unit;
import kotlin.Result.Failure;
import app.bind.EmptyList;
import app.bind.k_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class LoadCurrenciesContinuation extends SuspendLambda implements Function2<Object, Object, Object>
{
  public Object scope;

  public final boolean refresh;

  public LoadCurrenciesContinuation(boolean refresh, Continuation completion)
  {
    super(2, completion);
    this.refresh = refresh;
  }

  @Override
  public final Continuation create(Object value, Continuation completion)
  {
    LoadCurrenciesContinuation cont = new LoadCurrenciesContinuation(this.refresh, completion);
    cont.scope = value;
    return cont;
  }

  @Override
  public final Object invoke(Object scope, Object completion)
  {
    // Each call runs on a new instance that carries refresh and the scope. The body has no
    // suspension point, so the result returns directly.
    return ((LoadCurrenciesContinuation) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object arg1)
  {
    ResultKt.throwOnFailure(arg1);
    Object result;
    try
    {
      Json json = AppUtils.getJson();
      String value;
      if (this.refresh)
      {
        value = (String) LedgerCategoryStore.ledgerStore.getValue();
      }
      else
      {
        value = (String) LedgerCategoryStore.categoryStore.getValue();
      }
      CategoryPair pair = (CategoryPair) json.decodeFromString(CategoryPair.Companion.serializer(), value);
      result = k_2.U(DateFormatter.entry(0, pair.first), DateFormatter.entry(1, pair.second));
    }
    catch (Throwable e)
    {
      result = ResultKt.createFailure(e);
    }
    // A failed load yields an empty list.
    return result instanceof Failure ? EmptyList.INSTANCE : result;
  }
}
