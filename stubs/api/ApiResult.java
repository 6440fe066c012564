// Stand-in for an ads SDK internal result (R8-named api.ApiResult) handed to zzdes.
package api;

public class ApiResult {
    public final Object value;

    public ApiResult(Object value) {
        this.value = value;
    }
}
