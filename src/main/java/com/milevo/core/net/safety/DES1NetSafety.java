/*
 * Implements the safety interface with DES, encrypting with the first key as given but decrypting
 * with a key derived from it; a null or empty key array returns the value unchanged.
 */
package com.milevo.core.net.safety;

import com.milevo.core.net.INetSafety;

/**
 * 解密密钥: 去掉首字符后翻转
 */
class DES1NetSafety implements INetSafety {

    public DES1NetSafety() {}

    @Override
    public String decrypt(String value, String[] arrKey) {
        if (null == arrKey || 0 == arrKey.length)
            return value;

        final String arrKey0 = arrKey[0];
        // Example: first key "a12345678" drops "a" and reverses to "87654321"; an empty first key
        // makes substring(1) throw.
        String keyStr = new StringBuilder(arrKey0.substring(1)).reverse().toString();
        return new DESHelper(keyStr).decrypt(value);
    }

    @Override
    public String encrypt(String value, String[] arrKey) {
        if (null == arrKey || 0 == arrKey.length)
            return value;

        final String arrKey0 = arrKey[0];
        return new DESHelper(arrKey0).encrypt(value);
    }
}
