package drarefen.commvault.connector.interfaces;

/**
 * Base64 conversion between strings and byte arrays. Both directions may throw checked exceptions.
 */
public interface IBase64EncodeDecode {

    /**
     * encodeBase64
     *
     * @param str an input string value that is to be encoded
     * @return encoded string value
     * @throws Exception
     */
    String encodeBase64(String str) throws Exception;

    /**
     * decodeBase64
     *
     * @param str an input byte array that is to be decoded
     * @return decoded string value
     * @throws Exception
     */
    String decodeBase64(byte[] str) throws Exception;

}
