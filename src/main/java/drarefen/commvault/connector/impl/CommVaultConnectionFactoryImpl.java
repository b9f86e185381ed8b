/*
 * Turns each API call into one HTTP request through the private call method. That method builds
 * the URL from scheme, server name and path, sends the XML body if there is one, and turns any
 * status outside 2xx into a WebServicesException that carries the body. Only authenticateUser runs
 * without a token: it takes the token from the root element of the reply and stores it on the
 * returned data. Every other call sends that token in the Authtoken header. No session state is
 * kept here, so callers pass the token on each call.
 */
package drarefen.commvault.connector.impl;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;

import drarefen.commvault.connector.exception.WebServicesException;
import drarefen.commvault.connector.interfaces.ICommVaultConnectionFactory;
import drarefen.commvault.connector.modules.ConnectionFactoryReturnData;
import drarefen.commvault.connector.objects.Login;

/**
 * Calls the server's XML web API at serverName/webconsole/api/ over HttpURLConnection.
 */
public class CommVaultConnectionFactoryImpl implements ICommVaultConnectionFactory {

    @Override
    public ConnectionFactoryReturnData authenticateUser(String serverName, boolean isHTTPs, Login login) throws Exception {
        // The token is null here, so no Authtoken header is sent; the Login is marshalled to XML
        // with its username and already-encoded password as attributes.
        ConnectionFactoryReturnData returnData = call("POST", serverName, null, isHTTPs, "Login", new SMAXMLSerializerImpl().serializeXML(login));
        // DOM getAttribute gives an empty string, not null, when the root element has no token
        // attribute, so such a reply yields an empty token rather than an exception.
        returnData.setToken(DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(returnData.getResponseText().getBytes("UTF-8"))).getDocumentElement().getAttribute("token"));
        return returnData;
    }

    @Override
    public ConnectionFactoryReturnData createTask(String serverName, String token, boolean isHTTPs, String jobDetail) throws Exception {
        return call("POST", serverName, token, isHTTPs, "CreateTask", jobDetail);
    }

    @Override
    public ConnectionFactoryReturnData qcommand(String serverName, String token, boolean isHTTPs, String qcommand) throws Exception {
        return call("POST", serverName, token, isHTTPs, "QCommand", qcommand);
    }

    @Override
    public ConnectionFactoryReturnData getJobSummary(String serverName, String token, boolean isHTTPs, Integer jobId) throws Exception {
        // GET with a null body, so no output stream is opened; the job id is appended to the path,
        // for example Job/1000.
        return call("GET", serverName, token, isHTTPs, "Job/" + jobId, null);
    }

    @Override
    public ConnectionFactoryReturnData logout(String serverName, String token, boolean isHTTPs) throws Exception {
        // Logout passes an empty body rather than null, so it still switches to output and posts
        // zero bytes.
        return call("POST", serverName, token, isHTTPs, "Logout", "");
    }

    @Override
    public ConnectionFactoryReturnData getClient(String serverName, String token, boolean isHTTPs) throws Exception {
        return call("GET", serverName, token, isHTTPs, "Client", null);
    }

    private ConnectionFactoryReturnData call(String method, String serverName, String token, boolean isHTTPs, String path, String body)
            throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL((isHTTPs ? "https://" : "http://") + serverName + "/webconsole/api/" + path)
                .openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Accept", "application/xml");
        connection.setRequestProperty("Content-Type", "application/xml");
        if (token != null) {
            connection.setRequestProperty("Authtoken", token);
        }
        if (body != null) {
            connection.setDoOutput(true);
            connection.getOutputStream().write(body.getBytes("UTF-8"));
        }
        int responseCode = connection.getResponseCode();
        // HttpURLConnection's getInputStream throws for a status of 400 or above, so the error
        // stream is read instead. That stream can be null when the server sent no body, which
        // gives an empty text.
        InputStream in = responseCode < 400 ? connection.getInputStream() : connection.getErrorStream();
        String responseText = in == null ? "" : new String(in.readAllBytes(), "UTF-8");
        // Integer division groups the status: 201 gives 2 and passes, while 404 gives 4 and throws
        // with the body as detail.
        if (responseCode / 100 != 2) {
            throw new WebServicesException(responseCode, responseText);
        }
        return new ConnectionFactoryReturnData(responseCode, responseText);
    }
}
