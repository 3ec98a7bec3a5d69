// Members of StaffScreenKt left out of the build, all copies of library code: createColorScheme (material3's SwitchDefaults.colors: the switch's sixteen colours, its disabled ones composited over the surface), getVideocamIcon (material-icons-extended's Icons.Filled.Videocam getter), androidx.work's database migration, Compose's slot-table move and the measurement SDK's value conversion; nothing calls them.
// Moved unchanged from StaffScreenKt.java.
package app.core;

final class StaffScreenKtOutOfBuild {
    /**
     * Six colors are passed through unchanged. The rest come from theme tokens, copied with 0.12
     * or 0.38 and then blended over the current scheme tint.
     */
    public static ColorSet createColorScheme(long j, long j2, long j3, long j4, long j5, long j6,
                                             Composer composer) {
        float elevation = Defaults.elevation;
        long homeAccent = ColorsKt.token(11, composer);
        long primaryText = ColorsKt.token(39, composer);
        long placeholderText = ColorValue.copy(ColorsKt.token(35, composer), 1.0F, 0.0F, 0.0F, 0.0F, 14);
        LocalKey localColors = ColorsKt.LocalScheme;
        long dimmedPrimaryText = UiHelpers2.blendColors(placeholderText,
                ((SchemeColors) composer.consume(localColors)).tint);
        long neutralBg = UiHelpers2.blendColors(
                ColorValue.copy(ColorsKt.token(18, composer), 0.12F, 0.0F, 0.0F, 0.0F, 14),
                ((SchemeColors) composer.consume(localColors)).tint);
        long transparent = ColorValue.UNSPECIFIED;
        long playbackBar = UiHelpers2.blendColors(
                ColorValue.copy(ColorsKt.token(18, composer), 0.38F, 0.0F, 0.0F, 0.0F, 14),
                ((SchemeColors) composer.consume(localColors)).tint);
        long playbackEmptyText = UiHelpers2.blendColors(
                ColorValue.copy(ColorsKt.token(18, composer), 0.38F, 0.0F, 0.0F, 0.0F, 14),
                ((SchemeColors) composer.consume(localColors)).tint);
        long primaryColor = UiHelpers2.blendColors(
                ColorValue.copy(ColorsKt.token(39, composer), 0.12F, 0.0F, 0.0F, 0.0F, 14),
                ((SchemeColors) composer.consume(localColors)).tint);
        long dimmedColor = UiHelpers2.blendColors(
                ColorValue.copy(ColorsKt.token(18, composer), 0.12F, 0.0F, 0.0F, 0.0F, 14),
                ((SchemeColors) composer.consume(localColors)).tint);
        long dimmedTextColor = UiHelpers2.blendColors(
                ColorValue.copy(ColorsKt.token(39, composer), 0.38F, 0.0F, 0.0F, 0.0F, 14),
                ((SchemeColors) composer.consume(localColors)).tint);
        return new ColorSet(j, j2, j3, homeAccent, j4, j5, j6, primaryText, dimmedPrimaryText, neutralBg, transparent,
                playbackBar, playbackEmptyText, primaryColor, dimmedColor, dimmedTextColor);
    }

    /**
     * Built on first use and cached in a static field, so later calls return the same instance.
     */
    public static final ImageVector getVideocamIcon() {
        ImageVector value = StaffScreenKt.videocamIcon;
        if (value != null) {
            return value;
        }
        // The path runs on a 24 by 24 viewport. It draws a body from x 3 to 17 and y 6 to 18 with
        // corners of radius 1, plus a wedge from x 17 to 21 spanning y 6.5 to 17.5.
        VectorIconBuilder imageVectorBuilder = new VectorIconBuilder("Filled.Videocam", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
                0, false, 96);
        int defaultColor = ImageDefaults.fillType;
        SolidFill fill = new SolidFill(ColorValue.BLACK);
        PathSteps pathBuilder = new PathSteps(1);
        pathBuilder.moveTo(17.0F, 10.5F);
        pathBuilder.verticalLineTo(7.0F);
        pathBuilder.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
        pathBuilder.horizontalLineTo(4.0F);
        pathBuilder.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
        pathBuilder.verticalLineToRelative(10.0F);
        pathBuilder.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
        pathBuilder.horizontalLineToRelative(12.0F);
        pathBuilder.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
        pathBuilder.verticalLineToRelative(-3.5F);
        pathBuilder.lineToRelative(4.0F, 4.0F);
        pathBuilder.verticalLineToRelative(-11.0F);
        pathBuilder.lineToRelative(-4.0F, 4.0F);
        pathBuilder.close();
        VectorIconBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, fill);
        return StaffScreenKt.videocamIcon = imageVectorBuilder.build();
    }

    /**
     * Moves the androidx.work database, together with its side files, from the default database
     * directory into noBackupFilesDir. Nothing happens unless the main database file exists, so
     * side files left without a main file are never moved.
     */
    public static final void migrateWorkDatabase(Context context) {
        NullChecks.checkNotNullParameter(context, "context");
        File databasePath = context.getDatabasePath("androidx.work.workdb");
        NullChecks.checkNotNullExpressionValue(databasePath, "context.getDatabasePath(WORK_DATABASE_NAME)");
        if (databasePath.exists()) {
            Logger previous = Logger.get();
            String str = WorkDbConstants.TAG;
            previous.getClass();

            File dbFile = context.getDatabasePath("androidx.work.workdb");
            NullChecks.checkNotNullExpressionValue(dbFile, "context.getDatabasePath(WORK_DATABASE_NAME)");
            File noBackupFilesDir = context.getNoBackupFilesDir();
            NullChecks.checkNotNullExpressionValue(noBackupFilesDir, "context.noBackupFilesDir");
            File migrationFile = new File(noBackupFilesDir, "androidx.work.workdb");
            String[] suffixes = WorkDbConstants.SIDE_FILE_SUFFIXES;
            int capacity = MapSizing.capacity(suffixes.length);
            // The map capacity never goes below 16, however few suffixes there are.
            int initialCapacity = capacity < 16 ? 16 : capacity;
            Map migrationPaths = new LinkedHashMap<>(initialCapacity);
            for (String suffix : suffixes) {
                String path = dbFile.getPath() + suffix;
                File oldFile = new File(path);
                String path2 = migrationFile.getPath() + suffix;
                migrationPaths.put(oldFile, new File(path2));
            }
            // The side-file entries come first and the main database pair is appended last, so the
            // main file is renamed only after its side files.
            for (Map.Entry entry : (Set<Map.Entry>) MapPlus.plus(migrationPaths,
                    new Pair(dbFile, migrationFile)).entrySet()) {
                File oldFile = (File) entry.getKey();
                File newFile = (File) entry.getValue();
                if (oldFile.exists()) {
                    // If a file already exists at the target, the rename overwrites it and only a
                    // log line records this.
                    if (newFile.exists()) {
                        Logger.get().debug(WorkDbConstants.TAG, "Over-writing contents of " + newFile);
                    }
                    // The result of renameTo only picks between two identical branches. A failed
                    // rename leaves the old file where it is, and it is not retried.
                    if (oldFile.renameTo(newFile)) {
                        oldFile.toString();
                        newFile.toString();
                    } else {
                        oldFile.toString();
                        newFile.toString();
                    }
                    Logger internal2 = Logger.get();
                    String str6 = WorkDbConstants.TAG;
                    internal2.getClass();
                }
            }
        }
    }

    /**
     * Moves one group with all its nested groups and slots from buffer into destBuffer at
     * destBuffer.currentGroup and returns the anchors that moved with it. Each group takes 5 ints
     * in the groups arrays, so group g starts at index g * 5. An empty list means no anchor
     * pointed into the moved range.
     */
    public static List moveItems(BufferState buffer, int group, BufferState destBuffer, boolean insertParent,
                                 boolean useAssert, boolean removeSourceSlots) {
        int size = buffer.sizeOf(group);
        int groupEnd = group + size;
        int dataStart = buffer.dataIndex(group);
        int dataEnd = buffer.dataIndex(groupEnd);
        int slotsSize = dataEnd - dataStart;
        // hasMark is 1 only when the group's flag word has one of the 0xc000000 bits set. When it
        // is 1, the parent in destBuffer is updated at the end of the move.
        int hasMark = group >= 0 && (buffer.groups[buffer.anchorOf(group) * 5 + 1] & 0xc000000) != 0 ? 1 : 0;
        destBuffer.setGroupSize(size);
        destBuffer.insertData(slotsSize, destBuffer.currentGroup);
        if (buffer.groupCapacity < groupEnd) {
            buffer.growGroups(groupEnd);
        }
        if (buffer.dataCapacity < dataEnd) {
            buffer.growSlots(dataEnd, groupEnd);
        }
        int[] destGroups = destBuffer.groups;
        int currentPos = destBuffer.currentGroup;
        int[] sourceGroups = buffer.groups;
        int destAddress = currentPos * 5;
        // Copies the range [group * 5, groupEnd * 5). For example, group 10 with size 3 copies
        // ints 50 to 64 into destGroups starting at currentPos * 5.
        ByteUtils.copyInts(destAddress, group * 5, groupEnd * 5, sourceGroups, destGroups);
        Object[] destSlots = destBuffer.slots;
        int destSlotsStart = destBuffer.slotCursor;
        System.arraycopy(buffer.slots, dataStart, destSlots, destSlotsStart, slotsSize);
        int originalParent = destBuffer.dataAnchor;
        // The moved root takes destBuffer's data anchor as its parent. Its old parent index points
        // into the source buffer and would be wrong here.
        destGroups[destAddress + 2] = originalParent;
        // groupDelta rebases every index that was relative to the source position. For example,
        // moving group 10 to position 4 gives -6, so a child whose parent was 11 now points to 5.
        int groupDelta = currentPos - group;
        int moveEnd = currentPos + size;
        int slotsDelta = destSlotsStart - destBuffer.dataIndexOf(destGroups, currentPos);
        int dataGap = destBuffer.dirtyIndex;
        int dataCapacity = destBuffer.slotLimit;
        int destSlotsSize = destSlots.length;
        for (int address = currentPos; address < moveEnd; address++) {
            // The root is skipped because its parent was already replaced above. Adding groupDelta
            // to it as well would shift the new parent a second time.
            if (address != currentPos) {
                destGroups[address * 5 + 2] += groupDelta;
            }
            int dataIndex = destBuffer.dataIndexOf(destGroups, address) + slotsDelta;
            int gapStart;
            // Groups after the dirty index get their anchor counted from the start of the slots.
            // Groups at or before it are counted from the slot capacity, so the encoding differs
            // on each side of that index.
            if (dataGap < address) {
                gapStart = 0;
            } else {
                gapStart = destBuffer.dataCapacity;
            }
            destGroups[address * 5 + 4] = BufferState.dataIndexToAnchor(dataIndex, gapStart, dataCapacity,
                    destSlotsSize);
            // The dirty index moves forward with each group it passes over, so it stays just past
            // the rebased entries.
            if (address == dataGap) {
                dataGap++;
            }
        }
        destBuffer.dirtyIndex = dataGap;
        int sourceAnchorStart = AnchorSearch.locationOf(buffer.anchors, group, buffer.currentAnchorCount());
        int sourceAnchorEnd = AnchorSearch.locationOf(buffer.anchors, groupEnd, buffer.currentAnchorCount());
        List movingAnchors;
        if (sourceAnchorStart < sourceAnchorEnd) {
            ArrayList sourceAnchors = buffer.anchors;
            ArrayList destAnchors = new ArrayList<>(sourceAnchorEnd - sourceAnchorStart);
            movingAnchors = destAnchors;
            for (int index = sourceAnchorStart; index < sourceAnchorEnd; index++) {
                LocationHolder anchor = (LocationHolder) sourceAnchors.get(index);
                // An anchor is moved rather than copied, and its location is shifted by
                // groupDelta. Anything that still holds it sees the new position, and the source
                // list drops it below.
                anchor.location += groupDelta;
                destAnchors.add(anchor);
            }
            // The moved anchors are inserted at the spot that matches destBuffer.currentGroup,
            // which keeps destBuffer.anchors sorted by location.
            int insertAt = AnchorSearch.locationOf(destBuffer.anchors, destBuffer.currentGroup,
                    destBuffer.currentAnchorCount());
            destBuffer.anchors.addAll(insertAt, movingAnchors);
            sourceAnchors.subList(sourceAnchorStart, sourceAnchorEnd).clear();
        } else {
            movingAnchors = EmptyLists.EMPTY_LIST;
        }
        Collection movedAnchors = (Collection) movingAnchors;
        if (!movedAnchors.isEmpty()) {
            HashMap sourceSourceInfo = buffer.sourceInfo;
            HashMap destSourceInfo = destBuffer.sourceInfo;
            if (sourceSourceInfo != null && destSourceInfo != null) {
                int count = movedAnchors.size();
                for (int index = 0; index < count; index++) {
                    LocationHolder movedAnchor = (LocationHolder) movingAnchors.get(index);
                    AnchorInfo sourceInfo = (AnchorInfo) sourceSourceInfo.remove(movedAnchor);
                    if (sourceInfo != null) {
                        destSourceInfo.put(movedAnchor, sourceInfo);
                    }
                }
            }
        }
        int previousAnchor = destBuffer.dataAnchor;
        destBuffer.setDataAnchor(originalParent);
        int parent = buffer.locateParent(buffer.groups, group);
        boolean removedAnchors;
        // Source removal happens only when removeSourceSlots is true. With insertParent true, the
        // range is removed through the anchor cursor, entering the parent first when there is one.
        // Otherwise the group range and its data range are cut out directly.
        if (!removeSourceSlots) {
            removedAnchors = false;
        } else if (insertParent) {
            boolean parentContainsStart = parent >= 0;
            if (parentContainsStart) {
                buffer.beginAnchors();
                buffer.moveAnchors(parent - buffer.currentGroup);
                buffer.beginAnchors();
            }
            buffer.moveAnchors(group - buffer.currentGroup);
            removedAnchors = buffer.removeAnchors();
            if (parentContainsStart) {
                buffer.endAnchors();
                buffer.endAnchorsTail();
                buffer.endAnchors();
                buffer.endAnchorsTail();
            }
        } else {
            removedAnchors = buffer.removeRange(group, size);
            buffer.removeData(dataStart, slotsSize, group - 1);
        }
        // The anchors in this range were already moved out, so removing the source range must not
        // report that it removed any. If it does, the tables no longer agree and the move fails
        // hard.
        if (removedAnchors) {
            RuntimeChecks.fail("Unexpectedly removed anchors");
        }
        int nodeCount = destBuffer.nodeCount;
        int groupInfo = destGroups[destAddress + 1];
        // When bit 0x40000000 is set, the moved root counts as one node. Otherwise it adds its
        // stored count, which is the low 26 bits (groupInfo & 0x3ffffff).
        destBuffer.nodeCount = nodeCount + ((0x40000000 & groupInfo) != 0 ? 1 : groupInfo & 0x3ffffff);
        // With useAssert true, the group cursor and the slot cursor move past the inserted
        // content, so the next write lands after it.
        if (useAssert) {
            destBuffer.currentGroup = moveEnd;
            destBuffer.slotCursor = destSlotsStart + slotsSize;
        }
        if (hasMark != 0) {
            destBuffer.updateNode(originalParent);
        }
        return movingAnchors;
    }

    /**
     * Converts plain Java values recursively. Any type not listed here, such as Float, throws.
     */
    public static ValueNode wrapValue(Object value) {
        if (value == null) {
            return ValueNode.NULL;
        }
        if (value instanceof String) {
            return new StringValue((String) value);
        }
        if (value instanceof Double) {
            return new NumberValue((Double) value);
        }
        // Long is widened to double, so values above 2^53 lose precision. For example,
        // 9007199254740993 becomes 9007199254740992.
        if (value instanceof Long) {
            return new NumberValue(((Long) value).doubleValue());
        }
        if (value instanceof Integer) {
            return new NumberValue(((Integer) value).doubleValue());
        }
        if (value instanceof Boolean) {
            return new BooleanValue((Boolean) value);
        }
        if (value instanceof Map) {
            MapValue result = new MapValue();
            Map map = (Map) value;
            for (Object key : map.keySet()) {
                ValueNode converted = wrapValue(map.get(key));
                // Entries with a null key are dropped. Other non-string keys are stored under
                // their toString() text.
                if (key != null) {
                    if (!(key instanceof String)) {
                        key = key.toString();
                    }
                    result.put((String) key, converted);
                }
            }
            return result;
        }
        if (!(value instanceof List)) {
            throw new IllegalArgumentException("Invalid value type");
        }
        ListValue list = new ListValue();
        for (Object element : (List) value) {
            list.add(wrapValue(element));
        }
        return list;
    }

    /**
     * A null entity maps to UNDEFINED. An entity whose value is missing keeps its type but holds
     * null, or NO_STRING for strings.
     */
    public static ValueNode fromEntity(Entity entity) {
        if (entity == null) {
            return ValueNode.UNDEFINED;
        }
        switch (EntityTypeMap.ORDINALS[BuilderAppendHelper.ordinalOf(entity.getType())]) {
            case 1:
                if (entity.hasString()) {
                    return new StringValue(entity.getString());
                }
                return ValueNode.NO_STRING;
            case 2:
                if (entity.hasNumber()) {
                    return new NumberValue(entity.getNumber());
                }
                return new NumberValue(null);
            case 3:
                if (entity.hasBoolean()) {
                    return new BooleanValue(entity.getBoolean());
                }
                return new BooleanValue(null);
            // Arguments are converted recursively in order before the call is built.
            case 4: {
                List args = entity.getArgs();
                ArrayList converted = new ArrayList<>();
                for (Entity arg : (List<Entity>) args) {
                    converted.add(fromEntity(arg));
                }
                String name = entity.getName();
                return new CallValue(name, converted);
            }
            case 5:
                // Type ordinal 5 is rejected as unknown. Ordinals with no mapping fail as invalid.
                throw new IllegalArgumentException("Unknown type found. Cannot convert entity");
            default:
                throw new IllegalStateException("Invalid entity: ".concat(String.valueOf(entity)));
        }
    }
}
