package app.account;

import java.util.List;

import C6.CoroutineScope;
import P6.ArrayListSerializer;
import Q6.c_2;
import app.background.AppUtils;
import app.bill2.BillFstCategoryUiState;
import e6.Unit;
import e6.g_2;
import app.bind.EmptyList;
import i6.Continuation;
import k6.SuspendLambda;
import o1.f_2;
import s6.Function2;

/**
 * Decodes a list of BillFstCategoryUiState, passing key as the input together with the list
 * serializer.
 */
public final class LoadListContinuation extends SuspendLambda implements Function2
{
  public Object scope;

  public final String key;

  public LoadListContinuation(String key, Continuation completion)
  {
    super(2, completion);
    this.key = key;
  }

  @Override
  public final Continuation b(Continuation completion, Object value)
  {
    // Each call builds a fresh instance carrying key and the given scope; invoke then runs it with
    // Unit.
    LoadListContinuation fetcher = new LoadListContinuation(this.key, completion);
    fetcher.scope = value;
    return fetcher;
  }

  @Override
  public final Object invoke(Object scope, Object completion)
  {
    return ((LoadListContinuation) this.b((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object arg1)
  {
    f_2.l(arg1);
    String key = this.key;
    Object result;
    // Every throwable, cancellation included, is caught here.
    try
    {
      c_2 json = AppUtils.getJson();
      result = (List) json.a(new ArrayListSerializer(BillFstCategoryUiState.Companion.serializer(), 0), key);
    }
    catch (Throwable e)
    {
      result = f_2.c(e);
    }
    // A failed decode yields an empty list.
    return result instanceof g_2 ? EmptyList.INSTANCE : result;
  }
}
