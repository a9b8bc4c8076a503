/*
 * Encrypts a string with an embedded RSA public key and returns the ciphertext as single-line
 * Base64 text.
 */
package com.belronor.common.utils

import android.util.Base64
import java.security.KeyFactory
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

object RsaUtils {
    fun initEncryptor(mPasswordContent: String): String {
        return try {
            val input = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDSHf1MIWqLAl/urjoPVTUSnYeOM55N3NBT+KG9NEhCttVRxp5qUXVvgEpAqnGkmu5GeweOfGQtMQqHLE2E+0yYLx1ymx2dXhiBkSafuVTN3OeKI3RCJhN/fNtzUUH6LDZdMzl6fMbuOdKAhMNkOIfQ3bNzRUNvHjUZZhgOQ83TZwIDAQAB"
            // The key text is Base64 of an X.509 SubjectPublicKeyInfo structure, which KeyFactory
            // parses into an RSA public key.
            val keySpec = X509EncodedKeySpec(Base64.decode(input, Base64.DEFAULT))
            val publicKey = KeyFactory.getInstance("RSA").generatePublic(keySpec) as RSAPublicKey
            // RSA 公钥加密
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)
            // PKCS#1 padding caps input at the key size in bytes minus 11. Longer UTF-8 input
            // throws and lands in the catch. Base64.DEFAULT inserts line breaks, which the
            // trailing replace strips.
            Base64.encodeToString(cipher.doFinal(mPasswordContent.toByteArray(charset("UTF-8"))), Base64.DEFAULT)
        } catch (e: Exception) {
            // Any failure yields an empty string instead of an exception.
            e.printStackTrace()
            ""
        }.replace("(\\r|\\n)".toRegex(), "")
    }
}
