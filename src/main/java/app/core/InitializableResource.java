/*
 * Tracks a resource against its ResourceHost: construction raises the host's pendingCount,
 * initialize runs the subclass's onInitialize, and checkInitialized throws until that call has
 * succeeded.
 */
package app.core;

public abstract class InitializableResource extends ComposeNodeBase {

	public boolean initialized;

	public InitializableResource(ResourceHost resourceHost) {
		super(resourceHost);

		((ResourceHost) owner).pendingCount++;
	}

	public abstract boolean onInitialize();

	public final void checkInitialized() {
		if (!initialized)
			throw new IllegalStateException("Not initialized");
	}

	public final void initialize() {
		if (initialized)
			throw new IllegalStateException("Can't initialize twice");

		// A true result leaves initialized false and activeCount unchanged, so initialize may be
		// called again later.
		if (!onInitialize()) {
			ResourceHost host = (ResourceHost) owner;
			host.activeCount.incrementAndGet();
			initialized = true;
		}
	}
}
