/*
 * Plain DES safety variant: both directions pass the first key unchanged to DESHelper, so values
 * round-trip with the same key; a null or empty key array returns the value untouched.
 */
package com.milevo.core.net.safety;

import com.milevo.core.net.INetSafety;

class DESNetSafety implements INetSafety {

    public DESNetSafety() {}

    @Override
    public String decrypt(String value, String[] arrKey) {
        if (null == arrKey || 0 == arrKey.length)
            return value;

        final String arrKey0 = arrKey[0];
        return new DESHelper(arrKey0).decrypt(value);
    }

    @Override
    public String encrypt(String value, String[] arrKey) {
        if (null == arrKey || 0 == arrKey.length)
            return value;

        final String arrKey0 = arrKey[0];
        return new DESHelper(arrKey0).encrypt(value);
    }
}
