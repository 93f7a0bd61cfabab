/*
 * Base for response bodies: subclasses supply a length, a media type and an f source, and the
 * final methods here close that source or read it whole into a String. string() reads the source
 * once and closes it whether reading succeeds or throws.
 */
package net.jalvovia;

import e9.b_2;
import kotlin.io.CloseableKt;
import p9.f;
import r8.a_2;

import java.io.Closeable;
import java.nio.charset.Charset;

public abstract class ResponseBody implements Closeable {
    public abstract long contentLength();
    public abstract MediaType contentType();
    public abstract f source();

    @Override
    public final void close() {
        b_2.c(source());
    }

    public final String string() {
        f source = source();
        String string;
        try {
            MediaType contentType = contentType();
            Charset charset = null;
            if (contentType != null) {
                charset = contentType.charset(a_2.b);
            }
            if (charset == null) {
                charset = a_2.b;
            }
            string = source.R4(b_2.r(source, charset));
        } catch (Throwable e) {
            // On any throwable, closeFinally closes the source with that throwable passed in, and
            // the caught throwable is then rethrown; on success the source is closed after the try
            // with null.
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(source, e);
            }
        }
        CloseableKt.closeFinally(source, null);
        return string;
    }
}
