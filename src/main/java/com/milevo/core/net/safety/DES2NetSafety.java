/*
 * DES safety variant whose decryption key is spliced from two keys, while encryption uses only the
 * first key as given; both paths hand the key string to DESHelper.
 */
package com.milevo.core.net.safety;

import com.milevo.core.net.INetSafety;

/**
 * 解密密钥: 第一个key的偶数位 + 第二个key的奇数位
 */
class DES2NetSafety implements INetSafety {

    public DES2NetSafety() {}

    @Override
    public String decrypt(String value, String[] arrKey) {
        // Decryption needs two keys, so a single key returns the value unchanged, while encrypt
        // needs only one.
        if (null == arrKey || arrKey.length < 2)
            return value;

        final StringBuilder builder = new StringBuilder();
        final String arrKey0 = arrKey[0];
        final String arrKey1 = arrKey[1];
        for (int i = 0; i < arrKey0.length(); i += 2) {
            builder.append(arrKey0.charAt(i));
        }
        for (int i = 1; i < arrKey1.length(); i += 2) {
            builder.append(arrKey1.charAt(i));
        }
        // Example: keys "abcdef" and "uvwxyz" give "ace" + "vxz" = "acevxz"; DESKeySpec reads only
        // the first 8 bytes and fails on fewer, which DESHelper turns into returning the input.
        final String keyStr = builder.toString();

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
