/*
 * Holds resume state for RatesRepository.loadRates; invokeSuspend stores the resumed value, sets
 * label's top bit and calls loadRates again with 0L, false and itself. timestamp and force are not
 * read or written here.
 */
package app.account;

import app.rates.RatesRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadRatesContinuation extends ContinuationImpl
{
  public long timestamp;

  public boolean force;

  public Object result;

  public int label;

  public final RatesRepository loader;

  public LoadRatesContinuation(RatesRepository fetcher, ContinuationImpl completion)
  {
    super(completion);
    this.loader = fetcher;
  }

  @Override
  public final Object invokeSuspend(Object arg1)
  {
    this.result = arg1;
    this.label |= 0x80000000;
    return this.loader.loadRates(0L, false, this);
  }
}
