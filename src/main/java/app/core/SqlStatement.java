package app.core;

public interface SqlStatement extends AutoCloseable {
    /**
     * Binds a text value to a parameter.
     *
     * @param index Index of the parameter to bind.
     * @param value the text value to bind.
     */
    public void bindText(int index, String value);

    /**
     * Binds a long value to a parameter.
     *
     * @param index Index of the parameter to bind.
     * @param value the long value to bind.
     */
    public void bindLong(int index, long value);

    /**
     * Binds a null value to a parameter.
     *
     * @param index Index of the parameter to bind.
     */
    public void bindNull(int index);

    /**
     * Advances the statement.
     *
     * @return true if there is another row ready
     */
    public boolean step();

    public long getLong(int index);

    public String getString(int index);

    public boolean isNull(int index);

    public int getColumnCount();

    public String getColumnName(int index);

    /**
     * Resets the statement to its initial, before-first-step state.
     */
    public void reset();
}
