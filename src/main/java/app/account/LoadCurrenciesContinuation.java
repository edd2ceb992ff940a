package app.account;

import C6.CoroutineScope;
import Q6.c_2;
import app.account2.LedgerCategoryStore;
import app.background.AppUtils;
import app.backup.CategoryPair;
import app.backup.DateFormatter;
import e6.Unit;
import e6.g_2;
import app.bind.EmptyList;
import app.bind.k_2;
import i6.Continuation;
import k6.SuspendLambda;
import o1.f_2;
import s6.Function2;

/**
 * Reads a stored CategoryPair and returns its first and second halves as entries 0 and 1.
 */
public final class LoadCurrenciesContinuation extends SuspendLambda implements Function2
{
  public Object scope;

  public final boolean refresh;

  public LoadCurrenciesContinuation(boolean refresh, Continuation completion)
  {
    super(2, completion);
    this.refresh = refresh;
  }

  @Override
  public final Continuation b(Continuation completion, Object value)
  {
    // Each call builds a fresh instance carrying refresh and the given scope; invoke then runs it
    // at once with Unit.
    LoadCurrenciesContinuation cont = new LoadCurrenciesContinuation(this.refresh, completion);
    cont.scope = value;
    return cont;
  }

  @Override
  public final Object invoke(Object scope, Object completion)
  {
    return ((LoadCurrenciesContinuation) this.b((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object arg1)
  {
    f_2.l(arg1);
    Object result;
    // Every throwable is caught, cancellation included, so read and decode errors never reach the
    // caller.
    try
    {
      c_2 json = AppUtils.getJson();
      String value;
      // refresh reads ledgerStore, otherwise categoryStore.
      if (this.refresh)
      {
        value = (String) LedgerCategoryStore.ledgerStore.getValue();
      }
      else
      {
        value = (String) LedgerCategoryStore.categoryStore.getValue();
      }
      CategoryPair pair = (CategoryPair) json.a(CategoryPair.Companion.serializer(), value);
      result = k_2.U(DateFormatter.entry(0, pair.first), DateFormatter.entry(1, pair.second));
    }
    catch (Throwable e)
    {
      result = f_2.c(e);
    }
    // A failed load yields an empty list.
    return result instanceof g_2 ? EmptyList.INSTANCE : result;
  }
}
