/*
 * Walks through the main pieces end to end. It keeps an AES key in a password-protected key store
 * and an IV in preferences, then encrypts and decrypts a string with them. It builds a checkout
 * request and parses a reply, then collects a user token on a worker thread.
 */
package app;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import app.auth.UserAuthController;
import app.crypto.Decryptor;
import app.crypto.EncryptedKeyStore;
import app.crypto.Encryptor;
import app.crypto.PrefsBytesStore;
import app.model.AuthType;
import app.payment.checkout.AuthCheckRequest;

import java.security.Key;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.FutureTask;

import javax.crypto.KeyGenerator;

import kotlin.Unit;
import login.AuthProvider.AuthToken;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The README example: run with `mvn -q test -Dtest=Example`. */
@RunWith(RobolectricTestRunner.class)
public class Example {
  @Test
  public void run() throws Exception {
    Context context = RuntimeEnvironment.getApplication();

    // An AES key kept in a password-protected key store, an IV kept in preferences.
    EncryptedKeyStore keys = new EncryptedKeyStore(context, "keys", "password");
    // The entry is protected with the store's own password, which the later getKey call must
    // repeat.
    keys.keyStore.setEntry("aes", new KeyStore.SecretKeyEntry(KeyGenerator.getInstance("AES").generateKey()),
        new KeyStore.PasswordProtection(keys.password));
    keys.save();
    // 16 bytes is the AES block size, the IV length that CBC needs.
    byte[] newIv = new byte[16];
    new SecureRandom().nextBytes(newIv);
    SharedPreferences prefs = context.getSharedPreferences("crypto", Context.MODE_PRIVATE);
    // apply updates the in-memory preferences at once, so the read just below already sees the IV.
    prefs.edit().putString("iv", Base64.encodeToString(newIv, Base64.DEFAULT)).apply();

    // A second EncryptedKeyStore reads what save wrote, so the key is found only because save ran
    // first.
    Key key = new EncryptedKeyStore(context, "keys", "password").keyStore.getKey("aes", keys.password);
    byte[] iv = new PrefsBytesStore(prefs).readBytes("iv");
    String encrypted = new Encryptor(() -> key, () -> iv).invoke("Hello, checkout");
    System.out.println("encrypted: " + encrypted.trim());
    System.out.println("decrypted: " + new Decryptor(() -> key, () -> iv).invoke(encrypted));

    // A checkout step and the server's reply to it.
    AuthCheckRequest request = new AuthCheckRequest("context", AuthType.SMS, "1234", "user token", "shop token");
    System.out.println("POST " + request.getPath() + " " + request.getBody() + " " + request.getHeaders());
    // The refused status makes the error string map to INVALID_ANSWER.
    System.out.println("reply: " + request.parse(new JSONObject(
        "{\"status\": \"refused\", \"error\": \"InvalidAnswer\", \"result\": {\"type\": \"SmsCode\", \"remainingAttempts\": 2}}")));

    // A token collected from the user: requestToken blocks a worker until the token is handed in.
    UserAuthController controller = new UserAuthController(run -> { run.invoke(); return Unit.INSTANCE; }, "client id");
    controller.callback = clientId -> System.out.println("prompting the user with " + clientId);
    // requestToken blocks until the semaphore is released, so it runs on its own thread while this
    // one hands in the token.
    FutureTask<AuthToken> tokenRequest = new FutureTask<>(controller::requestToken);
    new Thread(tokenRequest).start();
    // The token is set before the release, so the worker finds it once it gets past the semaphore.
    controller.token = "token the user entered";
    controller.semaphore.release();
    System.out.println("token: " + tokenRequest.get().token);
  }
}
