/*
 * Immutable value holding a row, a column and a text label; it defines no equals or hashCode.
 */
package app.model;

public final class CellInfo {
    public final int row;
    public final int column;
    public final String label;

    public CellInfo(int row, int column, String label) {
        this.row = row;
        this.column = column;
        this.label = label;
    }
}
