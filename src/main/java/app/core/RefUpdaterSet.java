/*
 * Gives AtomicOps its atomic operations through five AtomicReferenceFieldUpdater instances, one
 * each for a waiter's thread and next fields and a node's head, result and value fields. It offers
 * unconditional swaps to DONE markers, compare-and-set loops, and ordered stores for the waiter
 * links.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class RefUpdaterSet extends AtomicOps {
	public final AtomicReferenceFieldUpdater threadUpdater;
	public final AtomicReferenceFieldUpdater nextUpdater;
	public final AtomicReferenceFieldUpdater headUpdater;
	public final AtomicReferenceFieldUpdater resultUpdater;
	public final AtomicReferenceFieldUpdater valueUpdater;

	public RefUpdaterSet(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater headUpdater, AtomicReferenceFieldUpdater resultUpdater, AtomicReferenceFieldUpdater valueUpdater) {
		// Passes 5 to AtomicOps; what that value means is defined there.
		super(5);
		this.threadUpdater = threadUpdater;
		this.nextUpdater = nextUpdater;
		this.headUpdater = headUpdater;
		this.resultUpdater = resultUpdater;
		this.valueUpdater = valueUpdater;
	}

	@Override
	public final CasState swapResult(CasNode casNode) {
		// Installs CasState.DONE in one atomic step and returns the previous state, so only one
		// caller ever sees the state that was there before DONE.
		return (CasState) this.resultUpdater.getAndSet(casNode, CasState.DONE);
	}

	@Override
	public final CasWaiter swapHead(CasNode casNode) {
		// The same as swapResult, but for the head waiter list, which it replaces with
		// CasWaiter.DONE.
		return (CasWaiter) this.headUpdater.getAndSet(casNode, CasWaiter.DONE);
	}

	@Override
	public final void putNext(CasWaiter waiter, CasWaiter next) {
		// lazySet is an ordered store that is not made visible at once; a later volatile write or
		// CAS from the same thread makes it visible.
		this.nextUpdater.lazySet(waiter, next);
	}

	@Override
	public final void putThread(CasWaiter waiter, Thread thread) {
		this.threadUpdater.lazySet(waiter, thread);
	}

	@Override
	public final boolean casResult(CasNode casNode, CasState expected, CasState update) {
		AtomicReferenceFieldUpdater updater;
		do {
			updater = this.resultUpdater;
			// The loop retries while the field still holds expected and returns false only once it
			// holds a different reference; casValue and casHead follow the same rule.
			if (updater.compareAndSet(casNode, expected, update)) {
				return true;
			}
		} while (updater.get(casNode) == expected);
		return false;
	}

	@Override
	public final boolean casValue(CasNode casNode, Object expected, Object update) {
		AtomicReferenceFieldUpdater updater;
		do {
			updater = this.valueUpdater;
			if (updater.compareAndSet(casNode, expected, update)) {
				return true;
			}
		} while (updater.get(casNode) == expected);
		return false;
	}

	@Override
	public final boolean casHead(CasNode casNode, CasWaiter expected, CasWaiter update) {
		AtomicReferenceFieldUpdater updater;
		do {
			updater = this.headUpdater;
			if (updater.compareAndSet(casNode, expected, update)) {
				return true;
			}
		} while (updater.get(casNode) == expected);
		return false;
	}
}
