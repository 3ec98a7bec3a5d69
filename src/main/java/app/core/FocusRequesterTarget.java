/*
 * Searches the layout nodes registered in a requester's targets vector for a focus node, rejecting
 * the Cancel and Default sentinels. An empty vector only prints a warning. For each target,
 * requestFocus runs an explicit-stack depth-first walk from the target's head. It uses
 * aggregateMask to pass over nodes lacking kind bit 1024 and follows AggregateNode delegate chains
 * through a second stack. A FocusNode with hasFocusKind(7) ends the walk for that target, and the
 * loop moves to the next one.
 */
package app.core;

public final class FocusRequesterTarget {
    /**
     * Sentinel instances compared by identity. Only Cancel and Default are rejected by
     * requestFocus, so Undefined proceeds to its own targets vector.
     */
    public static final FocusRequesterTarget Cancel = new FocusRequesterTarget();
    public static final FocusRequesterTarget Default = new FocusRequesterTarget();
    public static final FocusRequesterTarget Undefined = new FocusRequesterTarget();
    /**
     * Registered targets, with initial room for 16; requestFocus reads only the first size slots
     * of content.
     */
    public final MutableVector targets = new MutableVector(new ContentSource[16]);

    public static void requestFocus(FocusRequesterTarget focusRequester) {
        focusRequester.getClass();
        if (focusRequester == Cancel) {
            throw new IllegalStateException("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
        }
        if (focusRequester == Default) {
            throw new IllegalStateException("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
        }
        MutableVector targets = focusRequester.targets;
        int i = targets.size;
        // With no registered target, the warning goes to standard output and the method returns
        // without throwing.
        if (i == 0) {
            System.out.println((Object) "FocusRelatedWarning: \n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
            return;
        }
        Object[] content = targets.content;
        for (int i2 = 0; i2 < i; i2++) {
            LayoutNode focusTarget = (LayoutNode) (ContentSource) content[i2];
            // InternalChecks.fail is called for an unattached head before its children are read.
            if (!focusTarget.head.isAttached) {
                InternalChecks.fail("visitChildren called on an unattached node");
            }
            MutableVector mutableVector = new MutableVector(new LayoutNode[16]);
            LayoutNode layoutNode = focusTarget.head;
            LayoutNode layoutNode2 = layoutNode.next;
            // The stack is seeded with head.next when present; otherwise NodeTraversal.pushNode is
            // given the head itself.
            if (layoutNode2 == null) {
                NodeTraversal.pushNode(mutableVector, layoutNode);
            } else {
                mutableVector.add(layoutNode2);
            }
            // Depth-first search for the first focus node that accepts the request
            search:
            while (mutableVector.size != 0) {
                LayoutNode node = (LayoutNode) mutableVector.removeAt(mutableVector.size - 1);
                // A node without bit 1024 in aggregateMask is not inspected itself; pushNode
                // carries the walk below it.
                if ((node.aggregateMask & 1024) == 0) {
                    NodeTraversal.pushNode(mutableVector, node);
                } else {
                    while (node != null) {
                        if ((node.kindMask & 1024) != 0) {
                            MutableVector mutableVector2 = null;
                            while (node != null) {
                                // A FocusNode failing hasFocusKind(7) falls through to popNode, so
                                // the search continues with the next saved delegate.
                                if (node instanceof FocusNode) {
                                    if (((FocusNode) node).hasFocusKind(7)) {
                                        break search;
                                    }
                                } else if ((node.kindMask & 1024) != 0 && (node instanceof AggregateNode)) {
                                    LayoutNode delegate = ((AggregateNode) node).child;
                                    int i3 = 0;
                                    while (delegate != null) {
                                        if ((delegate.kindMask & 1024) != 0) {
                                            i3++;
                                            // The first matching delegate becomes node directly.
                                            // From the second match on, node and each further
                                            // match go onto mutableVector2, which is allocated
                                            // only then. With exactly one match, continue
                                            // re-enters the loop on that delegate without using a
                                            // stack.
                                            if (i3 != 1) {
                                                if (mutableVector2 == null) {
                                                    mutableVector2 = new MutableVector(new LayoutNode[16]);
                                                }
                                                if (node != null) {
                                                    mutableVector2.add(node);
                                                    node = null;
                                                }
                                                mutableVector2.add(delegate);
                                            } else {
                                                node = delegate;
                                            }
                                        }
                                        delegate = delegate.next;
                                    }
                                    if (i3 == 1) {
                                        continue;
                                    }
                                }
                                node = NodeTraversal.popNode(mutableVector2);
                            }
                            // Once a node of kind 1024 has been handled, the walk along next stops
                            // for this popped node.
                            break;
                        }
                        if (node == null) {
                            break;
                        } else {
                            node = node.next;
                        }
                    }
                }
            }
        }
    }
}
