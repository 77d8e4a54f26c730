/*
 * Hands one word to the given analyzer as a single-element list and returns the first analysis it
 * gives back.
 */
package Service;

import Wrappers.IExternalMorphologicalAnalyzer;
import Wrappers.WordAnalysis;

import java.util.Collections;

/**
 * Analyzes one word through any wrapper.
 */
public class MAService {

    public WordAnalysis AnalyzeWord(String word, IExternalMorphologicalAnalyzer analyzer) {

        WordAnalysis[] analyses = analyzer.Analyze(Collections.singletonList(word));

        // The analyzer must return at least one element, or this index throws.
        return analyses[0];
    }
}
