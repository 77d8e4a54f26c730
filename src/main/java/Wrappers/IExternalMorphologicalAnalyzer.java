package Wrappers;

import java.util.List;

/**
 * Puts an analyzer behind one call: one WordAnalysis per word, in input order.
 */
public interface IExternalMorphologicalAnalyzer {

    WordAnalysis[] Analyze(List<String> words);
}
