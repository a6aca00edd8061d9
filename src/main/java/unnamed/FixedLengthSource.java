/*
 * Reads a response body whose length is known up front and never asks the stream for more than the
 * bytes left. Reaching that count signals end of input to the AbstractSource base right away, and
 * an empty body does so at construction. A stream that ends early is reported and raises a
 * ProtocolException. Closing before the end tries to drain the rest within 100 ms.
 */
package unnamed;

import com.squareup.okhttp.internal.Util;
import com.squareup.okhttp.internal.http.Http1xStream;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;

import okio.Buffer;

public final class FixedLengthSource extends AbstractSource {
  final Http1xStream stream;
  private long bytesRemaining;

  public FixedLengthSource(Http1xStream stream, long bytesRemaining) throws IOException {
    super(stream, (byte) 0);
    this.stream = stream;
    this.bytesRemaining = bytesRemaining;
    // A zero-length body is finished at once, so the first read returns -1 without touching the
    // stream.
    if(this.bytesRemaining == 0L) {
      this.endOfInput();
    }

  }

  @Override
  public final long read(Buffer sink, long byteCount) throws IOException {
    if(byteCount < 0L) {
      throw new IllegalArgumentException("byteCount < 0: " + byteCount);
    } else if(this.closed) {
      throw new IllegalStateException("closed");
    } else if(this.bytesRemaining == 0L) {
      return -1L;
    } else {
      // With 10 bytes left and a request for 8192, at most 10 are read.
      long source = Http1xStream.b(stream).read(sink, Math.min(this.bytesRemaining, byteCount));
      if(source == -1L) {
        this.unexpectedEndOfInput();
        throw new ProtocolException("unexpected end of stream");
      } else {
        this.bytesRemaining -= source;
        if(this.bytesRemaining == 0L) {
          this.endOfInput();
        }

        return source;
      }
    }
  }

  @Override
  public final void close() throws IOException {
    if(!this.closed) {
      // Unread bytes are drained with a 100 ms limit, and a failure to drain is reported as an
      // unexpected end.
      if(this.bytesRemaining != 0L && !Util.discard(this, 100, TimeUnit.MILLISECONDS)) {
        this.unexpectedEndOfInput();
      }

      this.closed = true;
    }
  }
}
