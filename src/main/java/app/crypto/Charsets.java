package app.crypto;

import java.nio.charset.Charset;

/**
 * Charset used to convert between strings and cipher bytes.
 */
public final class Charsets {
  /**
   * Both Encryptor and Decryptor use this, so text round-trips unchanged.
   */
  public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;
}
