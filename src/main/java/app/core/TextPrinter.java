/*
 * Renders a message object as indented text in a protobuf-style text format, working only by
 * reflection on its public methods. appendMessage collects the setters, the has-methods and the
 * no-argument getters. It walks the getters in sorted order and passes each printable value to
 * appendField. appendField writes one "name: value" line, or a braced block for nested messages
 * and map entries, calling appendMessage again with the indent raised by 2. Lists and maps are
 * spread into one line per element, and unknown fields come last, named by field number.
 */
package app.core;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class TextPrinter {
    /**
     * Shared buffer of 80 spaces used by appendIndent.
     */
    public static final char[] SPACES = new char[80];

    static {
        Arrays.fill(SPACES, ' ');
    }

    public static void appendIndent(final int n, final StringBuilder sb) {
        int i = n;
        while (i > 0) {
            // Indent is written in chunks of at most 80 spaces. For n = 170 it appends 80, 80 and
            // then 10. A zero or negative n appends nothing.
            final int n2 = (i > 80) ? 80 : i;
            sb.append(TextPrinter.SPACES, 0, n2);
            i -= n2;
        }
    }

    public static void appendField(final StringBuilder sb, final int n, final String s, final Object o) {
        // Each list element, or each map entry, becomes its own line under the same name, so an
        // empty list or map prints nothing. The map entries then reach the Map.Entry branch below.
        if (o instanceof List) {
            for (final Object element : (List<?>) o) {
                appendField(sb, n, s, element);
            }
        }
        else if (o instanceof Map) {
            for (final Object entry : ((Map<?, ?>) o).entrySet()) {
                appendField(sb, n, s, entry);
            }
        }
        else {
            sb.append('\n');
            appendIndent(n, sb);
            String string = s;
            // camelCase name to snake_case
            if (!s.isEmpty()) {
                final StringBuilder sb2 = new StringBuilder();
                sb2.append(Character.toLowerCase(s.charAt(0)));
                for (int i = 1; i < s.length(); ++i) {
                    final char char1 = s.charAt(i);
                    if (Character.isUpperCase(char1)) {
                        sb2.append("_");
                    }
                    sb2.append(Character.toLowerCase(char1));
                }
                string = sb2.toString();
            }
            sb.append(string);
            if (o instanceof String) {
                sb.append(": \"");
                // The string is turned into bytes with TextEncoding's charset before escaping, so
                // it is printed exactly like a byte string.
                sb.append(TextEscaper.escapeBytes(new ByteString2(((String) o).getBytes(TextEncoding.charset))));
                sb.append('\"');
            }
            else if (o instanceof ByteString2) {
                sb.append(": \"");
                sb.append(TextEscaper.escapeBytes((ByteString2) o));
                sb.append('\"');
            }
            else if (o instanceof ProtoMessage) {
                sb.append(" {");
                appendMessage((ProtoMessage) o, sb, n + 2);
                sb.append("\n");
                appendIndent(n, sb);
                sb.append("}");
            }
            else if (o instanceof Map.Entry) {
                sb.append(" {");
                final Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
                appendField(sb, n + 2, "key", entry.getKey());
                appendField(sb, n + 2, "value", entry.getValue());
                sb.append("\n");
                appendIndent(n, sb);
                sb.append("}");
            }
            else {
                sb.append(": ");
                sb.append(o);
            }
        }
    }

    public static void appendMessage(final ProtoMessage message, final StringBuilder sb, final int n) {
        final HashSet<String> set = new HashSet<String>();
        final HashMap<String, Method> map = new HashMap<String, Method>();
        // The TreeMap sorts getters by name, which fixes the order of fields in the output.
        final TreeMap<String, Method> treeMap = new TreeMap<String, Method>();
        final Method[] declaredMethods = message.getClass().getDeclaredMethods();
        for (int length = declaredMethods.length, i = 0; i < length; ++i) {
            final Method method = declaredMethods[i];
            if (!Modifier.isStatic(method.getModifiers())) {
                if (method.getName().length() >= 3) {
                    if (method.getName().startsWith("set")) {
                        set.add(method.getName());
                    }
                    else if (Modifier.isPublic(method.getModifiers())) {
                        if (method.getParameterTypes().length == 0) {
                            if (method.getName().startsWith("has")) {
                                map.put(method.getName(), method);
                            }
                            else if (method.getName().startsWith("get")) {
                                treeMap.put(method.getName(), method);
                            }
                        }
                    }
                }
            }
        }
        for (final Map.Entry<String, Method> entry : treeMap.entrySet()) {
            final String value2 = entry.getKey().substring(3);
            // A getter such as "getItemsList" that returns a List prints its elements under
            // "Items" (snake-cased to "items"). OrBuilder lists and a getter named exactly
            // "getList" are not handled here.
            if (value2.endsWith("List") && !value2.endsWith("OrBuilderList") && !value2.equals("List")) {
                final Method method2 = entry.getValue();
                if (method2 != null && method2.getReturnType().equals(List.class)) {
                    appendField(sb, n, value2.substring(0, value2.length() - 4), ProtoMessage.invoke(method2, message));
                    continue;
                }
            }
            // A "getTagsMap" getter that returns a public, non-deprecated Map prints its entries
            // under "Tags".
            if (value2.endsWith("Map") && !value2.equals("Map")) {
                final Method method3 = entry.getValue();
                if (method3 != null && method3.getReturnType().equals(Map.class) && !method3.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(method3.getModifiers())) {
                    appendField(sb, n, value2.substring(0, value2.length() - 3), ProtoMessage.invoke(method3, message));
                    continue;
                }
            }
            // A getter is printed only if a setter with the matching name exists. That setter may
            // be of any visibility.
            if (!set.contains("set" + value2)) {
                continue;
            }
            // Skips "getNameBytes" when "getName" also exists, so the field is not printed twice.
            if (value2.endsWith("Bytes") && treeMap.containsKey("get" + value2.substring(0, value2.length() - 5))) {
                continue;
            }
            final Method method4 = entry.getValue();
            final Method method5 = map.get("has" + value2);
            if (method4 != null) {
                final Object e = ProtoMessage.invoke(method4, message);
                boolean b;
                if (method5 != null) {
                    // An existing has-method decides presence directly, whatever the value is.
                    b = (Boolean) ProtoMessage.invoke(method5, message);
                }
                else {
                    // without a has-method only non-default values are printed
                    boolean isDefault;
                    if (e instanceof Boolean) {
                        isDefault = !(Boolean) e;
                    }
                    else if (e instanceof Integer) {
                        isDefault = (Integer) e == 0;
                    }
                    else if (e instanceof Float) {
                        // Comparing raw bits counts only +0.0 as default, so -0.0 is printed.
                        isDefault = Float.floatToRawIntBits((Float) e) == 0;
                    }
                    else if (e instanceof Double) {
                        isDefault = Double.doubleToRawLongBits((Double) e) == 0L;
                    }
                    else if (e instanceof String) {
                        isDefault = e.equals("");
                    }
                    else if (e instanceof ByteString2) {
                        isDefault = e.equals(ByteString2.EMPTY);
                    }
                    else if (e instanceof MessageLike) {
                        // A nested message counts as default only when it is the very same
                        // instance that dispatch(6) returns on it.
                        isDefault = e == ((ProtoMessage) e).dispatch(6);
                    }
                    else {
                        isDefault = e instanceof Enum && ((Enum<?>) e).ordinal() == 0;
                    }
                    b = !isDefault;
                }
                if (b) {
                    appendField(sb, n, value2, e);
                }
            }
        }
        int i = 0;
        final UnknownFields unknownFields = message.unknownFields;
        if (unknownFields != null) {
            while (i < unknownFields.count) {
                // The field number is the wire tag shifted right by 3 bits, which drops the wire
                // type. For example, tag 26 prints as field 3.
                appendField(sb, n, String.valueOf(unknownFields.tags[i] >>> 3), unknownFields.value[i]);
                ++i;
            }
        }
    }
}
