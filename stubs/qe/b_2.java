// Stand-in for a small SDK parameter holder merged by R8 (obfuscated qe.b_2); kind tells which:
// 14 = Play Billing's PendingPurchasesParams (one-time products enabled), 15 = UMP's
// ConsentRequestParameters.Builder (not under the age of consent).
package qe;

public final class b_2 {

    public final int kind;
    /** kind 14: pending one-time purchases enabled; kind 15: tagged under the age of consent. */
    public boolean a;

    /** The device id the ads SDK asks to register for test ads: the MD5 of ANDROID_ID, upper case. */
    public static String e(android.content.Context context) {
        String androidId = android.provider.Settings.Secure.getString(context.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);
        if (androidId == null) {
            androidId = "emulator";
        }
        try {
            byte[] digest = java.security.MessageDigest.getInstance("MD5")
                    .digest(androidId.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format(java.util.Locale.US, "%02X", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            return null;
        }
    }

    public b_2(int kind) {
        this.kind = kind;
        this.a = kind == 14;
    }
}
