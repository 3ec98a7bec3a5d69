/*
 * Holds shared DecodeKey constants, each wrapping one fixed value, and reads a bitmap config from
 * an options object. getBitmapConfig hands options and defaultConfigState to qj8.D and casts the
 * result to Bitmap.Config.
 */
package app.core;

import android.graphics.Bitmap;

import app.core.fc7;
import app.core.qj8;
import app.core.sn1;
import app.core.ul7;

public abstract class ImageDefaults {
   public static final DecodeKey defaultConfigState = new DecodeKey((Object)ul7.b);
   public static final DecodeKey emptyListState = new DecodeKey((Object)sn1.a);
   public static final DecodeKey nullState = new DecodeKey((Object)null);
   /**
    * trueState, trueRefState and trueRefState2 each wrap Boolean.TRUE, and nullState and
    * emptyState both wrap null, yet each one is its own DecodeKey instance.
    */
   public static final DecodeKey trueState;
   public static final DecodeKey trueRefState;
   public static final DecodeKey trueRefState2;
   public static final DecodeKey falseState;
   public static final DecodeKey emptyState;
   public static final DecodeKey emptyMapState = new DecodeKey((Object)fc7.a);

   static {
      Boolean value = Boolean.TRUE;
      trueState = new DecodeKey((Object)value);
      emptyState = new DecodeKey((Object)null);
      trueRefState = new DecodeKey((Object)value);
      trueRefState2 = new DecodeKey((Object)value);
      falseState = new DecodeKey((Object)Boolean.FALSE);
   }

   public static final Bitmap.Config getBitmapConfig(Coroutine options) {
      return (Bitmap.Config)qj8.D(options, defaultConfigState);
   }
}
