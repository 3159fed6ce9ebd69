/*
 * Reads Base64 strings from SharedPreferences and decodes them to bytes; a missing key yields
 * null.
 */
package app.crypto;

import android.content.SharedPreferences;
import android.util.Base64;

/**
 * Reads bytes from prefs as Base64.
 */
public final class PrefsBytesStore {
  public final SharedPreferences prefs;

  public PrefsBytesStore(
      SharedPreferences sp
  ) {
    super();
    this.prefs = sp;
  }

  public byte[] readBytes(String key) {
    String s = prefs.getString(key, null);
    if ((s) != null) {
      // Malformed Base64 makes decode throw IllegalArgumentException.
      return Base64.decode(s, Base64.DEFAULT);
    } else {
      return null;
    }
  }
}
