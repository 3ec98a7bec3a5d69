/*
 * Abstract access to a message field at an offset, with shared reader and writer instances created
 * when the class loads.
 */
package app.core;

public abstract class MemoryAccessor {

  public static final FieldReader READER = new FieldReader();

  public static final FieldWriter WRITER = new FieldWriter();

  public abstract void writeField(long offset, Object message, Object value);

  public abstract void readField(Object message, long offset);
}
