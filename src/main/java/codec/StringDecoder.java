package codec;

import app.codec.Decoder;

/** The hidden-string decoder under the name the log and support classes import. */
public final class StringDecoder extends Decoder {

    private StringDecoder() {}
}
