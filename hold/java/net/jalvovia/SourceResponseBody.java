/*
 * ResponseBody whose methods return the length, media type and source fixed at construction;
 * close() and string() in the base class act on that stored source.
 */
package net.jalvovia;

import p9.d_2;
import p9.f;

public final class SourceResponseBody extends ResponseBody {
    public final MediaType contentType;
    public final f source;
    public final long contentLength;

    public SourceResponseBody(long contentLength, MediaType contentType, d_2 source) {
        this.contentType = contentType;
        this.contentLength = contentLength;
        // The d_2 argument is kept as the f that source() returns.
        this.source = source;
    }

    @Override
    public final long contentLength() {
        return contentLength;
    }
    @Override
    public final MediaType contentType() {
        return contentType;
    }
    @Override
    public final f source() {
        return source;
    }
}
