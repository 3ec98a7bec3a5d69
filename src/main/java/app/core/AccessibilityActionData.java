/*
 * Immutable value pairing an accessibility action label with its action type, compared by both
 * fields together.
 */
package app.core;

public final class AccessibilityActionData {
    public final String label;
    public final AccessibilityActionType action;

    public AccessibilityActionData(String str, AccessibilityActionType actionType) {
        this.label = str;
        this.action = actionType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessibilityActionData)) {
            return false;
        }
        AccessibilityActionData accessibilityActionData = (AccessibilityActionData) obj;
        String str = accessibilityActionData.label;
        // Both fields are compared null-safely, so two instances with null labels and equal
        // actions are equal.
        return ParamChecks.areEqual(this.label, str) && ParamChecks.areEqual(this.action, accessibilityActionData.action);
    }

    @Override
    public final int hashCode() {
        String str = this.label;
        // The hash is 31 * labelHash + actionHash, with a null field counting as 0. For example, a
        // null label and a null action give 0, which keeps it consistent with equals.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        AccessibilityActionType actionType = this.action;
        return hashCode + (actionType != null ? actionType.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ")";
    }
}
