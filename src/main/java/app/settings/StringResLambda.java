/*
 * Maps a kind number to a fixed resource id and returns whatever EnumUtils.resolveStringRes gives
 * for that id, the receiver and the position. Kinds come in pairs or larger groups that share an
 * id, so the thirty branches use only ten distinct ids.
 */
package app.settings;

import helpers.EnumUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Extends Kotlin's Lambda with the given arity, so the two-argument invoke below is the entry
 * point.
 */
public final class StringResLambda extends Lambda implements Function2 {
   /**
    * Chosen at construction; values above 28 fall to the default branch and share its id with kind
    * 28.
    */
   public final int kind;

   public StringResLambda(int arity, int kind) {
      super(arity);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object receiver, Object position) {
      Object result;
      switch (this.kind) {
         // Kinds 0, 1, 4 and 5 use 2131493095.
         case 0:
            result = EnumUtils.resolveStringRes((Number) position, receiver, "$this$null", 2131493095);
            break;
         case 1:
            result = EnumUtils.resolveStringRes((Number) position, receiver, "$this$null", 2131493095);
            break;
         // Kinds 2, 3, 6 and 7 use 2131493094.
         case 2:
            result = EnumUtils.resolveStringRes((Number) position, receiver, "$this$null", 2131493094);
            break;
         case 3:
            result = EnumUtils.resolveStringRes((Number) position, receiver, "$this$null", 2131493094);
            break;
         case 4:
            result = EnumUtils.resolveStringRes((Number) position, receiver, "$this$null", 2131493095);
            break;
         case 5:
            result = EnumUtils.resolveStringRes((Number) position, receiver, "$this$null", 2131493095);
            break;
         case 6:
            result = EnumUtils.resolveStringRes((Number) position, receiver, "$this$null", 2131493094);
            break;
         case 7:
            result = EnumUtils.resolveStringRes((Number) position, receiver, "$this$null", 2131493094);
            break;
         // Kinds 8, 9, 16, 17 and 24 to 27 share 2131493096.
         case 8:
            result = EnumUtils.resolveStringRes((Number) position, receiver, "$this$null", 2131493096);
            break;
         case 9:
            result = EnumUtils.resolveStringRes((Number) position, receiver, "$this$null", 2131493096);
            break;
         // Kinds 10 and 11 use 2131493099.
         case 10:
            result = EnumUtils.resolveStringRes((Number) position, receiver, "$this$null", 2131493099);
            break;
         case 11:
            result = EnumUtils.resolveStringRes((Number) position, receiver, "$this$null", 2131493099);
            break;
         // Kinds 12 and 13 use 2131493102, and 14 and 15 use 2131493103.
         case 12:
            result = EnumUtils.resolveStringRes((Number) position, receiver, "$this$null", 2131493102);
            break;
         case 13:
            result = EnumUtils.resolveStringRes((Number) position, receiver, "$this$null", 2131493102);
            break;
         case 14:
            result = EnumUtils.resolveStringRes((Number) position, receiver, "$this$null", 2131493103);
            break;
         case 15:
            result = EnumUtils.resolveStringRes((Number) position, receiver, "$this$null", 2131493103);
            break;
         case 16:
            result = EnumUtils.resolveStringRes((Number) position, receiver, "$this$null", 2131493096);
            break;
         case 17:
            result = EnumUtils.resolveStringRes((Number) position, receiver, "$this$null", 2131493096);
            break;
         // Kinds 18 and 19 use 2131493108.
         case 18:
            result = EnumUtils.resolveStringRes((Number) position, receiver, "$this$null", 2131493108);
            break;
         case 19:
            result = EnumUtils.resolveStringRes((Number) position, receiver, "$this$null", 2131493108);
            break;
         // Kinds 20 and 21 use 2131493117, and 22 and 23 use 2131493118.
         case 20:
            result = EnumUtils.resolveStringRes((Number) position, receiver, "$this$null", 2131493117);
            break;
         case 21:
            result = EnumUtils.resolveStringRes((Number) position, receiver, "$this$null", 2131493117);
            break;
         case 22:
            result = EnumUtils.resolveStringRes((Number) position, receiver, "$this$null", 2131493118);
            break;
         case 23:
            result = EnumUtils.resolveStringRes((Number) position, receiver, "$this$null", 2131493118);
            break;
         case 24:
            result = EnumUtils.resolveStringRes((Number) position, receiver, "$this$null", 2131493096);
            break;
         case 25:
            result = EnumUtils.resolveStringRes((Number) position, receiver, "$this$null", 2131493096);
            break;
         case 26:
            result = EnumUtils.resolveStringRes((Number) position, receiver, "$this$null", 2131493096);
            break;
         case 27:
            result = EnumUtils.resolveStringRes((Number) position, receiver, "$this$null", 2131493096);
            break;
         // Kind 28 and any value not listed, negatives included, use 2131493100.
         case 28:
            result = EnumUtils.resolveStringRes((Number) position, receiver, "$this$null", 2131493100);
            break;
         default:
            result = EnumUtils.resolveStringRes((Number) position, receiver, "$this$null", 2131493100);
      }

      // The value from resolveStringRes is returned unchanged.
      return result;
   }
}
