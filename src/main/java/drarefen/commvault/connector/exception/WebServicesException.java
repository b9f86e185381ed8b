/*
 * Thrown for any reply outside 2xx; the message reads, for example, "HTTP 401: " followed by the
 * response body.
 */
package drarefen.commvault.connector.exception;

public class WebServicesException extends Exception {

    public WebServicesException(int responseCode, String responseText) {
        super("HTTP " + responseCode + ": " + responseText);
    }
}
