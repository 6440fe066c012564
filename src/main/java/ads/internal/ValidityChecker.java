/*
 * Two checks on jl2 metadata; isEligible backs ApkHashFunction type 3, and isValid backs the
 * metadata step.
 */
package ads.internal;

import ads_mobile_sdk.jl2;

public interface ValidityChecker {
    boolean isEligible(jl2 metadata);

    boolean isValid(jl2 metadata);
}
