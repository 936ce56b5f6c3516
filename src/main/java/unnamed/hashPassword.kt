@file:JvmName("PasswordHashing")

package unnamed

import java.security.MessageDigest

/*
 * Remote-control signalling handshake: the nonces travel as lowercase hex text, and the password
 * of a protected camera is sent as a SHA-256 hash over the password and the handshake nonce, so
 * each handshake sends a different hash and the password itself never goes over the wire.
 */

/** Lowercase hex text of the bytes, two digits a byte. */
fun ByteArray.encodeHex(): String {
    val out = StringBuilder(size * 2)
    for (b in this) {
        val v = b.toInt() and 0xff
        out.append(Character.forDigit(v ushr 4, 16)).append(Character.forDigit(v and 0x0f, 16))
    }
    return out.toString()
}

/** The bytes of hex text (either case); an odd length or a non-hex digit throws IllegalArgumentException. */
fun String.decodeHex(): ByteArray {
    require(length % 2 == 0) { "Hex text of odd length" }
    return ByteArray(length / 2) { i ->
        val hi = Character.digit(this[2 * i], 16)
        val lo = Character.digit(this[2 * i + 1], 16)
        require(hi >= 0 && lo >= 0) { "Not a hex digit at ${2 * i}" }
        ((hi shl 4) or lo).toByte()
    }
}

/** The bytes of a nonce received as hex text. */
fun String.decode(): ByteArray = decodeHex()

/** The bytes of a nonce received in a hello message. */
fun decodeNonce(nonce: String): ByteArray = nonce.decodeHex()

/** A nonce as sent in a hello message. */
fun encodeNonce(nonceData: ByteArray): String = nonceData.encodeHex()

/**
 * The hash a peer sends for [password] in the handshake with [nonce]: hex SHA-256 over the nonce
 * followed by the password's UTF-8 bytes. Null when hashing fails.
 */
fun hashPassword(password: String, nonce: ByteArray): String? = try {
    val digest = MessageDigest.getInstance("SHA-256")
    digest.update(nonce)
    digest.update(password.toByteArray(Charsets.UTF_8))
    digest.digest().encodeHex()
} catch (e: Exception) {
    null
}

/** The handshake hash of this password with [nonce]; see [hashPassword]. */
@JvmName("hashPasswordOf")
fun String.hashPassword(nonce: ByteArray): String? = hashPassword(this, nonce)
