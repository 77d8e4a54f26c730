/*
 * Sends one HTTP GET per word to a morphology endpoint and keeps each non-blank response line as
 * one analysis. The constructor takes the endpoint and token from environment variables, but both
 * are public fields that a caller may overwrite before calling Analyze, as the service test does.
 * Analyze keeps input order, so the i-th word's analyses land at index i. Any IOException while
 * opening or reading a response stops the whole call with a RuntimeException.
 */
package Wrappers.ITU;

import Wrappers.IExternalMorphologicalAnalyzer;
import Wrappers.WordAnalysis;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Calls the ITU Turkish NLP web service's SimpleApi, one request per word. The address and the
 * token come from the environment: ITU_API_URL and ITU_API_TOKEN.
 */
public class ITUWebWrapper implements IExternalMorphologicalAnalyzer {

    public String ApiUrl;
    public String ApiToken;

    public ITUWebWrapper() {
        // An unset or empty ITU_API_URL falls back to the default endpoint.
        ApiUrl = StringUtils.defaultIfEmpty(System.getenv("ITU_API_URL"), "http://tools.nlp.itu.edu.tr/SimpleApi");
        // A missing token becomes an empty string, so the query always carries a token parameter.
        ApiToken = StringUtils.defaultString(System.getenv("ITU_API_TOKEN"));
    }

    @Override
    public WordAnalysis[] Analyze(List<String> words) {

        WordAnalysis[] analyses = new WordAnalysis[words.size()];

        int i = 0;
        for (String word : words) {

            // The word and the token are percent-encoded, so spaces, ampersands or Turkish letters
            // cannot break the query string.
            String query = "tool=morphanalyzer"
                    + "&input=" + Encode(word)
                    + "&token=" + Encode(ApiToken);

            List<String> results = new ArrayList<>();

            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    new URL(ApiUrl + "?" + query).openStream(), StandardCharsets.UTF_8))) {

                //
                // One analysis per line
                //
                String line;
                while ((line = reader.readLine()) != null) {
                    // Blank lines are skipped, so a trailing newline or an empty body adds no
                    // empty analysis.
                    if (StringUtils.isNotBlank(line)) {
                        results.add(line.trim());
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                throw new RuntimeException("ITU web service could not be reached at " + ApiUrl + ".");
            }

            // A word with no analysis gets null Results, as in the offline wrapper.
            analyses[i] = new WordAnalysis(word, results.isEmpty() ? null : results.toArray(new String[0]));
            // The counter moves with the loop, so index i always matches the i-th word of the
            // list.
            i++;
        }

        return analyses;
    }

    /**
     * Encodes as UTF-8; the checked encoding exception is rethrown unchecked.
     */
    private static String Encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
