/*
 * Converts strings to and from a compact text form. a deflates the string's bytes and hands them
 * to d, and c reverses this by passing the text through b and then inflating. Both use the
 * platform default charset, so encoding and decoding must run under the same one.
 */
package com.optimizely.ab.android.event_handler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

import org.apache.commons.codec.binary.Base64;

public abstract class EventHandlerUtils {
    static byte[] b(String str) {
        return Base64.q(str.getBytes());
    }

    static String d(byte[] data) {
        // A null array yields an empty string rather than an exception.
        return data != null ? new String(Base64.r(data)) : "";
    }

    // Deflates the string and returns the result Base64-encoded.
    public static String a(String str) throws IOException {
        byte[] bytes = str.getBytes();
        Deflater deflater = new Deflater();
        deflater.setInput(bytes);
        try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(bytes.length)) {
            // finish() must come before the loop, or deflate keeps waiting for more input and
            // finished() never becomes true.
            deflater.finish();
            byte[] buffer = new byte[32768];
            while (!deflater.finished()) {
                byteArrayOutputStream.write(buffer, 0, deflater.deflate(buffer));
            }
            return d(byteArrayOutputStream.toByteArray());
        } finally {
            // end() releases the native compression memory even when writing fails.
            deflater.end();
        }
    }

    // Base64-decodes the string and inflates the result.
    public static String c(String str) throws DataFormatException, IOException {
        byte[] compressed = b(str);
        Inflater inflater = new Inflater();
        inflater.setInput(compressed);
        try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(compressed.length)) {
            byte[] buffer = new byte[32768];
            while (!inflater.finished()) {
                byteArrayOutputStream.write(buffer, 0, inflater.inflate(buffer));
            }
            return byteArrayOutputStream.toString();
        } finally {
            inflater.end();
        }
    }
}
