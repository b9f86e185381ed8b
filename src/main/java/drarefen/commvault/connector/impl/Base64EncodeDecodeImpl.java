/*
 * Converts between text and Base64, using UTF-8 both ways; the executor encodes the password this
 * way before it goes into the login XML.
 */
package drarefen.commvault.connector.impl;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import drarefen.commvault.connector.interfaces.IBase64EncodeDecode;

public class Base64EncodeDecodeImpl implements IBase64EncodeDecode {

    @Override
    public String encodeBase64(String str) {
        return Base64.getEncoder().encodeToString(str.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public String decodeBase64(byte[] str) {
        return new String(Base64.getDecoder().decode(str), StandardCharsets.UTF_8);
    }
}
