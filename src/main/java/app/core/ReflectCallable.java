/*
 * Reflective view of a callable: its return type, visibility, modifier flags and parameters. It
 * can be invoked with positional arguments through call or with a map through callBy.
 */
package app.core;

import java.util.List;
import java.util.Map;

public interface ReflectCallable extends ReflectAnnotated {
    public ReflectType getReturnType();

    public ReflectVisibility getVisibility();

    public boolean isAbstract();

    public boolean isFinal();

    public boolean isOpen();

    public List getParameters();

    public List getTypeParameters();

    public Object call(Object... args);

    public Object callBy(Map map);
}
