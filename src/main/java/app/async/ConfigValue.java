package app.async;

import java.util.Set;

/** Definition regarding specific priority */
public final class ConfigValue {

    /**
     * Base backoff step, scaled by computeDelay for each retry.
     */
    public final long delta;
    /**
     * Upper bound on any delay that computeDelay returns.
     */
    public final long maxAllowedDelay;
    /**
     * Must be non-null, because equals and hashCode dereference it.
     */
    public final Set flags;

    public ConfigValue(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ConfigValue) {
            ConfigValue other = (ConfigValue) o;
            if (delta == other.delta && maxAllowedDelay == other.maxAllowedDelay && flags.equals(other.flags)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each long is folded by XOR of its high and low 32 bits. This keeps the hash consistent
        // with equals on all three fields.
        long delta = this.delta;
        long maxAllowedDelay = this.maxAllowedDelay;
        return (((int) (delta ^ delta >>> 32) ^ 0xf4243) * 1000003
                ^ (int) (maxAllowedDelay >>> 32 ^ maxAllowedDelay)) * 1000003 ^ flags.hashCode();
    }

    @Override
    public final String toString() {
        return "ConfigValue{delta=" + delta + ", maxAllowedDelay=" + maxAllowedDelay + ", flags=" + flags + "}";
    }
}
