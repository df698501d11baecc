/*
 * Keeps a static registry from code name to factory, so callers get a fresh INetSafety by name; it
 * also offers an MD5 hex helper. The static block registers the three DES variants before any
 * lookup, and register lets other code add or replace entries.
 */
package com.milevo.core.net.safety;

import com.milevo.core.net.INetSafety;

import java.security.MessageDigest;
import java.util.HashMap;

public class NetSafetyUtils {

    public static String e1 = "14239";
    public static String e2 = "14339";
    public static String e3 = "14439";

    private static HashMap<String, EncryptorFactory> encryptorMap = new HashMap<>();

    static {
        register(e1, DESNetSafety::new);
        register(e2, DES1NetSafety::new);
        register(e3, DES2NetSafety::new);
    }

    /**
     * 计算字符串的MD5(每个字符只取低8位), 返回小写十六进制
     */
    public static String MD5(String value) {
        String secret = null;
        byte[] seed = null;
        byte[] data = null;
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("MD5");
        }catch (Exception e){
            e.printStackTrace();
            return "";
        }
        // A null value throws here.
        char[] cArr = value.toCharArray();
        seed = new byte[cArr.length];
        for(int i = 0; i < cArr.length; i ++){
            // Keeps only the low 8 bits of each char: 'é' (0xE9) hashes as one byte, not as its
            // two UTF-8 bytes.
            seed[i] = (byte)cArr[i];
        }
        data = md.digest(seed);
        StringBuffer sb = new StringBuffer();
        int tmp = 0;
        for (int i = 0; i < data.length; i++) {
            tmp = data[i];
            // Maps each signed byte to 0..255 and pads to two hex digits: byte -1 gives "ff", byte
            // 10 gives "0a".
            if (tmp < 0) {
                tmp += 256;
            }
            if (tmp < 16) {
                sb.append("0");
            }
            sb.append(Integer.toHexString(tmp));
        }
        secret = sb.toString();

        return secret;
    }

    public static void register(String codeName, EncryptorFactory encryptCtor) {
        if (null == codeName || codeName.isEmpty() || null == encryptCtor)
            return;

        // Registering an existing name replaces the earlier factory.
        encryptorMap.put(codeName, encryptCtor);
    }

    public static INetSafety getEncryptor(String codeName) {
        if (null == codeName || codeName.isEmpty())
            return null;

        if (!encryptorMap.containsKey(codeName))
            return null;

        // Each lookup creates a new instance; empty or unknown names give null.
        return encryptorMap.get(codeName).create();
    }

    public interface EncryptorFactory {
        INetSafety create();
    }
}
