/*
 * Writes a request body of a byte count known up front and refuses any write that would exceed the
 * bytes still owed. Writes and flushes pass through to the stream while it is open. close checks
 * that exactly the declared count was written, and only then finishes through Http1xStream.
 */
package unnamed;

import com.squareup.okhttp.internal.Util;
import com.squareup.okhttp.internal.http.Http1xStream;

import java.io.IOException;
import java.net.ProtocolException;

import okio.Buffer;
import okio.ForwardingTimeout;
import okio.Sink;
import okio.Timeout;

public final class FixedLengthSink implements Sink {
  private final ForwardingTimeout timeout;
  /**
   * Bytes still allowed; starts at the declared length and drops with each write.
   */
  private long bytesRemaining;
  private boolean closed;
  final Http1xStream stream;

  /**
   * Delegates to the private constructor; the byte argument is not read.
   */
  public FixedLengthSink(Http1xStream stream, long bytesRemaining, byte unused) {
    this(stream, bytesRemaining);
  }

  private FixedLengthSink(Http1xStream stream, long bytesRemaining) {
    this.stream = stream;
    this.timeout = new ForwardingTimeout(Http1xStream.a(this.stream).timeout());
    this.bytesRemaining = bytesRemaining;
  }

  @Override
  public final Timeout timeout() {
    return this.timeout;
  }

  @Override
  public final void write(Buffer source, long byteCount) throws IOException {
    if(this.closed) {
      throw new IllegalStateException("closed");
    } else {
      Util.checkOffsetAndCount(source.size(), 0L, byteCount);
      // A write of 10 bytes when 6 remain throws, and none of it is written.
      if(byteCount > this.bytesRemaining) {
        throw new ProtocolException("expected " + this.bytesRemaining + " bytes but received " + byteCount);
      } else {
        Http1xStream.a(stream).write(source, byteCount);
        this.bytesRemaining -= byteCount;
      }
    }
  }

  @Override
  public final void flush() throws IOException {
    if(!this.closed) {
      Http1xStream.a(stream).flush();
    }
  }

  @Override
  public final void close() throws IOException {
    if(!this.closed) {
      // Marked closed before the check, so a short body throws once and any later close does
      // nothing.
      this.closed = true;
      if(this.bytesRemaining > 0L) {
        throw new ProtocolException("unexpected end of stream");
      } else {
        Http1xStream.a(this.timeout);
        Http1xStream.a(this.stream, 3);
      }
    }
  }

}
