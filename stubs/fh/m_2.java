// Stand-in for an obfuscated Google Mobile Ads SDK class (outside code): a consumer of gh.e values;
// C(value) takes the latest one.
package fh;

public class m_2 {
    public volatile gh.e latest;

    public void C(gh.e value) {
        latest = value;
    }
}
