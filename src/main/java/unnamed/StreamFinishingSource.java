/*
 * Wraps an HTTP/2 response source. Closing it first calls streamFinished, with this stream, on the
 * object returned by Http2xStream.a, and then closes the wrapped source.
 */
package unnamed;

import com.squareup.okhttp.internal.http.Http2xStream;

import java.io.IOException;

import okio.ForwardingSource;
import okio.Source;

public final class StreamFinishingSource extends ForwardingSource {
    final Http2xStream stream;

    public StreamFinishingSource(Http2xStream stream, Source source) {
        super(source);
        this.stream = stream;
    }

    @Override
    public final void close() throws IOException {
        Http2xStream.a(this.stream).streamFinished(stream);
        super.close();
    }
}
