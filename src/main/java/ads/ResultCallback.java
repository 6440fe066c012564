/*
 * Single-method callback that receives one AdResult through onResult.
 */
package ads;

public interface ResultCallback {
    void onResult(AdResult result);
}
