/*
 * Base for script-engine objects that carry a name and a string-keyed property map. Reading a
 * missing key yields JsValue.UNDEFINED, writing null deletes a key, and keys iterates the current
 * names. As a value the object is always truthy, converts to NaN as a number and to its name as a
 * string. Equality and hashing depend only on the name. Method calls other than toString go to
 * SizeModifiers.callMethod with the method name wrapped as a JsString.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class NamedJsObject implements JsObjectMarker, JsValue {

    public final String name;
    public final HashMap properties;

    public NamedJsObject(final String name) {
        this.properties = new HashMap();
        this.name = name;
    }

    @Override
    public final JsValue get(final String s) {
        final HashMap properties = this.properties;
        // containsKey separates an absent key from a stored value, so an absent key gives
        // UNDEFINED rather than null.
        if (properties.containsKey(s)) {
            return (JsValue)properties.get(s);
        }
        return JsValue.UNDEFINED;
    }

    @Override
    public final boolean has(final String s) {
        return this.properties.containsKey(s);
    }

    @Override
    public final void set(final String s, final JsValue jsValue) {
        final HashMap properties = this.properties;
        // Because null removes the key, has returns false afterwards and get falls back to
        // UNDEFINED.
        if (jsValue == null) {
            properties.remove(s);
            return;
        }
        properties.put(s, jsValue);
    }

    @Override
    public JsValue self() {
        return this;
    }

    @Override
    public final Boolean asBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public final JsValue call(final String s, final Response2 response2, final ArrayList list) {
        // "toString" is answered locally with the object's name, without consulting properties.
        if ("toString".equals(s)) {
            return new JsString(this.name);
        }
        return SizeModifiers.callMethod(this, new JsString(s), response2, list);
    }

    @Override
    public final Double asNumber() {
        return Double.NaN;
    }

    @Override
    public final String asString() {
        return this.name;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NamedJsObject)) {
            return false;
        }
        final String name = this.name;
        // A null name never equals another object, even one that also has a null name. The same
        // instance still equals itself through the identity check.
        if (name != null) {
            return name.equals(((NamedJsObject) o).name);
        }
        return false;
    }

    @Override
    public final Iterator keys() {
        return new MappedStringIterator(this.properties.keySet().iterator());
    }

    public abstract JsValue invokeFunction(final Response2 p0, final List p1);

    @Override
    public final int hashCode() {
        final String name = this.name;
        int hashCode;
        if (name != null) {
            hashCode = name.hashCode();
        } else {
            hashCode = 0;
        }
        return hashCode;
    }
}
