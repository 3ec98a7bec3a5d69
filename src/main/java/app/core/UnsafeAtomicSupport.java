package app.core;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import sun.misc.Unsafe;

public final class UnsafeAtomicSupport extends AtomicUpdaterBase {

    public static final Unsafe UNSAFE;
    public static final long waitersOffset, stateOffset, valueOffset, waiterThreadOffset, waiterNextOffset;

    static {
        Unsafe unsafe;
        try {
            unsafe = Unsafe.getUnsafe();
        } catch (SecurityException se) {
            try {
                unsafe = (Unsafe) AccessController.doPrivileged(new UnsafeLookupAction());
            } catch (PrivilegedActionException e) {
                throw new RuntimeException("Could not initialize intrinsics", e.getCause());
            }
        }
        try {
            waitersOffset = unsafe.objectFieldOffset(CasNode.class.getDeclaredField(""));
            stateOffset = unsafe.objectFieldOffset(CasNode.class.getDeclaredField(""));
            valueOffset = unsafe.objectFieldOffset(CasNode.class.getDeclaredField(""));
            waiterThreadOffset = unsafe.objectFieldOffset(CasWaiter.class.getDeclaredField(""));
            waiterNextOffset = unsafe.objectFieldOffset(CasWaiter.class.getDeclaredField(""));
        } catch (NoSuchFieldException ex) {
            throw new RuntimeException(ex);
        }

        UNSAFE = unsafe;
    }

    public UnsafeAtomicSupport(int concurrencyLevel) {
        super(concurrencyLevel);
    }

    /**
     * Atomically changes the state field of the node.
     *
     * @param node The modified node
     * @param expectedState The expected previous value
     * @param nextState The finally desired value
     * @return {@code true} if the modification was successful, {@code false} otherwise
     */
	@Override
	public final boolean casState(CasNode node, CasState expectedState, CasState nextState) {
		return ObjectFieldCas.compareAndSetField(UNSAFE, node, stateOffset, expectedState, nextState);
	}

    /**
     * Atomically changes the waiters field of the node.
     * @param node The modified node
     * @param expectedWaiter The expected previous value
     * @param nextWaiter The finally desired value
     * @return {@code true} if the modification was successful, {@code false} otherwise
     */
	@Override
	public final boolean casWaiters(CasNode node, CasWaiter expectedWaiter, CasWaiter nextWaiter) {
		return CasCellUpdater.compareAndSetField(UNSAFE, node, waitersOffset, expectedWaiter, nextWaiter);
	}

    /**
     * Atomically changes the value field of the node.
     *
     * @param node The modified node
     * @param expectedValue The expected previous value
     * @param nextValue The finally desired value
     * @return {@code true} if the modification was successful, {@code false} otherwise
     */
	@Override
	public final boolean casValue(CasNode node, Object expectedValue, Object nextValue) {
		return CasValueUpdater.compareAndSetField(UNSAFE, node, valueOffset, expectedValue, nextValue);
	}

    /**
     * Writes the next pointer of the waiter.
     *
     * @param waiter The modified node
     * @param nextWaiter The finally desired value
     */
	@Override
	public final void putNext(CasWaiter waiter, CasWaiter nextWaiter) {
		UNSAFE.putObject(waiter, waiterNextOffset, nextWaiter);
	}

    /**
     * Writes the thread pointer of the waiter.
     * @param waiter The modified node
     * @param nextThread The finally desired value
     */
	@Override
	public final void putThread(CasWaiter waiter, Thread nextThread) {
		UNSAFE.putObject(waiter, waiterThreadOffset, nextThread);
	}

    /**
     * Replaces the node's state with {@link CasState#TOMBSTONE} and returns the previous state.
     *
     * @param node The {@link CasNode} that we are interested in
     * @return The previous state
     */
	@Override
	public final CasState takeState(CasNode node) {
		CasState tombstone = CasState.TOMBSTONE;
		CasState current;
		do current = node.state; while (tombstone != current && !casState(node, current, tombstone));
		return current;
	}

    /**
     * Replaces the node's waiters with {@link CasWaiter#TOMBSTONE} and returns the previous waiters.
     *
     * @param node The {@link CasNode} that we are interested in
     * @return The previous waiters
     */
	@Override
	public final CasWaiter takeWaiters(CasNode node) {
		CasWaiter tombstone = CasWaiter.TOMBSTONE;
		CasWaiter current;
		do current = node.waiters; while (tombstone != current && !casWaiters(node, current, tombstone));
		return current;
	}

}
