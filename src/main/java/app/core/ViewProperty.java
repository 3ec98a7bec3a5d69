/*
 * Reads, writes and compares one of three accessibility properties on a View, chosen by
 * propertyKind. Kind 0 selects screen-reader focusability, 1 selects the pane title, and any other
 * value selects heading state. All three overrides switch on the same value, so a kind maps to the
 * same property for reading, writing and comparing.
 */
package app.core;

import android.text.TextUtils;
import android.view.View;

public final class ViewProperty extends PropertyAccessor {
    public final int propertyKind;

    /**
     * Passes 0 to the superclass, then fills its inherited tag key, value type, minimum SDK and
     * change type fields.
     */
    public ViewProperty(int tagKey, Class valueType, int minSdk, int changeType, int propertyKind) {
        super(0);
        this.propertyKind = propertyKind;
        this.tagKey = tagKey;
        this.valueType = valueType;
        this.minSdk = minSdk;
        this.changeType = changeType;
    }

    @Override
    public final Object readValue(View view) {
        switch (this.propertyKind) {
            default: {
                return ViewPropertyCompat.isAccessibilityHeading(view);
            }
            case 1: {
                return ViewPropertyCompat.getPaneTitle(view);
            }
            // Kind 0 leaves the switch and falls through to the screen-reader focusable read
            // below.
            case 0: 
        }
        return ViewPropertyCompat.isScreenReaderFocusable(view);
    }

    @Override
    public final void writeValue(View view, Object object) {
        switch (this.propertyKind) {
            default: {
                ViewPropertyCompat.setAccessibilityHeading(view, (Boolean)object);
                return;
            }
            case 1: {
                ViewPropertyCompat.setPaneTitle(view, (CharSequence)object);
                return;
            }
            case 0: {
                ViewPropertyCompat.setScreenReaderFocusable(view, (Boolean)object);
                return;
            }
        }
    }

    @Override
    public final boolean valuesDiffer(Object object, Object object2) {
        switch (this.propertyKind) {
            default: {
                Boolean bl = (Boolean)object;
                Boolean bl2 = (Boolean)object2;
                boolean bl3 = false;
                // A null Boolean counts as false, so null against false is no difference while
                // null against true is one.
                if (bl != null) {
                    bl3 = bl;
                }
                boolean bl4 = false;
                if (bl2 != null) {
                    bl4 = bl2;
                }
                if (bl3 == bl4) return false;
                return true;
            }
            case 1: {
                // TextUtils.equals treats two nulls as equal, and XOR with true turns equality
                // into a differs result.
                return TextUtils.equals((CharSequence)object, (CharSequence)object2) ^ true;
            }
            // Kind 0 leaves the switch and uses the same null-as-false comparison below.
            case 0: 
        }
        Boolean bl = (Boolean)object;
        Boolean bl5 = (Boolean)object2;
        boolean bl6 = false;
        if (bl != null) {
            bl6 = bl;
        }
        boolean bl7 = false;
        if (bl5 != null) {
            bl7 = bl5;
        }
        if (bl6 == bl7) return false;
        return true;
    }
}
