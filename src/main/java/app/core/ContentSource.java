/*
 * Marker interface: a DelegatableNode type that adds no members of its own.
 */
package app.core;

import androidx.compose.ui.node.DelegatableNode;

public interface ContentSource extends DelegatableNode {
}
