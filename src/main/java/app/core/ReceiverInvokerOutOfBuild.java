// Cases of ReceiverInvoker left out of the build, moved unchanged from ReceiverInvoker.java: kinds 0-3 copy Compose's
// content-capture and focus-invalidation internals (ContentCaptureCompat29/30, ContentCaptureBridge, FocusInvalidator,
// FocusOwnerState, HashSlotSet, NodeChain, FocusPropertiesHolder, TextValueHolder); kinds 4-20 and 25-28 and the default
// are references to view models of screens the first commit lacks (BrowseViewModel, RetryableModel, QueueModel, RowModel,
// LibraryModel, DetailsModel, SearchModel, PagedModel, CatalogModel with CatalogState.copy of 26 fields, SettingsModel),
// with the four constructors that take them; nothing in the first commit builds any of these kinds (its one builder,
// PagerContent, builds kinds 21-24 on RadioViewModel).
package app.core;

final class ReceiverInvokerOutOfBuild {
    // --- cases of invoke() ---
            case 0:
                {
                    View receiver = (View) this.receiver;
                    // Returns null below API 29 or when the view has no session; on API 30 and
                    // above prepare runs first.
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= 30) {
                        ContentCaptureCompat30.prepare(receiver);
                    }
                    if (sdk >= 29) {
                        ContentCaptureSession session = ContentCaptureCompat29.getSession(receiver);
                        if (session != null) {
                            return new ContentCaptureBridge(session, 4, receiver);
                        }
                    }
                    return null;
                }
            case 1:
                return ((TextValueHolder) this.receiver).currentValue();
            case 2:
                {
                    FocusInvalidator receiver = (FocusInvalidator) this.receiver;
                    HashSlotSet targets = receiver.focusTargets;
                    HashSlotSet listeners = receiver.focusEventNodes;
                    FocusOwnerState owner = receiver.owner;
                    FocusTarget active = owner.activeTarget();
                    if (active == null) {
                        // Nothing focused: every pending listener becomes inactive
                        Object[] elements = listeners.elements;
                        long[] metadata = listeners.metadata;
                        // The last group index is two less than the metadata length; with fewer
                        // than two words nothing is scanned.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // Skips a group in which no control byte marks a full slot.
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Every group before lastGroup scans 8 slots; the last scans
                                    // 7, e.g. group 2 with lastGroup 2 gives 8 - 1 = 7, which then
                                    // ends the loop.
                                    int count = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < count; slot++) {
                                        // A control byte below 128 marks a full slot; its element
                                        // sits at index group * 8 + slot.
                                        if ((word & 0xffL) < 128L) {
                                            ((FocusEventListener) elements[(group << 3) + slot]).onFocusEvent(FocusStateKind.Inactive);
                                        }
                                        word >>= 8;
                                    }
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    } else if (active.attached) {
                        if (targets.contains(active)) {
                            active.invalidateFocus();
                        }
                        FocusStateKind state = active.getFocusState();
                        // The active node must be attached before its ancestors are walked.
                        if (!active.self.attached) {
                            Errors.illegalState("visitAncestors called on an unattached node");
                        }
                        ModifierNode node = active.self;
                        LayoutNodeRef layoutNode = NodeTree.layoutNodeOf(active);
                        int focusTargetCount = 0;
                        // Walk the ancestors, notifying listeners of the new focus state
                        while (layoutNode != null) {
                            // A layout node whose aggregate kind set has neither 0x1400 bit is
                            // skipped without visiting its nodes.
                            if ((((ModifierNode) layoutNode.nodes.head).aggregateKindSet & 0x1400) != 0) {
                                for (; node != null; node = node.parent) {
                                    int kindSet = node.kindSet;
                                    if ((kindSet & 0x1400) != 0) {
                                        if ((kindSet & 0x400) != 0) {
                                            focusTargetCount++;
                                        }
                                        if (node instanceof FocusEventListener && listeners.contains(node)) {
                                            // Listeners reached before a second node with bit
                                            // 0x400 get the active state; those further up get
                                            // ActiveParent.
                                            if (focusTargetCount <= 1) {
                                                ((FocusEventListener) node).onFocusEvent(state);
                                            } else {
                                                ((FocusEventListener) node).onFocusEvent(FocusStateKind.ActiveParent);
                                            }
                                            // Removal means each listener is notified once and
                                            // left out of the Inactive sweep that follows.
                                            listeners.remove(node);
                                        }
                                    }
                                }
                            }
                            layoutNode = layoutNode.parentNode();
                            if (layoutNode != null) {
                                NodeChain nodes = layoutNode.nodes;
                                if (nodes != null) {
                                    // Continues the walk from the tail of the parent's node chain.
                                    node = (TailModifierNode) nodes.tail;
                                    continue;
                                }
                            }
                            node = null;
                        }
                        // Listeners not reached above become inactive
                        Object[] elements = listeners.elements;
                        long[] metadata = listeners.metadata;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    int count = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < count; slot++) {
                                        if ((word & 0xffL) < 128L) {
                                            ((FocusEventListener) elements[(group << 3) + slot]).onFocusEvent(FocusStateKind.Inactive);
                                        }
                                        word >>= 8;
                                    }
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                    // Owner focus is cleared when nothing is active or the root target is
                    // inactive.
                    if (owner.activeTarget() == null || owner.rootTarget.getFocusState() == FocusStateKind.Inactive) {
                        owner.clearFocus();
                    }
                    // The pending sets are emptied and the scheduled flag reset on every path,
                    // whether or not anyone was notified.
                    targets.clear();
                    listeners.clear();
                    receiver.scheduled = false;
                    return VoidResult.INSTANCE;
                }
            case 3:
                return FocusTarget.stateOf(((FocusPropertiesHolder) this.receiver).focusTarget);
            case 4:
                {
                    BrowseViewModel receiver = (BrowseViewModel) this.receiver;
                    StateCell state = receiver.state;
                    Object current;
                    // Retries until the state is swapped for a fresh BrowseState; load runs only
                    // after that reset.
                    do {
                        current = state.getValue();
                    } while (!state.compareAndSet(current, new BrowseState()));
                    receiver.load();
                    return VoidResult.INSTANCE;
                }
            case 5:
                ((RetryableModel) this.receiver).retry();
                return VoidResult.INSTANCE;
            case 6:
                ((BrowseViewModel) this.receiver).onPrimaryAction();
                return VoidResult.INSTANCE;
            case 7:
                ((BrowseViewModel) this.receiver).onSecondaryAction();
                return VoidResult.INSTANCE;
            case 8:
                ((BrowseViewModel) this.receiver).onPrimaryAction();
                return VoidResult.INSTANCE;
            case 9:
                ((BrowseViewModel) this.receiver).onSecondaryAction();
                return VoidResult.INSTANCE;
            case 10:
                ((BrowseViewModel) this.receiver).onPrimaryAction();
                return VoidResult.INSTANCE;
            case 11:
                ((BrowseViewModel) this.receiver).onSecondaryAction();
                return VoidResult.INSTANCE;
            case 12:
                ((QueueModel) this.receiver).reset();
                return VoidResult.INSTANCE;
            case 13:
                ((QueueModel) this.receiver).selection.update(null);
                return VoidResult.INSTANCE;
            case 14:
                ((RowModel) this.receiver).reload(true);
                return VoidResult.INSTANCE;
            case 15:
                ((LibraryModel) this.receiver).load();
                return VoidResult.INSTANCE;
            case 16:
                ((LibraryModel) this.receiver).toggleMyStuff();
                return VoidResult.INSTANCE;
            case 17:
                ((DetailsModel) this.receiver).retry();
                return VoidResult.INSTANCE;
            case 18:
                {
                    SearchModel receiver = (SearchModel) this.receiver;
                    String query = ((SearchState) receiver.state.getValue()).query;
                    // A null or blank query loads defaults instead of searching.
                    if (query != null && !Texts.isBlank(query)) {
                        receiver.search(query, true, false);
                    } else {
                        receiver.loadDefaults(true, true, true);
                    }
                    return VoidResult.INSTANCE;
                }
            case 19:
                {
                    PagedModel receiver = (PagedModel) this.receiver;
                    receiver.requests.offer(ScopeUtils.scopeOf(receiver));
                    return VoidResult.INSTANCE;
                }
            case 20:
                {
                    PagedModel receiver = (PagedModel) this.receiver;
                    receiver.requests.offer(ScopeUtils.scopeOf(receiver));
                    return VoidResult.INSTANCE;
                }
            case 25:
                {
                    CatalogModel receiver = (CatalogModel) this.receiver;
                    StateCell state = receiver.state;
                    if (receiver.canSearch()) {
                        Object value;
                        // Retries the swap until no concurrent update intervenes; the copy resets
                        // the listed fields, including both filters to "All".
                        while (!state.compareAndSet(value = state.getValue(),
                                CatalogState.copy((CatalogState) value, null, false, false, false, EmptyItems.INSTANCE, null, null, null, false, null,
                                null, false, 1, 0, null, false, false, null, null, "All", "All", null, false, null,
                                false, 55447519))) {}
                        // The query is read after the reset and trimmed; fewer than 2 characters
                        // skips the search, e.g. " a " trims to "a", length 1.
                        String query = Texts.trim(((CatalogState) state.getValue()).query).toString();
                        if (query.length() >= 2) {
                            CatalogModel.search(receiver, query, 1, 4);
                        }
                    }
                    return VoidResult.INSTANCE;
                }
            case 26:
                ((CatalogModel) this.receiver).reset();
                return VoidResult.INSTANCE;
            case 27:
                ((SettingsModel) this.receiver).refresh(true);
                return VoidResult.INSTANCE;
            case 28:
                ((SettingsModel) this.receiver).refresh(true);
                return VoidResult.INSTANCE;
            default:
                ((SettingsModel) this.receiver).refresh(true);
                return VoidResult.INSTANCE;

    // --- constructors ---
    /**
     * Reported under the name refresh; invoke runs kind 4, which resets state and then loads.
     */
    public ReceiverInvoker(BrowseViewModel model) {
        super(0, 0, BrowseViewModel.class, model, "refresh", "refresh()V");
        kind = 4;
    }

    /**
     * Only kinds 15 and 16 suit this receiver type; the reported name is toggleMyStuff for 16 and
     * load for any other kind.
     */
    public ReceiverInvoker(LibraryModel model, int kind) {
        super(0, 0, LibraryModel.class, model,
                kind == 16 ? "toggleMyStuff" : "load",
                kind == 16 ? "toggleMyStuff()V" : "load()V");
        this.kind = kind;
    }

    public ReceiverInvoker(DetailsModel model) {
        super(0, 0, DetailsModel.class, model, "retry", "retry()V");
        kind = 17;
    }

    public ReceiverInvoker(RetryableModel model) {
        super(0, 0, RetryableModel.class, model, "retry", "retry()V");
        kind = 5;
    }
}
