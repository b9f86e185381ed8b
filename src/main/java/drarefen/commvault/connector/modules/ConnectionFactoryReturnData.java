/*
 * Holds the status and body of one HTTP reply. In the shown code only authenticateUser sets the
 * token; it stays null for every other call.
 */
package drarefen.commvault.connector.modules;

public class ConnectionFactoryReturnData {

    private final int responseCode;
    private final String responseText;
    private String token;

    public ConnectionFactoryReturnData(int responseCode, String responseText) {
        this.responseCode = responseCode;
        this.responseText = responseText;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseText() {
        return responseText;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
