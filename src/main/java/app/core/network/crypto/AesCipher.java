/*
 * Packages raw bytes for AES: the key as a SecretKeySpec, the IV as an IvParameterSpec, and the
 * salt kept as the given array.
 */
package app.core.network.crypto;

import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {

    public final SecretKeySpec key;
    public final IvParameterSpec iv;
    public final byte[] salt;

    public AesCipher(byte[] key, byte[] iv, byte[] salt) {
        // SecretKeySpec rejects a null or empty key with IllegalArgumentException.
        this.key = new SecretKeySpec(key, "AES");
        this.iv = new IvParameterSpec(iv);
        this.salt = salt;
    }
}
