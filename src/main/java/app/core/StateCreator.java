/*
 * Parcelable creator whose kind picks the restored type. Kind 0 reads a ValueHolder5 made of a
 * value and a policy code. Kind 1 returns the EmptySuperState singleton after confirming that no
 * super state was written. Any other kind builds a SavedStateHolder from the parcel. Both
 * createFromParcel overloads use the same dispatch; the one without a loader passes null.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class StateCreator implements Parcelable.ClassLoaderCreator {
   public final int kind;

   public StateCreator(int kind) {
      this.kind = kind;
   }

   public static ValueHolder5 readMutableState(Parcel parcel, ClassLoader loader) {
      // A null loader is replaced by this class's own loader before readValue runs.
      if (loader == null) {
         loader = StateCreator.class.getClassLoader();
      }

      // The read order must match the writer: the value first, then the policy int. Codes 0, 1 and
      // 2 map to KIND_12, KIND_29 and KIND_22; any other code, such as 3, throws an
      // IllegalStateException that names it.
      Object value = parcel.readValue(loader);
      int policyCode = parcel.readInt();
      AppUtils policy;
      if (policyCode != 0) {
         if (policyCode != 1) {
            if (policyCode != 2) {
               StringBuilder message = new StringBuilder("Unsupported MutableState policy ");
               message.append(policyCode);
               message.append(" was restored");
               String text = message.toString();
               throw new IllegalStateException(text);
            }

            policy = AppUtils.KIND_22;
         } else {
            policy = AppUtils.KIND_29;
         }
      } else {
         policy = AppUtils.KIND_12;
      }

      return new ValueHolder5(value, policy);
   }

   @Override
   public final Object[] newArray(int size) {
      switch (this.kind) {
         case 0:
            return new ValueHolder5[size];
         case 1:
            return new EmptySuperState[size];
         default:
            return new SavedStateHolder[size];
      }
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      switch (this.kind) {
         case 0:
            return readMutableState(parcel, (ClassLoader)null);
         case 1:
            if (parcel.readParcelable((ClassLoader)null) != null) {
               throw new IllegalStateException("superState must be null");
            }
            return EmptySuperState.INSTANCE;
         default:
            return new SavedStateHolder(parcel, (ClassLoader)null);
      }
   }

   @Override
   public final Object createFromParcel(final Parcel parcel, final ClassLoader loader) {
      switch (this.kind) {
         case 0:
            return readMutableState(parcel, loader);
         case 1:
            if (parcel.readParcelable(loader) != null) {
               throw new IllegalStateException("superState must be null");
            }
            return EmptySuperState.INSTANCE;
         default:
            return new SavedStateHolder(parcel, loader);
      }
   }
}
