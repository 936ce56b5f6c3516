@file:JvmName("AesGcm")

package unnamed

import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/*
 * AES-GCM for values kept in local storage (saved camera passwords), with the key and the format
 * of CodecUtilsKt.encryptAesGcm/decryptAesGcm: Base64 of a 12-byte IV, the ciphertext and the
 * 128-bit tag.
 */

private fun aesKey() = SecretKeySpec("AES_KEY_PLACEHOLDER_32_BYTES_000".toByteArray(Charsets.UTF_8), "AES")

/** Base64 of IV + ciphertext + tag, with a new random IV on each call. */
fun encryptAesGcm(plainText: String): String {
    val iv = ByteArray(12).also { SecureRandom().nextBytes(it) }
    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
    cipher.init(Cipher.ENCRYPT_MODE, aesKey(), GCMParameterSpec(128, iv))
    return Base64.getEncoder().encodeToString(iv + cipher.doFinal(plainText.toByteArray(Charsets.UTF_8)))
}

/** Reverses [encryptAesGcm]; bad Base64, altered data or a tag mismatch throw. */
fun decryptAesGcm(encryptedBase64: String): String {
    val decoded = Base64.getDecoder().decode(encryptedBase64)
    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
    cipher.init(Cipher.DECRYPT_MODE, aesKey(), GCMParameterSpec(128, decoded, 0, 12))
    return String(cipher.doFinal(decoded, 12, decoded.size - 12), Charsets.UTF_8)
}
