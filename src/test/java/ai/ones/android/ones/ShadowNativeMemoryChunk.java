package ai.ones.android.ones;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The phone's part of the image library's memory (Fresco's NativeMemoryChunk keeps fetched images
 * in native memory, whose code a desktop JVM can't load): blocks of the Java heap, addressed as
 * the library addresses native memory (a block's base plus an offset).
 */
@Implements(className = "com.facebook.imagepipeline.memory.NativeMemoryChunk", isInAndroidSdk = false)
public class ShadowNativeMemoryChunk {
    private static final Map<Long, byte[]> BLOCKS = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT = new AtomicLong(1);

    /** The native library isn't loaded: its work is done here. */
    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static long nativeAllocate(int size) {
        long base = NEXT.getAndIncrement() << 32;
        BLOCKS.put(base, new byte[size]);
        return base;
    }

    @Implementation
    protected static void nativeFree(long address) {
        BLOCKS.remove(address);
    }

    @Implementation
    protected static void nativeCopyToByteArray(long from, byte[] to, int offset, int count) {
        System.arraycopy(block(from), offset(from), to, offset, count);
    }

    @Implementation
    protected static void nativeCopyFromByteArray(long to, byte[] from, int offset, int count) {
        System.arraycopy(from, offset, block(to), offset(to), count);
    }

    @Implementation
    protected static void nativeMemcpy(long to, long from, int count) {
        System.arraycopy(block(from), offset(from), block(to), offset(to), count);
    }

    @Implementation
    protected static byte nativeReadByte(long from) {
        return block(from)[offset(from)];
    }

    private static byte[] block(long address) {
        return BLOCKS.get(address & ~0xffffffffL);
    }

    private static int offset(long address) {
        return (int) (address & 0xffffffffL);
    }
}
