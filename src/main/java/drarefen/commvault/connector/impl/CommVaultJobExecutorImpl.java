/*
 * Runs one backup from start to end. It logs in with the configured user and the Base64-encoded
 * password, fills the template read from the root directory with the arguments, and creates the
 * task. It then polls the job summary until the status maps to a final CommVaultJobStatus, whose
 * value it returns as the exit code. The configuration singleton must have its section and root
 * directory set before startJob runs. Logout runs in finally, so any failure after login still
 * ends the session; a failed login throws before the try block.
 */
package drarefen.commvault.connector.impl;

import java.nio.file.Files;
import java.nio.file.Path;

import drarefen.commvault.connector.arguments.CommVaultArguments;
import drarefen.commvault.connector.configuration.CommVaultConfiguration;
import drarefen.commvault.connector.modules.CommVaultJobStatus;
import drarefen.commvault.connector.objects.CreateTaskResponse;
import drarefen.commvault.connector.objects.GetJobSummaryResponse;
import drarefen.commvault.connector.objects.Login;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Runs one backup job and returns the value of its final CommVaultJobStatus.
 */
public class CommVaultJobExecutorImpl {

    private static final Logger LOG = LoggerFactory.getLogger(CommVaultJobExecutorImpl.class);

    public int startJob(CommVaultArguments _CommVaultArguments) throws Exception {
        CommVaultConfiguration _Config = CommVaultConfiguration.getInstance();
        CommVaultConnectionFactoryImpl _CommVaultConnectionFactoryImpl = new CommVaultConnectionFactoryImpl();
        SMAXMLSerializerImpl _SMAXMLSerializerImpl = new SMAXMLSerializerImpl();
        String serverName = _Config.getServerName();
        boolean isHTTPs = _Config.isUseHTTPS();

        Login login = new Login();
        login.setUsername(_Config.getUserName());
        login.setPassword(new Base64EncodeDecodeImpl().encodeBase64(_Config.getPassword()));
        String token = _CommVaultConnectionFactoryImpl.authenticateUser(serverName, isHTTPs, login).getToken();
        try {
            // The template path is resolved against the root directory, so -xt may be relative.
            // Each placeholder is replaced at every occurrence, and an omitted option leaves an
            // empty string.
            String jobDetail = Files.readString(Path.of(_Config.getRootDirectory()).resolve(_CommVaultArguments.getCommVaultXmlTemplate()))
                    .replace("{clientName}", _CommVaultArguments.getCommVaultClientName())
                    .replace("{subclientName}", _CommVaultArguments.getCommVaultSubClientName())
                    .replace("{backupsetName}", _CommVaultArguments.getCommVaultBackupsetName())
                    .replace("{instanceName}", _CommVaultArguments.getCommVaultInstance())
                    .replace("{backupLevel}", _CommVaultArguments.getCommVaultBackupType());
            String reply = _CommVaultConnectionFactoryImpl.createTask(serverName, token, isHTTPs, jobDetail).getResponseText();
            // Integer.valueOf throws NumberFormatException if the job id in the reply is not a
            // number, which ends the run before polling starts.
            Integer jobId = Integer.valueOf(((CreateTaskResponse) _SMAXMLSerializerImpl.deserializeXML(reply, CreateTaskResponse.class)).getJobId()
                    .getValue());
            LOG.info("Job Id : " + jobId);
            // There is no time limit: the loop ends only on a final status or on an exception from
            // a call.
            while (true) {
                reply = _CommVaultConnectionFactoryImpl.getJobSummary(serverName, token, isHTTPs, jobId).getResponseText();
                String status = ((GetJobSummaryResponse) _SMAXMLSerializerImpl.deserializeXML(reply, GetJobSummaryResponse.class)).getJobs()
                        .getJobSummary().getStatus();
                LOG.info("Job Status : " + status);
                CommVaultJobStatus jobStatus = CommVaultJobStatus.fromStatus(status);
                // A status text that matches no constant, such as Running, gives null and leads to
                // another poll.
                if (jobStatus != null) {
                    return jobStatus.getValue();
                }
                // The interval is in seconds, and 1000L makes the product a long: the default of 1
                // gives 1000 ms.
                Thread.sleep(_Config.getPollingInterval() * 1000L);
            }
        } finally {
            _CommVaultConnectionFactoryImpl.logout(serverName, token, isHTTPs);
        }
    }
}
