/*
 * Marker interface that adds nothing to IntrinsicMeasurable.
 */
package app.core;

public interface ObservableSource extends IntrinsicMeasurable {
}
