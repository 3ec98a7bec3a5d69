/*
 * Builds a Typeface through Typeface.createFromFamiliesWithDefault, a non-public method reached by
 * reflection. t looks the method up for a given family class and makes it accessible. p calls the
 * inherited method i with a one-element array of class c holding the family, "sans-serif" and two
 * -1 values.
 */
package app.core;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.core.ai7;

public final class TypefaceCreator extends ai7 {
   @Override
   public final Typeface p(Object family) {
      Method method = i;

      try {
         Object[] args = new Object[]{Array.newInstance(c, 1), "sans-serif", -1, -1};
         Array.set(args[0], 0, family);
         // The method is static, so the receiver is null. Access and invocation failures are
         // rethrown wrapped in RuntimeException.
         Object result = method.invoke((Object)null, args);
         family = (Typeface)result;
         return (Typeface)family;
      } catch (IllegalAccessException e) {
         throw new RuntimeException(e);
      } catch (InvocationTargetException e) {
         throw new RuntimeException(e);
      }
   }

   @Override
   public final Method t(Class familyClass) throws NoSuchMethodException {
      Method method = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", new Class[]{Array.newInstance(familyClass, 1).getClass(), String.class, Integer.TYPE, Integer.TYPE});
      method.setAccessible(true);
      return method;
   }
}
