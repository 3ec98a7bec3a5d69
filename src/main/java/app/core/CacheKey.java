/*
 * Pairs a TypeKey with a boolean flag and compares both by value.
 */
package app.core;

public final class CacheKey {
	public final TypeKey target;
	public final boolean enabled;

	public CacheKey(TypeKey target, boolean enabled) {
		this.target = target;
		this.enabled = enabled;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj instanceof CacheKey) {
			CacheKey cacheKey = (CacheKey) obj;
			return cacheKey.target.equals(this.target) && cacheKey.enabled == this.enabled;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// The target hash is mixed with the multiplier 1000003 and then XORed with the flag's
		// Boolean hash, so keys that differ only in the flag usually hash differently.
		return Boolean.valueOf(this.enabled).hashCode() ^ ((this.target.hashCode() ^ 1000003) * 1000003);
	}
}
