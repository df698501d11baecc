package com.milevo.core.net

/**
 * Decrypts (and encrypts) a response body with the keys that its envelope carries;
 * NetSafetyUtils.getEncryptor picks the implementation by the envelope's type.
 */
interface INetSafety {
    fun decrypt(value: String?, arrKey: Array<String>?): String?
    fun encrypt(value: String?, arrKey: Array<String>?): String?
}
