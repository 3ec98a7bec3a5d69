// Cases of ItemComparator left out of the build: copies of Compose's focus and semantics ordering (FocusTarget,
// FocusModifier, ProcessorType bounds, kinds 1, 2, 6, 7, 8, 18) and of RecyclerView's GapWorker task order (ListRow, 19),
// and orderings over types that exist nowhere (FileEntry, SaverEntry, TimestampedItem, ScoredItem with an int score,
// RankedItem, IndexedItem); nothing in the build constructs these kinds.
// Moved unchanged from ItemComparator.compare()'s switch (kind).
package app.core;
            // Attached targets sort before detached ones. Two detached targets, or two targets
            // with the same modifier, give 0.
            case 1: {
                FocusTarget focusTarget = (FocusTarget) a;
                FocusTarget focusTarget2 = (FocusTarget) b;
                int level = 0;
                if (FocusUtils.isAttached(focusTarget) && FocusUtils.isAttached(focusTarget2)) {
                    FocusModifier findModifier = FocusModifierUtils.findModifier(focusTarget);
                    FocusModifier findModifier2 = FocusModifierUtils.findModifier(focusTarget2);
                    if (!Intrinsics.areEqual(findModifier, findModifier2)) {
                        // Both ancestor chains are stored root first, then walked until they diverge.
                        Object[] path = new FocusModifier[16];
                        int pathSize = 0;
                        // Each parent is inserted at index 0, so the chain ends up root first.
                        // Capacity at least doubles when full, so 16 slots grow to 32.
                        for (; findModifier != null; findModifier = findModifier.getParent()) {
                            int newSize = pathSize + 1;
                            if (path.length < newSize) {
                                int oldLength = path.length;
                                Object[] grown = new Object[Math.max(newSize, oldLength * 2)];
                                System.arraycopy(path, 0, grown, 0, oldLength);
                                path = grown;
                            }
                            if (pathSize != 0) {
                                System.arraycopy(path, 0, path, 1, pathSize);
                            }
                            path[0] = findModifier;
                            pathSize++;
                        }
                        Object[] path2 = new FocusModifier[16];
                        int pathSize2 = 0;
                        for (; findModifier2 != null; findModifier2 = findModifier2.getParent()) {
                            int newSize = pathSize2 + 1;
                            if (path2.length < newSize) {
                                int oldLength = path2.length;
                                Object[] grown = new Object[Math.max(newSize, oldLength * 2)];
                                System.arraycopy(path2, 0, grown, 0, oldLength);
                                path2 = grown;
                            }
                            if (pathSize2 != 0) {
                                System.arraycopy(path2, 0, path2, 1, pathSize2);
                            }
                            path2[0] = findModifier2;
                            pathSize2++;
                        }
                        // The ancestors at the first differing level are ordered by depth. If the
                        // shorter chain is a prefix of the longer one, no level differs and it
                        // throws.
                        int min = Math.min(pathSize - 1, pathSize2 - 1);
                        if (min >= 0) {
                            while (true) {
                                if (!Intrinsics.areEqual(path[level], path2[level])) {
                                    return Intrinsics.compare(((FocusModifier) path[level]).getDepth(), ((FocusModifier) path2[level]).getDepth());
                                }
                                if (level == min) {
                                    break;
                                }
                                level++;
                            }
                        }
                        throw new IllegalStateException("Could not find a common ancestor between the two FocusModifiers.");
                    }
                } else if (FocusUtils.isAttached(focusTarget)) {
                    level = -1;
                } else if (FocusUtils.isAttached(focusTarget2)) {
                    level = 1;
                }
                return level;
            }
            // Ascending by left, then top, then bottom, then right.
            case 2: {
                ProcessorType processorType = (ProcessorType) a;
                ProcessorType processorType2 = (ProcessorType) b;
                ServiceBinder bounds = processorType.getBounds();
                ServiceBinder bounds2 = processorType2.getBounds();
                int i = Float.compare(bounds.left, bounds2.left);
                if (i == 0) {
                    i = Float.compare(bounds.top, bounds2.top);
                    if (i == 0) {
                        i = Float.compare(bounds.bottom, bounds2.bottom);
                        if (i == 0) {
                            return Float.compare(bounds.right, bounds2.right);
                        }
                        return i;
                    }
                    return i;
                }
                return i;
            }
            // Kinds 3, 4 and 5 give the same case-insensitive name order.
            case 3:
                return ((FileEntry) a).name.compareToIgnoreCase(((FileEntry) b).name);
            case 4:
                return ((FileEntry) a).name.compareToIgnoreCase(((FileEntry) b).name);
            case 5:
                return ((FileEntry) a).name.compareToIgnoreCase(((FileEntry) b).name);
            // Descending by order. Equal orders fall back to hashCode, so distinct items tie only
            // when their hashes match.
            case 6: {
                FocusModifier focusModifier = (FocusModifier) a;
                FocusModifier focusModifier2 = (FocusModifier) b;
                int i = Intrinsics.compare(focusModifier2.order, focusModifier.order);
                return i == 0 ? Intrinsics.compare(focusModifier.hashCode(), focusModifier2.hashCode()) : i;
            }
            // Right descending, then top and bottom ascending, then left descending, so this is
            // the mirror of kind 2.
            case 7: {
                ProcessorType processorType3 = (ProcessorType) a;
                ProcessorType processorType4 = (ProcessorType) b;
                ServiceBinder bounds = processorType3.getBounds();
                ServiceBinder bounds2 = processorType4.getBounds();
                int i = Float.compare(bounds2.right, bounds.right);
                if (i == 0) {
                    i = Float.compare(bounds.top, bounds2.top);
                    if (i == 0) {
                        i = Float.compare(bounds.bottom, bounds2.bottom);
                        if (i == 0) {
                            return Float.compare(bounds2.left, bounds.left);
                        }
                        return i;
                    }
                    return i;
                }
                return i;
            }
            // Top first; equal tops are ordered by bottom.
            case 8: {
                Pair keyValue2 = (Pair) a;
                Pair keyValue22 = (Pair) b;
                int i = Float.compare(((ServiceBinder) keyValue2.getSecond()).top, ((ServiceBinder) keyValue22.getSecond()).top);
                return i == 0 ? Float.compare(((ServiceBinder) keyValue2.getSecond()).bottom, ((ServiceBinder) keyValue22.getSecond()).bottom) : i;
            }
            case 9:
                return UtilityHelpers.compareNullable(((SaverEntry) a).value, ((SaverEntry) b).value);
            case 10:
                return UtilityHelpers.compareNullable(((SaverEntry) a).value, ((SaverEntry) b).value);
            case 13:
                return Long.compare(((TimestampedItem) a).timestamp, ((TimestampedItem) b).timestamp);
            // Descending by score, because b's score comes first.
            case 15:
                return ((ScoredItem) b).getScore() - ((ScoredItem) a).getScore();
            case 17:
                return UtilityHelpers.compareNullable(((RankedItem) a).rank, ((RankedItem) b).rank);
            // Same as kind 6 but ascending by order.
            case 18: {
                FocusModifier focusModifier = (FocusModifier) a;
                FocusModifier focusModifier2 = (FocusModifier) b;
                int i = Intrinsics.compare(focusModifier.order, focusModifier2.order);
                return i == 0 ? Intrinsics.compare(focusModifier.hashCode(), focusModifier2.hashCode()) : i;
            }
            // Rows with a view come before rows without one, and pinned rows come before unpinned
            // ones. Remaining ties go by position descending, then offset ascending.
            case 19: {
                ListRow listRow = (ListRow) a;
                ListRow listRow2 = (ListRow) b;
                RecyclerView view = listRow.view;
                if ((view == null) != (listRow2.view == null)) {
                    if (view == null) {
                        return 1;
                    }
                } else {
                    boolean pinned = listRow.pinned;
                    if (pinned == listRow2.pinned) {
                        int i = listRow2.position - listRow.position;
                        if (i != 0) {
                            return i;
                        }
                        i = listRow.offset - listRow2.offset;
                        return i == 0 ? 0 : i;
                    }
                    if (!pinned) {
                        return 1;
                    }
                }
                return -1;
            }
            // Descending by index, since b comes first.
            case 23:
                return UtilityHelpers.compareNullable(((IndexedItem) b).index, ((IndexedItem) a).index);
            // Same as kind 23: descending by index.
            case 28:
                return UtilityHelpers.compareNullable(((IndexedItem) b).index, ((IndexedItem) a).index);
