// Stand-in for an obfuscated Google Mobile Ads next-gen SDK class (outside code): a signal request;
// a is its ad request configuration, whose r() names the request.
package ads_mobile_sdk;

public class xk2 {
    public final Config a;

    public xk2(Config config) {
        this.a = config;
    }

    public static class Config {
        private final String name;

        public Config(String name) {
            this.name = name;
        }

        public String r() {
            return name;
        }
    }
}
