/*
 * Runs TRMorph as an external process through files. Analyze writes the words, one per line, to
 * user-in.txt in the root folder. It then runs the launcher through cmd.exe /c and reads
 * user-out.txt as UTF-8. The output is split into blocks separated by blank lines. Blocks are
 * paired with input words by position, and each line's text after the tab becomes one result.
 * Paths are joined with backslashes.
 */
package Wrappers.TRMorph;

import Wrappers.IExternalMorphologicalAnalyzer;
import Wrappers.WordAnalysis;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.apache.commons.exec.CommandLine;
import org.apache.commons.exec.DefaultExecutor;

public class TRMorphWrapper implements IExternalMorphologicalAnalyzer {

    public String TRMorphRootFolder;
    public String LauncherFileName;

    public TRMorphWrapper(String trMorphRootFolder, String launcherFileName) {

        TRMorphRootFolder = trMorphRootFolder;
        LauncherFileName = launcherFileName;
    }

    @Override
    public WordAnalysis[] Analyze(List<String> words) {

        String inFileName = "user-in.txt";
        String inFilePath = TRMorphRootFolder + "\\" + inFileName;

        //
        // Write IN file
        //
        WriteInputFile(words, inFilePath);

        //
        // Start the process
        //
        String cmdLauncher = TRMorphRootFolder + "\\" + LauncherFileName;

        // The launcher path is appended as one string, and CommandLine.parse splits the whole
        // command on whitespace.
        String cmdStr = "cmd.exe /c " + cmdLauncher;
        CommandLine cmdLine = CommandLine.parse(cmdStr);
        // DefaultExecutor.execute blocks until cmd.exe exits, so the output file is read only
        // after the launcher finishes.
        DefaultExecutor executor = new DefaultExecutor();
        try {

            //
            // Execute
            //
            executor.execute(cmdLine);

            //
            // Read results
            //
            String output = ReadOutputFile();

            // String.split drops trailing empty strings, so a final "\n\n" adds no block. For
            // "a\ta1\n\nb\tb1\nb\tb2", the two blocks give word 0 one result and word 1 two
            // results.
            String[] blocks = output.split("\n\n");

            // The array length comes from the number of output blocks, not from the word list;
            // block i is paired with words.get(i).
            int wordCount = blocks.length;
            WordAnalysis[] wordAnalyses = new WordAnalysis[wordCount];

            for (int i = 0; i < wordCount; i++) {

                String[] lines = blocks[i].split("\n");

                int wordAnalysisCount = lines.length;

                WordAnalysis analysis = new WordAnalysis(words.get(i));
                analysis.Results = new String[wordAnalysisCount];

                for (int j = 0; j < wordAnalysisCount; j++) {
                    //accircik ana	ANA[A_CAP]+ROOT^DB+ADV+AFTERLY
                    String[] pair = lines[j].split("\t");
                    // Each line must contain a tab; the text before it is dropped, and for the
                    // sample line above the kept result is "ANA[A_CAP]+ROOT^DB+ADV+AFTERLY".
                    analysis.Results[j] = pair[1];
                }

                wordAnalyses[i] = analysis;
            }

            return wordAnalyses;

        } catch (IOException e) {
            e.printStackTrace();
            // Any write, read or execution failure, including a non-zero exit, is raised as an
            // unchecked exception.
            throw new RuntimeException("TRMorph results could not be transferred to the java platform.");
        }
    }

    private String ReadOutputFile() throws IOException {

        // The output file name is fixed; it is read from the same root folder the input was
        // written to.
        return new String(Files.readAllBytes(Paths.get(TRMorphRootFolder + "\\" + "user-out.txt")), "UTF-8");
    }

    private void WriteInputFile(List<String> words, String fileName) {

        BufferedWriter writer = null;
        try {

            // FileOutputStream truncates any existing input file, so words from an earlier call
            // are not left behind.
            writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(fileName), StandardCharsets.UTF_8));

            for (int i = 0; i < words.size(); i++) {
                writer.write(words.get(i));

                // A newline goes only between words, so ["a", "b"] is written as "a\nb" with no
                // trailing newline.
                if (i + 1 != words.size()) {
                    writer.write("\n");
                }
            }

        } catch (IOException e) {
            // Running the launcher on an older input file would answer other words.
            throw new RuntimeException("TRMorph input file could not be written.", e);
        } finally {

            if (writer != null) {
                try {
                    // Closing flushes the buffered text; a failure here is only printed.
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
