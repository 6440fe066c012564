// Stand-in for FirebaseOptions under its R8 name (options.ConfigOptions): the app's Firebase
// settings (Firebase is not served).
package options;

public class ConfigOptions {
}
