// Stand-in for Firebase datatransport's BackendFactory: makes the transport backend for a creation
// context.
package processing;

public interface ProcessorFactory {
    Processor create(ProcessorParams params);
}
