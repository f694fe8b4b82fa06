/*
 * Plain data holder pairing a key type flag with key bytes and their length.
 */
package com.hikvision.commonlib.bean;

public class SecretKeyBean {
    /**
     * 密钥类型，0:明文模式，1：密文模式
     */
    public int IKeyType = 0;

    /**
     * 秘钥
     * key type为1，表示用户输入的密钥
     */
    public byte[] pSecretKey;

    /**
     * 密钥长度
     */
    public int IKeyLen = 0;

}
