/*
 * Wraps a list in a one-argument function that reads the element at a given index. Every variant,
 * including the default, does the same three steps: convert the argument to an int, call get on
 * the list and return null. The element itself is never handed back to the caller.
 */
package app.core;

import java.util.List;

public final class ListItemAccessor implements Lambda1 {
    public final int variant;
    /**
     * The list is held by reference, so any change its owner makes after construction is seen by
     * later calls.
     */
    public final List items;

    /**
     * The variant only selects a switch branch. Any int is accepted, and values outside 0 to 28
     * fall to the default branch, which behaves the same as the numbered ones.
     */
    public ListItemAccessor(List list, int i) {
        this.variant = i;
        this.items = list;
    }

    @Override // app.core.Lambda1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The argument must be a Number: null throws NullPointerException and other types
                // throw ClassCastException. intValue narrows or truncates, so a Double of 2.9
                // reads index 2, and a Long beyond the int range wraps to a different index.
                int iIntValue = ((Number) obj).intValue();
                // The fetched element is dropped, but the call still runs the list's bounds check.
                // Under the List contract an index below 0 or not less than size() throws
                // IndexOutOfBoundsException; for example, index 3 on a three-element list throws.
                this.items.get(iIntValue);
                return null;
            case 1:
                int iIntValue2 = ((Number) obj).intValue();
                this.items.get(iIntValue2);
                return null;
            case 2:
                int iIntValue3 = ((Number) obj).intValue();
                this.items.get(iIntValue3);
                return null;
            case 3:
                int iIntValue4 = ((Number) obj).intValue();
                this.items.get(iIntValue4);
                return null;
            case 4:
                int iIntValue5 = ((Number) obj).intValue();
                this.items.get(iIntValue5);
                return null;
            case 5:
                int iIntValue6 = ((Number) obj).intValue();
                this.items.get(iIntValue6);
                return null;
            case 6:
                int iIntValue7 = ((Number) obj).intValue();
                this.items.get(iIntValue7);
                return null;
            case 7:
                int iIntValue8 = ((Number) obj).intValue();
                this.items.get(iIntValue8);
                return null;
            case 8:
                int iIntValue9 = ((Number) obj).intValue();
                this.items.get(iIntValue9);
                return null;
            case 9:
                int iIntValue10 = ((Number) obj).intValue();
                this.items.get(iIntValue10);
                return null;
            case 10:
                int iIntValue11 = ((Number) obj).intValue();
                this.items.get(iIntValue11);
                return null;
            case 11:
                int iIntValue12 = ((Number) obj).intValue();
                this.items.get(iIntValue12);
                return null;
            case 12:
                int iIntValue13 = ((Number) obj).intValue();
                this.items.get(iIntValue13);
                return null;
            case 13:
                int iIntValue14 = ((Number) obj).intValue();
                this.items.get(iIntValue14);
                return null;
            case 14:
                int iIntValue15 = ((Number) obj).intValue();
                this.items.get(iIntValue15);
                return null;
            case 15:
                int iIntValue16 = ((Number) obj).intValue();
                this.items.get(iIntValue16);
                return null;
            case 16:
                int iIntValue17 = ((Number) obj).intValue();
                this.items.get(iIntValue17);
                return null;
            case 17:
                int iIntValue18 = ((Number) obj).intValue();
                this.items.get(iIntValue18);
                return null;
            case 18:
                int iIntValue19 = ((Number) obj).intValue();
                this.items.get(iIntValue19);
                return null;
            case 19:
                int iIntValue20 = ((Number) obj).intValue();
                this.items.get(iIntValue20);
                return null;
            case 20:
                int iIntValue21 = ((Number) obj).intValue();
                this.items.get(iIntValue21);
                return null;
            case 21:
                int iIntValue22 = ((Number) obj).intValue();
                this.items.get(iIntValue22);
                return null;
            case 22:
                int iIntValue23 = ((Number) obj).intValue();
                this.items.get(iIntValue23);
                return null;
            case 23:
                int iIntValue24 = ((Number) obj).intValue();
                this.items.get(iIntValue24);
                return null;
            case 24:
                int iIntValue25 = ((Number) obj).intValue();
                this.items.get(iIntValue25);
                return null;
            case 25:
                int iIntValue26 = ((Number) obj).intValue();
                this.items.get(iIntValue26);
                return null;
            case 26:
                int iIntValue27 = ((Number) obj).intValue();
                this.items.get(iIntValue27);
                return null;
            case 27:
                int iIntValue28 = ((Number) obj).intValue();
                this.items.get(iIntValue28);
                return null;
            case 28:
                int iIntValue29 = ((Number) obj).intValue();
                this.items.get(iIntValue29);
                return null;
            // Reached for variant 29 and for every value not listed above. It reads the index
            // exactly as each numbered case does.
            default:
                int iIntValue30 = ((Number) obj).intValue();
                this.items.get(iIntValue30);
                return null;
        }
    }
}
