package pdfobjects;

/**
 * Decodes the bytes of a content stream for the filter named by streamName.
 */
public interface StreamFilter {
    /**
     * Receives the raw stream bytes and returns them decoded by this filter.
     */
    byte[] filter(byte[] content, CancelCreateListener streamName, ResourceDictionary streamDictionary, ResourceDictionary documentResources);
}
