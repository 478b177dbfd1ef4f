/*
 * Checks that Des3's CBC encoding round-trips text and that ciphertext made with another key does
 * not decode to the same text.
 */
package com.galrarel.lovecamer.utils.sin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class Des3Test {

    /**
     * The Chinese text makes the round trip cover multibyte UTF-8.
     */
    private static final String PLAIN = "{\"userToken\":\"abc\",\"content\":\"华为投诉-水印\"}";

    @Test
    public void whatOneSideEncodesTheOtherDecodes() throws Exception {
        String sent = Des3.des3EncodeCBC(PLAIN);
        assertNotEquals(PLAIN, sent);
        // Base64 decoding throws on malformed input, so this line alone checks the sent text is
        // Base64.
        Base64.getDecoder().decode(sent);
        assertEquals(PLAIN, Des3.des3DecodeCBC(sent));
    }

    @Test
    public void textEncodedWithAnotherKeyDoesNotDecode() throws Exception {
        // Encrypts the same text with the same transformation but a different 24-byte key,
        // producing text in the form Des3 reads.
        Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE,
                SecretKeyFactory.getInstance("desede").generateSecret(new DESedeKeySpec("anhbcnn0xcxbenh1fva9or02".getBytes(StandardCharsets.UTF_8))),
                new IvParameterSpec("01234567".getBytes(StandardCharsets.UTF_8)));
        String foreign = Base64.getEncoder().encodeToString(cipher.doFinal(PLAIN.getBytes(StandardCharsets.UTF_8)));
        // Either outcome passes: a decoded text that differs, or a GeneralSecurityException.
        try {
            assertNotEquals(PLAIN, Des3.des3DecodeCBC(foreign));
        } catch (GeneralSecurityException expected) {
            // a wrong key mostly ends in bad padding
        }
    }
}
