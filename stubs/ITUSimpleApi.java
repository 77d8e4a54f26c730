// Stand-in for the ITU Turkish NLP web service (SimpleApi), which can't be reached here. It answers
// only the calls ITUWebWrapper makes, tool=morphanalyzer, by handing the input word on to
// Starlang's FsmMorphologicalAnalyzer: one analysis per line, an empty body when there is none.
// Run: java -cp <the project's runtime classpath> stubs/ITUSimpleApi.java <port>

import MorphologicalAnalysis.FsmMorphologicalAnalyzer;
import MorphologicalAnalysis.FsmParseList;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class ITUSimpleApi {

    public static void main(String[] args) throws IOException {

        FsmMorphologicalAnalyzer analyzer = new FsmMorphologicalAnalyzer();

        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
        server.createContext("/SimpleApi", exchange -> Answer(exchange, analyzer));
        server.start();
    }

    private static void Answer(HttpExchange exchange, FsmMorphologicalAnalyzer analyzer) throws IOException {

        Map<String, String> parameters = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : (query == null ? "" : query).split("&")) {
            String[] keyValue = pair.split("=", 2);
            parameters.put(keyValue[0], keyValue.length > 1 ? URLDecoder.decode(keyValue[1], "UTF-8") : "");
        }

        int status = 400;
        StringBuilder body = new StringBuilder();
        if ("morphanalyzer".equals(parameters.get("tool")) && parameters.containsKey("input")) {
            status = 200;
            FsmParseList parseList = analyzer.morphologicalAnalysis(parameters.get("input"));
            for (int i = 0; i < parseList.size(); i++) {
                body.append(parseList.getFsmParse(i).toString()).append('\n');
            }
        }

        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
