// Stand-in for Firebase datatransport's TimeWindow (obfuscated app.model3.g_2): the window that
// app.model3.ResponseData (client metrics) covers, in epoch milliseconds.
package app.model3;

public final class g_2 {
    // ResponseData only stores it; no member of it is called.
}
