/*
 * Adapts an FsmMorphologicalAnalyzer to the wrapper interface. Analyze runs the analyzer on each
 * word in list order. It keeps each parse's toString form, so the returned array holds one
 * WordAnalysis per input word at the same index. A word with no parses gets an empty results
 * array.
 */
package Wrappers.Dilbaz;

import MorphologicalAnalysis.FsmMorphologicalAnalyzer;
import MorphologicalAnalysis.FsmParse;
import MorphologicalAnalysis.FsmParseList;

import Wrappers.IExternalMorphologicalAnalyzer;
import Wrappers.WordAnalysis;

import java.util.List;

public class DilbazWrapper implements IExternalMorphologicalAnalyzer {

    private FsmMorphologicalAnalyzer Analyzer;

    public DilbazWrapper(FsmMorphologicalAnalyzer analyzer) {
        Analyzer = analyzer;
    }

    @Override
    public WordAnalysis[] Analyze(List<String> words) {

        WordAnalysis[] analyses = new WordAnalysis[words.size()];

        int wordIndex = 0;
        // wordIndex tracks the position in the list, so the output array stays aligned with the
        // input words.
        for(String word: words) {

            FsmParseList parseList = Analyzer.morphologicalAnalysis(word);

            String[] results = new String[parseList.size()];

            for(int i = 0; i < parseList.size(); i++) {

                FsmParse parse = parseList.getFsmParse(i);
                results[i] = parse.toString();
            }

            analyses[wordIndex] = new WordAnalysis(word, results);
            wordIndex++;
        }

        return analyses;
    }
}
