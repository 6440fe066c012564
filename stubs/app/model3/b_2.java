// Stand-in for Firebase datatransport's GlobalMetrics (obfuscated app.model3.b_2): the storage
// figures that app.model3.ResponseData (client metrics) carries.
package app.model3;

public final class b_2 {
    // ResponseData only stores it; no member of it is called.
}
