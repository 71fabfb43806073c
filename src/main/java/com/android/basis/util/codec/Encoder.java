package com.android.basis.util.codec;

/**
 * Root encoding contract; BinaryEncoder adds a byte-array overload.
 */
public interface Encoder {

    /**
     * Encodes an Object and returns the encoded Object.
     *
     * @param source
     * 		The object to encode
     * @return An "encoded" Object.
     * @throws EncoderException
     *             an encoder exception is thrown if the encoder cannot encode the parameter passed in.
     */
    Object encode(Object source) throws EncoderException;
}
