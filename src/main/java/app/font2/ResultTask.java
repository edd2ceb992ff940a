/*
 * Runs a synchronous font load through FontLoader.getFontSync when called as a Callable, passing
 * name, context and index. Kind 0 treats arg as one FontEntry and wraps it in an unmodifiable
 * one-element list. Any other kind casts arg to the list itself and turns any Throwable into
 * FontRequestResult(-3).
 */
package app.font2;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class ResultTask implements Callable {
   public final int kind;

   public final String name;

   public final Context context;

   public final Object arg;

   public final int index;

   public ResultTask(String name, Context context, Object arg, int index, int kind) {
     this.kind = kind;

     this.name = name;

     this.context = context;

     this.arg = arg;

     this.index = index;
  }
    @Override
  public final Object call() {
      switch (this.kind) {
         case 0:
            // requireNonNull makes a null arg throw from call, since this branch has no catch.
            List fontList = Collections.unmodifiableList(new ArrayList(Arrays.asList((FontEntry) Objects.requireNonNull(this.arg))));
            return FontLoader.getFontSync(this.name, this.context, fontList, this.index);
         default:
            try {
               return FontLoader.getFontSync(this.name, this.context, (List) this.arg, this.index);
            } catch (Throwable error) {
               return new FontRequestResult(-3);
            }
      }
   }
}
