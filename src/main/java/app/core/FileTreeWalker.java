/*
 * Walks a file tree lazily as an iterator, with one entry per open directory on a stack. The
 * constructor seeds the stack with a directory node or a single-file entry, and leaves it empty
 * with iteration finished when the start is neither. computeNext takes files from the top entry,
 * popping exhausted entries and pushing a node for each subdirectory met; createNode picks
 * top-down or bottom-up nodes from the configured direction.
 */
package app.core;

import java.io.File;
import java.util.ArrayDeque;

import kotlin.NoWhenBranchMatchedException;

public final class FileTreeWalker extends ComputingIterator {

    public final WalkConfig start2;

    public final ArrayDeque<WalkEntry> stack = new ArrayDeque<>();

    public FileTreeWalker(WalkConfig walkConfig) {
        this.start2 = walkConfig;
        File file = (File) walkConfig.start;
        if (file.isDirectory()) {
            stack.push(createNode(file));
        } else if (file.isFile()) {
            RuntimeChecks.checkParameterNotNull(file, "rootFile");
            stack.push(new SingleFileEntry(file));
        } else {
            state = 2;
        }
    }

    @Override
    public final void computeNext() {
        File file;
        while (true) {
            WalkEntry entry = (WalkEntry) stack.peek();
            if (entry == null) {
                file = null;
                break;
            }
            file = entry.nextFile();
            if (file == null) {
                stack.pop();
            } else if (file.equals(entry.root) || !file.isDirectory() || stack.size() >= Integer.MAX_VALUE) {
                break;
            } else {
                stack.push(createNode(file));
            }
        }
        // A found file becomes nextValue with state 1; an empty stack sets state 2.
        if (file != null) {
            nextValue = file;
            state = 1;
        } else {
            state = 2;
        }
    }

    public final WalkNode createNode(File file) {
        // Ordinal 0 gives a top-down node, 1 a bottom-up node, and any other ordinal throws
        // NoWhenBranchMatchedException.
        int ordinal = ((WalkDirection) start2.direction).ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                RuntimeChecks.checkParameterNotNull(file, "rootDir");
                return new BottomUpDirectoryNode(file);
            }
            throw new NoWhenBranchMatchedException();
        }
        RuntimeChecks.checkParameterNotNull(file, "rootDir");
        return new TopDownDirectoryNode(file);
    }
}
