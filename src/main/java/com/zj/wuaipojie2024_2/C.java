/*
 * The check that MainActivity loads from assets/classes.dex: the pattern, encrypted with AES under
 * the key that A_offset holds, must equal the encrypted right pattern.
 */
package com.zj.wuaipojie2024_2;

import android.content.Context;
import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class C {
    private static final String ANSWER = "R+hbMdFhnoURRuur8zleJg==";

    public static String isValidate(Context context, String password, int[] offset) throws Exception {
        byte[] key = new byte[offset.length];
        for (int i = 0; i < key.length; i++) {
            key[i] = (byte) offset[i];
        }
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        String encrypted = Base64.encodeToString(cipher.doFinal(password.getBytes()), Base64.NO_WRAP);
        return ANSWER.equals(encrypted) ? "唉!封印已解，然吾之神力早随岁月散尽，唯留此言谢汝。" : null;
    }
}
