/*
 * Delivers a font request result in one of two ways chosen by kind. Kind 0 hands the result to a
 * single ResultHandler, replacing null with FontRequestResult(-3). Any other kind takes the
 * consumer list stored under target in FontLoader.pendingRequests and removes it while holding
 * FontLoader.lock, then passes the result to each consumer.
 */
package app.font2;

import callback.ResultHandler;
import collection.RequestMap;
import consumer.ResultConsumer;

import java.util.ArrayList;

public final class ResultCallback implements ResultConsumer {
   public final int kind;

   public final Object target;

   public ResultCallback(int kind, Object target) {
     this.kind=kind;
    this.target = target;

  }

    @Override
  public final void accept(Object value) {
      if (this.kind==0) {
         FontRequestResult result = (FontRequestResult)value;
         FontRequestResult font = result == null ? new FontRequestResult(-3) : result;
         ((ResultHandler) this.target).onResult(font);
      } else {
         FontRequestResult result = (FontRequestResult)value;
         ArrayList<ResultConsumer> callbacks;
         synchronized (FontLoader.lock) {
            RequestMap requests = FontLoader.pendingRequests;
            callbacks = (ArrayList)requests.get(this.target);
            // Another callback has already taken this key's list, so the result is dropped.
            if (callbacks == null) {
               return;
            }

            requests.remove(this.target);
         }

         // Consumers run after the lock is released, so none of them run while holding
         // FontLoader.lock.
         for(int i = 0; i < callbacks.size(); ++i) {
            ((ResultConsumer)callbacks.get(i)).accept(result);
         }

      }
   }
}
