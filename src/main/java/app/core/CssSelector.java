/*
 * Models one selector step as a combinator code, an optional tag name and lazily created lists of
 * attribute tests and pseudo-class predicates, and turns it back into selector text. addAttribute
 * appends to the attribute list, creating the list on first use. toString writes the combinator
 * prefix, then the tag, then each attribute in brackets, then each pseudo-class after a colon.
 */
package app.core;

import java.util.ArrayList;

public final class CssSelector {
    public int combinator;
    public String tagName;

    public ArrayList<AttributeSelector> attributes = null;

    public ArrayList<NodePredicate> pseudoClasses = null;

    /**
     * A combinator of 0 is stored as 1, so toString treats it like any code other than 2 and 3 and
     * writes no prefix.
     */
    public CssSelector(int combinator, String tagName) {
        this.tagName = null;
        this.combinator = combinator == 0 ? 1 : combinator;
        this.tagName = tagName;
    }

    public final void addAttribute(int type, String name, String value) {
        ArrayList<AttributeSelector> attributeList = this.attributes;
        if (attributeList == null) {
            attributeList = new ArrayList<>();
        }
        this.attributes = attributeList;
        attributeList.add(new AttributeSelector(name, type, value));
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Code 2 writes "> " and 3 writes "+ ", while any other code writes nothing. A null tag
        // prints as "*".
        int i = this.combinator;
        if (i == 2) {
            stringBuilder.append("> ");
        } else if (i == 3) {
            stringBuilder.append("+ ");
        }
        String tag = this.tagName;
        if (tag == null) {
            tag = "*";
        }
        stringBuilder.append(tag);
        ArrayList<AttributeSelector> attributeList = this.attributes;
        if (attributeList != null) {
            for (AttributeSelector attributeSelector : attributeList) {
                stringBuilder.append('[');
                String name = attributeSelector.name;
                String value = attributeSelector.value;
                stringBuilder.append(name);
                // Operator 1 writes =value, 2 writes ~=value and 3 writes |=value, while any other
                // code writes only the name, as in [href]. For example, combinator 2, tag a and
                // one attribute href/x whose type maps to operator 1 give "> a[href=x]".
                int operator = BuilderAppendHelper.toOperatorType(attributeSelector.type);
                if (operator != 1) {
                    if (operator != 2) {
                        if (operator == 3) {
                            stringBuilder.append("|=");
                            stringBuilder.append(value);
                        }
                    } else {
                        stringBuilder.append("~=");
                        stringBuilder.append(value);
                    }
                } else {
                    stringBuilder.append('=');
                    stringBuilder.append(value);
                }
                stringBuilder.append(']');
            }
        }
        ArrayList<NodePredicate> pseudoList = this.pseudoClasses;
        if (pseudoList != null) {
            for (NodePredicate nodePredicate : pseudoList) {
                stringBuilder.append(':');
                stringBuilder.append(nodePredicate);
            }
        }
        return stringBuilder.toString();
    }
}
