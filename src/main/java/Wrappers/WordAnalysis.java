package Wrappers;

/**
 * One word and its analyses, as an analyzer returns them; Results is null when the analyzer has
 * no entry for the word.
 */
public class WordAnalysis {

    public String Word;
    public String[] Results;

    public WordAnalysis(String word, String[] results) {
        Word = word;
        Results = results;
    }

    public WordAnalysis(String word) {
        Word = word;
    }
}
