/*
 * Contract for a client that talks to a CommVault server. Every call takes the server name and an
 * isHTTPs flag and returns ConnectionFactoryReturnData. authenticateUser takes a Login, while the
 * task creation, qcommand, job summary by id, logout and client listing calls each take a token
 * string.
 */
package drarefen.commvault.connector.interfaces;

import drarefen.commvault.connector.exception.WebServicesException;
import drarefen.commvault.connector.modules.ConnectionFactoryReturnData;
import drarefen.commvault.connector.objects.Login;

public interface ICommVaultConnectionFactory {

    ConnectionFactoryReturnData authenticateUser(String serverName, boolean isHTTPs, Login login) throws Exception, WebServicesException;

    ConnectionFactoryReturnData createTask(String serverName, String token, boolean isHTTPs, String jobDetail) throws Exception, WebServicesException;

    ConnectionFactoryReturnData qcommand(String serverName, String token, boolean isHTTPs, String qcommand) throws Exception, WebServicesException;

    ConnectionFactoryReturnData getJobSummary(String serverName, String token, boolean isHTTPs, Integer jobId) throws Exception, WebServicesException;

    ConnectionFactoryReturnData logout(String serverName, String token, boolean isHTTPs) throws Exception, WebServicesException;

    ConnectionFactoryReturnData getClient(String serverName, String token, boolean isHTTPs) throws Exception, WebServicesException;

}
