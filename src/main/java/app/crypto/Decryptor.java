/*
 * Decrypts a Base64 string with the AES cipher and decodes the plaintext bytes as UTF-8, reversing
 * Encryptor when both use the same key and IV.
 */
package app.crypto;

import android.util.Base64;

import java.security.Key;

import javax.crypto.Cipher;

import kotlin.jvm.functions.Function0;

/**
 * Decrypts Base64 input into a string.
 */
public final class     Decryptor extends BaseCipher {
  public Decryptor(
      Function0<? extends Key> getKey, Function0<byte[]> getIv
  ) {
    super(Cipher.DECRYPT_MODE, getKey, getIv);
  }

  @Override
  public String invoke(String input) {
    byte[] encrypted = Base64.decode(input, Base64.DEFAULT);
    byte[] decrypted = doCipher(encrypted);
    return new String(decrypted, Charsets.UTF_8);
  }
}
