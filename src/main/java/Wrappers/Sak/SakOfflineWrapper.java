package Wrappers.Sak;

import Wrappers.IExternalMorphologicalAnalyzer;
import Wrappers.WordAnalysis;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Answers lookups from a file loaded once in the constructor; no analyzer runs at lookup time.
 */
public class SakOfflineWrapper implements IExternalMorphologicalAnalyzer {

    String OfflineFilePath = null;
    Hashtable<String, String[]> OfflineParses;

    /**
     * The path must be non-empty, and the whole file is read here before the object is usable.
     */
    public SakOfflineWrapper(String offlineFilePath) {

        OfflineFilePath = offlineFilePath;

        if (StringUtils.isEmpty(OfflineFilePath)) {
            throw new RuntimeException("offlineFilePath should be provided.");
        }

        LoadOfflineParses();
    }

    /**
     * The file is made of blocks, each ended by an empty line: the first line is the word and
     * every later line is one parse. For "kitap", "p1", "p2", "" the entry is kitap -> [p1, p2]. A
     * final block without a closing empty line is stored too.
     */
    protected void LoadOfflineParses() {

        OfflineParses = new Hashtable<>();

        File file = new File(OfflineFilePath);

        BufferedReader br = null;
        try {
            try {
                br = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } catch (FileNotFoundException e) {
            throw new RuntimeException("offlineFilePath could not be opened.", e);
        }

        try {

            boolean newWord = true;
            ArrayList<String> results = new ArrayList<>();
            String word = null;
            String line;

            while ((line = br.readLine()) != null) {

                if (StringUtils.isEmpty(line)) {
                    // An empty line with no word before it (a leading or repeated one) stores nothing.
                    if (newWord) {
                        continue;
                    }

                    // A later block for the same word replaces the earlier entry, since
                    // Hashtable.put overwrites.
                    OfflineParses.put(word, results.toArray(new String[results.size()]));

                    //
                    // Reset word end
                    //
                    newWord = true;
                    results = new ArrayList<>();

                    continue;
                }

                // The first non-empty line after a block end is taken as the word, not as a parse.
                if (newWord) {

                    word = line;
                    newWord = false;

                    continue;
                }

                // All results
                results.add(line);
            }

            //
            // Store the last word when the file ends without an empty line
            //
            if (!newWord) {
                OfflineParses.put(word, results.toArray(new String[results.size()]));
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {

            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public WordAnalysis[] Analyze(List<String> words) {

        WordAnalysis[] analyses = new WordAnalysis[words.size()];

        int i = 0;
        for (String word : words) {

            // A word absent from the file gets null Results, which callers such as Main print as
            // N/A.
            String[] results = OfflineParses.get(word);

            analyses[i] = new WordAnalysis(word, results);
            i++;
        }

        return analyses;
    }
}
