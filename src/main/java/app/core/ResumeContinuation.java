/*
 * A continuation that stores the resumed result and re-enters InboxRepository.load with itself,
 * which lets load continue its suspended work.
 */
package app.core;

public final class ResumeContinuation extends SuspendContinuation {
	public Object result;
	public int label;
	public final InboxRepository stateMachine;

	public ResumeContinuation(InboxRepository repository, SuspendContinuation completion) {
		super(completion);
		this.stateMachine = repository;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Sets the sign bit of label before load runs again with this continuation.
		this.label |= Integer.MIN_VALUE;
		return this.stateMachine.load(this);
	}
}
