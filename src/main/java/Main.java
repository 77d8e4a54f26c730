/*
 * Analyzes the single word "gözlük" through MAService and prints each result as "word: result", or
 * "word: N/A" when the results array is null. The TRMorph wrapper is built first, but the variable
 * is then reassigned, so the ITU web wrapper is the one passed to the service.
 */
import Service.MAService;

import Wrappers.IExternalMorphologicalAnalyzer;
import Wrappers.ITU.ITUWebWrapper;
import Wrappers.TRMorph.TRMorphWrapper;
import Wrappers.WordAnalysis;

import java.io.IOException;

public class Main {

    public static void main(String[] args) throws IOException {

        IExternalMorphologicalAnalyzer wrapper = new TRMorphWrapper("C:\\PROJECTS\\MLPractices\\Projects\\TRmorph", "WinLauncher.bat");

        wrapper = new ITUWebWrapper();

        MAService maService = new MAService();

        WordAnalysis analysis = maService.AnalyzeWord("gözlük", wrapper);

        if (analysis.Results != null) {
            for (String result : analysis.Results) {
                System.out.println(analysis.Word + ": " + result);
            }
        } else {
            System.out.println(analysis.Word + ": N/A");
        }
    }
}
