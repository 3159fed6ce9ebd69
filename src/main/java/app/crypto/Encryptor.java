/*
 * Encrypts a string's UTF-8 bytes and returns Base64 text; Base64.DEFAULT wraps long output with
 * line breaks, which Decryptor's DEFAULT decoding accepts.
 */
package app.crypto;

import android.util.Base64;

import java.security.Key;

import javax.crypto.Cipher;

import kotlin.jvm.functions.Function0;

/**
 * Encrypts a string into Base64 output.
 */
public final class     Encryptor extends BaseCipher {
  public Encryptor(
      Function0<? extends Key> getKey, Function0<byte[]> getIv
  ) {
    super(Cipher.ENCRYPT_MODE, getKey, getIv);
  }

  @Override
  public String invoke(String input) {
    byte[] bytes = input.getBytes(Charsets.UTF_8);
    byte[]    encrypted = doCipher(bytes);
    return Base64.encodeToString(encrypted, Base64.DEFAULT);
  }
}
