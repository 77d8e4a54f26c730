/*
 * Checks TurkishHelper's Turkish lowercasing of strings and single characters, and its removal of
 * circumflex accents.
 */
package Tools;

import org.junit.Assert;
import org.junit.Test;

public class TurkishHelperTest {

    @Test
    public void ToLowerCaseTR_DottedAndDotlessI_KeepTheirDot() throws Exception {

        TurkishHelper helper = new TurkishHelper();

        Assert.assertEquals("ısparta izmir", helper.ToLowerCaseTR("ISPARTA İZMİR"));
        Assert.assertEquals(Character.valueOf('ı'), helper.ToLowerCaseTR(Character.valueOf('I')));
        Assert.assertEquals(Character.valueOf('i'), helper.ToLowerCaseTR(Character.valueOf('İ')));
    }

    @Test
    public void NormalizeAccentChars_Circumflex_PlainLetters() throws Exception {

        // â and î lose their circumflex while ğ is kept.
        Assert.assertEquals("kağıt hala islami", new TurkishHelper().NormalizeAccentChars("kâğıt hâlâ islâmî"));
    }
}
