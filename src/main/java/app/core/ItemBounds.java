/*
 * Holds the current insets and visibility for one inset type mask, typeId, in two mutable state
 * holders and reports them as BoundsProvider offsets. update pulls both values from an
 * InsetsCompat whenever its change mask covers this type, and equality and hashing depend only on
 * typeId.
 */
package app.core;

public final class ItemBounds implements BoundsProvider {

    public final String displayName;

    public final ValueHolder5 stateHolder;
    public final int typeId;

    public final ValueHolder5 visibleState;

    public ItemBounds(int i, String typeName) {
        displayName = typeName;
        typeId = i;
        // Starts with Insets2.NONE and visible true until the first update arrives.
        stateHolder = StateUtils.createMutableState(Insets2.NONE);
        visibleState = StateUtils.createMutableState(Boolean.TRUE);
    }

    @Override // app.core.BoundsProvider
    public int getEndOffset(DensityInfo density, ReadingDirection layoutDirection) {
        return getState().right;
    }

    @Override // app.core.BoundsProvider
    public int getBottomOffset(DensityInfo density) {
        return getState().bottom;
    }

    @Override // app.core.BoundsProvider
    public int getStartOffset(DensityInfo density, ReadingDirection layoutDirection) {
        return getState().left;
    }

    @Override // app.core.BoundsProvider
    public int getTopOffset(DensityInfo density) {
        return getState().top;
    }

    public final Insets2 getState() {
        return (Insets2) this.stateHolder.getValue();
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ItemBounds) && this.typeId == ((ItemBounds) obj).typeId;
        }
        return true;
    }

    public final void setVisible(boolean z) {
        this.visibleState.setValue(Boolean.valueOf(z));
    }

    public final void update(InsetsCompat windowInsets, int i) {
        // A mask of 0 refreshes unconditionally; otherwise the refresh happens only when the mask
        // shares a bit with typeId, so typeId 8 updates for mask 9 (8 & 9 = 8) but not for mask 3.
        if (i == 0 || (i & this.typeId) != 0) {
            this.stateHolder.setValue(windowInsets.impl.getInsets(this.typeId));
            setVisible(windowInsets.impl.isVisible(this.typeId));
        }
    }

    public int hashCode() {
        return this.typeId;
    }

    /**
     * Produces name(left, top, right, bottom), reading the state holder again for each value.
     */
    public String toString() {
        StringBuilder objStringBuilder = new StringBuilder();
        objStringBuilder.append(this.displayName);
        objStringBuilder.append('(');
        objStringBuilder.append(getState().left);
        objStringBuilder.append(", ");
        objStringBuilder.append(getState().top);
        objStringBuilder.append(", ");
        objStringBuilder.append(getState().right);
        objStringBuilder.append(", ");
        return BuilderAppendHelper.appendAndToString(objStringBuilder, getState().bottom, ')');
    }
}
