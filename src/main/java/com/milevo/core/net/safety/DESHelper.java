/*
 * Wraps JDK DES with Base64 so strings go to text and back. encrypt turns the string into bytes,
 * DES-encrypts them and Base64-encodes the result; decrypt reverses those steps. Each call
 * rebuilds the key and cipher from the stored key bytes, and the string methods catch any failure
 * and return the input unchanged.
 */
package com.milevo.core.net.safety;

import android.util.Base64;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES加解密帮助类
 */
class DESHelper {

    /**
     * Raw key bytes; DESKeySpec uses the first 8 and throws if there are fewer.
     */
    private byte[] desKey;

    public DESHelper(String strKey) {
        // Uses the platform default charset, so both ends must encode the key string to the same
        // bytes.
        desKey = strKey.getBytes();// 设置密钥
    }

    public static byte[] base64Decode(String value) {// Base64解码
        if (value == null)
            return null;
        return Base64.decode(value, Base64.DEFAULT);
    }

    public static String base64Encode(byte[] value) {// Base64编码
        if (value == null)
            return null;
        // Base64.DEFAULT inserts line breaks into the output, which decode with the same flag
        // accepts.
        return Base64.encodeToString(value, Base64.DEFAULT);
    }

    public String decrypt(String src) { // DES解密
        try {
            byte[] decrypt = base64Decode(src);
            // Decrypted bytes become text in the platform default charset, mirroring getBytes in
            // encrypt.
            return new String(desDecrypt(decrypt));
        } catch (Exception e) {
            e.printStackTrace();
            // Bad Base64, a short key or wrong padding all land here, so the caller gets the
            // ciphertext back.
            return src;
        }
    }

    /**
     * Naming only "DES" leaves mode and padding to the provider defaults, so encryption and
     * decryption must resolve to the same ones.
     */
    public byte[] desDecrypt(byte[] src) throws Exception {
        // 随机数源
        SecureRandom sr = new SecureRandom();
        // 创建一个DESKeySpec对象
        DESKeySpec dks = new DESKeySpec(desKey);
        // 创建一个密匙工厂
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        // 将DESKeySpec对象转换成SecretKey对象
        SecretKey securekey = keyFactory.generateSecret(dks);
        // Cipher对象实际完成解密操作
        Cipher cipher = Cipher.getInstance("DES");
        // 用密匙初始化Cipher对象
        cipher.init(Cipher.DECRYPT_MODE, securekey, sr);
        // 现在，获取数据并解密
        return cipher.doFinal(src);
    }

    public byte[] desEncrypt(byte[] src) throws Exception {
        // 随机数源
        SecureRandom sr = new SecureRandom();
        // 创建一个DESKeySpec对象
        DESKeySpec dks = new DESKeySpec(desKey);
        // 创建一个密匙工厂
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        // 将DESKeySpec对象转换成SecretKey对象
        SecretKey securekey = keyFactory.generateSecret(dks);
        // Cipher对象实际完成加密操作
        Cipher cipher = Cipher.getInstance("DES");
        // 用密匙初始化Cipher对象
        cipher.init(Cipher.ENCRYPT_MODE, securekey, sr);
        // 现在，获取数据并加密
        return cipher.doFinal(src);
    }

    public String encrypt(String src) { // DES加密
        try {
            return base64Encode(desEncrypt(src.getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
            return src;
        }
    }
}
