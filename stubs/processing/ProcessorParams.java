// Stand-in for Firebase datatransport's CreationContext: what a backend is created for.
package processing;

public class ProcessorParams {
}
