/*
 * Sets up Fresco's image pipeline for tests that run on a desktop JVM. config gives the pipeline
 * two things: an instance of this pool factory, and a decoder that reads each encoded image's
 * stream into a newly allocated Bitmap, wrapped as a static closeable image. Of all the pools,
 * only the byte-buffer factory is replaced, and the rest come from a default PoolConfig. Stream
 * gathers written bytes and copies them into a Buffer on toByteBuffer. A Buffer serves reads by
 * offset from its array until close drops it.
 */
package ai.ones.android.ones;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.memory.PooledByteBufferFactory;
import com.facebook.common.memory.PooledByteBufferOutputStream;
import com.facebook.imagepipeline.bitmaps.SimpleBitmapReleaser;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.decoder.ImageDecoder;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.image.QualityInfo;
import com.facebook.imagepipeline.memory.PoolConfig;
import com.facebook.imagepipeline.memory.PoolFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * How the host starts Fresco: the encoded images' bytes on the Java heap (Fresco keeps them in
 * native memory chunks, whose code can't load on a desktop JVM), and images decoded into new
 * bitmaps (Robolectric's bitmaps don't take pixels decoded into a reused one).
 */
final class HostFresco extends PoolFactory {

    /**
     * Private, so the only instance is the one config builds, which TestServer passes to
     * Fresco.initialize.
     */
    private HostFresco() {
        super(PoolConfig.newBuilder().build());
    }

    static ImagePipelineConfig config(Context context) {
        return ImagePipelineConfig.newBuilder(context)
                .setPoolFactory(new HostFresco())
                .setImageDecoder(new ImageDecoder() {
                    @Override
                    public CloseableImage decode(EncodedImage encoded, int length, QualityInfo quality, ImageDecodeOptions options) {
                        // The encoded length and decode options aren't read. BitmapFactory takes
                        // the size from the stream and gives a new bitmap on every call.
                        Bitmap bitmap = BitmapFactory.decodeStream(encoded.getInputStream());
                        // The rotation angle is carried over from the encoded image, and the
                        // releaser gets the bitmap back when the image closes.
                        return new CloseableStaticBitmap(bitmap, SimpleBitmapReleaser.getInstance(), quality, encoded.getRotationAngle());
                    }
                })
                .build();
    }

    @Override
    public PooledByteBufferFactory getPooledByteBufferFactory() {
        return new PooledByteBufferFactory() {
            @Override
            public PooledByteBuffer newByteBuffer(int size) {
                return new Buffer(new byte[size]);
            }

            @Override
            public PooledByteBuffer newByteBuffer(InputStream in) throws IOException {
                // The capacity hint of 0 has no effect: the overload below doesn't read it, and
                // its Stream grows as bytes arrive.
                return newByteBuffer(in, 0);
            }

            @Override
            public PooledByteBuffer newByteBuffer(byte[] bytes) {
                // Cloned so that later writes to the caller's array don't show through the buffer.
                return new Buffer(bytes.clone());
            }

            @Override
            public PooledByteBuffer newByteBuffer(InputStream in, int initialCapacity) throws IOException {
                Stream out = new Stream();
                // Copies the stream in reads of up to 8192 bytes until read reports -1. For
                // example, a 20000-byte stream could arrive as 8192, 8192 and 3616.
                byte[] chunk = new byte[8192];
                for (int n; (n = in.read(chunk)) != -1; ) {
                    out.write(chunk, 0, n);
                }
                return out.toByteBuffer();
            }

            @Override
            public PooledByteBufferOutputStream newOutputStream() {
                return new Stream();
            }

            @Override
            public PooledByteBufferOutputStream newOutputStream(int initialCapacity) {
                // The capacity is not used, since the ByteArrayOutputStream grows on its own.
                return new Stream();
            }
        };
    }

    private static final class Stream extends PooledByteBufferOutputStream {
        private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

        @Override
        public void write(int b) {
            bytes.write(b);
        }

        @Override
        public void write(byte[] b, int off, int len) {
            bytes.write(b, off, len);
        }

        @Override
        public PooledByteBuffer toByteBuffer() {
            // toByteArray copies, so later writes don't change a buffer already returned, and each
            // call gives a fresh Buffer.
            return new Buffer(bytes.toByteArray());
        }

        @Override
        public int size() {
            return bytes.size();
        }
    }

    private static final class Buffer implements PooledByteBuffer {
        /**
         * Not final because close sets it to null, which is what isClosed tests; any read after
         * close throws NullPointerException.
         */
        private byte[] bytes;

        Buffer(byte[] bytes) {
            this.bytes = bytes;
        }

        @Override
        public int size() {
            return bytes.length;
        }

        @Override
        public byte read(int offset) {
            return bytes[offset];
        }

        @Override
        public int read(int offset, byte[] buffer, int bufferOffset, int length) {
            // Copies no further than the array's end. With 10 bytes, offset 6 and length 8, n is
            // min(8, 4) = 4, so bytes 6 to 9 are copied and 4 is returned.
            int n = Math.min(length, bytes.length - offset);
            System.arraycopy(bytes, offset, buffer, bufferOffset, n);
            return n;
        }

        @Override
        public long getNativePtr() {
            // A heap array has no native address to give.
            throw new UnsupportedOperationException("heap buffer");
        }

        @Override
        public void close() {
            bytes = null;
        }

        @Override
        public boolean isClosed() {
            return bytes == null;
        }
    }
}
