/*
 * Tests the connector end to end against BackupServerStub, which the class starts once as a
 * separate java process and then reads its port from the first line of output. The run tests
 * launch the connector's main in a fresh temporary directory and check its exit code and combined
 * output. The other tests call the connection factory and the serializer directly. The server
 * keeps its sessions and jobs for the whole class, so job ids keep growing from one test to the
 * next.
 */
package drarefen.commvault.connector.impl;

import static org.junit.Assert.*;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import drarefen.commvault.connector.exception.WebServicesException;
import drarefen.commvault.connector.modules.CommVaultJobStatus;
import drarefen.commvault.connector.objects.CreateTaskResponse;
import drarefen.commvault.connector.objects.GetClientResponse;
import drarefen.commvault.connector.objects.GetJobSummaryResponse;
import drarefen.commvault.connector.objects.Login;

public class CommVaultConnectorTest {

    static final String JAVA = System.getProperty("java.home") + "/bin/java";
    static Process stub;
    static String server;
    final CommVaultConnectionFactoryImpl factory = new CommVaultConnectionFactoryImpl();
    final SMAXMLSerializerImpl serializer = new SMAXMLSerializerImpl();
    String output;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 asks for a free port, with user admin, password secret, and client1 and client2
        // as the known clients; the server's stderr goes to the test console.
        stub = new ProcessBuilder(JAVA, "stubs/BackupServerStub.java", "0", "admin", "secret", "client1", "client2")
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        // readLine blocks until the server prints its port, so no test starts before the server
        // listens.
        server = "localhost:" + new BufferedReader(new InputStreamReader(stub.getInputStream())).readLine();
    }

    @AfterClass
    public static void stopServer() {
        stub.destroy();
    }

    // Runs main in a new directory with the shipped files, Connector.config only if password is given.
    int run(String password, String args) throws Exception {
        Path dir = Files.createTempDirectory("connector");
        Files.copy(Path.of("BackupTemplate.xml"), dir.resolve("BackupTemplate.xml"));
        if (password != null) {
            Files.writeString(dir.resolve("Connector.config"),
                    Files.readString(Path.of("Connector.config")).replace("localhost:8400", server).replace("secret", password));
        }
        List<String> command = new ArrayList<>(List.of(JAVA, "-cp", System.getProperty("java.class.path"), CommVaultConnector.class.getName()));
        // Arguments are split on single spaces, so no option value can contain a space.
        command.addAll(List.of(args.split(" ")));
        Process process = new ProcessBuilder(command).directory(dir.toFile()).redirectErrorStream(true).start();
        // All output is read to end of stream before waitFor, so a full pipe cannot stall the
        // child process.
        output = new String(process.getInputStream().readAllBytes());
        return process.waitFor();
    }

    @Test
    public void missingRequiredOptionPrintsUsage() throws Exception {
        // Each command lacks one of the required -c or -xt, so the test expects exit code 1 and a
        // usage text.
        assertEquals(1, run("secret", "-xt BackupTemplate.xml"));
        assertTrue(output, output.contains("Usage:"));
        assertEquals(1, run("secret", "-c client1"));
        assertTrue(output, output.contains("Usage:"));
    }

    @Test
    public void missingConfigLogsDetails() throws Exception {
        // No Connector.config is written, so the test expects the logged details to name
        // FileNotFoundException.
        assertEquals(1, run(null, "-xt BackupTemplate.xml -c client1"));
        assertTrue(output, output.contains("Exception Details : java.io.FileNotFoundException"));
    }

    @Test
    public void knownClientCompletes() throws Exception {
        assertEquals(0, run("secret", "-xt BackupTemplate.xml -c client1 -sc default -bsn defaultBackupSet -i DefaultInstanceName -t FULL"));
        // The server reports Running at the first poll and Completed at the second, so the log
        // shows both and the exit code is 0.
        assertTrue(output, output.contains("Job Status : Running") && output.contains("with status 0 - (COMPLETED)"));
    }

    @Test
    public void unknownClientFails() throws Exception {
        // client9 is not a known client, so the server ends the job as Failed and the exit code is
        // that constant's value, 4.
        assertEquals(CommVaultJobStatus.FAILED.getValue(), run("secret", "-xt BackupTemplate.xml -c client9"));
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        assertEquals(1, run("wrong", "-xt BackupTemplate.xml -c client1"));
        assertTrue(output, output.contains("WebServicesException: HTTP 401"));
    }

    String login(String password) throws Exception {
        Login login = new Login();
        login.setUsername("admin");
        login.setPassword(new Base64EncodeDecodeImpl().encodeBase64(password));
        return factory.authenticateUser(server, false, login).getToken();
    }

    @Test
    public void loginAndLogout() throws Exception {
        assertThrows(WebServicesException.class, () -> login("wrong"));
        String token = login("secret");
        factory.logout(server, token, false);
        // After logout the token is no longer a live session, so even a GET is refused.
        assertThrows(WebServicesException.class, () -> factory.getClient(server, token, false));
    }

    @Test
    public void getClientListsEachClient() throws Exception {
        String reply = factory.getClient(server, login("secret"), false).getResponseText();
        // The server gives one clientProperties element for each known client, two here.
        assertEquals(2, ((GetClientResponse) serializer.deserializeXML(reply, GetClientResponse.class)).getClientProperties().size());
    }

    @Test
    public void qlistShowsCreatedJob() throws Exception {
        String token = login("secret");
        String task = "<TMMsg_CreateTaskReq><clientName>client2</clientName></TMMsg_CreateTaskReq>";
        String reply = factory.createTask(server, token, false, task).getResponseText();
        Integer jobId = Integer.valueOf(((CreateTaskResponse) serializer.deserializeXML(reply, CreateTaskResponse.class)).getJobId().getValue());
        // The list is fetched before the summary call, so both see the status before the first
        // poll, for example "1000 Running client2" when this is the first job.
        String list = factory.qcommand(server, token, false, "qlist job").getResponseText();
        reply = factory.getJobSummary(server, token, false, jobId).getResponseText();
        String status = ((GetJobSummaryResponse) serializer.deserializeXML(reply, GetJobSummaryResponse.class)).getJobs().getJobSummary().getStatus();
        assertTrue(list, list.contains(jobId + " " + status + " client2"));
    }
}
