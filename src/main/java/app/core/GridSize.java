/*
 * Value pair of row and column counts with field-by-field equality and hashing; toString labels it
 * CollectionInfo.
 */
package app.core;

public final class GridSize {
    public final int rowCount;
    public final int columnCount;

    public GridSize(int i, int i2) {
        this.rowCount = i;
        this.columnCount = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GridSize)) {
            return false;
        }
        GridSize gridSize = (GridSize) obj;
        int rowCount = gridSize.rowCount;
        if (this.rowCount != rowCount) {
            return false;
        }
        return this.columnCount == gridSize.columnCount;
    }

    @Override
    public final int hashCode() {
        // Uses a 31 multiplier: 2 rows and 3 columns hash to 2 * 31 + 3 = 65, while 3 rows and 2
        // columns give 95, so swapped grids hash apart.
        int i = Integer.hashCode(this.rowCount) * 31;
        return Integer.hashCode(this.columnCount) + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CollectionInfo(rowCount=");
        // A 2 by 3 grid prints as CollectionInfo(rowCount=2, columnCount=3).
        return BuilderAppendHelper.appendFinal(sb.append(this.rowCount).append(", columnCount="), this.columnCount, ')');
    }
}
