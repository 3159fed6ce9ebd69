/*
 * Checks the crypto helpers against the platform. Encryptor output is decrypted with a plain JCE
 * cipher to pin its format. A key store is saved and reopened under its password, and stored
 * Base64 is read back as bytes.
 */
package app.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.security.KeyStore;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CryptoTest {
  /**
   * A 16-byte ASCII key and IV give AES-128 and a full one-block IV.
   */
  private final SecretKeySpec key = new SecretKeySpec("0123456789abcdef".getBytes(), "AES");
  private final byte[]        iv  = "fedcba9876543210".getBytes();

  @Test
  public void encryptorWritesBase64AesCbcThatDecryptorReadsBack() throws Exception {
    // Non-ASCII letters and a length over 16 bytes test UTF-8 encoding and multi-block CBC with
    // padding.
    String text = "Grüße, a line long enough to fill more than one block of AES";
    String encrypted = new Encryptor(() -> key, () -> iv).invoke(text);

    Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
    cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv));
    // The MIME decoder skips line breaks, so the check holds whether or not the encoded text is
    // wrapped.
    byte[] plain = cipher.doFinal(Base64.getMimeDecoder().decode(encrypted));
    assertEquals(text, new String(plain, "UTF-8"));
    assertEquals(text, new Decryptor(() -> key, () -> iv).invoke(encrypted));
  }

  @Test
  public void keyStoreSavesItsKeysUnderThePassword() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    EncryptedKeyStore store = new EncryptedKeyStore(context, "keys", "secret");
    assertEquals(0, store.keyStore.size());
    store.keyStore.setEntry("aes", new KeyStore.SecretKeyEntry(key),
        new KeyStore.PasswordProtection(store.password));
    store.save();

    KeyStore loaded = new EncryptedKeyStore(context, "keys", "secret").keyStore;
    assertArrayEquals(key.getEncoded(), loaded.getKey("aes", store.password).getEncoded());
    // Reopening with a different password fails with IOException instead of giving an empty store.
    assertThrows(IOException.class, () -> new EncryptedKeyStore(context, "keys", "wrong"));
  }

  @Test
  public void prefsBytesStoreDecodesStoredBase64AndGivesNullForAMissingKey() {
    SharedPreferences prefs = RuntimeEnvironment.getApplication()
        .getSharedPreferences("bytes", Context.MODE_PRIVATE);
    // commit writes synchronously, and the value is standard java.util.Base64 text.
    prefs.edit().putString("iv", Base64.getEncoder().encodeToString(iv)).commit();

    PrefsBytesStore store = new PrefsBytesStore(prefs);
    assertArrayEquals(iv, store.readBytes("iv"));
    // A missing key gives null, not an empty array.
    assertNull(store.readBytes("missing"));
  }
}
