/*
 * An immutable pair of flags, bindCompanion and account, whose toString also prints fixed values
 * for debug, bindDelayTime and bindIntervalTime that have no fields behind them.
 */
package app.evvidor;

public final class ActiveProcessConfig {

    public final boolean bindCompanion;

    public final boolean account;

    public ActiveProcessConfig(boolean bindCompanion, boolean account) {
        this.bindCompanion = bindCompanion;
        this.account = account;
    }

    @Override
    public final String toString() {
        return "ActiveProcessConfig{debug=" + false + ", bindDelayTime=" + 1000 + ", bindIntervalTime=" + 5000 + ", bindCompanion=" + bindCompanion + ", account=" + account + "}";
    }
}
