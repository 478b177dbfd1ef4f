/*
 * Both public methods build a new 3DES CBC cipher from the same fixed key and IV on each call, so
 * no Cipher object is shared between calls. Text from des3EncodeCBC comes back from des3DecodeCBC
 * as the same UTF-8 string.
 */
package com.galrarel.lovecamer.utils.sin;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * The envelope of every backend call: 3DES in CBC mode, PKCS5 padding, Base64 text.
 * The app and its backend share this key and IV.
 */
public class Des3 {

    private static final String SECRET_KEY = "lovecamer0backend0envelope";
    private static final String IV = "01234567";

    private static Cipher cipher(int mode) throws Exception {
        // DESedeKeySpec reads only the first 24 bytes of the key text, and a key text shorter than
        // 24 bytes throws here.
        SecretKey key = SecretKeyFactory.getInstance("desede")
                .generateSecret(new DESedeKeySpec(SECRET_KEY.getBytes(StandardCharsets.UTF_8)));
        Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
        // CBC needs an IV of one 3DES block, which is 8 bytes.
        cipher.init(mode, key, new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }

    public static String des3EncodeCBC(String plainText) throws Exception {
        byte[] data = cipher(Cipher.ENCRYPT_MODE).doFinal(plainText.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(data);
    }

    public static String des3DecodeCBC(String encryptText) throws Exception {
        // Text that is not valid Base64 throws IllegalArgumentException. A wrong key or damaged
        // ciphertext fails in doFinal with a padding error.
        byte[] data = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(encryptText));
        return new String(data, StandardCharsets.UTF_8);
    }
}
