/*
 * Lowercases Turkish text and replaces circumflexed vowels with plain ones. The String overload
 * uses the Turkish locale, so 'I' becomes dotless 'ı'. The Character overload maps the vowels
 * explicitly and falls back to Character.toLowerCase, which ignores locale.
 */
package Tools;

import java.util.Locale;

public class TurkishHelper {

    protected static String _LocaleLangCode = "TR-tr";

    public Locale GetLocale() {
        return Locale.forLanguageTag(_LocaleLangCode);
    }

    public String GetLocaleLangCode() {
        return _LocaleLangCode;
    }

    public String ToLowerCaseTR(String str) {
        return str.toLowerCase(GetLocale());
    }

    public Character ToLowerCaseTR(Character c) {

        // Fix'ing manually.

        if (c == 'A') {
            return 'a';
        }

        if (c == 'E') {
            return 'e';
        }

        if (c == 'İ') {
            return 'i';
        }

        // Without this case, Character.toLowerCase would turn 'I' into dotted 'i'.
        if (c == 'I') {
            return 'ı';
        }

        if (c == 'U') {
            return 'u';
        }

        if (c == 'Ü') {
            return 'ü';
        }

        if (c == 'O') {
            return 'o';
        }

        if (c == 'Ö') {
            return 'ö';
        }

        return  Character.toLowerCase(c);
    }

    /**
     * Only lowercase circumflex forms are replaced; 'Â' is left unchanged.
     */
    public String NormalizeAccentChars(String word) {

        // Replace accent signs with plain letters

         return  word
                .replace('â','a')
                .replace('î','i')
                .replace('û','u')
                .replace('ê','e');
    }
}
