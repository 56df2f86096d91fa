package app.codec;

/** The hidden-string decoder under a third name, with the variants its callers use. */
public final class gwb2v7l2 extends Decoder {

    private gwb2v7l2() {}

    public static String hO4VVIxn1yGfSvy(byte seed, byte[] data, byte[] key) { return decodeWithSeed(seed, data, key); }

    public static String kOd(byte[] data, byte seed, byte[] key) { return decodeWithSeedMiddle(data, seed, key); }

    public static String j_hxs9NPV(byte[] data, byte[] key, byte seed) { return decodeWithTail(data, key, seed); }
}
