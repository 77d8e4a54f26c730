/*
 * Runs MAService end to end with two analyzers: DilbazWrapper over an FsmMorphologicalAnalyzer,
 * and ITUWebWrapper aimed at an in-process HTTP server. Each test analyzes one word that has an
 * analysis and one that has none. The tests pin down how each wrapper reports no analysis: Dilbaz
 * gives an empty Results array, while ITU gives null.
 */
package Service;

import MorphologicalAnalysis.FsmMorphologicalAnalyzer;

import Wrappers.Dilbaz.DilbazWrapper;
import Wrappers.ITU.ITUWebWrapper;
import Wrappers.WordAnalysis;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;

public class MAServiceTest {

    @Test
    public void AnalyzeWord_Dilbaz_ParsesOrEmptyResults() throws Exception {

        //
        // Arrange
        //
        MAService service = new MAService();
        DilbazWrapper wrapper = new DilbazWrapper(new FsmMorphologicalAnalyzer());

        //
        // Act
        //
        WordAnalysis known = service.AnalyzeWord("okudum", wrapper);
        // A word the analyzer cannot parse.
        WordAnalysis unknown = service.AnalyzeWord("xqzt", wrapper);

        //
        // Assert
        //
        Assert.assertEquals("okudum", known.Word);
        Assert.assertArrayEquals(new String[] {"oku+VERB+POS+PAST+A1SG"}, known.Results);
        // Dilbaz reports no parse as a zero-length array, not null.
        Assert.assertEquals(0, unknown.Results.length);
    }

    @Test
    public void AnalyzeWord_ITUWeb_OneResultPerLineOrNull() throws Exception {

        //
        // Arrange
        //
        List<String> queries = new ArrayList<>();
        // Port 0 lets the system choose a free port, which is read back when the wrapper's URL is
        // set.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/SimpleApi", exchange -> {
            // getQuery returns the decoded query, so the assertion can compare against unencoded
            // "gözlük" even though the wrapper percent-encodes it.
            queries.add(exchange.getRequestURI().getQuery());
            // Only the first request gets two lines. Every later request gets an empty body, so
            // the second word sees no lines and ends with null Results.
            byte[] body = (queries.size() == 1 ? "göz+NOUN\ngözlük+NOUN\n" : "").getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpServer there is no response body. A length of 0 would mean
            // a chunked body.
            exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();

        ITUWebWrapper wrapper = new ITUWebWrapper();
        wrapper.ApiUrl = "http://localhost:" + server.getAddress().getPort() + "/SimpleApi";
        wrapper.ApiToken = "secret";

        //
        // Act
        //
        WordAnalysis known;
        WordAnalysis unknown;
        try {
            known = new MAService().AnalyzeWord("gözlük", wrapper);
            unknown = new MAService().AnalyzeWord("xqzt", wrapper);
        } finally {
            // Stopping in finally frees the port even when a call throws.
            server.stop(0);
        }

        //
        // Assert
        //
        Assert.assertEquals("tool=morphanalyzer&input=gözlük&token=secret", queries.get(0));
        Assert.assertArrayEquals(new String[] {"göz+NOUN", "gözlük+NOUN"}, known.Results);
        // The empty body yields no lines, and the wrapper turns that into null.
        Assert.assertNull(unknown.Results);
    }
}
