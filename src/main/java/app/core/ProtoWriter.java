/*
 * Closeable sink that writes tagged fields, namely raw bytes, bare tags, strings, doubles and
 * longs, each paired with an int.
 */
package app.core;

import java.io.Closeable;

public interface ProtoWriter extends Closeable {

  void writeBytes(final int tag, byte[] bytesValue);

  void writeTag(int tag);

  void writeString(int nameRef, String service);

  void writeDouble(double mark, int msgType);

  void writeLong(int msgSize, long timestampMicros);
}
