/*
 * Reads an HTTP/1.1 body sent with chunked transfer coding and returns only the chunk data to the
 * caller. Each read either continues the current chunk or first parses the next size line. A
 * zero-size chunk ends the body: its trailer headers go to the HttpEngine, and every later read
 * returns -1. Closing early tries to drain the rest within 100 ms and otherwise reports an
 * unexpected end of input.
 */
package unnamed;

import com.squareup.okhttp.internal.Util;
import com.squareup.okhttp.internal.http.Http1xStream;
import com.squareup.okhttp.internal.http.HttpEngine;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;

import okio.Buffer;

public final class ChunkedSource extends AbstractSource {
  private static final int NO_CHUNK_YET = -1;
  final Http1xStream stream;
  private final HttpEngine httpEngine;
  /**
   * Holds -1 before the first size line and 0 once a chunk has been read in full; either value
   * makes read parse a new size line.
   */
  private long bytesRemainingInChunk = NO_CHUNK_YET;
  private boolean hasMoreChunks = true;

  public ChunkedSource(Http1xStream stream, HttpEngine httpEngine) throws IOException {
    super(stream, (byte) 0);
    this.stream = stream;
    this.httpEngine = httpEngine;
  }

  @Override
  public final long read(Buffer sink, long byteCount) throws IOException {
    if(byteCount < 0L) {
      throw new IllegalArgumentException("byteCount < 0: " + byteCount);
    } else if(this.closed) {
      throw new IllegalStateException("closed");
    } else if(!this.hasMoreChunks) {
      return -1L;
    } else {
      if(this.bytesRemainingInChunk == 0L || this.bytesRemainingInChunk == -1L) {
        if(this.bytesRemainingInChunk != -1L) {
          // A chunk that was read in full is followed by a line break, which must be consumed
          // before the next size line.
          Http1xStream.b(stream).readUtf8LineStrict();
        }

        String extensions;
        try {
          this.bytesRemainingInChunk = Http1xStream.b(stream).readHexadecimalUnsignedLong();
          extensions = Http1xStream.b(stream).readUtf8LineStrict().trim();
          // "1a;name=v" gives a size of 26 with extensions ";name=v". Text after the size that
          // does not start with ';' is rejected.
          if(this.bytesRemainingInChunk < 0L || !extensions.isEmpty() && !extensions.startsWith(";")) {
            throw new ProtocolException("expected chunk size and optional extensions" + " but was \"" + this.bytesRemainingInChunk + extensions + "\"");
          }
        } catch (NumberFormatException e) {
          throw new ProtocolException(e.getMessage());
        }

        // The last chunk has size 0 and is followed by trailer headers, which are read before
        // input is marked finished.
        if(this.bytesRemainingInChunk == 0L) {
          this.hasMoreChunks = false;
          this.httpEngine.receiveHeaders(this.stream.readHeaders());
          this.endOfInput();
        }

        if(!this.hasMoreChunks) {
          return -1L;
        }
      }

      // Reads never go past the current chunk, so the line break after it is left for the next
      // size read.
      byteCount = Http1xStream.b(stream).read(sink, Math.min(byteCount, this.bytesRemainingInChunk));
      if(byteCount == -1L) {
        this.unexpectedEndOfInput();
        throw new ProtocolException("unexpected end of stream");
      } else {
        this.bytesRemainingInChunk -= byteCount;
        return byteCount;
      }
    }
  }

  @Override
  public final void close() throws IOException {
    if(!this.closed) {
      if(this.hasMoreChunks && !Util.discard(this, 100, TimeUnit.MILLISECONDS)) {
        this.unexpectedEndOfInput();
      }

      this.closed = true;
    }
  }
}
