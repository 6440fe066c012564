package app.async;

/** A condition the scheduler waits for before running a job of a given priority. */
public enum SchedulerFlag {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING
}
