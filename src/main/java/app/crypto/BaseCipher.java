/*
 * AES-CBC with PKCS5 padding base for string-to-string subclasses. The constructor sets up a lazy
 * Cipher that, on the first doCipher call, is created and initialised in the given mode with the
 * key and IV from the providers; later calls reuse that instance.
 */
package app.crypto;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Encrypts or decrypts some bits.
 */
public abstract class BaseCipher implements Function1<String, String> {
  public final int                      mode;
  public       Lazy<? extends Cipher>   cipher;
  public final Function0<? extends Key> keyProvider;
  public final Function0<byte[]>        ivProvider;

  public BaseCipher(
      int mode, Function0<? extends Key> keyProvider, Function0<byte[]> ivProvider
  ) {
    super();
    this.mode        = mode;
    this.keyProvider = keyProvider;
    this.ivProvider  = ivProvider;
    // Runs in the constructor so cipher is never null when doCipher is called.
    initCipher();
  }

  public final void initCipher() {
    cipher = LazyKt.lazy(new Function0<Cipher>() {
      @Override
      public Cipher invoke() {
        try {
          Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
          cipher.init(
            mode, keyProvider.invoke(), new IvParameterSpec(ivProvider.invoke())
          );
          return cipher;
        } catch (Throwable e) {
          // Failures creating or initialising the cipher surface from the first doCipher call, not
          // from construction, and are rethrown unchecked.
          throw sneakyThrow(e);
        }
      }
    });
  }

  public final byte[] doCipher(byte[] input) {
    try {
      return cipher.getValue().doFinal(input);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
