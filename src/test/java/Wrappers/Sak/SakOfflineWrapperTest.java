/*
 * Tests SakOfflineWrapper against a parse file written to a temporary folder, and checks that the
 * constructor rejects an empty path. The file holds blocks made of a word line followed by its
 * parse lines, with an empty line between blocks.
 */
package Wrappers.Sak;

import Wrappers.WordAnalysis;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Assert;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SakOfflineWrapperTest {

    @Rule
    public TemporaryFolder Folder = new TemporaryFolder();

    /**
     * The last block has no closing empty line, as text files usually end.
     */
    @Test
    public void Analyze_FileWithoutClosingEmptyLine_EveryWordFound() throws Exception {

        //
        // Arrange
        //
        File file = Folder.newFile("parses.txt");
        // There are two blocks: "kitap" with two parses, then "ev" with one. The file ends right
        // after ev's parse, with no empty line after it.
        Files.write(file.toPath(), "kitap\nkitap[Noun]+[A3sg]\nkitap[Noun]+[Prop]\n\nev\nev[Noun]+[A3sg]\n".getBytes(StandardCharsets.UTF_8));

        //
        // Act
        //
        WordAnalysis[] actual = new SakOfflineWrapper(file.getPath()).Analyze(Arrays.asList("kitap", "yok", "ev"));

        //
        // Assert
        //
        Assert.assertArrayEquals(new String[] {"kitap[Noun]+[A3sg]", "kitap[Noun]+[Prop]"}, actual[0].Results);
        // "yok" has no block in the file, so its Results stay null while its neighbours still
        // resolve.
        Assert.assertNull(actual[1].Results);
        // The last block is read even though no empty line follows it.
        Assert.assertArrayEquals(new String[] {"ev[Noun]+[A3sg]"}, actual[2].Results);
    }

    @Test
    public void Constructor_EmptyPath_Throws() throws Exception {

        RuntimeException actual = Assert.assertThrows(RuntimeException.class, () -> new SakOfflineWrapper(""));

        // The exact message is checked, so changing the constructor's text fails this test.
        Assert.assertEquals("offlineFilePath should be provided.", actual.getMessage());
    }
}
