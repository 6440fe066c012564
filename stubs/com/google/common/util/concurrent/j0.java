// Stand-in for Guava's R8-renamed ExecutionSequencer run state (private in the real library).
package com.google.common.util.concurrent;

public enum j0 {
    NOT_RUN,
    CANCELLED,
    STARTED
}
