/*
 * Message type whose shared default instance is created once in the static block and registered
 * with sm8.g. d(int) maps its argument through wi8.a. By case it returns a new instance, a
 * DeviceProfileBuilderFactory on the default, an fo8 built from the default, the default itself,
 * the shared parser, or the byte 1.
 */
package app.core;

import app.core.fo8;
import app.core.sm8;
import app.core.wi8;
import app.core.zn8;

public final class ProtoMessage2 extends sm8 {
   private static final ProtoMessage2 defaultInstance;
   private static volatile zn8 parser;
   private int flags_;
   private String name_ = "";
   private long time_;

   static {
      ProtoMessage2 instance = new ProtoMessage2();
      defaultInstance = instance;
      sm8.g(ProtoMessage2.class, instance);
   }

   @Override
   public final Object d(int method) {
      switch (wi8.a[method - 1]) {
         case 1:
            return new ProtoMessage2();
         case 2:
            return new DeviceProfileBuilderFactory(defaultInstance);
         case 3:
            return new fo8(defaultInstance, "", new Object[]{"", "", ""});
         case 4:
            return defaultInstance;
         case 5:
            // The parser is created lazily with double-checked locking. The volatile field makes
            // the instance written inside the lock visible to threads that read it without
            // locking.
            zn8 current = parser;
            if (current == null) {
               zn8 created;
               synchronized (ProtoMessage2.class) {
                  created = parser;
                  if (created == null) {
                     created = new DefaultParser(7);
                     parser = created;
                  }
               }
               return created;
            }
            return current;
         case 6:
            return (byte)1;
         default:
            // throw null raises NullPointerException for any other mapped case.
            throw null;
      }
   }
}
