/*
 * Returns the stream bytes unchanged and keeps only the most recent stream name in name; both
 * resource dictionaries are ignored.
 */
package app.pdf.operators;

import pdfobjects.CancelCreateListener;
import pdfobjects.ResourceDictionary;
import pdfobjects.StreamFilter;

public final class PassThroughFilter implements StreamFilter {

    public CancelCreateListener name;

    @Override
    public byte[] filter(byte[] content, CancelCreateListener streamName, ResourceDictionary streamDictionary, ResourceDictionary documentResources) {
        name = streamName;
        return content;
    }
}
