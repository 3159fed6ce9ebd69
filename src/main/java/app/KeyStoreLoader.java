/*
 * Opens a KeyStore of the platform default type from the app's private files directory, starting
 * an empty one when the file is absent.
 */
package app;

import android.content.Context;

import java.io.FileInputStream;
import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

/**
 * Loads the password-protected key store that EncryptedKeyStore saves.
 */
public final class KeyStoreLoader {
  private KeyStoreLoader() {
  }

  /**
   * Loads the key store from the app-private file at path, or an empty one while that file does
   * not exist.
   */
  public static KeyStore loadKeyStore(
      Context context, String path, char[] password
  ) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
    KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
    if (!context.getFileStreamPath(path).exists()) {
      // A null stream initializes an empty store, which has to happen before any entry can be set.
      keyStore.load(null, password);
      return keyStore;
    }
    try (FileInputStream stream = context.openFileInput(path)) {
      // A wrong password makes load throw IOException; try-with-resources closes the stream either
      // way.
      keyStore.load(stream, password);
    }
    return keyStore;
  }
}
