/*
 * Holds a password-protected KeyStore loaded at construction through KeyStoreLoader from an app
 * file path; save writes its current contents back to that same private file with the same
 * password.
 */
package app.crypto;

import android.content.Context;

import app.KeyStoreLoader;

import java.io.FileOutputStream;
import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import kotlin.io.CloseableKt;

/**
 * Manages a keystore encrypted with a password.
 */
public final class     EncryptedKeyStore {
  public final Context  context;
  public final String   path;
  public final char[]   password;
  public final KeyStore keyStore;

  public EncryptedKeyStore(
      Context context, String path, String password
  ) throws IOException, KeyStoreException, 
      NoSuchAlgorithmException, CertificateException {
    super();
    this.context  = context;
    this.path     = path;
    // Kept as a char array because KeyStore.store takes one.
    this.password = password.toCharArray();
    this.keyStore = KeyStoreLoader.loadKeyStore(context, path, this.password);
  }

  public void save() throws IOException, KeyStoreException, 
      NoSuchAlgorithmException, CertificateException {
    // MODE_PRIVATE without append replaces any existing file content.
    FileOutputStream stream = context.openFileOutput(path, Context.MODE_PRIVATE);
    // The stream is closed whether storing succeeds or fails.
    try {
      keyStore.store(stream, password);
    } catch (Throwable e) {
      try {
        throw e;
      } finally {
        // closeFinally closes the stream and adds any close failure as suppressed to the original
        // error, which is then rethrown.
        CloseableKt.closeFinally(stream, e);
      }
    }
    CloseableKt.closeFinally(stream, null);
  }
}
