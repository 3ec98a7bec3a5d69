/*
 * Gson adapter that reads a boolean written as a JSON boolean, a number or a string, and turns
 * every other token, including JSON null, into false; write emits a plain JSON boolean.
 */
package com.velranix.app.data.dto;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import app.core.StringUtils;
import app.core.iv6;
import app.core.tp2;

public final class FlexibleBooleanAdapter extends TypeAdapter<Boolean> {
   public static final int $stable = 8;

   @Override
   public Boolean read(JsonReader reader) throws IOException {
      tp2.p(reader, "reader");
      JsonToken token = reader.peek();
      boolean result;
      if (token == null) {
         reader.skipValue();
         result = false;
      } else {
         switch (token) {
            case BOOLEAN:
               result = reader.nextBoolean();
               break;
            case NUMBER:
               // Any non-zero integer counts as true, e.g. 2 gives true and 0 gives false;
               // JsonReader.nextInt throws NumberFormatException for a value such as 1.5 that is
               // not an int.
               result = reader.nextInt() != 0;
               break;
            case STRING:
               String text = reader.nextString();
               tp2.o(text, "nextString(...)");
               String trimmed = iv6.m0(text).toString();
               // Only "1" or text that StringUtils.equalsText matches to "true" gives true, so
               // "yes" or "0" reads as false.
               if (!StringUtils.equalsText(trimmed, "true", true) && !tp2.g(trimmed, "1")) {
                  result = false;
               } else {
                  result = true;
               }
               break;
            case NULL:
               reader.nextNull();
               result = false;
               break;
            default:
               // skipValue consumes a whole object or array, so the reader stays aligned for the
               // next field.
               reader.skipValue();
               result = false;
         }
      }

      return result;
   }

   @Override
   public void write(JsonWriter out, Boolean value) throws IOException {
      tp2.p(out, "out");
      out.value(tp2.g(value, true));
   }
}
