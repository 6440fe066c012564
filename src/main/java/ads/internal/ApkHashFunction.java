/*
 * Holds five unrelated mappings in one Mapper, picked by the type code, with target supplying what
 * each branch needs. Type 0 keeps a non-empty input string and otherwise returns the SHA-256 of
 * the installed package file in the default byte encoding. Types 1 and 2 return or store a
 * Snapshot, and type 3 asks a ValidityChecker for eligibility. Any other code checks a response's
 * status and passes the response on only for ordinals 1 and 2.
 */
package ads.internal;

import ads_mobile_sdk.fl0;
import ads_mobile_sdk.fm0;
import ads_mobile_sdk.jl2;
import ads_mobile_sdk.qg_2;
import ads_mobile_sdk.qm1;
import ads_mobile_sdk.th3;
import ads_mobile_sdk.u83;
import ads_mobile_sdk.wl3;

import app.widget2.WidgetUtils;
import encoding.ByteEncoding;
import functional.Mapper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class ApkHashFunction implements Mapper {
    /**
     * Chooses the branch in apply; target must have the type that branch casts it to, or apply
     * throws ClassCastException.
     */
    public final int type;
    public final Object target;

    public ApkHashFunction(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object apply(Object p) {
        int i = this.type;
        String str2 = "";
        Object obj = this.target;
        switch (i) {
            case 0:
                qg_2 provider = (qg_2) obj;
                String str = (String) p;
                // Without a given value, fall back to a hash of the installed package file.
                if (WidgetUtils.isNullOrEmpty(str)) {
                    String packageResourcePath = provider.a.getPackageResourcePath();
                    File file = new File(packageResourcePath);
                    // A missing or unreadable package file leaves the result as the empty string.
                    if (file.exists() && file.canRead()) {
                        // Any read or digest failure caught below also yields the empty string.
                        try {
                            String hash;
                            try (FileInputStream fileInputStream = new FileInputStream(file)) {
                                // Reads 16 KiB at a time, so the package is hashed without loading
                                // it whole, and only the count actually read is digested.
                                byte[] buffer = new byte[0x4000];
                                MessageDigest messageDigest = MessageDigest.getInstance("SHA256");
                                for (int read = fileInputStream.read(buffer); read != -1; read = fileInputStream.read(buffer)) {
                                    messageDigest.update(buffer, 0, read);
                                }
                                hash = ByteEncoding.DEFAULT.configured().encode(messageDigest.digest());
                            }
                            str2 = hash;
                        } catch (UnsupportedOperationException | IOException | NoSuchAlgorithmException unused) {
                        }
                    }
                } else {
                    str2 = str;
                }
                return str2;
            case 1:
                Void ignored = (Void) p;
                // Ignores the input and hands back the Snapshot held as target.
                return (Snapshot) obj;
            // Stores the given Snapshot in the target's reference f and returns it unchanged for
            // the next step.
            case 2:
                ((u83) obj).f.set((Snapshot) p);
                return (Snapshot) p;
            case 3:
                return ((ValidityChecker) obj).isEligible((jl2) p);
            default:
                wl3 client = (wl3) obj;
                fm0 response = (fm0) p;
                th3 tracker = client.d;
                // Status ordinals 1 and 2 pass through, while 3 and 12 each throw their own
                // exception. The other listed ordinals log event 1004 and throw
                // ValidationException.
                switch (Util.ordinal(response.q$1())) {
                    case 0:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                        fl0 unspecified = fl0.EVENT_ID_UNSPECIFIED;
                        // The ordinal is logged as text, so ordinal 5 is reported as "5".
                        String code = "" + Util.ordinal(response.q$1());
                        ((qm1) tracker.a).a(1004, -1L, null, code);
                        throw new ValidationException(StringUtil.concat(Util.ordinal(response.q$1()), "r: "));
                    case 1:
                    case 2:
                        return response;
                    case 3:
                        fl0 unspecified2 = fl0.EVENT_ID_UNSPECIFIED;
                        String code2 = "" + Util.ordinal(response.q$1());
                        ((qm1) tracker.a).a(1003, -1L, null, code2);
                        throw new ResponseCodeException(StringUtil.concat(Util.ordinal(response.q$1()), "r: "));
                    case 12:
                        fl0 unspecified3 = fl0.EVENT_ID_UNSPECIFIED;
                        String code3 = "" + Util.ordinal(response.q$1());
                        ((qm1) tracker.a).a(1004, -1L, null, code3);
                        throw new TerminalResponseException(StringUtil.concat(Util.ordinal(response.q$1()), "r: "));
                    // Ordinals beyond 12 match no case and end in IncompatibleClassChangeError.
                    default:
                        throw new IncompatibleClassChangeError();
                }
        }
    }
}
