// Stand-in for a Google Mobile Ads next-gen SDK type (outside code): the view group a native ad's
// frame is; a spacer view is added to it.
package ads;

public interface ViewHost {
}
