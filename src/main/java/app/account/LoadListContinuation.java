/*
 * Suspend lambda that decodes the text held in key as a JSON list of BillFstCategoryUiState.
 * invoke runs a fresh copy per call, and the body has no suspension point. Any decoding exception
 * is caught and replaced by kotlin's EmptyList, so callers see an empty list instead of an error.
 */
package app.account;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.Json;
import app.background.AppUtils;
import app.bill2.BillFstCategoryUiState;
import kotlin.Unit;
import kotlin.Result.Failure;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class LoadListContinuation extends SuspendLambda implements Function2<Object, Object, Object>
{
  public Object scope;

  public final String key;

  public LoadListContinuation(String key, Continuation completion)
  {
    super(2, completion);
    this.key = key;
  }

  @Override
  public final Continuation create(Object value, Continuation completion)
  {
    LoadListContinuation fetcher = new LoadListContinuation(this.key, completion);
    fetcher.scope = value;
    return fetcher;
  }

  @Override
  public final Object invoke(Object scope, Object completion)
  {
    return ((LoadListContinuation) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object arg1)
  {
    // A lambda resumed with a failure rethrows it here, outside the try, so that case is not
    // turned into an empty list.
    ResultKt.throwOnFailure(arg1);
    // key is the JSON text itself rather than a lookup key; for example "[]" decodes to an empty
    // list without reaching the catch.
    String key = this.key;
    Object result;
    try
    {
      Json json = AppUtils.getJson();
      result = (List) json.decodeFromString(new ArrayListSerializer(BillFstCategoryUiState.Companion.serializer()), key);
    }
    catch (Throwable e)
    {
      result = ResultKt.createFailure(e);
    }
    // A failed decode yields an empty list.
    return result instanceof Failure ? EmptyList.INSTANCE : result;
  }
}
