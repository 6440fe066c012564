// Stand-in for emoji2's EmojiProcessor.EmojiProcessCallback (obfuscated androidx.emoji2.text.q_2; the
// real one is package-private): a(...) is called per emoji found, getResult() gives the outcome.
package androidx.emoji2.text;

public interface q_2 {
    boolean a(CharSequence charSequence, int start, int end, x_2 metadata);

    Object getResult();
}
