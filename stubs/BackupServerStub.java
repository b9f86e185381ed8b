// Stand-in for the backup server's XML web API, not the real server: on loopback, state in memory.
// Start: java stubs/BackupServerStub.java PORT USER PASSWORD CLIENT... (PORT 0: a free one, printed)

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.*;
import java.util.regex.Pattern;

public class BackupServerStub {

    static String[] args;
    static final Set<String> tokens = new HashSet<>();
    static final Map<Integer, String> jobClient = new TreeMap<>();
    // Running until the job's first poll, then its end: Completed for a known client, else Failed.
    static final Map<Integer, String> jobStatus = new TreeMap<>();

    public static void main(String[] args) throws Exception {
        BackupServerStub.args = args;
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
        server.createContext("/webconsole/api/", exchange -> {
            int code = 200;
            String text;
            try {
                text = handle(exchange);
            } catch (Exception e) {
                code = e instanceof SecurityException ? 401 : e instanceof NoSuchElementException ? 404 : 400;
                text = e.toString();
            }
            exchange.sendResponseHeaders(code, text.getBytes().length);
            exchange.getResponseBody().write(text.getBytes());
            exchange.close();
        });
        server.start();
        System.out.println(server.getAddress().getPort());
    }

    static String handle(HttpExchange exchange) throws Exception {
        String call = exchange.getRequestURI().getPath().substring("/webconsole/api/".length());
        String body = new String(exchange.getRequestBody().readAllBytes());
        String token = exchange.getRequestHeaders().getFirst("Authtoken");
        List<String> clients = List.of(args).subList(3, args.length);
        if (call.equals("Login")) {
            String password = new String(Base64.getDecoder().decode(find(body, "password=\"([^\"]*)")));
            if (!args[1].equals(find(body, "username=\"([^\"]*)")) || !args[2].equals(password)) {
                throw new SecurityException("Wrong user name or password");
            }
            token = UUID.randomUUID().toString();
            tokens.add(token);
            return "<DM2ContentIndexing_CheckCredentialResp token=\"" + token + "\"/>";
        }
        if (!tokens.contains(token)) {
            throw new SecurityException("No live session");
        }
        if (call.equals("Logout")) {
            tokens.remove(token);
            return "";
        }
        if (call.equals("CreateTask")) {
            int jobId = 1000 + jobClient.size();
            jobClient.put(jobId, find(body, "<clientName>([^<]*)"));
            jobStatus.put(jobId, "Running");
            return "<TMMsg_CreateTaskResp taskId=\"" + jobId + "\"><jobIds val=\"" + jobId + "\"/></TMMsg_CreateTaskResp>";
        }
        if (call.startsWith("Job/")) {
            int jobId = Integer.parseInt(call.substring(4));
            String status = Optional.ofNullable(jobStatus.get(jobId)).orElseThrow();
            // Every job here turns final at its first poll, Completed for a listed client and
            // Failed otherwise, whatever the task body asks; on a real backup server a job stays
            // in progress for as long as the backup runs.
            jobStatus.put(jobId, clients.contains(jobClient.get(jobId)) ? "Completed" : "Failed");
            return "<JobManager_JobListResponse totalRecordsWithoutPaging=\"1\"><jobs><jobSummary status=\"" + status
                    + "\"/></jobs></JobManager_JobListResponse>";
        }
        String text = "";
        if (call.equals("Client")) {
            for (String client : clients) {
                text += "<clientProperties><clientProps enableAccessControl=\"false\"/><clientName>" + client + "</clientName></clientProperties>";
            }
            return "<clientProperties>" + text + "</clientProperties>";
        }
        // Only the command "qlist job" is answered and any other QCommand gives 400, whereas the
        // real API runs many other commands.
        if (call.equals("QCommand") && body.equals("qlist job")) {
            for (int jobId : jobStatus.keySet()) {
                text += jobId + " " + jobStatus.get(jobId) + " " + jobClient.get(jobId) + "\n";
            }
            return text;
        }
        throw new IllegalArgumentException("Unknown call " + call + " " + body);
    }

    static String find(String xml, String regex) {
        return Pattern.compile(regex).matcher(xml).results().map(result -> result.group(1)).findFirst().orElse("");
    }
}
